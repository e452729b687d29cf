/*
 * An immutable value type: equal when all four fractions are equal. The hash combines the four
 * fields with multiplier 31 in the order that equals compares them.
 */
package app.core;

/** A multiview tile, as fractions (0..1) of the whole screen. */
public final class Bounds {
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public Bounds(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Bounds)) {
            return false;
        }
        Bounds b = (Bounds) other;
        // Exact float comparison, so fractions that differ by rounding count as different tiles.
        return b.left == left && b.top == top && b.width == width && b.height == height;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(width)) * 31 + Float.hashCode(height);
    }

    @Override
    public String toString() {
        return "Bounds(left=" + left + ", top=" + top + ", width=" + width + ", height=" + height + ')';
    }
}
