/*
 * Two choices, VOLUME and BRIGHTNESS, with ordinals 0 and 1.
 */
package app.ui7;

public enum AdjustmentType {
    VOLUME,
    BRIGHTNESS;
}
