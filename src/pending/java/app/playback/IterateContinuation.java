/*
 * Carries items, iterator, index, count, position and result for RadioRepository.collectStations;
 * o stores the received value in result, sets the top bit of stateFlags and calls collectStations
 * again with null and this object.
 */
package app.playback;

import java.util.Collection;
import java.util.Iterator;

public final class IterateContinuation extends eb.c_2 {
    public Collection items;
    public Iterator iterator;
    public int index;
    public int count;
    public int position;
    public Object result;
    public int stateFlags;
    public final RadioRepository owner;

    public IterateContinuation(RadioRepository owner, eb.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object o) {
        this.result = o;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.collectStations(null, this);
    }
}
