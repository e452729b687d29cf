package util;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Small shared pieces of the phone screens: clipping a modifier to a shape, the favourite (star) icon. */
public final class DigestUtil {
    private DigestUtil() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector favoriteIcon() {
        return app.ui7.PlayerIcons.star;
    }
}
