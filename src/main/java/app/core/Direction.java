package app.core;

/** A move between multiview tiles; the ordinal order (left, right, up, down) is the one the callers test. */
public enum Direction {
    LEFT(true), RIGHT(true), UP(false), DOWN(false);

    /** True for moves along the x axis. */
    public final boolean horizontal;

    Direction(boolean horizontal) {
        this.horizontal = horizontal;
    }
}
