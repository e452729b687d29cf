/*
 * Represents a corner size fixed in dp. toPx converts it through the given density and ignores the
 * shape's size, so the radius is the same for any shape.
 */
package ui.shape;

import unit.Density;
import unit.DpValues;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long shapeSize, Density density) {
        return density.toPx(this.size);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality goes through DpValues.equal rather than ==. toString appends a dp suffix, so
        // 4.0 prints as "CornerSize(size = 4.0.dp)".
        if ((other instanceof AbsoluteCornerSize) && DpValues.equal(this.size, ((AbsoluteCornerSize) other).size)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        float f = this.size;
        return "CornerSize(size = " + f + ".dp)";
    }
}
