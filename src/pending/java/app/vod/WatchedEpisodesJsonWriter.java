/*
 * Writes watched episode history as JSON arrays from a list of TraktHistoryItem. Branch 0 writes
 * one object per item with the episode number and, unless $skipWatchedAt is set, a watched_at
 * time. The other branch groups items by season in first-seen order and writes one season object
 * each, whose episodes array comes from a branch-0 writer over that season's items. For example,
 * S1E2, S2E1, S1E3 become [{number:1, episodes:[{number:2},{number:3}]}, {number:2,
 * episodes:[{number:1}]}].
 */
package app.vod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class WatchedEpisodesJsonWriter implements Function1 {
    public final int $r8$classId;

    public final List $items;
    public final TraktSyncManager this$0;
    public final boolean $skipWatchedAt;

    public WatchedEpisodesJsonWriter(List list, boolean z, TraktSyncManager traktSyncManager, int i) {
        this.$r8$classId = i;
        this.$items = list;
        this.$skipWatchedAt = z;
        this.this$0 = traktSyncManager;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        JsonArrayBuilder putJsonArray = (JsonArrayBuilder) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(putJsonArray, "$this$putJsonArray");
                Iterator it = this.$items.iterator();
                while (it.hasNext()) {
                    TraktHistoryItem traktHistoryItem = (TraktHistoryItem) it.next();
                    JsonObjectBuilder builder = new JsonObjectBuilder();
                    Integer num = traktHistoryItem.episode;
                    // A null episode number throws a NullPointerException, which stops the whole
                    // array from being built.
                    Intrinsics.checkNotNull(num);
                    JsonElementBuildersKt.put(builder, "number", num);
                    if (!this.$skipWatchedAt) {
                        // watched_at text comes from TraktSyncManager.formatTimestamp for the
                        // item.
                        JsonElementBuildersKt.put(builder, "watched_at", TraktSyncManager.formatTimestamp(this.this$0, traktHistoryItem));
                    }
                    JsonObject build = builder.build();
                    JsonArrayBuilder jsonArrayBuilder = putJsonArray;
                    jsonArrayBuilder.add(build);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(putJsonArray, "$this$putJsonArray");
                // Group the items by season, keeping their order
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it2 = this.$items.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next = it2.next();
                    Integer num2 = ((TraktHistoryItem) next).season;
                    // Every item must have a season; a null season throws before anything is
                    // written.
                    Intrinsics.checkNotNull(num2);
                    // LinkedHashMap keeps seasons in the order they first appear, and items within
                    // a season keep list order.
                    Object obj3 = linkedHashMap.get(num2);
                    if (obj3 == null) {
                        obj3 = new ArrayList();
                        linkedHashMap.put(num2, obj3);
                    }
                    ((List) obj3).add(next);
                }
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    int intValue = ((Number) entry.getKey()).intValue();
                    List list = (List) entry.getValue();
                    JsonObjectBuilder builder2 = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(builder2, "number", intValue);
                    // This nests a branch-0 writer over the season's items and passes on the same
                    // skip flag and manager, so both levels agree on whether timestamps are
                    // written.
                    JsonElementBuildersKt.putJsonArray(builder2, "episodes", new WatchedEpisodesJsonWriter(list, this.$skipWatchedAt, this.this$0, 0));
                    JsonObject build2 = builder2.build();
                    JsonArrayBuilder jsonArrayBuilder2 = putJsonArray;
                    jsonArrayBuilder2.add(build2);
                }
                return Unit.INSTANCE;
        }
    }
}
