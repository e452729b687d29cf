/*
 * Fills the guide's lazy list with one item per channel, each keyed by the channel's id and all
 * sharing a null content type. A single TimelineContent is built from every captured value and
 * given to all items as their composable content, so the index an item is called with is what
 * picks its channel. The maps, source, scroll state, times and callbacks are handed on unchanged.
 */
package app.ui7;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Density;
import app.core.Channel;
import app.schedule.ScheduleSource;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** The rows of the phone guide: one TimelineContent row a channel, keyed by the channel id. */
public final class GuideRowsContent implements Function1<LazyListScope, Unit> {
    public final List channels;
    public final Map schedules;
    public final ScheduleSource source;
    public final Map credits;
    public final Function1 onPlay;
    public final ScrollState scrollState;
    public final float totalWidth;
    public final long now;
    public final long start;
    public final long end;
    public final Density density;
    public final Function2 onSelect;

    public GuideRowsContent(List channels, Map schedules, ScheduleSource source, Map credits, Function1 onPlay, ScrollState scrollState,
            float totalWidth, long now, long start, long end, Density density, Function2 onSelect) {
        this.channels = channels;
        this.schedules = schedules;
        this.source = source;
        this.credits = credits;
        this.onPlay = onPlay;
        this.scrollState = scrollState;
        this.totalWidth = totalWidth;
        this.now = now;
        this.start = start;
        this.end = end;
        this.density = density;
        this.onSelect = onSelect;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        // Compose's lazy lists reject two items with one key, so a channel id repeated in channels
        // fails here; a stable id also lets a row keep its state when channels move.
        Function1<Integer, Object> key = index -> ((Channel) channels.get(index)).id;
        // Null for every index puts all rows in one content type, so a row's composition can be
        // reused for any other channel.
        Function1<Integer, Object> contentType = index -> null;
        TimelineContent row = new TimelineContent(channels, schedules, source, credits, onPlay, scrollState, totalWidth, now, start, end,
                density, onSelect);
        // Item count, key and row content all index the same channels list, so they stay in step
        // only while that list is not changed between them.
        scope.items(channels.size(), key, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-1503875873, true, row));
        return Unit.INSTANCE;
    }
}
