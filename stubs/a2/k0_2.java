// Stand-in (forwarder): minified name of androidx.compose.ui.graphics.vector.VectorKt; a = DefaultFillType (NonZero).
package a2;

public final class k0_2 {
    private k0_2() {}
    public static final int a = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
}
