/*
 * Draws one lazy-list row for the channel at the given index. It looks up the channel's display
 * position in indexByKey, its EPG entry in the program map and whether it is the playing channel.
 * It hands these to IptvScreenKt.ChannelCard with a LoadAction as the click action. The row's own
 * focus requester is chained onto its modifier. When the channel id equals selectedKey, a
 * SuspendTask over that requester and focusedFlag is passed to b1.b_2.f with unit as its second
 * argument.
 */
package app.settings;

import app.core.Channel;
import app.core.NowNext;
import app.ui7.LoadAction;

import java.util.List;
import java.util.Map;

public final class ChannelRowContent2 implements nb.g_2 {

    public final List channels;
    public final Map indexByKey;
    public final String query;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final ChannelViewModel host;
    public final List related;
    public final String selectedKey;
    public final androidx.compose.runtime.MutableState focusedFlag;
    public final androidx.compose.runtime.MutableState programMap;
    public final androidx.compose.runtime.State playingId;

    public ChannelRowContent2(List list, Map map, String query, androidx.compose.ui.focus.FocusRequester focusRequester, ChannelViewModel channelViewModel, List related, String selectedKey, androidx.compose.runtime.MutableState focusedFlag, androidx.compose.runtime.MutableState programMap, androidx.compose.runtime.State playingId) {
        this.channels = list;
        this.indexByKey = map;
        this.query = query;
        this.focusRequester = focusRequester;
        this.host = channelViewModel;
        this.related = related;
        this.selectedKey = selectedKey;
        this.focusedFlag = focusedFlag;
        this.programMap = programMap;
        this.playingId = playingId;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        b1.u composer = b1.u.of(obj3);
        int intValue2 = ((Number) obj4).intValue();
        int flags;
        // The incoming bits pick which checks run. With bits 6 clear, the scope is checked and
        // adds 4 if it reports a change or 2 if not. With bits 0x30 clear, the index is checked
        // and adds 32 or 16.
        if ((intValue2 & 6) == 0) {
            flags = (composer.f(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            flags = intValue2;
        }
        if ((intValue2 & 0x30) == 0) {
            flags |= composer.d(intValue) ? 32 : 16;
        }
        // flags & 0x93 equals 146 only when bits 128, 16 and 2 are set and bit 1 is clear. For
        // example, incoming 0 with both checks false gives 2 | 16 = 18, so the first argument is
        // true.
        boolean shouldRun = composer.shouldExecute((flags & 0x93) != 146, flags & 1);
        kotlin.Unit unit = ya.x_2.a;
        if (shouldRun) {
            Channel channel = (Channel) this.channels.get(intValue);
            composer.a0(-2094258095);
            Object rememberedValue = composer.O();
            Object empty = b1.n_2.a;
            // The requester is made by a2.h0_2.y only when the read value is the empty marker;
            // otherwise the stored requester is reused.
            androidx.compose.ui.focus.FocusRequester rowFocus = (androidx.compose.ui.focus.FocusRequester) (rememberedValue == empty ? a2.h0_2.y(composer) : rememberedValue);
            String id = channel.id;
            Integer index = (Integer) this.indexByKey.get(id);
            // A channel id missing from indexByKey shows position 0, and a channel without an epg
            // gets null for nowNext.
            int position = index != null ? index.intValue() : 0;
            String epg = channel.epg;
            NowNext nowNext = epg != null ? (NowNext) ((Map) this.programMap.getValue()).get(epg) : null;
            boolean playing = ob.j_2.c(id, (String) this.playingId.getValue());
            String query = this.query;
            // notSearch is true for every query except the exact marker string.
            boolean notSearch = !query.equals("\0search");
            androidx.compose.ui.Modifier modifier = n1.o_2.b;
            // The first row also takes the list's focus requester
            androidx.compose.ui.Modifier rowModifier = o3.a_2.m("line-", id,
                    androidx.compose.ui.focus.a_2.b(intValue == 0 ? androidx.compose.ui.focus.a_2.b(modifier, this.focusRequester) : modifier, rowFocus));
            ChannelViewModel host = this.host;
            boolean changed = composer.f(host) | composer.h(channel);
            List related = this.related;
            boolean changed2 = changed | composer.h(related) | composer.f(query);
            Object rememberedValue2 = composer.O();
            // The LoadAction (kind 1) is rebuilt when the host, channel, related-list or query
            // check reports a change, or when nothing is stored yet.
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new LoadAction(host, channel, related, query, 1);
                composer.l0(rememberedValue2);
            }
            IptvScreenKt.ChannelCard(channel, position, nowNext, playing, (nb.a_2) rememberedValue2, rowModifier, notSearch, composer, 0);
            // Only the row whose id equals selectedKey builds the SuspendTask (kind 11). It is
            // rebuilt only when the focusedFlag check reports a change or nothing is stored yet.
            if (ob.j_2.c(id, this.selectedKey)) {
                composer.a0(-2093353795);
                androidx.compose.runtime.MutableState focusedFlag = this.focusedFlag;
                boolean changed3 = composer.f(focusedFlag);
                Object rememberedValue3 = composer.O();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new SuspendTask(rowFocus, focusedFlag, null, 11);
                    composer.l0(rememberedValue3);
                }
                b1.b_2.f(composer, unit, (nb.e_2) rememberedValue3);
            } else {
                composer.a0(-2135793353);
            }
            composer.p(false);
            composer.p(false);
            return unit;
        }
        composer.U();
        return unit;
    }
}
