/*
 * Keeps mergeLists' working state across suspensions: the input and collected lists, a Mutex, a
 * loop index and count, plus the resumed value and label. o stores the value, sets label's top bit
 * and re-enters mergeLists with this.
 */
package app.iptv;

import java.util.ArrayList;

// Suspension state for PlaylistRepository.mergeLists.
public final class ItemsLoadContinuation extends eb.c_2 {
    public ArrayList items;
    public kotlinx.coroutines.sync.Mutex serializer;
    public ArrayList collected;
    public int index;
    public int count;
    public Object value;
    public int label;
    public final PlaylistRepository loader;

    public ItemsLoadContinuation(PlaylistRepository loader, eb.c_2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object o(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return loader.mergeLists(null, this);
    }
}
