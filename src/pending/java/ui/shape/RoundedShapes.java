/*
 * Provides factories for RoundedShape that reuse one CornerSize object for all four corners.
 * DEFAULT is built at class initialisation with 50 percent, so each of its corners resolves to
 * half the shape's smaller side.
 */
package ui.shape;

public abstract class RoundedShapes {

    public static final RoundedShape DEFAULT = createDefault();

    public static final RoundedShape allCorners(float size) {
        AbsoluteCornerSize cornerSize = new AbsoluteCornerSize(size);
        return new RoundedShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    public static final RoundedShape createDefault() {
        PercentCornerSize cornerSize = new PercentCornerSize(50);
        return new RoundedShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }
}
