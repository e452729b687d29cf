// Stand-in (forwarders): invented names of compose-ui's Modifier.clip and of
// material-icons' Icons.Filled.Check (not served; built once from the Filled.Check path data of the app's own copy
// in app/iptv2).
package app.draw;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.dispatch2.ImageVectorBuilder;
import app.dispatch2.PathBuilder;

public final class Drawing {
    private Drawing() {}
    private static ImageVector check;

    public static androidx.compose.ui.Modifier clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    public static ImageVector check() {
        if (check == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder(0);
            path.moveTo(9.0f, 16.17f).lineTo(4.83f, 12.0f).lineToRelative(-1.42f, 1.41f).lineTo(9.0f, 19.0f)
                .lineTo(21.0f, 7.0f).lineToRelative(-1.41f, -1.41f).close();
            ImageVectorBuilder.addPath(builder, path.nodes, 0, new app.graphics.SolidColor(app.graphics.Colors.iconFill));
            check = builder.build();
        }
        return check;
    }
}
