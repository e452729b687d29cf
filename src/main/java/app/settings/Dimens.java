/*
 * Holds two shared float size constants, 28 and 48.
 */
package app.settings;

public abstract class Dimens {
    public static final float iconSize = 28;
    public static final float rowHeight = 48;
}
