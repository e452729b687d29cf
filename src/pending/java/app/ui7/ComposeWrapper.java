/*
 * Composable content that draws ComposeScreens.MainScreen with a captured PlaybackViewModel,
 * a1.b_2 value and enabled flag. The constructor chosen fixes kind. The three-argument one gives
 * 1, which draws only when composer.shouldExecute agrees. The four-argument one gives 0, which
 * calls MainScreen directly with b1.b_2.E(1).
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import ya.Unit;

public final class ComposeWrapper implements Function2 {
    /**
     * Set only by the constructors: 1 from the three-argument one and 0 from the four-argument
     * one.
     */
    public final int kind;
    public final PlaybackViewModel viewState;
    public final a1.b_2 callback;
    public final boolean enabled;

    public ComposeWrapper(PlaybackViewModel playbackViewModel, a1.b_2 eventState, boolean enabled) {
        this.kind = 1;
        this.viewState = playbackViewModel;
        this.callback = eventState;
        this.enabled = enabled;
    }

    // The int argument only selects this overload.
    public ComposeWrapper(PlaybackViewModel playbackViewModel, a1.b_2 eventState, boolean enabled, int i) {
        this.kind = 0;
        this.viewState = playbackViewModel;
        this.callback = eventState;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                PlaybackViewModel playbackViewModel = this.viewState;
                a1.b_2 keyState = this.callback;
                boolean isEnabled = this.enabled;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike kind 1, this mode has no shouldExecute check, so every invocation reaches
                // MainScreen. Its last argument is b1.b_2.E(1) rather than 0.
                ComposeScreens.MainScreen(playbackViewModel, keyState, isEnabled, composer, b1.b_2.E(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // The first argument is false only when the low two bits of intValue are exactly
                // 2. In the other case skipToGroupEnd runs instead of MainScreen.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposeScreens.MainScreen(this.viewState, this.callback, this.enabled, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
