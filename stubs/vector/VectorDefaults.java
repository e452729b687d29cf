// Stand-in (forwarder): invented name of ui.graphics.vector VectorKt's DefaultFillType:
// PathFillType.NonZero, whose int value is 0.
package vector;

public final class VectorDefaults {
    private VectorDefaults() {}
    public static final int defaultFillType = 0;
}
