/*
 * onCreate takes the player, catalogs and settings from the application's component, wraps the
 * player in VodSeekingPlayer and builds the library session over it with Browse as its callback.
 * Each Browse callback runs its work through future, which settles a SettableFuture on the
 * service's main-thread scope. The lateinit fields are set only in onCreate, so the callbacks rely
 * on it having run first. onDestroy cancels the scope, then releases the player and the session.
 * The companion helpers turn tree nodes and channels into media items and cut lists into pages.
 */
package tv.ixdelio.app.playback

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import app.core.PlaybackState2
import app.coroutine.CallbackRouter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.core.Channel
import app.playback.ChildCountReporter
import app.playback.ChildrenCollector
import app.playback.ChildrenLoader
import app.playback.ChildrenPageLoader
import android.net.Uri
import androidx.media3.common.MediaMetadata
import app.media.ChannelMetadata
import app.playback.PlayerController
import app.playback.RadioRepository
import app.playback.TreeNode
import app.playback.VodSeekingPlayer
import app.update.ResolverTask
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import tv.ixdelio.app.IxdelioApp

/**
 * The media session and library service: publishes the app's player (the controller of the app
 * component, wrapped so VOD skips become seeks) and the radio browse tree (root, favourites,
 * recents, regions, genres, search) to media controllers such as Android Auto or the system UI.
 */
class PlaybackService : MediaLibraryService() {
    lateinit var controller: PlayerController
    lateinit var tree: RadioRepository
    /**
     * Null before onCreate and again after onDestroy, and onGetSession hands out that null at
     * those times.
     */
    var mediaSession: MediaLibrarySession? = null
    /**
     * SupervisorJob keeps one failed child, such as the state collector, from cancelling the
     * others; Main.immediate runs a launched block at once when the caller is already on the main
     * thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onCreate() {
        super.onCreate()
        val graph = (application as IxdelioApp).appComponent
        controller = graph.player
        tree = RadioRepository(graph.catalogs, graph.settings)
        val player = VodSeekingPlayer(controller, tree, scope)
        mediaSession = MediaLibrarySession.Builder(this, player, Browse()).build()
        // Publishes the seek buttons (CallbackRouter kind 3) while the playing channel allows seeking:
        // a VOD channel. (This is the work of app.dispatch.SuspendLambdaState kind 7, still pending.)
        scope.launch {
            // True only when the state has a channel whose tags contain "vod"; a null channel or
            // null tags give false. distinctUntilChanged then passes on changes only, so the
            // values true, true, false reach the router as true, false.
            controller.state.map { (it as PlaybackState2).channel?.tags?.contains("vod") == true }
                .distinctUntilChanged()
                .collect(CallbackRouter(3, this@PlaybackService))
        }
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession? = mediaSession

    override fun onDestroy() {
        // Cancelling first stops the state collection and any running future block before the
        // player they use is released.
        scope.cancel()
        mediaSession?.run {
            player.release()
            release()
        }
        mediaSession = null
        super.onDestroy()
    }

    /** Runs [block] on the service scope and hands its result to the session as a future. */
    private fun <T> future(block: suspend () -> T): ListenableFuture<T> {
        // Catching Throwable also catches CancellationException, so a block cancelled while
        // suspended fails its future.
        val result = SettableFuture.create<T>()
        scope.launch {
            try {
                result.set(block())
            } catch (e: Throwable) {
                result.setException(e)
            }
        }
        return result
    }

