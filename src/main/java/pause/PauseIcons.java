package pause;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui7.PlayerIcons;

/** The pause icon of the player. */
public final class PauseIcons {
    private PauseIcons() {
    }

    public static ImageVector pause() {
        return PlayerIcons.pause;
    }
}
