/*
 * Re-invokes one of three playback screen composables with a captured view model, modifier,
 * enabled flag and two int flag words. Compose calls invoke with a Composer and an Integer, and
 * kind picks the screen. Kind 0 draws BellebexScreen, kind 1 draws iptvScreen, and any other value
 * draws showPlaybackState. Each branch passes flags with its lowest bit set through
 * ComposerUtils.updateChangedFlags, passes changedBits unchanged, and returns Unit.
 */
package app.ui7;

import kotlin.jvm.functions.Function2;
import app.lang.Unit;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import androidx.compose.ui.Modifier;

public final class PlayerOverlayLambda implements Function2 {
    public final int changedBits;
    public final int flags;
    public final boolean isEnabled;
    public final int kind;
    public final Modifier modifier;
    public final PlaybackViewModel settings;

    /**
     * The constructor takes kind last, even though kind decides the branch in invoke. The other
     * five values are stored exactly as given.
     */
    public PlayerOverlayLambda(PlaybackViewModel channelScreenState, Modifier modifier, boolean z, int i, int i2, int i3) {
        this.kind = i3;
        this.settings = channelScreenState;
        this.modifier = modifier;
        this.isEnabled = z;
        this.flags = i;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2 is cast to Integer on the next line only to check its type. A null or
                // non-Integer argument throws, and the value is never used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BellebexScreensKt.BellebexScreen(this.settings, this.modifier, this.isEnabled, composer, ComposerUtils.updateChangedFlags(this.flags | 1), this.changedBits);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                IptvScreens.iptvScreen(this.settings, this.modifier, this.isEnabled, composer2, ComposerUtils.updateChangedFlags(this.flags | 1), this.changedBits);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                BellebexScreensKt.showPlaybackState(this.settings, this.modifier, this.isEnabled, composer3, ComposerUtils.updateChangedFlags(this.flags | 1), this.changedBits);
                return Unit.INSTANCE;
        }
    }
}
