// Stand-in (library icon): invented name of material-icons' Icons.Filled getters
// (material-icons is not served); each is built once from the Filled.Lock path data the app's own copy holds
// (app/settings/LockedSurfaceContent).
package app.icons;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.dispatch2.ImageVectorBuilder;
import app.dispatch2.PathBuilder;

public final class Icons {
    private Icons() {}
    private static ImageVector lock;

    public static ImageVector lock() {
        if (lock == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder(0);
            path.moveTo(18.0F, 8.0F).horizontalLineToRelative(-1.0F).lineTo(17.0F, 6.0F)
                .curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F).reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F)
                .verticalLineToRelative(2.0F).lineTo(6.0F, 8.0F).curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F)
                .verticalLineToRelative(10.0F).curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F).horizontalLineToRelative(12.0F)
                .curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F).lineTo(20.0F, 10.0F)
                .curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F).close()
                .moveTo(12.0F, 17.0F).curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F)
                .reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F).reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F)
                .reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F).close()
                .moveTo(15.1F, 8.0F).lineTo(8.9F, 8.0F).lineTo(8.9F, 6.0F)
                .curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F).curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F)
                .verticalLineToRelative(2.0F).close();
            ImageVectorBuilder.addPath(builder, path.nodes, 0, new app.graphics.SolidColor(app.graphics.Colors.iconFill));
            lock = builder.build();
        }
        return lock;
    }
}
