/*
 * Describes a corner size as a percentage of the shape's smaller side, and checks that the
 * percentage lies within [0, 100] when it is constructed.
 */
package ui.shape;

import checks.Preconditions;

import geometry.SizeUtils;

import unit.Density;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // Both ends of the range are inclusive: 0 and 100 pass, while -1 or 100.5 reach
        // Preconditions.fail.
        if (percent < 0.0f || percent > 100.0f) {
            Preconditions.fail("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float toPx(long shapeSize, Density density) {
        // Density is not consulted here. For example, 25 percent of a 200 by 80 shape uses the 80
        // side and gives 20 px.
        float minDimension = SizeUtils.minDimension(shapeSize);
        return this.percent / 100.0F * minDimension;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PercentCornerSize)) {
            return false;
        }
        PercentCornerSize percentCornerSize = (PercentCornerSize) other;
        // Float.compare treats NaN as equal to itself and separates 0.0 from -0.0, which stays
        // consistent with Float.hashCode.
        return Float.compare(this.percent, percentCornerSize.percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final String toString() {
        float f = this.percent;
        return "CornerSize(size = " + f + "%)";
    }
}
