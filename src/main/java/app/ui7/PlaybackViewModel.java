/*
 * Keeps the shell's navigation and playback state in Compose mutable states and drives the player
 * held by host. That state covers the current place, search text, menu, loading, fullscreen, seek
 * position, PiP and the channel list. selectChannel and switchChannel both load a channel into the
 * PlayerController and, for non-vod channels, launch an ItemRequester in scope. selectChannel also
 * rewrites the channel list that switchChannel later steps through. The CatalogViewModel is
 * created only by getOrCreatePlayer and is null until then, so each use of player here checks for
 * null.
 */
package app.ui7;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.browse.CatalogViewModel;
import app.browse.PlaybackStatus;
import app.core.Channel;
import app.core.MediaType;
import app.core.PlaybackState2;
import app.torbevo.ListViewModel;
import app.defaults.CollectionsKt;
import app.defaults.EmptyLists;
import app.iptv.TransferClient;
import app.playback.PlayerController;
import app.state.ComposerUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import app.ui6.ChannelInfo;
import app.ui6.UrlOpener;
import app.vod.CatalogRepository;
import app.vod.DownloadController;
import app.vod.PlaybackTracker;
import app.vod.TraktSyncManager;
import checks.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtilsKt;
import app.util.ChannelLinks;
import app.di.PlayerHolder;
import app.browse.BrowseRepository;

public final class PlaybackViewModel {

    public final PlayerHolder host;
    public final CoroutineScope scope;
    public CatalogViewModel player;
    /**
     * Id of the channel last loaded by selectChannel or switchChannel. It is separate from
     * searchTextState, which is what getSearchText and setSearchText use.
     */
    public String searchText;
    public BrowseRepository channelSource;
    public ChannelInfo channelInfo;
    public ListViewModel selectedChannel;
    /**
     * Starts as TV; selectPlace overwrites it only when moving into CARRETERA from another place.
     */
    public MainMenuItem lastPlace;

    public final MutableState placeState;
    public final MutableState searchTextState;
    public final MutableState menuOpenState;
    public final MutableState loadingState;
    public final MutableState fullscreenState;
    public final MutableState seekPositionState;
    public final MutableState pipState;
    /**
     * Channels that switchChannel steps through. selectChannel replaces the list, and it starts as
     * EmptyLists.EMPTY.
     */
    public final MutableState channelListState;

    public PlaybackViewModel(PlayerHolder host, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.host = host;
        this.scope = scope;
        this.placeState = ComposerUtils.mutableStateOf(MainMenuItem.TV);
        this.searchTextState = ComposerUtils.mutableStateOf("");
        this.lastPlace = MainMenuItem.TV;
        this.menuOpenState = ComposerUtils.mutableStateOf(false);
        this.loadingState = ComposerUtils.mutableStateOf(false);
        this.fullscreenState = ComposerUtils.mutableStateOf(false);
        this.seekPositionState = ComposerUtils.mutableStateOf(null);
        this.pipState = ComposerUtils.mutableStateOf(false);
        this.channelListState = ComposerUtils.mutableStateOf(EmptyLists.EMPTY);
        // The aliases are the same state objects: panelVisible is menuOpenState, overlayVisible is
        // loadingState, expanded is fullscreenState, browsing is pipState and countdown is
        // seekPositionState. A write through either name is therefore seen by both. They must be
        // assigned after the states they point to.
        this.panelVisible = (SnapshotMutableState) this.menuOpenState;
        this.overlayVisible = (SnapshotMutableState) this.loadingState;
        this.expanded = this.fullscreenState;
        this.browsing = this.pipState;
        this.countdown = this.seekPositionState;
    }

    // The same states under the names the phone shell reads: the side panel (TV player), the media
    // overlay (radio and VOD), the expanded player, browsing in landscape, and the countdown.
    public final SnapshotMutableState panelVisible;
    public final SnapshotMutableState overlayVisible;
    public final MutableState expanded;
    public final MutableState browsing;
    public final MutableState countdown;

    public final MainMenuItem section() {
        return getPlace();
    }

    public final MainMenuItem getSelectedItem() {
        return getPlace();
    }

    public final MainMenuItem currentDestination() {
        return getPlace();
    }

    public final String query() {
        return getSearchText();
    }

    public final void selectSection(MainMenuItem place) {
        selectPlace(place);
    }

    /**
     * Unlike selectSection and selectMenu, this goes straight to setPlace, so it neither records
     * lastPlace nor clears the search text.
     */
    public final void selectItem(MainMenuItem place) {
        setPlace(place);
    }

