// Stand-in (forwarder): invented name of ui.graphics.vector VectorKt's DefaultFillType
// (PathFillType.NonZero, int value 0).
package vector;

public final class ImageVectorConstants {
    private ImageVectorConstants() {}
    public static final int DefaultFillType = 0;
}
