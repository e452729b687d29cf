/*
 * Renders one channel card per list index: f reads the Channel at that index and forms a key from
 * the header's key, "|" and the channel id, which drives the card-state object, the focus callback
 * and the test tag. It looks up NowNext data by the channel's epg, checks favourite and selected
 * status, and computes the last flag for TvScreens.channelCard, which also receives two click
 * actions obtained through the composer. When the channel id matches playingId, a MultiStepTask
 * built with the same focus requester is passed to b1.b_2.f as well.
 */
package app.settings;

import java.util.List;
import java.util.Map;

import app.core.Channel;
import app.core.NowNext;
import app.update.MultiStepTask;
import app.ui7.InvokeCallback;
import o3.StringBuilderHelper;

public final class StreamCardItem implements nb.g_2 {
    /**
     * Indexed by list position in f; each element must be a Channel.
     */
    public final List items;
    /**
     * Only its key is read, as the prefix of both the card key and the test tag.
     */
    public final ChannelRow header;
    /**
     * May be null; then no b1.e_2 object is built and only the a0/p(false) pair runs for it.
     */
    public final Map cardStates;
    /**
     * Keyed by a channel's epg and consulted only when epg is non-null; a missing entry leaves
     * nowNext null.
     */
    public final Map posters;
    public final List favoriteIds;
    public final String selectedId;
    public final String countryCode;
    /**
     * onFocus, onSelect and onOpen are never called here; each is wrapped in an object that is
     * passed on.
     */
    public final nb.c_2 onFocus;
    public final nb.c_2 onSelect;
    public final nb.c_2 onOpen;
    public final String playingId;
    public final nb.a_2 onAction;

    public StreamCardItem(List items, ChannelRow header, Map cardStates, Map posters, List favoriteIds, String selectedId, String countryCode, nb.c_2 onFocus, nb.c_2 onSelect, nb.c_2 onOpen, String playingId, nb.a_2 onAction) {
        this.items = items;
        this.header = header;
        this.cardStates = cardStates;
        this.posters = posters;
        this.favoriteIds = favoriteIds;
        this.selectedId = selectedId;
        this.countryCode = countryCode;
        this.onFocus = onFocus;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.playingId = playingId;
        this.onAction = onAction;
    }

