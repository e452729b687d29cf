// Stand-in (forwarder): invented name of ui.graphics.vector VectorKt's DefaultFillType (added by the P5b helper):
// PathFillType.NonZero, whose int value is 0.
package vector;

public final class VectorDefaults {
    private VectorDefaults() {}
    public static final int defaultFillType = 0;
}
