/*
 * Immutable description of one coloured spot: colour, strength, centre x and y, and radius, with
 * value equality over all five fields.
 */
package app.ui6;

public final class Spot {
    public final long color;
    public final float radius;
    public final float strength;
    public final float x;
    public final float y;

    /**
     * The arguments run strength, x, y, radius, color, which is not the field order, so callers
     * must pass them in this order.
     */
    public Spot(float strength, float x, float y, float radius, long color) {
        this.color = color;
        this.strength = strength;
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Spot)) {
            return false;
        }
        Spot spot = (Spot) obj;
        // Colour is compared through u1.r_2.c, while the floats use Float.compare, so NaN equals
        // NaN and 0.0 differs from -0.0.
        if (!u1.r_2.c(this.color, spot.color)) {
            return false;
        }
        if (Float.compare(this.strength, spot.strength) != 0) {
            return false;
        }
        if (Float.compare(this.x, spot.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, spot.y) != 0) {
            return false;
        }
        if (Float.compare(this.radius, spot.radius) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorHash = u1.r_2.h;
        // Folds color, strength, x and y in that order through a2.h0_2.a with 31, then adds the
        // hash of radius, covering the same fields equals compares.
        return Float.hashCode(this.radius) + a2.h0_2.a(this.y, a2.h0_2.a(this.x, a2.h0_2.a(this.strength, Long.hashCode(this.color) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "Spot(color=" + u1.r_2.i(this.color) + ", strength=" + this.strength + ", x=" + this.x + ", y=" + this.y + ", radius=" + this.radius + ")";
    }
}
