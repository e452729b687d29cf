package volume;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui7.PlayerIcons;

/** The volume icon of the player's swipe indicator. */
public final class VolumeIcons {
    private VolumeIcons() {
    }

    public static ImageVector volume() {
        return PlayerIcons.volume;
    }
}
