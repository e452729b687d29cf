// Stand-in (forwarder): invented name of ui.graphics.vector VectorKt's DefaultFillType (PathFillType.NonZero, 0).
package app.vector;

public final class Fill {
    private Fill() {}
    public static final int value = 0;
}
