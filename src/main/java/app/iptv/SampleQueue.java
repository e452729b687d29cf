/*
 * Mutable holder of untyped queue state in public fields, all starting at null or 0 when
 * constructed.
 */
package app.iptv;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

public final class SampleQueue {
    public Object freeSamples;
    public Object lastSample;
    public int maxSize;
    public Object pool;
    public Object samples;
    public Object sink;

    public SampleQueue(int i) {
    }
}