    public final void selectMenu(MainMenuItem place) {
        selectPlace(place);
    }

    public final void play(Channel channel, List from) {
        selectChannel(channel, from);
    }

    public final void setTvVisible(boolean value) {
        setMenuOpen(value);
    }

    public final void setMediaVisible(boolean value) {
        setLoading(value);
    }

    public final MainMenuItem getPlace() {
        return (MainMenuItem) this.placeState.getValue();
    }

    public final void setPlace(MainMenuItem value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.placeState.setValue(value);
    }

    public final String getSearchText() {
        return (String) this.searchTextState.getValue();
    }

    public final void setSearchText(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.searchTextState.setValue(value);
    }

    public final void selectPlace(MainMenuItem place) {
        Intrinsics.checkNotNullParameter(place, "place");
        // Example: moving from TV to CARRETERA stores TV in lastPlace. Selecting CARRETERA again
        // while already there keeps the earlier value instead of overwriting it with CARRETERA.
        if (place == MainMenuItem.CARRETERA && this.getPlace() != MainMenuItem.CARRETERA) {
            this.lastPlace = this.getPlace();
        }
        this.setPlace(place);
        // The search text is cleared on every call, even when the place does not change.
        this.setSearchText("");
    }

    public final void selectChannel(Channel channel, List from) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        String id = channel.id;
        Intrinsics.checkNotNullParameter(from, "from");
        String externalUrl = ChannelLinks.directUrl(channel);
        // A channel with a direct URL is not played in the app. Playback is reset, the link goes
        // to UrlOpener.trackLink, and the channel list, searchText and loaded channel stay as they
        // were.
        if (externalUrl != null) {
            this.resetPlayback();
            UrlOpener.trackLink(channel.name, externalUrl);
            return;
        }
        CatalogViewModel catalogViewModel = this.player;
        PlaybackStatus status;
        String idOfPlaying;
        // idOfPlaying is null when there is no CatalogViewModel or it reports no status, so the
        // call then takes the different-channel branch for any non-null id.
        if (catalogViewModel != null && (status = catalogViewModel.getPlaybackStatus()) != null) {
            idOfPlaying = status.channel.id;
        } else {
            idOfPlaying = null;
        }
        if (!Intrinsics.areEqual(idOfPlaying, id)) {
            // A different channel stops the catalog player's current playback before the new
            // channel is loaded; with no player, nothing is stopped.
            CatalogViewModel catalogViewModel2 = this.player;
            if (catalogViewModel2 != null) {
                catalogViewModel2.stopPlayback();
            }
        } else if (catalogViewModel != null) {
            // The offered next episode is chosen (from the episode list), so its up-next offer goes.
            catalogViewModel.setNextEpisodePrompt(null);
        }
        this.searchText = id;
        // Only channels of from without a direct URL are kept, so link-only entries are not
        // offered for switching by this call.
        ArrayList playable = new ArrayList<>();
        List listF = playable;
        Iterator iterator = from.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (ChannelLinks.directUrl((Channel) next) == null) {
                playable.add(next);
            }
        }
        MutableState mutableValue = this.channelListState;
        // Example: from holds only link channels, so playable is empty and the previous list is
        // checked for the selected id. If the id is absent, the list becomes the value b_2.J
        // returns for this channel.
        if (playable.isEmpty()) {
            // Keep the current list only when it already holds the selected channel
            List current = (List) mutableValue.getValue();
            boolean containsChannel = false;
            if (!current.isEmpty()) {
                Iterator it = current.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual(((Channel) it.next()).id, id)) {
                        containsChannel = true;
                        break;
                    }
                }
            }
            listF = containsChannel ? current : android.support.v4.media.session.b_2.J(channel);
        }
        mutableValue.setValue(listF);
        ((PlayerController) this.host.player).loadChannel(channel);
        // Channels tagged "vod" skip the ItemRequester coroutine. All others get one launched in
        // scope, and this method does not wait for it.
        if (!channel.tags.contains("vod")) {
            ItemRequester request = new ItemRequester(this, channel);
            CoroutineUtilsKt.launch(this.scope, null, request, 3);
        }
        // Only MediaType.TV opens the side menu; other kinds leave the menu state as it was.
        if (channel.kind == MediaType.TV) {
            this.setMenuOpen(true);
        }
    }

    public final void setMenuOpen(boolean value) {
        this.menuOpenState.setValue(value);
    }

    public final void setLoading(boolean value) {
        this.loadingState.setValue(value);
    }

    public final void setSeekPosition(Long value) {
        this.seekPositionState.setValue(value);
    }

    /**
     * Clears the seek position, stops the catalog player if one exists, and resets the
     * PlayerController. It then closes the menu, loading and fullscreen flags; pipState and the
     * channel list are kept.
     */
    public final void resetPlayback() {
        this.setSeekPosition(null);
        CatalogViewModel catalogViewModel = this.player;
        if (catalogViewModel != null) {
            catalogViewModel.stopPlayback();
        }
        ((PlayerController) this.host.player).reset();
        this.setMenuOpen(false);
        this.setLoading(false);
        this.fullscreenState.setValue(Boolean.FALSE);
    }

    public final void loadChannelById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The lookup runs in a ChannelLoader coroutine in scope, and this method returns before
        // any channel is loaded.
        ChannelLoader request = new ChannelLoader(this, id, 1);
        CoroutineUtilsKt.launch(this.scope, null, request, 3);
    }

    public final void checkVod() {
        PlaybackState2 playbackState = (PlaybackState2) ((PlayerController) this.host.player).state.getValue();
        Channel channel = playbackState.channel;
        // No current channel counts as non-vod, so only the menu closes; a vod channel gets a full
        // resetPlayback instead.
        if (channel == null || !channel.tags.contains("vod")) {
            this.setMenuOpen(false);
        } else {
            this.resetPlayback();
        }
    }

    public final CatalogViewModel getOrCreatePlayer(CatalogRepository catalogRepository, PlaybackTracker tracker, TransferClient transfer, DownloadController downloadService, TraktSyncManager traktSyncManager) {
        Intrinsics.checkNotNullParameter(transfer, "transfer");
        CatalogViewModel catalogViewModel = this.player;
        // The first call creates and caches the player. Later calls return it and ignore every
        // argument, but transfer is still checked for null first.
        if (catalogViewModel != null) {
            return catalogViewModel;
        }
        // statusProvider is a ComposeLambda built over this view model and handed to the new
        // CatalogViewModel.
        ComposeLambda statusProvider = new ComposeLambda(this, 4, (byte) 0);
        CoroutineScope scope = this.scope;
        CatalogViewModel catalogViewModel2 = new CatalogViewModel(catalogRepository, tracker, transfer, scope, statusProvider, downloadService, traktSyncManager);
        this.player = catalogViewModel2;
        return catalogViewModel2;
    }

    public final void switchChannel(int direction) {
        PlayerController playerController = (PlayerController) this.host.player;
        Channel current = ((PlaybackState2) playerController.state.getValue()).channel;

        List list = (List) this.channelListState.getValue();
        // With no stored list, the current channel alone is used, so switching reloads it. If
        // there is no current channel either, the list stays empty and nothing is loaded.
        if (list.isEmpty()) {
            list = current != null ? android.support.v4.media.session.b_2.J(current) : EmptyLists.EMPTY;
        }
        Channel ch = null;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            // i ends as the position of the first channel whose id equals the current id, or -1
            // when none matches.
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (Intrinsics.areEqual(((Channel) it.next()).id, current != null ? current.id : null)) {
                    break;
                } else {
                    i++;
                }
            }
            if (i < 0) {
                // If the current channel is not in the list, a non-negative direction picks the
                // first entry and a negative one the last.
                ch = (Channel) (direction >= 0 ? CollectionsKt.first(list) : CollectionsKt.last(list));
            } else {
                int size = list.size();
                // Java % keeps the sign of the dividend. With size 5, i 0 and direction -1 it
                // gives -1, and the mask adds size back, giving 4. With i 4 and direction 1 it
                // gives 0 and nothing is added, so the list wraps both ways.
                int wrapped = (i + direction) % size;
                // Floor modulo: moves a negative remainder back into range
                ch = (Channel) list.get(wrapped + (size & ((wrapped ^ size) & (-wrapped | wrapped)) >> 31));
            }
        }
        if (ch != null) {
            // Unlike selectChannel, switching neither stops the catalog player, changes the
            // channel list nor opens the menu.
            this.searchText = ch.id;
            playerController.loadChannel(ch);
            if (!ch.tags.contains("vod")) {
                ItemRequester request = new ItemRequester(this, ch);
                CoroutineUtilsKt.launch(this.scope, null, request, 3);
            }
        }
    }
}
