/*
 * Player wrapper around the controller's ExoPlayer that changes two behaviours. When the current
 * channel has the "vod" tag, previous and next become 30 second seeks, and the commands advertised
 * for them follow command 5. Items that are set or added never reach the wrapped player: one is
 * kept in currentItem and handed to the controller on the next prepare or setPlayWhenReady(true),
 * and stop discards it. A channel left in ERROR is reloaded at that next start.
 */
package app.playback;

import app.core.Channel;
import app.core.PlaybackState2;
import app.core.PlaybackStatus;
import kotlin.collections.CollectionsKt;
import app.fetch.SuspendTask;
import app.jvm.NullChecks;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import kotlinx.coroutines.CoroutineScope;
import app.scope.CoroutineUtilsKt;
import app.ui7.PlaybackSpeeds;
import java.util.Arrays;
import java.util.List;

/**
 * Forwarding player: for VOD channels previous/next become 30 second seeks, and media items set
 * on it are queued and handed to the controller on the next start.
 */
public final class VodSeekingPlayer extends ForwardingPlayer {

    public final PlayerController controller;
    public final RadioRepository tree;
    public final CoroutineScope scope;

    // Item queued by the last setMediaItem(s) call, played on the next start.
    public MediaItem currentItem;
    /**
     * Set by play() in ERROR state; it makes the next start reload the current channel even if the
     * status has changed since then.
     */
    public boolean pendingError;

    public VodSeekingPlayer(PlayerController controller, RadioRepository tree, CoroutineScope scope) {
        super(controller.player);
        NullChecks.checkParameter(controller, "controller");
        NullChecks.checkParameter(tree, "tree");
        NullChecks.checkParameter(scope, "scope");
        this.controller = controller;
        this.tree = tree;
        this.scope = scope;
    }

    @Override
    public final void seekToPrevious() {
        if (isVodContent()) {
            seekBy(-30_000L);
        } else {
            super.seekToPrevious();
        }
    }

    @Override
    public final boolean isCommandAvailable(int keyCode) {
        Player player = getWrappedPlayer();
        // For VOD content, the codes in SKIP_KEY_CODES report the wrapped player's command 5
        // instead of their own availability; all other codes pass through.
        if (isVodContent() && SKIP_KEY_CODES.contains(keyCode)) {
            return player.isCommandAvailable(5);
        }
        return player.isCommandAvailable(keyCode);
    }

    public final boolean isVodContent() {
        Channel channel = ((PlaybackState2) controller.state.getValue()).channel;
        return channel != null && channel.tags.contains("vod");
    }

    /**
     * Seek by {@code deltaMs} from the current position, bounded by the duration when it is known.
     */
    public final void seekBy(long deltaMs) {
        Player player = getWrappedPlayer();
        Long lValueOf = Long.valueOf(player.getDuration());
        // C.TIME_UNSET and non-positive durations count as unknown and are passed as 0; for
        // example, position 10000 with delta 30000 gives seekTarget(10000, 30000, 0).
        if (lValueOf == -9223372036854775807L || lValueOf.longValue() <= 0) {
            lValueOf = null;
        }
        List speeds = PlaybackSpeeds.speeds;
        seekTo(PlaybackSpeeds.seekTarget(player.getCurrentPosition(), deltaMs, lValueOf != null ? lValueOf.longValue() : 0L));
    }

    @Override
    public final void seekToNextMediaItem() {
        if (isVodContent()) {
            seekBy(30_000L);
        } else {
            super.seekToNextMediaItem();
        }
    }

    @Override
    public final void seekToPreviousMediaItem() {
        if (isVodContent()) {
            seekBy(-30_000L);
        } else {
            super.seekToPreviousMediaItem();
        }
    }

    @Override
    public final void setMediaItem(MediaItem mediaItem, long j) {
        NullChecks.checkParameter(mediaItem, "mediaItem");
        // The start position is dropped; the item is only queued through replaceQueue, as the list
        // forms are.
        replaceQueue(0, android.support.v4.media.session.b_2.J(mediaItem));
    }

    @Override
    public final void addMediaItems(List list) {
        NullChecks.checkParameter(list, "mediaItems");
        replaceQueue(0, list);
    }

    @Override
    public final void addMediaItems(int startIndex, List list) {
        NullChecks.checkParameter(list, "mediaItems");
        // Adding behaves like replacing: startIndex is ignored, the first item is queued, and the
        // wrapped playlist is left untouched.
        replaceQueue(0, list);
    }

