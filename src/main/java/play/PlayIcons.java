package play;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui7.PlayerIcons;

/** The play icon of the player. */
public final class PlayIcons {
    private PlayIcons() {
    }

    public static ImageVector play() {
        return PlayerIcons.play;
    }
}