    @Override
    public final Object f(Object scope, Object index, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int indexValue = ((Number) index).intValue();
        b1.u composer = b1.u.of(composerArg);
        int changedValue = ((Number) changedArg).intValue();
        int dirty;
        if ((changedValue & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changedValue;
        } else {
            dirty = changedValue;
        }
        if ((changedValue & 0x30) == 0) {
            dirty |= composer.d(indexValue) ? 32 : 16;
        }
        // The dirty bits follow the same scheme as the video rows: with changedArg 0 and both
        // checks true, dirty is 4|32 = 36, and 36 & 0x93 is 0, not 146, so the second argument is
        // true.
        boolean shouldRun = composer.R(dirty & 1, (dirty & 0x93) != 146);
        kotlin.Unit unit = ya.x_2.a;
        if (shouldRun) {
            Channel channel = (Channel) this.items.get(indexValue);
            composer.a0(-432107679);
            Object cached = composer.O();
            Object empty = b1.n_2.a;
            androidx.compose.ui.focus.FocusRequester refresher = (androidx.compose.ui.focus.FocusRequester) (cached == empty ? a2.h0_2.y(composer) : cached);
            ChannelRow account = this.header;
            String accountId = account.key;
            String channelId = channel.id;
            String key = StringBuilderHelper.concat(accountId, "|", channelId);
            Map cardStates = this.cardStates;
            if (cardStates != null) {
                composer.a0(-432002931);
                // The b1.e_2 object is rebuilt when either check on cardStates or key is true, or
                // when composer.O() returns the sentinel; each rebuilt object gets the same
                // requester.
                boolean needsEffect = composer.h(cardStates) | composer.f(key);
                Object cached2 = composer.O();
                if (needsEffect || cached2 == empty) {
                    cached2 = new b1.e_2(cardStates, key, refresher, 1);
                    composer.l0(cached2);
                }
                b1.b_2.d(key, (nb.c_2) cached2, composer);
            } else {
                // The single p(false) below runs after either branch.
                composer.a0(-455937225);
            }
            composer.p(false);
            String epg = channel.epg;
            // A null epg skips the map lookup entirely.
            NowNext nowNext = epg != null ? (NowNext) this.posters.get(epg) : null;
            boolean contains = this.favoriteIds.contains(channelId);
            boolean isSelected = ob.j_2.c(channelId, this.selectedId);
            // The flag is true only when channel.geo holds, wb.t_2.X accepts region with "ES",
            // countryCode is non-null and countryCode is not exactly "ES" (equals is
            // case-sensitive); a null countryCode gives false.
            boolean focusable;
            String country;
            // Geo-restricted "ES" channel while the current country is known and differs.
            if (channel.geo && wb.t_2.X(channel.region, "ES") && (country = this.countryCode) != null && !country.equals("ES")) {
               focusable = true;
            } else {
                focusable = false;
            }
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.focus.a_2.b(n1.o_2.b, refresher);
            nb.c_2 onFocus = this.onFocus;
            boolean needsNew = composer.f(onFocus) | composer.f(key);
            Object cached3 = composer.O();
            if (needsNew || cached3 == empty) {
                cached3 = new b1.x0_2(22, onFocus, key);
                composer.l0(cached3);
            }
            // Tag example: header key "a" and channel id "7" give "card-a-7", with "-" where the
            // card key uses "|".
            androidx.compose.ui.Modifier cardModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.ui.focus.a_2.d(modifier, (nb.c_2) cached3), "card-" + accountId + "-" + channelId);
            nb.c_2 onSelect = this.onSelect;
            boolean changedSelect = composer.f(onSelect) | composer.h(channel);
            Object cached4 = composer.O();
            if (changedSelect || cached4 == empty) {
                // Kinds 1 and 2 select the InvokeCallback variants for onSelect and onOpen; each
                // is rebuilt when its callback check or the channel check is true.
                cached4 = new InvokeCallback(onSelect, channel, 1);
                composer.l0(cached4);
            }
            nb.a_2 onSelectAction = (nb.a_2) cached4;
            nb.c_2 onOpen = this.onOpen;
            boolean changedOpen = composer.f(onOpen) | composer.h(channel);
            Object cached5 = composer.O();
            if (changedOpen || cached5 == empty) {
                cached5 = new InvokeCallback(onOpen, channel, 2);
                composer.l0(cached5);
            }
            TvScreens.channelCard(channel, nowNext, contains, isSelected, onSelectAction, (nb.a_2) cached5, cardModifier, focusable, composer, 0);
            // Only a card whose id passes ob.j_2.c against playingId gets the MultiStepTask, which
            // is rebuilt only when the onAction check is true and is passed to b1.b_2.f with unit
            // as the second argument.
            if (ob.j_2.c(channelId, this.playingId)) {
                composer.a0(-431064034);
                nb.a_2 onAction = this.onAction;
                boolean changedAction = composer.f(onAction);
                Object cached6 = composer.O();
                if (changedAction || cached6 == empty) {
                    cached6 = new MultiStepTask(onAction, refresher, null, 9);
                    composer.l0(cached6);
                }
                b1.b_2.f(composer, unit, (kotlin.jvm.functions.Function2) cached6);
            } else {
                // Same a0 key as the null-cardStates branch.
                composer.a0(-455937225);
            }
            composer.p(false);
            // These two p(false) calls follow the a0 at the card start and the one from the
            // playing-check branch; the cardStates branch was already followed by its own
            // p(false).
            composer.p(false);
        } else {
            composer.U();
        }
        return unit;
    }
}