    @Override
    public final Player.Commands getAvailableCommands() {
        Player.Commands availableCommands = getWrappedPlayer().getAvailableCommands();
        NullChecks.checkResult(availableCommands, "getAvailableCommands(...)");
        // Skip codes are added only for VOD content and only when command 5 is present, so this
        // set agrees with isCommandAvailable.
        if (!isVodContent() || !availableCommands.contains(5)) {
            return availableCommands;
        }
        Player.Commands.Builder builder = new Player.Commands.Builder();
        builder.addAll(availableCommands);
        int[] codes = CollectionsKt.toIntArray(SKIP_KEY_CODES);
        int[] codesCopy = Arrays.copyOf(codes, codes.length);
        for (int code : codesCopy) {
            builder.add(code);
        }
        return builder.build();
    }

    @Override
    public final void stop() {
        // Clearing the queued item first keeps a later prepare from replaying it; the controller
        // resets in place of the wrapped player stopping.
        currentItem = null;
        controller.reset();
    }

    @Override
    public final void play() {
        // With a queued item nothing is started here; in ERROR the channel is reloaded on the next start.
        if (currentItem != null) {
            return;
        }
        if (((PlaybackState2) controller.state.getValue()).status == PlaybackStatus.ERROR) {
            pendingError = true;
            return;
        }
        super.play();
    }

    @Override
    public final void prepare() {
        if (!tryPlayPending()) {
            super.prepare();
        }
    }

    @Override
    public final void seekToNext() {
        if (isVodContent()) {
            seekBy(30_000L);
        } else {
            super.seekToNext();
        }
    }

    @Override
    public final void setMediaItems(List list) {
        NullChecks.checkParameter(list, "mediaItems");
        replaceQueue(0, list);
    }

    @Override
    public final void setMediaItems(List list, int startIndex, long startPositionMs) {
        NullChecks.checkParameter(list, "mediaItems");
        // startIndex picks the item to queue and the start position is dropped; with three items
        // and startIndex 5 the first item is queued.
        replaceQueue(startIndex, list);
    }

    @Override
    public final void setPlayWhenReady(boolean z) {
        if (z) {
            // Loading a pending item or reloading after an error takes the place of the call;
            // false always passes through.
            if (tryPlayPending()) return;
        }
        super.setPlayWhenReady(z);
    }

    @Override
    public final void setMediaItem(MediaItem mediaItem) {
        NullChecks.checkParameter(mediaItem, "mediaItem");
        replaceQueue(0, android.support.v4.media.session.b_2.J(mediaItem));
    }

    public final void replaceQueue(int startIndex, List items) {
        // Negative indices count as 0, and an index past the end falls back to the first item; an
        // empty list returns early and keeps the earlier queued item and pendingError.
        MediaItem item = (MediaItem) CollectionsKt.getOrNull(items, startIndex < 0 ? 0 : startIndex);
        if (item == null) {
            item = (MediaItem) CollectionsKt.firstOrNull(items);
            if (item == null) {
                return;
            }
        }
        currentItem = item;
        // A newly queued item supersedes an earlier play() in error state.
        pendingError = false;
    }

    public final boolean tryPlayPending() {
        MediaItem item = currentItem;
        if (item != null) {
            // The item is taken out before loading, so each queued item is handed over at most
            // once.
            currentItem = null;
            MediaItem.LocalConfiguration imageLoader = item.localConfiguration;
            // Only an item whose local configuration tag is a Channel goes straight to the
            // controller; a missing configuration or any other tag takes the launched task.
            Object channel = imageLoader != null ? imageLoader.tag : null;
            Channel channelPlay = channel instanceof Channel ? (Channel) channel : null;
            if (channelPlay != null) {
                controller.loadChannel(channelPlay);
            } else {
                // Items that are not channels are resolved asynchronously in the player's scope.
                CoroutineUtilsKt.launch(scope, null, new SuspendTask(this, item, null, 19), 3);
            }
            return true;
        }
        PlaybackState2 stateVal = (PlaybackState2) controller.state.getValue();
        Channel it = stateVal.channel;
        // With nothing queued, the current channel is reloaded if an error was deferred, the
        // status is ERROR or the wrapped player has no items; without a channel nothing happens.
        if (it != null && (pendingError || stateVal.status == PlaybackStatus.ERROR || getWrappedPlayer().getMediaItemCount() == 0)) {
            pendingError = false;
            controller.loadChannel(it);
            return true;
        }
        return false;
    }

    public static final List SKIP_KEY_CODES = android.support.v4.media.session.b_2.K(new Integer[]{9, 7, 8, 6});
}
