/*
 * Mutable holder for an index with start and end values as longs.
 */
package app.ui7;

public final class PlaybackPosition {
    public int index;
    public long start;
    public long end;
}
