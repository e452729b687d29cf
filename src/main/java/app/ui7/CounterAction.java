/*
 * Click handler for playback controls, and kind picks the action. Mode 0 bumps the counter and
 * resets the player cache's refresh. Modes 1 and 2 switch the channel by -1 or +1 first and then
 * bump the counter.
 */
package app.ui7;

import app.browse.CatalogViewModel;
import app.vod.PlaybackTracker;
import kotlin.jvm.functions.Function0;
import ya.Unit;

public final class CounterAction implements Function0 {
    /**
     * 0 bumps the counter and resets the refresh, 1 steps back one channel, and any other value
     * steps forward one.
     */
    public final int kind;
    public final PlaybackViewModel viewState;
    public final b1.l1_2 counter;

    public CounterAction(PlaybackViewModel playbackViewModel, b1.l1_2 playbackCounter, int i) {
        this.kind = i;
        this.viewState = playbackViewModel;
        this.counter = playbackCounter;
    }

    @Override
    public final Object invoke() {
        PlaybackTracker playbackTracker;
        switch (this.kind) {
            case 0:
                b1.l1_2 playbackCounter = this.counter;
                playbackCounter.h(playbackCounter.g() + 1);
                CatalogViewModel catalogViewModel = this.viewState.player;
                // The counter is bumped even when player or its itemCache is null, and only the
                // resetRefresh call is skipped.
                if (catalogViewModel != null && (playbackTracker = catalogViewModel.itemCache) != null) {
                    playbackTracker.resetRefresh();
                    break;
                }
                break;
            // The channel switch runs before the counter is bumped, so anything reading the
            // counter sees the new channel.
            case 1:
                this.viewState.switchChannel(-1);
                b1.l1_2 playbackCounter2 = this.counter;
                PlaybackCounterKt.setValue(playbackCounter2, playbackCounter2.g() + 1);
                break;
            default:
                this.viewState.switchChannel(1);
                b1.l1_2 playbackCounter3 = this.counter;
                PlaybackCounterKt.setValue(playbackCounter3, playbackCounter3.g() + 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
