/*
 * Renders one row of a TV programme guide as a lazy-list item lambda. From the item scope, row
 * index, Composer and change flags it looks up the Channel at that index, then emits a row holding
 * a clickable channel header and a horizontally scrolled strip of programme cells. A remembered
 * ScheduleLoadEffect is keyed on the programme map, the channel's epg, the handler and the cache.
 * Programmes for that epg are clipped to rangeStart–rangeEnd and placed with durationToWidth, and
 * a marker is drawn for selectedTime. Each node and group opened here must be closed in reverse
 * order.
 */
package app.ui7;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.unit.Density;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.core.Channel;
import app.core.Programme;
import app.schedule.ScheduleSource;
import app.ui6.ThemeColorsKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TimelineContent implements Function4 {
    /**
     * Channels indexed by the lazy-list index; each element is cast to Channel when its row is
     * composed.
     */
    public final List items;
    /**
     * Keyed by a channel's epg string, with each value read as a List of Programme. A missing key
     * produces a row with no cells, though the marker is still drawn.
     */
    public final Map programmes;
    public final ScheduleSource handler;
    public final Map cache;
    /**
     * Wrapped together with the row's channel in a ChannelClickAction for the header.
     */
    public final Function1 onItemClick;
    /**
     * Drives the strip's horizontal scroll and is also captured by every cell's
     * ScrollToCellAction.
     */
    public final ScrollState palette;
    /**
     * Feeds only the inner box's modifier; the cells and the marker are emitted inside that box.
     */
    public final float pixelWidth;
    /**
     * Used to mark programmes that are airing and to position the vertical marker.
     */
    public final long selectedTime;
    /**
     * With rangeEnd this bounds the visible window. Programmes are clipped to it, and every offset
     * is measured from rangeStart.
     */
    public final long rangeStart;
    public final long rangeEnd;
    /**
     * Multiplies durationToWidth results only for the scroll targets; cell layout uses the
     * unscaled values.
     */
    public final Density density;
    /**
     * Handed, with the channel and programme, to each cell's ProgrammeClickAction.
     */
    public final Function2 content;

    public TimelineContent(List list, Map map, ScheduleSource itemHandler, Map map2, Function1 function1, ScrollState palette, float f, long selectedTime, long rangeStart, long rangeEnd, Density density, Function2 function2) {
        this.items = list;
        this.programmes = map;
        this.handler = itemHandler;
        this.cache = map2;
        this.onItemClick = function1;
        this.palette = palette;
        this.pixelWidth = f;
        this.selectedTime = selectedTime;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.density = density;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        // Read through Number rather than Integer, so any boxed numeric index is accepted.
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Bits 1–2 (mask 6) are filled only when the caller left them clear: 4 when
        // composer.changed(itemScope) is true, else 2. Bits 4–5 (mask 48) are filled the same way from
        // index, with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // This method never adds bit 7 (value 128), so a row can skip only when the caller's
        // changed already carries it. For example, changed 0 with nothing changed gives dirty 2 |
        // 16 = 18, and 18 & 147 = 18, so the row is still emitted.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The second argument is false only when dirty has bits 1, 4 and 7 set and bit 0 clear,
        // for example dirty = 146. In that case nothing is emitted and the else branch calls
        // composer.skipToGroupEnd().
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Looked up only after the skip check, so skipped rows never touch the list.
            Channel channel = (Channel) this.items.get(index);
            composer.startReplaceGroup(-1503875872);
            String epg = channel.epg;
            // A Channel with a null epg throws here, after the replace group has already been
            // opened.
            Intrinsics.checkNotNull(epg);
            Map programmes = this.programmes;
            // Using | instead of || makes all four change checks run on every pass, so the
            // composer records each input even when an earlier one already changed.
            boolean effectChanged = composer.changedInstance(programmes) | composer.changed(epg) | composer.changedInstance(this.handler) | composer.changedInstance(this.cache);
            Object effect = composer.rememberedValue();
            Object empty = b1.n_2.a;
            // The effect is rebuilt only when an input changed or the slot holds the same object
            // as empty. Otherwise the instance from the previous composition is reused, keeping
            // its identity stable for b1.b_2.f.
            if (effectChanged || effect == empty) {
                effect = new ScheduleLoadEffect(programmes, epg, this.handler, this.cache, null);
                composer.updateRememberedValue(effect);
            }
            b1.b_2.f(composer, epg, (Function2) effect);

            // One guide row: channel header on the left, programme cells on the right
            Modifier modifier = n1.o_2.b;
            Modifier rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifier, 1.0F),
                    TvGuideComposablesKt.cellHeight);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = x.d1_2.a(x.h_2.a, n1.c_2.t, composer, 0);
            // Hash, locals and the materialized modifier are all read before startReusableNode, at
            // the position where the row node is emitted.
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = n1.a_2.c(composer, rowModifier);
            m2.k_2.d.getClass();
            // One factory serves all four nodes this method opens itself: the row, the header, the
            // outer scrolling box and the inner box.
            m2.i_2 nodeFactory = m2.j_2.b;
            // The same emit sequence repeats for every node below. composer.getInserting() chooses between
            // k(nodeFactory) and o0(), and then policy, locals, hash and modifier are set in that
            // order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The four setters are fetched once here and reused for every later node in the same
            // order.
            m2.h_2 setPolicy = m2.j_2.f;
            b1.b_2.B(composer, rowPolicy, setPolicy);
            m2.h_2 setLocals = m2.j_2.e;
            b1.b_2.B(composer, rowLocals, setLocals);
            m2.h_2 setHash = m2.j_2.g;
            // The hash is rewritten only when composer.getInserting() is set or the stored value differs from
            // rowHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                a2.h0_2.A(rowHash, composer, rowHash, setHash);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, rowMaterialized, setModifier);

            // Clickable channel header with logo and name
            Modifier headerWidth = androidx.compose.foundation.layout.d_2.p(modifier, TvGuideComposablesKt.sectionGap);
            Modifier fillHeight = androidx.compose.foundation.layout.d_2.b;
            Modifier headerModifier = headerWidth.then(fillHeight);
            Function1 onItemClick = this.onItemClick;
            // The bitwise | again keeps both checks running. A new ChannelClickAction is built
            // only when the callback or channel changed, or the slot is still empty.
            boolean clickChanged = composer.changed(onItemClick) | composer.changedInstance(channel);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new ChannelClickAction(onItemClick, channel, 0);
                composer.updateRememberedValue(onClick);
            }
            Modifier headerClickable = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.e(15, null, headerModifier,
                    (Function0) onClick, false), 6, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = x.p_2.a(x.h_2.d, n1.c_2.x, composer, 54);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = n1.a_2.c(composer, headerClickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            b1.b_2.B(composer, headerPolicy, setPolicy);
            b1.b_2.B(composer, headerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                a2.h0_2.A(headerHash, composer, headerHash, setHash);
            }
            b1.b_2.B(composer, headerMaterialized, setModifier);
            ChannelUiHelpers.ChannelItem(channel, 30, null, b1.u.of(composer), 48);
            x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(modifier, 4));
            // The channel name is styled with labelSmall, taken from the Typography consumed at
            // this point in the composition.
            x0.i8_2.b(channel.name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    ((androidx.compose.material3.Typography) composer.consume(x0.u8_2.a)).getLabelSmall(), composer, 0, 24960, 110590);
            // Each composer.startReusableNode() is balanced by a later p(true), and each a0(...) by a p(false),
            // in reverse order. This one closes the header node.
            composer.endNode();

            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // Scrollable timeline area taking the remaining width
            Modifier timelineModifier = new LayoutWeightElement(1.0F, true).then(fillHeight);
            ScrollState palette = this.palette;
            // Scrolling is bound to palette, enabled, uses no custom fling behaviour and is not
            // reversed.
            Modifier scrolledModifier = androidx.compose.foundation.ScrollKt.horizontalScroll(timelineModifier, palette, true, null, false);
            androidx.compose.ui.Alignment topStart = n1.c_2.k;
            androidx.compose.ui.layout.MeasurePolicy outerPolicy = x.l_2.d(topStart, false);
            int outerHash = composer.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = n1.a_2.c(composer, scrolledModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            b1.b_2.B(composer, outerPolicy, setPolicy);
            b1.b_2.B(composer, outerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
                a2.h0_2.A(outerHash, composer, outerHash, setHash);
            }
            b1.b_2.B(composer, outerMaterialized, setModifier);
            Modifier innerModifier = androidx.compose.foundation.layout.d_2.p(modifier, this.pixelWidth).then(fillHeight);
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = x.l_2.d(topStart, false);
            int innerHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = n1.a_2.c(composer, innerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            b1.b_2.B(composer, innerPolicy, setPolicy);
            b1.b_2.B(composer, innerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                a2.h0_2.A(innerHash, composer, innerHash, setHash);
            }
            b1.b_2.B(composer, innerMaterialized, setModifier);
            // Cells get their own replace group, so the number of ProgrammeCard calls can vary
            // between compositions without disturbing the nodes around them.
            composer.startReplaceGroup(1007172780);

            // Keep only programmes overlapping the visible time range
            Iterable stored = (List) programmes.get(epg);
            // A null lookup becomes an empty list, so the filter loop runs zero times instead of
            // failing.
            Iterable source = stored == null ? EmptyList.INSTANCE : stored;
            long rangeStart = this.rangeStart;
            long rangeEnd = this.rangeEnd;
            ArrayList visible = new ArrayList<>();
            for (Object next : source) {
                Programme programme = (Programme) next;
                // Overlap is strict on both ends. With a range of 1000–2000, a programme from
                // 900–1100 is kept, one from 2000–2100 is dropped because 2000 < 2000 is false,
                // and one from 500–1000 is dropped because 1000 > 1000 is false.
                if (programme.end > rangeStart && programme.start < rangeEnd) {
                    visible.add(next);
                }
            }

            // Despite its name, this holds selectedTime; it decides whether each cell is airing
            // and, after the loop, where the marker goes.
            long now = this.selectedTime;
            int size = visible.size();
            for (int i = 0; i < size; i++) {
                Programme programme = (Programme) visible.get(i);
                // Clipping keeps cells inside the window. With range 1000–2000, a programme
                // running 900–1100 gets offset 0 and duration 100, and one running 1800–2500 gets
                // offset 800 and duration 200.
                long start = Math.max(programme.start, rangeStart);
                long end = Math.min(programme.end, rangeEnd);
                long offset = start - rangeStart;
                float offsetWidth = TvGuideComposablesKt.durationToWidth(offset);
                Density density = this.density;
                // Only used for the scroll target; for example, a width of 50 at density 1.5 gives
                // 75 pixels.
                float offsetPx = offsetWidth * density.getDensity();
                long duration = end - start;
                // Subtracts 72 before scaling, so a width of 100 at density 2 gives (100 − 72) × 2
                // = 56.
                float widthPx = (TvGuideComposablesKt.durationToWidth(duration) - 72) * density.getDensity();
                boolean airing = ChannelUiHelpers.containsTime(programme, now);
                // The focus action is rebuilt when the scroll state or either pixel value changes,
                // which happens whenever a cell's clipped position or length moves.
                boolean scrollChanged = composer.changed(palette) | composer.changed(offsetPx) | composer.changed(widthPx);
                Object onFocus = composer.rememberedValue();
                if (scrollChanged || onFocus == empty) {
                    onFocus = new ScrollToCellAction(palette, offsetPx, widthPx);
                    composer.updateRememberedValue(onFocus);
                }
                Function0 focusAction = (Function0) onFocus;
                // Position uses durationToWidth(offset) directly, without the density factor that
                // offsetPx carries.
                Modifier cellOffset = androidx.compose.foundation.layout.a_2.k(modifier, TvGuideComposablesKt.durationToWidth(offset), 0.0F, 2);
                float cellWidth = TvGuideComposablesKt.durationToWidth(duration);
                float gap = 3;
                // Cells are never narrower than 2dp
                float width = cellWidth - gap;
                float minWidth = 2;
                // A cell width of 4 gives 4 − 3 = 1, which is raised to 2, while 10 gives 7
                // unchanged.
                if (width < minWidth) {
                    width = minWidth;
                }
                Modifier cellModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.p(cellOffset,
                        width).then(androidx.compose.foundation.layout.d_2.b), 0.0F, gap, 1);
                Function2 content = this.content;
                // Keyed on the click callback, the channel and this programme, so each cell keeps
                // its own remembered ProgrammeClickAction.
                boolean cellClickChanged = composer.changed(content) | composer.changedInstance(channel) | composer.changed(programme);
                Object onProgrammeClick = composer.rememberedValue();
                if (cellClickChanged || onProgrammeClick == empty) {
                    onProgrammeClick = new ProgrammeClickAction(content, channel, programme, 0);
                    composer.updateRememberedValue(onProgrammeClick);
                }
                TvGuideComposablesKt.ProgrammeCard(programme, airing, focusAction, cellModifier, (Function0) onProgrammeClick, composer, 0);
            }
            // Closes the cell group. The marker emitted next sits outside it but inside the inner
            // box, at durationToWidth(now − rangeStart) minus 1, so a width of 120 places it at
            // 119.
            composer.endReplaceGroup();

            // Vertical marker at the current time
            x.l_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.a_2.k(modifier,
                    TvGuideComposablesKt.durationToWidth(now - rangeStart) - 1, 0.0F, 2), 2).then(androidx.compose.foundation.layout.d_2.b),
                    ThemeColorsKt.markerColor, u1.h0_2.a), composer, 0);
            // These three calls close the inner box, the outer scrolling box and the row, in that
            // order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // Closes the replace group opened right after the channel lookup, so the row's
            // contents stay balanced before the skip branch.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
