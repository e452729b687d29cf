// Stand-in (forwarder): invented name of foundation RoundedCornerShapeKt: rounded(dp) is
// RoundedCornerShape(Dp), reached through a MethodHandle (its JVM name is mangled). Other parts append.
package shape;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class RoundedShapes {
    private RoundedShapes() {}
    private static final java.lang.invoke.MethodHandle ROUNDED = app.compose.Mangled.find(
            androidx.compose.foundation.shape.RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", float.class);

    public static RoundedCornerShape rounded(float radius) {
        return (RoundedCornerShape) app.compose.Mangled.call(ROUNDED, radius);
    }
}
