package app.res;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.dispatch2.ImageVectorBuilder;
import app.dispatch2.PathBuilder;
import app.graphics.Colors;
import app.graphics.SolidColor;

/** Icons that the screens take from a getter; each is built from its path data on first use. */
public final class AppIcons {
    private AppIcons() {}

    private static ImageVector back;

    /** AutoMirrored.Filled.ArrowBack (the same path the official page's close button draws). */
    public static ImageVector backIcon() {
        if (back == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
            PathBuilder path = new PathBuilder(0);
            path.moveTo(20.0f, 11.0f);
            path.horizontalLineTo(7.83f);
            path.lineToRelative(5.59f, -5.59f);
            path.lineTo(12.0f, 4.0f);
            path.lineToRelative(-8.0f, 8.0f);
            path.lineToRelative(8.0f, 8.0f);
            path.lineToRelative(1.41f, -1.41f);
            path.lineTo(7.83f, 13.0f);
            path.horizontalLineTo(20.0f);
            path.verticalLineToRelative(-2.0f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, 0, new SolidColor(Colors.iconFill));
            back = builder.build();
        }
        return back;
    }
}
