/*
 * Stores a title, an enabled flag, a Modifier and a subtitle, and calls one of two animated text
 * composables when invoked with a composer. Kind 0, from the five-argument constructor, goes to
 * AnimatedTextBlock. Kind 1, from the six-argument one, goes to TvScreens.AnimatedMessage.
 */
package app.ui7;

import app.settings.TvScreens;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import kotlin.jvm.functions.Function2;
import lang.Unit;
import androidx.compose.ui.Modifier;

public final class PlayerComposeRenderer implements Function2 {
    public final int kind;
    public final String title;
    public final boolean enabled;
    public final Modifier modifier;
    public final String subtitle;
    public final int changed;

    public PlayerComposeRenderer(String title, boolean enabled, Modifier modifier, String subtitle, int changed) {
        this.kind = 0;
        this.title = title;
        this.enabled = enabled;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        switch (this.kind) {
            case 0:
                ((Integer) changedObj).getClass();
                // The Integer argument is only type-checked; the stored changed bits, with bit 0
                // set, go through updateChangedFlags.
                BellebexScreensKt.AnimatedTextBlock(this.title, this.enabled, this.modifier, this.subtitle, (Composer) composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            default:
                ((Integer) changedObj).getClass();
                // Here the first flag word is the fixed 3073 passed through updateChangedFlags,
                // and the stored changed value goes unmodified as the last argument.
                TvScreens.AnimatedMessage(this.title, this.enabled, this.modifier, this.subtitle, (Composer) composer, ComposerUtils.updateChangedFlags(3073), this.changed);
                break;
        }
        return Unit.INSTANCE;
    }

    // The fifth argument is accepted but not used
    public PlayerComposeRenderer(String title, boolean enabled, Modifier modifier, String subtitle, int ignored, int changed) {
        this.kind = 1;
        this.title = title;
        this.enabled = enabled;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.changed = changed;
    }
}
