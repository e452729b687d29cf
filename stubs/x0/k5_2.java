// Stand-in (forwarder): minified name of material3 SegmentedButtonDefaults: a = the border
// width (dp; its getter's JVM name is mangled), a(index, composer) = itemShape(index, count = 2) with the default base
// shape (R8 dropped the constant count and the masks).
package x0;

public final class k5_2 {
    private k5_2() {}
    public static final float a = (Float) app.compose.Mangled.call(app.compose.Mangled.find(
            androidx.compose.material3.SegmentedButtonDefaults.class, "getBorderWidth-D9Ej5fM"),
            androidx.compose.material3.SegmentedButtonDefaults.INSTANCE);

    public static androidx.compose.ui.graphics.Shape a(int index, androidx.compose.runtime.Composer c) {
        return androidx.compose.material3.SegmentedButtonDefaults.INSTANCE.itemShape(index, 2, null, c, 0, 4);
    }
}