    private inner class Browse : MediaLibrarySession.Callback {
        override fun onGetLibraryRoot(
            session: MediaLibrarySession, browser: MediaSession.ControllerInfo, params: LibraryParams?,
        ): ListenableFuture<LibraryResult<MediaItem>> = future {
            // The !! turns a missing root node into a NullPointerException, which future turns
            // into a failed result future.
            LibraryResult.ofItem(buildItem(tree.getItem("root")!!), params)
        }

        override fun onGetItem(
            session: MediaLibrarySession, browser: MediaSession.ControllerInfo, mediaId: String,
        ): ListenableFuture<LibraryResult<MediaItem>> = future {
            // The cast checks only that the result is a LibraryResult; any other object throws
            // ClassCastException inside the block and fails the future. The same holds for the
            // casts in the callbacks below.
            @Suppress("UNCHECKED_CAST")
            ResolverTask.create(this@PlaybackService, mediaId).invoke() as LibraryResult<MediaItem>
        }

        override fun onGetChildren(
            session: MediaLibrarySession, browser: MediaSession.ControllerInfo, parentId: String,
            page: Int, pageSize: Int, params: LibraryParams?,
        ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> = future {
            @Suppress("UNCHECKED_CAST")
            ChildrenLoader(this@PlaybackService, parentId, page, pageSize, params).load() as LibraryResult<ImmutableList<MediaItem>>
        }

        override fun onSearch(
            session: MediaLibrarySession, browser: MediaSession.ControllerInfo, query: String, params: LibraryParams?,
        ): ListenableFuture<LibraryResult<Void>> = future {
            @Suppress("UNCHECKED_CAST")
            ChildCountReporter(session, browser, query, this@PlaybackService, params).report() as LibraryResult<Void>
        }

        override fun onGetSearchResult(
            session: MediaLibrarySession, browser: MediaSession.ControllerInfo, query: String,
            page: Int, pageSize: Int, params: LibraryParams?,
        ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> = future {
            @Suppress("UNCHECKED_CAST")
            ChildrenPageLoader(this@PlaybackService, query, page, pageSize, params).load() as LibraryResult<ImmutableList<MediaItem>>
        }

        override fun onAddMediaItems(
            mediaSession: MediaSession, controller: MediaSession.ControllerInfo, mediaItems: MutableList<MediaItem>,
        ): ListenableFuture<MutableList<MediaItem>> = future {
            // The collector's items are copied into a new mutable list, the type this callback's
            // future must carry.
            ChildrenCollector(mediaItems, this@PlaybackService).collect().toMutableList()
        }
    }

    companion object {
        /** A browse-tree node as a media item: playable with a channel, browsable without. */
        @JvmStatic
        fun buildItem(node: TreeNode): MediaItem {
            // A node with a channel becomes a playable radio-station item, and a node without one
            // becomes a browsable folder; an item is never both.
            val playable = node.channel != null
            val metadata = MediaMetadata.Builder()
                .setTitle(node.title)
                .setDisplayTitle(node.title)
                .setSubtitle(node.subtitle)
                .setArtist(node.subtitle)
                .setArtworkUri(node.artwork?.let(Uri::parse))
                .setIsBrowsable(!playable)
                .setIsPlayable(playable)
                .setMediaType(if (playable) MediaMetadata.MEDIA_TYPE_RADIO_STATION else MediaMetadata.MEDIA_TYPE_FOLDER_RADIO_STATIONS)
                .build()
            return MediaItem.Builder().setMediaId(node.id).setMediaMetadata(metadata).build()
        }

        /** The item for one tree node, as onGetItem answers it. */
        @JvmStatic
        fun toItem(node: TreeNode): MediaItem = buildItem(node)

        /** A playable item for a channel; the controller plays the channel it carries as its tag. */
        @JvmStatic
        fun buildMediaSource(channel: Channel): MediaItem =
            MediaItem.Builder()
                .setMediaId("emisora:" + channel.id)
                .setUri("ixdelio://channel/" + Uri.encode(channel.id))
                .setTag(channel)
                .setMediaMetadata(ChannelMetadata.forChannel(channel, null))
                .build()

        /** Page [page] of [pageSize] items (all of them when the size is not positive). */
        @JvmStatic
        fun <T> takeLimited(items: List<T>, page: Int, pageSize: Int): List<T> {
            // A pageSize of 0 or below returns the very list passed in, not a copy.
            if (pageSize <= 0) return items
            // Long arithmetic keeps page * pageSize from overflowing Int. Example: 10 items with
            // pageSize 4 give items 4 to 7 for page 1, and items 8 and 9 for page 2.
            val from = page.toLong() * pageSize
            // A negative page, or a start at or past the end, gives an empty list; page 3 of the
            // example starts at 12 and is empty.
            if (page < 0 || from >= items.size) return emptyList()
            return items.subList(from.toInt(), minOf(items.size, from.toInt() + pageSize))
        }
    }
}
