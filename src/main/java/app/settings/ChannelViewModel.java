/*
 * Holds the TV side's screen state and drives playback: which section shows, the zap list on the
 * shared player, and an optional multiview grid whose tiles each play on their own
 * PlayerController, cached by channel id. playChannel and updatePlayback tune the shared player
 * and record the section to return to, and stopPlayback and handleBack undo that step by step.
 * updateChannels changes the grid's channels, keeping itemCache in step before syncSelection
 * decides which tile is heard. guide and playerSession are built on first request and reused
 * afterwards.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ChannelViewModel {
    /**
     * Written only by openSearch; it is true unless bit 2 of that call's flags is set.
     */
    public boolean autoFocus;
    public app.browse.CatalogViewModel playerSession;
    public Object mediaSession;
    public Object uiSession;
    /**
     * Incremented before each notice in showMessage, so each notice gets a new id, starting at 1.
     */
    public long requestCounter;
    /**
     * Holds a channel id, not a display name: the grid tile whose player syncSelection leaves
     * audible.
     */
    public String currentChannelName;
    /**
     * Created by the first getGuide or viewModel call and shared by both afterwards.
     */
    public app.browse.BrowseRepository guide;
    public final app.di.PlayerHolder services;
    public final CoroutineScope scope;
    /**
     * The section shown; destination and currentDestination are this same object.
     */
    public final MutableState screen;
    public final MutableState page;
    /**
     * True while the full-screen player is shown: playChannel sets it, and stopPlayback and
     * direct-link plays clear it.
     */
    public final MutableState isLoading;
    /**
     * The Zapper holding the zap list and the current channel of the shared player.
     */
    public final MutableState playbackUiState;
    public final MutableState lastSelection;
    public final MutableState query;
    public final MutableState searchVersion;
    public final MutableState message;
    /**
     * Counts reloads of the shared player made in updatePlayback.
     */
    public final MutableState channelChangeCount;
    /**
     * The multiview grid as a ChannelSelection (tiles, which may be null, plus the focused index),
     * or null when no grid is open.
     */
    public final MutableState channelList;
    /**
     * Tile players keyed by channel id. updateChannels adds and releases them to match the grid,
     * and clearAndPlay releases them all.
     */
    public final SnapshotStateMap itemCache;
    /**
     * Counter that refresh raises by one.
     */
    public final MutableStateFlow refreshTrigger;
    /**
     * Catalog state per kind; playChannel and switchChannel read a Catalog from it only when the
     * value is a ReadyState.
     */
    public final StateFlow tvChannels;
    public final StateFlow radioChannels;
    // The same states under the names the guide, the player overlay and the content switch read.
    public final MutableState destination;
    public final MutableState currentDestination;
    public final MutableState zapCount;
    public final StateFlow<app.core.UiState<app.core.Catalog>> catalog;
    public final MutableState loading;
    /** The dialog open over the TV player (a PlayerDialog), or null; TvPlayerScreens.PlayerOverlay hides the zap hint while one is. */
    /** The section a channel was chosen in while its player shows, or null. */
    public NavigationDestination chosenIn;
    public final MutableState activeDialog = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public ChannelViewModel(app.di.PlayerHolder services, CoroutineScope scope) {
        ob.j_2.g(scope, "scope");
        this.services = services;
        this.scope = scope;
        this.screen = b1.b_2.u(NavigationDestination.TV);
        this.page = b1.b_2.u(Section.MAIN);
        this.isLoading = b1.b_2.u(Boolean.FALSE);
        this.playbackUiState = b1.b_2.u(new app.core.Zapper(za.s_2.k, null, null, "", 0L));
        this.lastSelection = b1.b_2.u(null);
        this.query = b1.b_2.u("");
        this.searchVersion = b1.b_2.u(0);
        this.message = b1.b_2.u(null);
        this.channelChangeCount = b1.b_2.u(0);
        this.channelList = b1.b_2.u(null);
        this.itemCache = new SnapshotStateMap();
        this.refreshTrigger = cc.o0_2.b(0);
        // channelStateFlow receives this while the fields assigned below are still null; the
        // fields above are already set.
        this.tvChannels = channelFlow(app.core.MediaType.TV);
        this.radioChannels = channelFlow(app.core.MediaType.RADIO);
        this.destination = this.screen;
        this.currentDestination = this.screen;
        this.zapCount = this.channelChangeCount;
        this.catalog = this.tvChannels;
        this.loading = this.isLoading;
    }

    // Bit 1 of flags drops the query, bit 2 turns off auto focus.
    public static void openSearch(ChannelViewModel channelViewModel, String query, int flags) {
        if ((flags & 1) != 0) {
            query = null;
        }
        boolean focus = (flags & 2) == 0;
        app.core.ChannelSelection selection = channelViewModel.getChannelList();
        MutableState searchVersion = channelViewModel.searchVersion;
        // Leaves the grid first. clearAndPlay(null) ends in stopPlayback, so the isLoading check
        // below then finds false.
        if (selection != null) {
            channelViewModel.clearAndPlay(null);
        }
        if ((Boolean) channelViewModel.isLoading.getValue()) {
            channelViewModel.stopPlayback();
        }
        // A null query (bit 1) keeps the last search text and its selection.
        if (query != null) {
            channelViewModel.query.setValue(query);
            channelViewModel.setSelection(null);
        }
        channelViewModel.autoFocus = focus;
        NavigationDestination navigationDestination = NavigationDestination.SEARCH;
        channelViewModel.screen.setValue(navigationDestination);
        // Raised on every call, so the value changes even when SEARCH was already shown.
        searchVersion.setValue(((Number) searchVersion.getValue()).intValue() + 1);
    }

    /**
     * Chooses the audible tile of the grid and sets every tile player's volume to match; it does
     * nothing when no grid is open.
     */
    public final void syncSelection() {
        app.core.ChannelSelection channelList = getChannelList();
        if (channelList != null) {
            List list = channelList.channels;
            // The focused tile may be empty (null). In that case the previous audible id stays, as
            // long as it is still shown.
            app.core.Channel channel = (app.core.Channel) list.get(channelList.index);
            if (channel != null) {
                this.currentChannelName = channel.id;
            }
            ArrayList mutableList = za.l_2.j0(list);
            boolean z = false;
            if (!mutableList.isEmpty()) {
                int size = mutableList.size();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        break;
                    }
                    Object next = mutableList.get(i);
                    i++;
                    if (ob.j_2.c(((app.core.Channel) next).id, this.currentChannelName)) {
                        z = true;
                        break;
                    }
                }
            }
            // If the remembered id is gone from the grid, the id of the channel that l0 picks from
            // the j0 list takes over.
            if (!z) {
                this.currentChannelName = ((app.core.Channel) za.l_2.l0(za.l_2.j0(list))).id;
            }
            // Sets volume 1 for the tile whose key equals currentChannelName and 0 for the rest.
            // With tiles A and C, and focus moved to an empty tile after A was heard, A stays at 1
            // and C at 0.
            for (Map.Entry entry : (Iterable<Map.Entry>) this.itemCache.entrySet()) {
                String key = (String) entry.getKey();
                ((app.playback.PlayerController) entry.getValue()).player.setVolume(ob.j_2.c(key, this.currentChannelName) ? 1.0f : 0.0f);
            }
        }
    }

    public final StateFlow channelFlow(app.core.MediaType kind) {
        return ActionHandlerKt.channelStateFlow(this, kind);
    }

    /**
     * Closes the grid. Every tile player is released before the map is emptied, so no controller
     * leaves it unreleased; then channel plays full-screen, or playback stops when channel is
     * null.
     */
    public final void clearAndPlay(app.core.Channel channel) {
        SnapshotStateMap playerCache = this.itemCache;
        Iterator it = playerCache.values().iterator();
        while (true) {
            Iterator valueIterator = it;
            if (!valueIterator.hasNext()) {
                break;
            } else {
                ((app.playback.PlayerController) valueIterator.next()).release();
            }
        }
        playerCache.clear();
        this.channelList.setValue(null);
        if (channel != null) {
            playChannel(channel, za.s_2.k, null);
        } else {
            stopPlayback();
        }
    }

    /**
     * Stops the session and the shared player and leaves the player screen.
     */
    public final void stopPlayback() {
        app.browse.CatalogViewModel catalogViewModel = this.playerSession;
        if (catalogViewModel != null) {
            catalogViewModel.stopPlayback();
        }
        this.isLoading.setValue(Boolean.FALSE);
        app.core.Zapper playbackUiState = getPlaybackUiState();
        playbackUiState.getClass();
        this.playbackUiState.setValue(app.core.Zapper.copy(playbackUiState, null, null, null, "", 0L, 23));
        app.core.Channel current = getPlaybackUiState().current;
        // Read after the copy above, so current is whatever that copy kept. A RADIO channel leaves
        // the shared player without a reset; any other kind, or no channel, resets it.
        if ((current != null ? current.kind : null) != app.core.MediaType.RADIO) {
            ((app.playback.PlayerController) this.services.player).reset();
        }
        // Back to the section the channel was chosen in, unless another section was opened meanwhile.
        NavigationDestination back = this.chosenIn;
        this.chosenIn = null;
        // It returns only while the screen still shows TV or RADIO, the sections playChannel and
        // updatePlayback switch to. chosenIn is cleared either way.
        if (back != null && (this.screen.getValue() == NavigationDestination.TV || this.screen.getValue() == NavigationDestination.RADIO)) {
            this.screen.setValue(back);
        }
    }

    public final app.core.ChannelSelection getChannelList() {
        return (app.core.ChannelSelection) this.channelList.getValue();
    }

    public final app.core.Zapper getPlaybackUiState() {
        return (app.core.Zapper) this.playbackUiState.getValue();
    }

    /**
     * Built once, from the first service given. Later calls return that repository whatever
     * service they pass, and viewModel shares the same field.
     */
    public final app.browse.BrowseRepository getGuide(app.iptv.PlaylistSource service) {
        ob.j_2.g(service, "service");
        app.browse.BrowseRepository browseRepository = this.guide;
        if (browseRepository != null) {
            return browseRepository;
        }
        ChannelAddedHandler guideCallback = new ChannelAddedHandler(this, 1);
        app.browse.BrowseRepository browseRepository2 = new app.browse.BrowseRepository(service, this.scope, guideCallback, 8);
        this.guide = browseRepository2;
        return browseRepository2;
    }

    /**
     * Moves grid focus to the nearest tile in direction, judged by tile rectangles from the layout
     * that LAYOUTS holds for the tile count. It does nothing when no grid is open.
     */
    public final void navigate(app.core.Direction direction) {
        app.core.ChannelSelection selection = getChannelList();
        if (selection == null) {
            return;
        }
        List channels = selection.channels;
        Object layoutTable = app.core.ChannelSelection.LAYOUTS;
        List layouts = (List) za.w_2.w(channels.size(), (Map) layoutTable);
        int index = selection.index;
        app.core.Bounds current = (app.core.Bounds) layouts.get(index);
        Iterable candidates = (List) za.w_2.w(channels.size(), (Map) layoutTable);
        ob.j_2.g(candidates, "<this>");
        ArrayList arrayList = new ArrayList();
        Iterator it = candidates.iterator();
        ob.j_2.g(it, "iterator");
        int i = 0;
        while (it.hasNext()) {
            int i2 = i + 1;
            if (i < 0) {
                android.support.v4.media.session.b_2.R();
                throw null;
            }
            Object next = it.next();
            kotlin.collections.IndexedValue indexedValue = new kotlin.collections.IndexedValue(i, next);
            app.core.Bounds bounds = (app.core.Bounds) next;
            // The focused tile is never a candidate. A tile qualifies only if it lies wholly on
            // the chosen side, with 0.001 of slack so that tiles sharing an edge count: for
            // ordinal 0, a tile at left 0 with width 0.5 qualifies against current.left 0.5.
            if (i != index) {
                int iOrdinal = direction.ordinal();
                if (iOrdinal == 0) {
                    if (bounds.left + bounds.width <= current.left + 0.001f) {
                        arrayList.add(indexedValue);
                    }
                } else if (iOrdinal == 1) {
                    if (bounds.left >= current.left + current.width - 0.001f) {
                        arrayList.add(indexedValue);
                    }
                } else if (iOrdinal == 2) {
                    if (bounds.top + bounds.height <= current.top + 0.001f) {
                        arrayList.add(indexedValue);
                    }
                } else if (iOrdinal == 3) {
                    if (bounds.top >= current.top + current.height - 0.001f) {
                        arrayList.add(indexedValue);
                    }
                } else {
                    throw new b5.v0();
                }
            }
            i = i2;
        }
        // The smallest candidate under this comparator wins: two BoundsSelector keys built from
        // direction and current, then SortKeyLambda(6). On equal keys the scan keeps the earlier
        // element.
        java.util.Comparator comparator = r9.i_2.i(new app.core.BoundsSelector(direction, current, 0), new app.core.BoundsSelector(direction, current, 1), new app.lambdas.SortKeyLambda(6));
        Iterator it2 = arrayList.iterator();
        Object minimum;
        if (!it2.hasNext()) {
            minimum = null;
        } else {
            minimum = it2.next();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                if (comparator.compare(minimum, next2) > 0) {
                    minimum = next2;
                }
            }
        }
        kotlin.collections.IndexedValue indexedValue2 = (kotlin.collections.IndexedValue) minimum;
        // With no candidate, the same selection is set back and syncSelection still runs.
        app.core.ChannelSelection nextSelection = indexedValue2 != null ? app.core.ChannelSelection.copy$default(selection, null, indexedValue2.getIndex(), 1) : selection;
        this.channelList.setValue(nextSelection);
        syncSelection();
    }

    /**
     * Wraps args in a list and posts a TvNotice. The fresh id makes two otherwise identical
     * notices differ.
     */
    public final void showMessage(int idx, Object... args) {
        List list = za.k_2.g0(args);
        long id = this.requestCounter += 1L;
        this.message.setValue(new TvNotice(idx, id, list));
    }

    /**
     * Sets playWhenReady to the opposite of b on every tile player, so true pauses them all; the
     * shared player is untouched.
     */
    public final void setItemsPaused(boolean b) {
        Iterator it = this.itemCache.values().iterator();
        while (true) {
            Iterator valueIterator = it;
            if (!valueIterator.hasNext()) {
                return;
            } else {
                ((app.playback.PlayerController) valueIterator.next()).player.setPlayWhenReady(!b);
            }
        }
    }

    /**
     * Plays channel full-screen with a zap list, or hands a direct-link channel to UrlOpener
     * instead. from is used only when the channel is missing from its kind's catalog, and rowKey
     * goes into the new FocusTarget.
     */
    public final void playChannel(app.core.Channel channel, List from, String rowKey) {
        ob.j_2.g(channel, "channel");
        String id = channel.id;
        ob.j_2.g(from, "from");
        // Direct-link channels never tune: the shared player is reset, isLoading stays false and
        // the link is tracked under the channel's name.
        if (app.util.ChannelLinks.directUrl(channel) != null) {
            setSelection(new FocusTarget(id, rowKey));
            String strDirectUrl = app.util.ChannelLinks.directUrl(channel);
            if (strDirectUrl == null) {
                return;
            }
            ((app.playback.PlayerController) this.services.player).reset();
            this.isLoading.setValue(Boolean.FALSE);
            app.ui6.UrlOpener.trackLink(channel.name, strDirectUrl);
            return;
        }
        app.core.MediaType kind = channel.kind;
        ob.j_2.g(kind, "kind");
        // The zap list starts as every track of the kind's catalog. When the state is no
        // ReadyState, or its value is null, za.s_2.k is used instead.
        Object value = (kind == app.core.MediaType.TV ? this.tvChannels : this.radioChannels).getValue();
        app.core.ReadyState readyState = value instanceof app.core.ReadyState ? (app.core.ReadyState) value : null;
        List listCollectTracks = null;
        if (readyState != null) {
            app.core.Catalog catalog = (app.core.Catalog) readyState.value;
            if (catalog != null) {
                listCollectTracks = catalog.collectTracks();
            }
        }
        if (listCollectTracks == null) {
            listCollectTracks = za.s_2.k;
        }
        boolean z = false;
        if (!listCollectTracks.isEmpty()) {
            Iterator it = listCollectTracks.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (ob.j_2.c(((app.core.Channel) it.next()).id, id)) {
                    z = true;
                    break;
                }
            }
        }
        // If the catalog lacks the channel, from is used when it holds it; otherwise a list built
        // by J from the channel is used.
        if (!z) {
            boolean inFrom = false;
            if (!from.isEmpty()) {
                Iterator it2 = from.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    if (ob.j_2.c(((app.core.Channel) it2.next()).id, id)) {
                        inFrom = true;
                        break;
                    }
                }
            }
            listCollectTracks = inFrom ? from : android.support.v4.media.session.b_2.J(channel);
        }
        setSelection(new FocusTarget(id, rowKey));
        app.core.Zapper playbackUiState = getPlaybackUiState();
        playbackUiState.getClass();
        // updatePlayback runs while isLoading still has its old value, so on a first play it does
        // not switch the screen itself.
        updatePlayback(app.core.Zapper.copy(playbackUiState, listCollectTracks, null, null, null, 0L, 30).tuneTo(channel));
        // Back from the player (stopPlayback) returns to the section the channel was chosen in.
        if (!(Boolean) this.isLoading.getValue()) this.chosenIn = (NavigationDestination) this.screen.getValue();
        // Set after chosenIn is captured. On a zap inside the player isLoading is already true, so
        // the section the channel was first chosen in is kept.
        this.isLoading.setValue(Boolean.TRUE);
        // The player shows in its kind's section (ChannelsScreen), so a channel chosen in IPTV, the guide, search or Bellebex is watched there.
        this.screen.setValue(kind == app.core.MediaType.RADIO ? NavigationDestination.RADIO : NavigationDestination.TV);
    }

    /**
     * Applies action to the grid and reconciles itemCache with the result. With no grid, or when
     * the action returns an equal selection, nothing changes.
     */
    public final void updateChannels(nb.c_2 action) {
        app.core.ChannelSelection channelList = getChannelList();
        if (channelList == null) {
            return;
        }
        app.core.ChannelSelection updated = (app.core.ChannelSelection) action.a(channelList);
        if (ob.j_2.c(updated, channelList)) {
            return;
        }
        ArrayList visible = za.l_2.j0(updated.channels);
        ArrayList ids = new ArrayList(za.m_2.Z(visible, 10));
        int size = visible.size();
        int i = 0;
        while (i < size) {
            Object next = visible.get(i);
            i++;
            ids.add(((app.core.Channel) next).id);
        }
        // Ids of all tiles in the new grid. A channel shown twice shares one player, because the
        // map is keyed by id.
        Set setSet = za.l_2.J0(ids);
        SnapshotStateMap playerCache = this.itemCache;
        Set keySet = playerCache.keySet();
        ArrayList arrayList = new ArrayList();
        Iterator it = keySet.iterator();
        while (true) {
            Iterator keyIterator = it;
            if (!keyIterator.hasNext()) {
                break;
            }
            Object next = keyIterator.next();
            if (!setSet.contains((String) next)) {
                arrayList.add(next);
            }
        }
        // Players whose id left the grid are removed and released first; then each new id gets a
        // controller loaded with its channel. Going from [A,B] to [A,C] releases B, creates C and
        // leaves A's player untouched.
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            app.playback.PlayerController removed = (app.playback.PlayerController) playerCache.remove((String) it2.next());
            if (removed != null) {
                removed.release();
            }
        }
        Iterator it3 = za.l_2.j0(updated.channels).iterator();
        while (it3.hasNext()) {
            app.core.Channel channel = (app.core.Channel) it3.next();
            if (!playerCache.containsKey(channel.id)) {
                String str = channel.id;
                app.playback.PlayerController controller = this.services.createController();
                controller.loadChannel(channel);
                playerCache.put(str, controller);
            }
        }
        // Published only once the map matches, and then syncSelection sets the volumes for it.
        this.channelList.setValue(updated);
        syncSelection();
    }

    /** Opens the multiview grid with the tuned channel in its first tile (a new tile player for it, as updateChannels makes). */
    public final void openMultiview() {
        app.core.Channel current = getPlaybackUiState().current;
        if (current == null || getChannelList() != null) {
            return;
        }
        // The tiles play on their own players: the full-screen player stops while the grid is shown.
        ((app.playback.PlayerController) this.services.player).reset();
        // An empty grid is set first, because updateChannels returns at once while the grid is
        // null. The single-tile grid then differs from it, so its player gets created.
        this.channelList.setValue(new app.core.ChannelSelection(0, java.util.Collections.emptyList()));
        updateChannels(selection -> new app.core.ChannelSelection(0, java.util.Collections.singletonList(current)));
    }

    /** updateChannels under the name the multiview actions (RemoveChannelAction) call it by. */
    public final void dispatch(nb.c_2 action) {
        updateChannels(action);
    }

    public final void refresh() {
        // The lists are read once a region; a refresh asks the hub again.
        this.services.catalogs.expire();
        MutableStateFlow trigger = this.refreshTrigger;
        trigger.setValue(((Number) trigger.getValue()).intValue() + 1);
    }

    public final void setSelection(FocusTarget focusTarget) {
        this.lastSelection.setValue(focusTarget);
    }

    /**
     * Built on the first call with these services and TvActionDispatcher(this, 5); later calls
     * return it and ignore their arguments.
     */
    public final app.browse.CatalogViewModel getOrCreatePlayerSession(app.vod.CatalogRepository shelfRepository, app.vod.PlaybackTracker recentlyWatchedService, app.iptv.TransferClient transfer, app.vod.DownloadController downloadManager, app.vod.TraktSyncManager watchProgressTraktSync) {
        ob.j_2.g(transfer, "transfer");
        app.browse.CatalogViewModel catalogViewModel = this.playerSession;
        if (catalogViewModel != null) {
            return catalogViewModel;
        }
        TvActionDispatcher tvActionDispatcher = new TvActionDispatcher(this, 5);
        app.browse.CatalogViewModel catalogViewModel2 = new app.browse.CatalogViewModel(shelfRepository, recentlyWatchedService, transfer, this.scope, tvActionDispatcher, downloadManager, watchProgressTraktSync);
        this.playerSession = catalogViewModel2;
        return catalogViewModel2;
    }

    // Moves the tile at the focused index to the next or previous playable TV channel that is not shown yet.
    public final void switchChannel(boolean b) {
        app.core.ChannelSelection channelList = getChannelList();
        if (channelList == null) {
            return;
        }
        int index = channelList.index;
        List channels = channelList.channels;
        app.core.Channel current = (app.core.Channel) channels.get(index);
        if (current == null) {
            return;
        }
        Object value = this.tvChannels.getValue();
        app.core.ReadyState readyState = value instanceof app.core.ReadyState ? (app.core.ReadyState) value : null;
        app.core.Catalog catalog;
        Iterable tracks;
        if (readyState != null && (catalog = (app.core.Catalog) readyState.value) != null) {
            tracks = catalog.collectTracks();
        } else {
            tracks = null;
        }
        Iterable allTracks = tracks == null ? za.s_2.k : tracks;
        // Direct-link channels are skipped, because they never tune.
        ArrayList playable = new ArrayList();
        for (Object track : allTracks) {
            if (app.util.ChannelLinks.directUrl((app.core.Channel) track) == null) {
                playable.add(track);
            }
        }
        int position = -1;
        int size = playable.size();
        for (int i = 0; i < size; i++) {
            if (ob.j_2.c(((app.core.Channel) playable.get(i)).id, current.id)) {
                position = i;
                break;
            }
        }
        // The focused channel must itself be in the playable list; otherwise nothing moves.
        if (position < 0) {
            return;
        }
        ArrayList visible = za.l_2.j0(channels);
        ArrayList ids = new ArrayList(za.m_2.Z(visible, 10));
        int visibleSize = visible.size();
        int j = 0;
        while (j < visibleSize) {
            Object next = visible.get(j);
            j++;
            ids.add(((app.core.Channel) next).id);
        }
        Set shownIds = za.l_2.J0(ids);
        int step = b ? 1 : -1;
        app.core.Channel channelClosestTo = null;
        Iterator it = za.l_2.e0(za.x_2.T(1, playable.size())).iterator();
        while (it.hasNext()) {
            // Offset k lands on floorMod(k*step + position, size), which wraps both ways: with 5
            // playable channels, position 4 and forward, k=1 gives 0; with position 0 and
            // backward, k=1 gives 4. The first candidate not already shown in a tile is taken.
            app.core.Channel candidate = (app.core.Channel) playable.get(Math.floorMod(((Integer) it.next()).intValue() * step + position, playable.size()));
            if (!shownIds.contains(candidate.id)) {
                channelClosestTo = candidate;
                break;
            }
        }
        if (channelClosestTo == null) {
            return;
        }
        // Goes through updateChannels, so the player cache follows the replaced tile.
        updateChannels(new app.dispatch.IndexedLambda(index, channelClosestTo, 3));
    }

    /**
     * Stores next as the zap state and loads its current channel on the shared player when that
     * differs from what plays.
     */
    public final void updatePlayback(app.core.Zapper zapper) {
        app.di.PlayerHolder services = this.services;
        app.playback.PlayerController player = (app.playback.PlayerController) services.player;
        ob.j_2.g(zapper, "next");
        app.core.Zapper zapper2 = getPlaybackUiState();
        app.core.Channel current = zapper2.current;
        app.core.Channel current2 = zapper.current;
        // Without a current channel, next is only stored.
        if (current2 == null) {
            this.playbackUiState.setValue(zapper);
            return;
        }
        String id = current2.id;
        // A direct-link current channel is not stored. The old state takes next's channel list and
        // the same copy stopPlayback makes, then the player resets and the link goes to UrlOpener.
        if (app.util.ChannelLinks.directUrl(current2) != null) {
            List list = zapper.channels;
            ob.j_2.g(list, "list");
            app.core.Zapper zapperCopy = app.core.Zapper.copy(zapper2, list, null, null, null, 0L, 30);
            this.playbackUiState.setValue(app.core.Zapper.copy(zapperCopy, null, null, null, "", 0L, 23));
            String strDirectUrl = app.util.ChannelLinks.directUrl(current2);
            if (strDirectUrl == null) {
                return;
            }
            ((app.playback.PlayerController) services.player).reset();
            this.isLoading.setValue(Boolean.FALSE);
            app.ui6.UrlOpener.trackLink(current2.name, strDirectUrl);
            return;
        }
        this.playbackUiState.setValue(zapper);
        // The player shows in its kind's section (as playChannel sets it), so a zap to a channel of the other kind keeps it.
        if ((Boolean) this.isLoading.getValue()) this.screen.setValue(current2.kind == app.core.MediaType.RADIO ? NavigationDestination.RADIO : NavigationDestination.TV);
        boolean unchanged = false;
        // The player skips the reload only when both the previous current channel and the player's
        // own state already have this id. If just one of them matches, the channel reloads.
        if (ob.j_2.c(id, current != null ? current.id : null)) {
            app.core.Channel playing = ((app.core.PlaybackState2) player.state.getValue()).channel;
            if (ob.j_2.c(playing != null ? playing.id : null, id)) {
                unchanged = true;
            }
        }
        if (!unchanged) {
            app.browse.CatalogViewModel catalogViewModel = this.playerSession;
            app.browse.PlaybackStatus playbackStatus;
            String statusId;
            if (catalogViewModel != null && (playbackStatus = catalogViewModel.getPlaybackStatus()) != null) {
                statusId = playbackStatus.channel.id;
            } else {
                statusId = null;
            }
            // If the session's status is for another channel, or it has no status, the session is
            // stopped.
            if (!ob.j_2.c(statusId, id)) {
                app.browse.CatalogViewModel catalogViewModel2 = this.playerSession;
                if (catalogViewModel2 != null) {
                    catalogViewModel2.stopPlayback();
                }
            } else {
                // Its status is this channel: the offered next episode starts (a zap to it), so its up-next card goes.
                catalogViewModel.setNextEpisodePrompt(null);
            }
            player.loadChannel(current2);
            // Channels tagged vod start no LastChannelTask, but every reload still raises
            // channelChangeCount.
            if (!current2.tags.contains("vod")) {
                zb.a0_2.u(this.scope, null, new LastChannelTask(this, current2), 3);
            }
            this.channelChangeCount.setValue(((Number) this.channelChangeCount.getValue()).intValue() + 1);
        }
        // The selection moves to the tuned id and keeps the previous row key.
        FocusTarget lastSelection = (FocusTarget) this.lastSelection.getValue();
        setSelection(new FocusTarget(id, lastSelection != null ? lastSelection.rowKey : null));
    }

    // ---- The controller's actions under the names its other callers use (it is the TV controller
    // of the guide, the player overlay, the key handlers and the multiview screen). ----

    public final void play(app.core.Channel channel, List channels) {
        playChannel(channel, channels, null);
    }

    public final void retry() {
        refresh();
    }

    public final app.core.ChannelSelection currentSelection() {
        return getChannelList();
    }

    /** Leaves the grid for channel alone (or stops, without one). */
    public final void select(app.core.Channel channel) {
        clearAndPlay(channel);
    }

    public final void move(app.core.Direction direction) {
        navigate(direction);
    }

    public final void step(boolean forward) {
        switchChannel(forward);
    }

    public final app.core.Zapper getZapper() {
        return getPlaybackUiState();
    }

    /**
     * setZapper and applyPlaybackState both go through updatePlayback, so setting the zapper can
     * reload the player.
     */
    public final void setZapper(app.core.Zapper zapper) {
        updatePlayback(zapper);
    }

    public final void applyPlaybackState(app.core.Zapper zapper) {
        updatePlayback(zapper);
    }

    /** Why the TV catalog could not be loaded, or null while it loads or once it has loaded. */
    public final Throwable getError() {
        Object state = this.tvChannels.getValue();
        return state instanceof app.core.FailedState ? ((app.core.FailedState) state).error : null;
    }

    /**
     * The IPTV browse state the TV's IPTV screens show (IptvScreenKt): the playlists of the app's
     * IPTV repository. It is the same cached object getGuide hands out.
     */
    public final app.browse.BrowseRepository viewModel(android.content.Context context) {
        // The context is used only when no guide exists yet.
        app.browse.BrowseRepository browseRepository = this.guide;
        if (browseRepository == null) {
            browseRepository = new app.browse.BrowseRepository(app.update.AppContainer.INSTANCE.getIptvRepository(context), this.scope,
                    new ChannelAddedHandler(this, 1), 8);
            this.guide = browseRepository;
        }
        return browseRepository;
    }

    /** handleBack with its default target (bit 1 of mask): the TV section. */
    public static void handleBack$default(ChannelViewModel channelViewModel, NavigationDestination target, int mask) {
        if ((mask & 1) != 0) {
            target = NavigationDestination.TV;
        }
        channelViewModel.handleBack(target);
    }

    /**
     * Back at the TV root, one step at a time: it leaves the multiview grid first, then the player
     * (isLoading is true while it is shown), then returns to target.
     */
    public final void handleBack(NavigationDestination target) {
        if (getChannelList() != null) {
            clearAndPlay(null);
        } else if ((Boolean) this.isLoading.getValue()) {
            stopPlayback();
        } else {
            this.screen.setValue(target);
        }
    }
}
