package app.widgets;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui7.PlayerIcons;

/** Small shared pieces of the phone screens: the settings icon of the VOD pages. */
public final class DigestUtil {
    private DigestUtil() {
    }

    public static ImageVector settingsIcon() {
        return PlayerIcons.settings;
    }
}
