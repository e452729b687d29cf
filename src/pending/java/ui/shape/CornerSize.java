/*
 * Declares how a corner size turns into pixels from a packed shape size and a density.
 */
package ui.shape;

import unit.Density;

public interface CornerSize {
    float toPx(long shapeSize, Density density);
}
