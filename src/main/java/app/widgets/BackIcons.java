package app.widgets;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui7.UiIcons;

/** The back arrow of the VOD pages. */
public final class BackIcons {
    private BackIcons() {
    }

    public static ImageVector back() {
        return UiIcons.INSTANCE.getBack();
    }
}
