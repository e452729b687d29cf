/*
 * Renders one row of a lazy channel list. Given the item scope, the row index, the composer and a
 * changed mask, it looks up the ChannelRow at that index. It passes that row to
 * TvScreens.ChannelRow along with values read from the captured states and the page cache. It also
 * picks the channel id to pass as the initial one and builds four callbacks, each stored in the
 * composer and rebuilt only when its inputs report a change or the stored value is b1.n_2.a. The
 * constructor only stores the captured values; all the work happens in f.
 */
package app.settings;

import app.core.Channel;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChannelListItem implements nb.g_2 {
    public final /* synthetic */ List $channels;
    public final /* synthetic */ androidx.compose.runtime.MutableState $currentAction$delegate;
    public final /* synthetic */ androidx.compose.runtime.State $effectiveRowKey$delegate;
    public final /* synthetic */ PageCache $pageCache;
    public final /* synthetic */ androidx.compose.runtime.State $episodesMap$delegate;
    public final /* synthetic */ androidx.compose.runtime.MutableState $rowChannels$delegate;
    public final /* synthetic */ androidx.compose.runtime.MutableState $rowExpanded$delegate;
    public final /* synthetic */ FocusTarget $selectedEpisode;
    public final /* synthetic */ int $selectedRowIndex;
    public final /* synthetic */ ChannelViewModel $viewModel;

    public ChannelListItem(List list, FocusTarget focusTarget, int i10, PageCache pageCache, androidx.compose.runtime.MutableState mutableState, ChannelViewModel channelViewModel, androidx.compose.runtime.State composeState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.State composeState2, androidx.compose.runtime.MutableState mutableState3) {
        this.$channels = list;
        this.$selectedEpisode = focusTarget;
        this.$selectedRowIndex = i10;
        this.$pageCache = pageCache;
        this.$rowExpanded$delegate = mutableState;
        this.$viewModel = channelViewModel;
        this.$episodesMap$delegate = composeState;
        this.$rowChannels$delegate = mutableState2;
        this.$effectiveRowKey$delegate = composeState2;
        this.$currentAction$delegate = mutableState3;
    }

    @Override // nb.g_2
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        b1.u composer = b1.u.of(obj3);
        int iIntValue2 = ((Number) obj4).intValue();
        int iHashCode = iIntValue2;
        // When bits 1–2 (mask 6) of the incoming flags are clear, the result of composer.f on the
        // scope picks 4 or 2, which is ORed into the mask.
        if ((iIntValue2 & 6) == 0) {
            iHashCode = (composer.f(lazyItemScope) ? 4 : 2) | iIntValue2;
        }
        // Likewise, when bits 16–32 (mask 48) are clear, composer.d on the index adds 32 or 16.
        if ((iIntValue2 & 48) == 0) {
            iHashCode |= composer.d(iIntValue) ? 32 : 16;
        }
        // False is passed only when the masked bits equal 146, meaning bits 2, 16 and 128 are set.
        // For an incoming mask of 0, the result is 18 or 36 (or 20, 34), never 146, so true is
        // passed.
        if (composer.shouldExecute(((iHashCode & 147) != 146), iHashCode & 1)) {
            // Throws for an index outside the channels list.
            ChannelRow channelRow = (ChannelRow) this.$channels.get(iIntValue);
            composer.a0(1946313270);
            androidx.compose.runtime.State rowExpanded = this.$rowExpanded$delegate;
            boolean zBooleanValue = ((Boolean) rowExpanded.getValue()).booleanValue();
            // The initial channel id stays null whenever the row is expanded.
            String str = null;
            if (!zBooleanValue) {
                FocusTarget focusTarget = this.$selectedEpisode;
                // When an episode is selected, only the selected row gets that episode's channel
                // id. When none is selected, row 0 gets the id of the channel za.l_2.l0 returns
                // from its list. Every other row gets null.
                if (focusTarget != null && iIntValue == this.$selectedRowIndex) {
                    str = focusTarget.channelId;
                } else if (focusTarget == null && iIntValue == 0) {
                    str = ((Channel) za.l_2.l0(channelRow.channels)).id;
                }
            }
            Map episodesMap = (Map) this.$episodesMap$delegate.getValue();
            List rowChannels = (List) this.$rowChannels$delegate.getValue();
            String effectiveRowKey = (String) this.$effectiveRowKey$delegate.getValue();
            PageCache pageCache = this.$pageCache;
            LinkedHashMap linkedHashMap = pageCache.entries;
            boolean zF0 = composer.f(rowExpanded);
            Object objO = composer.O();
            Object empty = b1.n_2.a;
            // The toggle is reused across compositions unless composer.f reports a change for the
            // rowExpanded state or the stored value is b1.n_2.a.
            if (zF0 || objO == empty) {
                objO = new b1.t1_2(1, rowExpanded);
                composer.l0(objO);
            }
            nb.a_2 stateToggle = (nb.a_2) objO;
            ChannelViewModel viewModel = this.$viewModel;
            // The bitwise | evaluates both checks even when the first is true. This callback
            // depends on both the view model and the row.
            boolean zF = composer.f(viewModel) | composer.h(channelRow);
            Object objO2 = composer.O();
            if (zF || objO2 == empty) {
                objO2 = new b1.x0_2(25, viewModel, channelRow);
                composer.l0(objO2);
            }
            nb.c_2 keyedLambda = (nb.c_2) objO2;
            // This callback is keyed only on channelRow. The currentAction state is a final field,
            // so the same state object is captured each time.
            boolean zF2 = composer.h(channelRow);
            Object objO3 = composer.O();
            if (zF2 || objO3 == empty) {
                objO3 = new b1.x0_2(26, channelRow, this.$currentAction$delegate);
                composer.l0(objO3);
            }
            nb.c_2 keyedLambda2 = (nb.c_2) objO3;
            // Keyed on pageCache alone. Its entries map is handed to the row as the same map
            // object, not a copy.
            boolean zH = composer.h(pageCache);
            Object objO4 = composer.O();
            if (zH || objO4 == empty) {
                objO4 = new f0.j0_2(4, pageCache);
                composer.l0(objO4);
            }
            TvScreens.ChannelRow(channelRow, episodesMap, rowChannels, effectiveRowKey, str, stateToggle, keyedLambda, keyedLambda2, linkedHashMap, (nb.c_2) objO4, composer, 0, 0);
            // Runs on the same path as composer.a0 above, after the row has been emitted.
            composer.p(false);
        } else {
            composer.U();
        }
        return ya.x_2.a;
    }
}
