// Stand-in (forwarder): invented name of foundation.shape.RoundedCornerShapeKt;
// RoundedCornerShape(dp) hands on to e0.f_2.b (the library's name is mangled).
package e0;

public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {}
    public static androidx.compose.foundation.shape.RoundedCornerShape RoundedCornerShape(float radius) { return f_2.b(radius); }
}
