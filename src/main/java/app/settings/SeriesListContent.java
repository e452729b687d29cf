/*
 * Composes the item at a given index of a lazy list in one of two modes, set by the constructor
 * used. Mode 0 shows an episode card, remembers its click action and focus requester, and hands
 * focus work to a task when that episode is the selected one. Mode 1 shows either a channel-group
 * row or a poster card. It passes the selected key on only when the rows say the key belongs to
 * that entry. Three fields hold different types per mode, so each branch casts them to what its
 * own constructor stored.
 */
package app.settings;

import app.core.Channel;
import app.iptv.Episode;
import app.iptv.Season;
import app.browse.BrowseRepository;
import app.update.MultiStepTask;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SeriesListContent implements nb.g_2 {
    /**
     * Set by the constructor: 0 for episodes, 1 for channel groups and posters.
     */
    public final int kind;
    public final List entries;
    public final String selectedKey;
    public final ChannelViewModel viewModel;
    /**
     * Holds a BrowseRepository in mode 0 and a State holding the progress Map in mode 1.
     */
    public final Object itemSource;
    /**
     * Holds a Season in mode 0 and a State holding a List in mode 1.
     */
    public final Object selectedSeason;
    /**
     * In mode 0, a MutableState of Boolean that asks for the first episode to be focused; in mode
     * 1, the State of the query String.
     */
    public final androidx.compose.runtime.State searchQuery;
    public final List rows;

    /**
     * Mode 1 constructor. The three State arguments go, in order, to itemSource, selectedSeason
     * and searchQuery.
     */
    public SeriesListContent(List entries, String selectedKey, ChannelViewModel viewModel, androidx.compose.runtime.State progressState, androidx.compose.runtime.State listState, androidx.compose.runtime.State queryState, List rows) {
        this.kind = 1;
        this.entries = entries;
        this.selectedKey = selectedKey;
        this.viewModel = viewModel;
        this.itemSource = progressState;
        this.selectedSeason = listState;
        this.searchQuery = queryState;
        this.rows = rows;
    }

    @Override
    public final Object f(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int index = ((Number) indexArg).intValue();
                b1.u composer = b1.u.of(composerArg);
                int changed = ((Number) changedArg).intValue();
                BrowseRepository repository = (BrowseRepository) this.itemSource;
                int dirty;
                // Unless the caller already supplied them, the scope bits become 4 or 2 and the
                // index bits 32 or 16, from the composer's checks.
                if ((changed & 6) == 0) {
                    dirty = (composer.f(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                boolean indexChanged = true;
                // Mask 147 keeps bits 0, 1, 4 and 7. It equals 146 only with bit 0 clear and bits
                // 1, 4 and 7 set, so scope and index are both marked unchanged, and that one case
                // is passed as false.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // In this mode entries must hold Episode objects; anything else fails the
                    // cast.
                    Episode episode = (Episode) this.entries.get(index);
                    composer.a0(-2064756702);
                    Object cachedFocus = composer.O();
                    Object empty = b1.n_2.a;
                    // The requester lives in the slot, so the same one serves every recomposition;
                    // only an empty slot gets a new one.
                    androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (cachedFocus == empty ? a2.h0_2.y(composer) : cachedFocus);
                    t7.l_2 cardShape = TvCardStyle.cardShape(null, composer, 1);
                    t7.h_2 cardColors = TvCardStyle.cardColors(1, composer, false);
                    t7.g_2 cardBorder = TvCardStyle.cardBorder(null, composer, 1);
                    t7.k_2 cardScale = t7.i_2.b(1.02F, 29);
                    // The card fills the width up to 1000, takes the remembered requester and is
                    // tagged with "episode-" plus the id.
                    androidx.compose.ui.Modifier cardModifier = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.d_2.r(androidx.compose.foundation.layout.d_2.d(n1.o_2.b,
                            1.0F), 0.0F, 1000, 1), focusRequester);
                    String episodeId = episode.id;
                    androidx.compose.ui.Modifier taggedModifier = o3.a_2.m("episode-", episodeId, cardModifier);
                    // The click action is rebuilt when repository, episode, viewModel, rows or
                    // index changed. The index term is true when the index bits read 32, or when
                    // they are unsettled and the composer's check on index reports a change.
                    boolean clickChanged = composer.f(repository) | composer.f(episode) | composer.f(this.viewModel) | composer.h(this.rows)
                            | (((dirty & 0x70 ^ 0x30) <= 32 || !composer.d(index)) && (dirty & 0x30) != 32 ? false : indexChanged);
                    Object cachedClick = composer.O();
                    if (clickChanged || cachedClick == empty) {
                        cachedClick = new EpisodeClickAction((BrowseRepository) this.itemSource, episode, this.viewModel, this.rows, index);
                        composer.l0(cachedClick);
                    }
                    // The card's content lambda is built from the episode on each composition.
                    e2.c_2.G((nb.a_2) cachedClick, taggedModifier, null, false, 0.0F, cardShape, cardColors, cardScale, cardBorder, null,
                            j1.g_2.e(-742100118, new f0.f2_2(3, episode), composer), composer, 0, 1564);
                    String key = this.selectedKey;
                    // A key starting with "episode/" is kept as given; any other key, or none, is
                    // replaced.
                    if (key == null || !key.startsWith("episode/")) {
                        // Without an explicit selection (or with the opened series' poster kept for the way back) the first episode is focused when requested.
                        if (index == 0 && (Boolean) ((androidx.compose.runtime.MutableState) this.searchQuery).getValue()) {
                            // Example: index 0, flag true, id "e7" gives "episode/e7", which then
                            // matches this card; the same state at index 1 gives null.
                            key = x0.r0.c("episode/", episodeId);
                        } else {
                            key = null;
                        }
                    }
                    // Only the card whose "episode/" key matches gets the task. The task is passed
                    // with the season number, and is rebuilt with the remembered requester only
                    // when repository changes.
                    if (ob.j_2.c(key, "episode/" + episodeId)) {
                        composer.a0(-2062698241);
                        Integer seasonNumber = ((Season) this.selectedSeason).number;
                        boolean repositoryChanged = composer.f(repository);
                        Object cachedEffect = composer.O();
                        if (repositoryChanged || cachedEffect == empty) {
                            cachedEffect = new MultiStepTask(repository, focusRequester, null, 13);
                            composer.l0(cachedEffect);
                        }
                        b1.b_2.f(composer, seasonNumber, (kotlin.jvm.functions.Function2) cachedEffect);
                    } else {
                        composer.a0(-2119669607);
                    }
                    // The first call closes the selection group, the second the item group opened
                    // at the top.
                    composer.p(false);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return ya.x_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int index = ((Number) indexArg).intValue();
                b1.u composer = b1.u.of(composerArg);
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.f(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // In this mode each entry is a ChannelGroup or a Posters; any other type ends
                    // in the throw below.
                    Keyed keyed = (Keyed) this.entries.get(index);
                    composer.a0(2119772447);
                    boolean isGroup = keyed instanceof ChannelGroup;
                    List rows = this.rows;
                    String key = this.selectedKey;
                    if (isGroup) {
                        composer.a0(-208713026);
                        ChannelGroup channelGroup = (ChannelGroup) keyed;
                        ArrayList channels = channelGroup.channels;
                        String groupKey = channelGroup.key;
                        String title = channelGroup.title;
                        ChannelRow row = new ChannelRow(groupKey, title, channels);
                        // The three State values are read during composition, so a change in any
                        // of them recomposes this item.
                        Map progress = (Map) ((androidx.compose.runtime.State) this.itemSource).getValue();
                        List list = (List) ((androidx.compose.runtime.State) this.selectedSeason).getValue();
                        String query = (String) this.searchQuery.getValue();
                        // The selection only applies to this row when one of its channels has the key and the key belongs to this group.
                        boolean found = false;
                        // A null key or an empty channel list leaves found false, which then
                        // clears the key.
                        if (key != null && !channels.isEmpty()) {
                            int size = channels.size();
                            for (int position = 0; position < size; position++) {
                                if (ob.j_2.c(((Channel) channels.get(position)).id, key)) {
                                    found = true;
                                    break;
                                }
                            }
                        }
                        // Example: key "c2" found among this group's channels keeps "c2" only if
                        // findItemKey maps it to groupKey; if it maps to another group, the row
                        // gets null.
                        if (!found || !ob.j_2.c(TvScreens.findItemKey(key, rows), groupKey)) {
                            key = null;
                        }
                        // onBack and the channel callback never change, so each is stored once and
                        // reused.
                        Object cachedBack = composer.O();
                        Object empty = b1.n_2.a;
                        if (cachedBack == empty) {
                            cachedBack = NoOpAction.INSTANCE;
                            composer.l0(cachedBack);
                        }
                        nb.a_2 onBack = (nb.a_2) cachedBack;
                        ChannelViewModel viewModel = this.viewModel;
                        boolean viewModelChanged = composer.f(viewModel);
                        // onSelect is rebuilt when the entry or the view model changes.
                        boolean selectChanged = composer.h(keyed) | viewModelChanged;
                        Object cachedSelect = composer.O();
                        if (selectChanged || cachedSelect == empty) {
                            cachedSelect = new KeyEventHandler(22, viewModel, channelGroup);
                            composer.l0(cachedSelect);
                        }
                        nb.c_2 onSelect = (nb.c_2) cachedSelect;
                        Object cachedCallback = composer.O();
                        if (cachedCallback == empty) {
                            cachedCallback = LambdaHelper.NO_OP_CALLBACK;
                            composer.l0(cachedCallback);
                        }
                        TvScreens.ChannelRow(row, progress, list, query, key, onBack, onSelect, (nb.c_2) cachedCallback, null, null, composer, 12779520, 768);
                        composer.p(false);
                    } else {
                        if (!(keyed instanceof Posters)) {
                            throw x0.r0.b(-208714908, composer, false);
                        }
                        composer.a0(-208692397);
                        Posters posters = (Posters) keyed;
                        // A poster card gets the key only when findItemKey maps it to this
                        // poster's key; otherwise it gets null.
                        TvScreens.cinemaCard(posters, key == null || !ob.j_2.c(TvScreens.findItemKey(key, rows), posters.key) ? null : key, composer, 0);
                        composer.p(false);
                    }
                    composer.p(false);
                } else {
                    composer.U();
                }
                return ya.x_2.a;
            }
        }
    }

    /**
     * Mode 0 constructor. focusFirst goes into searchQuery and the Season into selectedSeason.
     */
    public SeriesListContent(List entries, BrowseRepository itemSource, ChannelViewModel viewModel, List rows, String selectedKey, Season selectedSeason, androidx.compose.runtime.MutableState focusFirst) {
        this.kind = 0;
        this.entries = entries;
        this.itemSource = itemSource;
        this.viewModel = viewModel;
        this.rows = rows;
        this.selectedKey = selectedKey;
        this.selectedSeason = selectedSeason;
        this.searchQuery = focusFirst;
    }
}
