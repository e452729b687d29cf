/*
 * Composes one row of a guide list for the channel at the given index. Each of the five callbacks
 * passed to TvGuideScreenKt.ChannelRow is kept in its own composition slot. A callback is rebuilt
 * only when the values its check covers change, so rows keep the same lambda objects across
 * recompositions. The time range, season id and list state pass through unchanged, and the shared
 * focus requester reaches at most one channel.
 */
package app.settings;

import app.core.Channel;
import app.playlist.ChannelSource;
import app.ui7.InvokeCallback;
import app.ui7.StateUpdateAction;
import java.util.List;
import java.util.Map;

public final class ItemRowContent implements nb.g_2 {
    public final List $items;
    public final r.h1_2 $listState;
    public final ChannelSource $source;
    public final long $startTime;
    /**
     * Despite its name this holds a FocusRequester, handed to one row only.
     */
    public final androidx.compose.ui.focus.FocusRequester $modifier;
    public final nb.c_2 $onItemClick;
    public final Map $progressMap;
    public final List $selectedIds;
    public final long $endTime;
    public final long $seasonId;
    public final androidx.compose.runtime.MutableState $selectedItem;
    public final androidx.compose.runtime.MutableState $focusedItem;
    public final l1.t_2 $navController;

    public ItemRowContent(List items, ChannelSource source, long startTime, long endTime, long seasonId, r.h1_2 listState, List selectedIds, androidx.compose.ui.focus.FocusRequester focusRequester, nb.c_2 onItemClick, Map progressMap, androidx.compose.runtime.MutableState selectedItem, l1.t_2 navController, androidx.compose.runtime.MutableState focusedItem) {
        this.$items = items;
        this.$source = source;
        this.$startTime = startTime;
        this.$endTime = endTime;
        this.$seasonId = seasonId;
        this.$listState = listState;
        this.$selectedIds = selectedIds;
        this.$modifier = focusRequester;
        this.$onItemClick = onItemClick;
        this.$progressMap = progressMap;
        this.$selectedItem = selectedItem;
        this.$navController = navController;
        this.$focusedItem = focusedItem;
    }

    @Override
    public final Object f(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int index = ((Number) indexArg).intValue();
        b1.u composer = b1.u.of(composerArg);
        int changed = ((Number) changedArg).intValue();
        // The scope bits become 4 or 2 and the index bits 32 or 16 unless the caller supplied
        // them. Mask 147 then equals 146 only when both are marked unchanged, bit 7 is set and bit
        // 0 is clear.
        int dirty = (changed & 6) == 0 ? (composer.f(lazyItemScope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Items must be Channel objects; the cast fails otherwise.
            Channel channel = (Channel) this.$items.get(index);
            composer.a0(-655749101);
            List selectedIds = this.$selectedIds;
            // Only the channel equal to the value za.l_2.l0 derives from selectedIds gets the
            // requester; every other row gets null.
            androidx.compose.ui.focus.FocusRequester focusRequester = ob.j_2.c(channel, za.l_2.l0(selectedIds)) ? this.$modifier : null;
            boolean channelChanged = composer.h(channel);
            Object cachedSelect = composer.O();
            Object empty = b1.n_2.a;
            // Rebuilt only when channel changes, even though it also captures $selectedItem.
            if (channelChanged || cachedSelect == empty) {
                cachedSelect = new KeyEventHandler(6, channel, this.$selectedItem);
                composer.l0(cachedSelect);
            }
            nb.c_2 onSelected = (nb.c_2) cachedSelect;
            nb.c_2 onItemClick = this.$onItemClick;
            // Rebuilt when either the click callback or the channel changes.
            boolean clickChanged = composer.f(onItemClick) | composer.h(channel);
            Object cachedClick = composer.O();
            if (clickChanged || cachedClick == empty) {
                cachedClick = new InvokeCallback(onItemClick, channel, 3);
                composer.l0(cachedClick);
            }
            nb.a_2 onClick = (nb.a_2) cachedClick;
            boolean navChanged = composer.h(channel);
            Object cachedNav = composer.O();
            // Captures $navController, yet only the channel is checked.
            if (navChanged || cachedNav == empty) {
                cachedNav = new KeyEventHandler(7, this.$navController, channel);
                composer.l0(cachedNav);
            }
            nb.c_2 onNavigate = (nb.c_2) cachedNav;
            // Rebuilt when channel or selectedIds changes, both of which it captures along with
            // $focusedItem.
            boolean focusChanged = composer.h(channel) | composer.h(selectedIds);
            Object cachedFocus = composer.O();
            if (focusChanged || cachedFocus == empty) {
                cachedFocus = new StateUpdateAction(channel, selectedIds, this.$focusedItem);
                composer.l0(cachedFocus);
            }
            nb.a_2 onFocused = (nb.a_2) cachedFocus;
            Map progressMap = this.$progressMap;
            // Rebuilt when progressMap or channel changes.
            boolean progressChanged = composer.h(progressMap) | composer.h(channel);
            Object cachedProgress = composer.O();
            if (progressChanged || cachedProgress == empty) {
                cachedProgress = new KeyEventHandler(8, progressMap, channel);
                composer.l0(cachedProgress);
            }
            nb.c_2 onProgress = (nb.c_2) cachedProgress;
            TvGuideScreenKt.ChannelRow(this.$source, channel, this.$startTime, this.$endTime, this.$seasonId, this.$listState, focusRequester, onSelected, onClick, onNavigate, onFocused, onProgress, composer, 0);
            // Closes the group opened after reading the channel.
            composer.p(false);
        } else {
            composer.U();
        }
        return ya.x_2.a;
    }
}
