// Stand-in (forwarder): invented name of foundation's RoundedCornerShape(dp).
package app.shape;

/**
 * Builds a RoundedCornerShape with the given dp through a method handle that is resolved once, at
 * class initialization.
 */
public final class RoundedShapes {
    private RoundedShapes() {}
    public static androidx.compose.foundation.shape.RoundedCornerShape rounded(float dp) {
        return (androidx.compose.foundation.shape.RoundedCornerShape) app.compose.Mangled.call(ROUNDED, dp);
    }
    private static final java.lang.invoke.MethodHandle ROUNDED = app.compose.Mangled.find(
            androidx.compose.foundation.shape.RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4");
}
