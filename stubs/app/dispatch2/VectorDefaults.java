// Stand-in (forwarder): invented name of ui.graphics.vector VectorKt's DefaultFillType
// (PathFillType.NonZero, int value 0).
package app.dispatch2;

public final class VectorDefaults {
    private VectorDefaults() {}
    public static final int defaultFillType = 0;
}
