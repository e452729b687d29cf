/*
 * Composes the screen body for a player holder and a tab selection, in one of two variants chosen
 * by the constructor. Variant 0 keeps a coroutine scope, a PlaybackViewModel and a
 * WorkSuspendLambda in composer slots, and starts that work through b1.b_2.f. It then provides
 * remembered SeenHints to DownloadItem content built from the state, the TabSelection and the
 * enabled flag. Variant 1 delegates to ComposeScreens.ScreenContent with the same three fields.
 */
package app.ui7;

import app.di.PlayerHolder;
import app.ui6.SeenHints;
import app.update.WorkSuspendLambda;
import app.tabs.TabSelection;
import kotlin.jvm.functions.Function2;
import ya.Unit;

public final class ScreenContentLambda5 implements Function2 {
    public final int variant;
    public final PlayerHolder playerHolder;
    public final TabSelection viewState;
    public final boolean enabled;

    /**
     * Builds variant 0, the body that creates and holds the screen state.
     */
    public ScreenContentLambda5(PlayerHolder playerHolder, TabSelection viewState, boolean z) {
        this.variant = 0;
        this.playerHolder = playerHolder;
        this.viewState = viewState;
        this.enabled = z;
    }

    @Override // nb.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        b1.u composer = b1.u.of(obj);
        Integer changedFlags = (Integer) obj2;
        switch (i) {
            case 0: {
                int intValue = changedFlags;
                // Skip when the composition can reuse the previous result.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Each cast below relies on its slot holding what the matching l0 call stored,
                    // so these read-then-store pairs must stay in this order.
                    Object rememberedValue = composer.O();
                    Object empty = b1.n_2.a;
                    if (rememberedValue == empty) {
                        rememberedValue = b1.b_2.m(composer);
                        composer.l0(rememberedValue);
                    }
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) rememberedValue;
                    PlayerHolder playerHolder = this.playerHolder;
                    boolean changed = composer.f(playerHolder);
                    Object rememberedValue2 = composer.O();
                    // A new PlayerHolder gives a new PlaybackViewModel bound to the same
                    // coroutine scope. The scope itself is created only when its slot is empty.
                    if (changed || rememberedValue2 == empty) {
                        rememberedValue2 = new PlaybackViewModel(playerHolder, coroutineScope);
                        composer.l0(rememberedValue2);
                    }
                    PlaybackViewModel channelScreenState = (PlaybackViewModel) rememberedValue2;
                    boolean changed2 = composer.f(channelScreenState);
                    Object rememberedValue3 = composer.O();
                    // Rebuilt whenever the state object changes, so the work lambda never holds an
                    // older PlaybackViewModel.
                    if (changed2 || rememberedValue3 == empty) {
                        rememberedValue3 = new WorkSuspendLambda(channelScreenState, null, 7);
                        composer.l0(rememberedValue3);
                    }
                    // The work lambda is handed to b1.b_2.f together with the state object it was
                    // built for.
                    b1.b_2.f(composer, channelScreenState, (Function2) rememberedValue3);
                    // DownloadItem receives the same PlaybackViewModel instance that the work
                    // lambda captured, plus viewState and enabled.
                    b1.b_2.a(SeenHints.localSeenHints.provides(SeenHints.rememberSeenHints(composer)),
                            j1.g_2.e(-331629307, new DownloadItem(channelScreenState, viewState, enabled), composer),
                            composer, 56);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Variant 1 ignores the incoming flags and passes the value from b1.b_2.E(1) to
                // ScreenContent.
                int flags = b1.b_2.E(1);
                ComposeScreens.ScreenContent(this.playerHolder, viewState, enabled, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds variant 1. The trailing int is not stored, so any value gives the delegating variant.
     */
    public ScreenContentLambda5(PlayerHolder playerHolder, TabSelection viewState, boolean z, int i) {
        this.variant = 1;
        this.playerHolder = playerHolder;
        this.viewState = viewState;
        this.enabled = z;
    }
}
