/*
 * One Function1 class carries two lambdas, and kind selects which one runs and how first, second
 * and time are cast. Kind 0 takes a Tracking and returns a new one: it adds a last-seen time for
 * each key of a WatchState and takes its history from a SyncManager snapshot. Any other kind takes
 * a Channel and returns whether to keep it, using an IptvContent programme table. A HashSet
 * records accepted ids across calls, so the same instance rejects an id it has already accepted.
 */
package app.premium;

import app.defaults.CollectionOps;
import app.defaults.EmptyLists;
import app.defaults.MapsKt;
import app.core.Channel;
import app.core.Programme;
import kotlin.jvm.functions.Function1;
import intrinsics.Intrinsics;
import app.iptv.IptvContent;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FilterLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long time;

    public FilterLambda(Object first, Object second, long time, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.time = time;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                // Merges the known keys into the tracking; keys without a stored timestamp get the given time.
                WatchState state = (WatchState) this.first;
                SyncManager manager = (SyncManager) this.second;
                Tracking tracking = (Tracking) p0;
                Intrinsics.checkNotNullParameter(tracking, "t");
                Map lastSeen = tracking.lastSeen;
                Iterable keys = state.entries.keySet();
                // The map is sized from the key count, with 10 passed as the fallback count, and
                // is never smaller than 16.
                int capacity = MapsKt.mapCapacity(CollectionOps.collectionSizeOrDefault(keys, 10));
                Map times = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object key : keys) {
                    Long stamp = (Long) state.timestamps.get((String) key);
                    // Example: with time 500, a key whose stored stamp is 200 maps to 200, and a
                    // key with no stamp maps to 500.
                    times.put(key, stamp != null ? stamp.longValue() : this.time);
                }
                // The new times are combined with the existing lastSeen map into a fresh map for
                // the returned Tracking.
                LinkedHashMap merged = MapsKt.plus(lastSeen, times);
                LinkedHashMap history = manager.history.snapshot();
                return new Tracking(merged, history);
            }
            default: {
                // Accepts a channel once per id if one of its programmes ends after the given time.
                IptvContent content = (IptvContent) this.first;
                HashSet seen = (HashSet) this.second;
                Channel channel = (Channel) p0;
                Intrinsics.checkNotNullParameter(channel, "c");
                String epgId = channel.epgId;
                // A channel with no epgId is never accepted.
                if (epgId != null) {
                    List programmes = (List) content.programmes.get(epgId);
                    if (programmes == null) {
                        // A missing programme list is treated as empty, which rejects the channel.
                        programmes = EmptyLists.INSTANCE;
                    }
                    if (!programmes.isEmpty()) {
                        Iterator iterator = programmes.iterator();
                        // The scan stops at the first programme that ends after time, and the
                        // channel is rejected if none does. Example: with time 1000 and end times
                        // 900 and 1200, the scan stops at 1200.
                        do {
                            if (!iterator.hasNext()) {
                                return false;
                            }
                        } while (((Programme) iterator.next()).end <= this.time);
                        // add returns false for an id already in seen, so a later channel with
                        // that id is rejected even if it has a current programme.
                        if (seen.add(channel.id)) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
    }
}
