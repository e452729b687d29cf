// Stand-in (forwarder): invented name of ui.graphics.vector VectorKt's DefaultFillType
// (PathFillType.NonZero, int value 0).
package app.dispatch2;

public final class FillTypes {
    private FillTypes() {}
    public static final int defaultFillType = 0;
}
