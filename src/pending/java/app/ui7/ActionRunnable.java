/*
 * A four-slot action whose kind decides how the slots first through fourth are cast and what c()
 * does. The kinds are: starting a channel with the catalog's tracks, committing a pending seek,
 * restarting a float animation, playing a channel from a row, adding and locating an empty channel
 * slot, assigning three animation specs to a sheet state, or launching sheet coroutines. Several
 * kinds clear a UI state holder before acting. The two typed constructors store their arguments in
 * the slot order that kinds 1 and 3 read.
 */
package app.ui7;

import app.core.Catalog;
import app.core.Channel;
import app.core.ChannelList;
import app.core.ReadyState;
import app.core.UiState;
import app.settings.ChannelRow;
import app.settings.ChannelViewModel;
import app.ui6.VodPosition;
import java.util.List;

public final class ActionRunnable implements nb.a_2 {

    public final int kind;
    /**
     * Each slot's meaning depends on kind. A value of the wrong type fails with ClassCastException
     * at the cast in c().
     */
    public final Object first, second, third, fourth;

    public ActionRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0 -> {
                PlaybackViewModel playbackViewModel = (PlaybackViewModel) first;
                Channel channel = (Channel) second;
                b1.f1_2 mutableState = (b1.f1_2) third;
                b1.c3_2 composeState = (b1.c3_2) fourth;
                // The state holder is cleared before the channel is selected.
                mutableState.setValue(null);
                UiState uiState = (UiState) composeState.getValue();
                // Tracks come only from a ReadyState that holds a non-null Catalog. Any other
                // state falls back to za.s_2.k below.
                ReadyState catalogData = uiState instanceof ReadyState ? (ReadyState) uiState : null;
                List catalogTracks = null;
                if (catalogData != null) {
                    Catalog catalog = (Catalog) catalogData.value;
                    if (catalog != null) {
                        catalogTracks = catalog.collectTracks();
                    }
                }
                if (catalogTracks == null) catalogTracks = za.s_2.k;
                // The place is set to TV before the channel is selected with its track list.
                playbackViewModel.setPlace(MainMenuItem.TV);
                playbackViewModel.selectChannel(channel, catalogTracks);
            }
            case 1 -> {
                nb.c_2 function1 = (nb.c_2) first;
                b1.f1_2 mutableState = (b1.f1_2) third;
                VodPosition vodPosition = (VodPosition) second;
                r4.w0_2 player = (r4.w0_2) fourth;
                // The stored value is a fraction of the duration, or null when no seek is pending.
                Float f = (Float) mutableState.getValue();
                if (f != null) {
                    float floatValue = f.floatValue();
                    // The target is the fraction times the duration. For example, 0.25 × 200000 ms
                    // seeks to 50000. A duration of zero or less skips the seek.
                    if (vodPosition.durationMs > 0) player.Y((long) (floatValue * vodPosition.durationMs));
                }
                // The pending fraction is cleared, and the callback gets null, whether or not a
                // seek happened.
                mutableState.setValue(null);
                if (function1 != null) function1.a(null);
                return ya.x_2.a;
            }
            case 2 -> {
                Float f = (Float) first;
                p.b0_2 animationState = (p.b0_2) second;
                Float f2 = (Float) third;
                p.a0_2 animationSpec = (p.a0_2) fourth;
                // Float.equals compares bit patterns, so two NaN values count as equal while 0.0
                // and -0.0 differ. The animation restarts only when the start or target value
                // actually changes.
                if (!f.equals(animationState.k) || !f2.equals(animationState.l)) {
                    animationState.k = f;
                    animationState.l = f2;
                    animationState.n = new p.y0_2(animationSpec, p.d_2.j, f, f2, null);
                    animationState.r.b.setValue(Boolean.TRUE);
                    animationState.o = false;
                    animationState.p_3 = true;
                }
                return ya.x_2.a;
            }
            case 3 -> {
                ChannelViewModel channelViewModel = (ChannelViewModel) first;
                Channel channel = (Channel) second;
                ChannelRow channelRow = (ChannelRow) fourth;
                ((b1.f1_2) this.third).setValue(null);
                channelViewModel.playChannel(channel, channelRow.channels, channelRow.key);
            }
            case 4 -> {
                ChannelList channelList = (ChannelList) first;
                ChannelViewModel channelViewModel = (ChannelViewModel) second;
                b1.f1_2 mutableState = (b1.f1_2) third;
                b1.f1_2 mutableState2 = (b1.f1_2) fourth;
                // The flag is set to FALSE before the list is checked.
                mutableState.setValue(Boolean.FALSE);
                List list = channelList.channels;
                boolean isEmpty = list.isEmpty();
                // An empty slot is added only when the list has none yet.
                label:
                {
                    if (!isEmpty) for (Object obj : list) if ((Channel) obj == null) break label;
                    // The new size is one more than the current list. For example, 4 channels
                    // gives ModeFunction(5, 3).
                    channelViewModel.updateChannelList(new ModeFunction(list.size() + 1, 3));
                }
                // The list is read again from the view model rather than reusing list, so the
                // index below reflects whatever updateChannelList produced.
                ChannelList list2 = channelViewModel.getChannelList();
                Integer num = null;
                if (list2 != null) {
                    int index = list2.channels.indexOf(null);
                    // indexOf(null) gives the first empty slot, and -1 (no empty slot, or no list)
                    // is stored as null.
                    num = index >= 0 ? index : null;
                }
                mutableState2.setValue(num);
            }
            case 5 -> {
                x0.x5_2 sheetState = (x0.x5_2) first;
                p.r0 spec = (p.r0) second;
                p.r0 spec2 = (p.r0) third;
                p.r0 spec3 = (p.r0) fourth;
                // The three specs go to fields e, f and c in that order. The slot order does not
                // match the field letters.
                sheetState.e = spec;
                sheetState.f = spec2;
                sheetState.c = spec3;
            }
            default -> {
                x0.x5_2 sheetState = (x0.x5_2) first;
                zb.y_2 coroutineScope = (zb.y_2) second;
                p.c_2 animatable = (p.c_2) third;
                nb.a_2 function0 = (nb.a_2) fourth;
                // Only an Expanded sheet whose anchors contain PartiallyExpanded takes the
                // two-launch path. In every other case it falls through to the single launch
                // below.
                if (sheetState.d.g.getValue() == x0.y5_2.Expanded) {
                    y0.e0_2 anchors = sheetState.d.d();
                    x0.y5_2 partiallyExpanded = x0.y5_2.PartiallyExpanded;
                    if (anchors.a.containsKey(partiallyExpanded)) {
                        zb.a0_2.u(coroutineScope, null, new a0.o0_2(animatable, null, 22), 3);
                        zb.a0_2.u(coroutineScope, null, new x0.e3_2(sheetState, null, 0), 3);
                        return ya.x_2.a;
                    }
                }
                // The job returned by this launch is given a CallbackLambda wrapping function0
                // through u(), with the argument 8.
                zb.a0_2.u(coroutineScope, null, new x0.e3_2(sheetState, null, 1), 3).u(new CallbackLambda(function0, 8));
                return ya.x_2.a;
            }
        }
        // Reached by kinds 0, 3, 4 and 5, whose arrow branches do not return.
        return ya.x_2.a;
    }

    /**
     * The parameter order differs from the slot order: seekFraction goes to third and vodPosition
     * to second, which is where kind 1 reads them.
     */
    public ActionRunnable(nb.c_2 onSeek, b1.f1_2 seekFraction, VodPosition vodPosition, r4.w0_2 player) {
        this.kind = 1;
        this.first = onSeek;
        this.third = seekFraction;
        this.second = vodPosition;
        this.fourth = player;
    }

    /**
     * The row is stored in fourth and the state holder in third, which is where kind 3 reads them.
     */
    public ActionRunnable(ChannelViewModel channelViewModel, Channel channel, ChannelRow channelRow, b1.f1_2 mutableState) {
        this.kind = 3;
        this.first = channelViewModel;
        this.second = channel;
        this.fourth = channelRow;
        this.third = mutableState;
    }
}
