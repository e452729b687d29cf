/*
 * One restart class serves several composables: invoke builds the composer wrapper and the flag
 * value once, then the kind tag picks which composable to call with the captured a, b and c cast
 * to its parameter types.
 */
package f0;

import androidx.compose.runtime.Composer;
import app.core.Channel;
import app.core.FailReason;
import app.core.PlaybackState2;
import app.core.Zapper;
import app.settings.TvPlayerScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts of app composables that R8 merged under f0.z_2 (the class is missing from the tree), by kind: 17 recomposes
 * TvPlayerScreens.ErrorMessage, 18 RadioNow, 19 VodBanner, 14 IptvScreenKt.RemoveDialog, 15 IptvScreenKt.PosterCard, each with the arguments it was composed with. Parts that use
 * other kinds add them.
 */
public final class z_2 implements Function2<Composer, Integer, Unit> {
    /**
     * Their meaning depends on kind, for example a poster, click action and modifier for 15; a
     * value of the wrong type for its kind fails at the cast.
     */
    private final Object a, b, c;
    private final int changed, kind;

    public z_2(Object a, Object b, Object c, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Takes the same values in another order and forwards them to the main constructor.
     */
    public z_2(int changed, int kind, Object a, Object b, Object c) {
        this(a, b, c, changed, kind);
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // This local c hides the field c, which is why the third captured argument is read as
        // this.c below.
        b1.u c = b1.u.of(composer);
        int flags = b1.b_2.E(changed | 1);
        switch (kind) {
            case 17:
                TvPlayerScreens.ErrorMessage((FailReason) a, (Channel) b, (androidx.compose.ui.Modifier) this.c, c, flags);
                break;
            case 18:
                TvPlayerScreens.RadioNow((Channel) a, (PlaybackState2) b, (Zapper) this.c, c, flags);
                break;
            case 19:
                TvPlayerScreens.VodBanner((Channel) a, (androidx.media3.common.Player) b, (androidx.compose.ui.Modifier) this.c, c, flags);
                break;
            case 14:
                app.settings.IptvScreenKt.RemoveDialog((app.iptv.IptvList) a, (nb.a_2) b, (nb.a_2) this.c, c, flags);
                break;
            case 15:
                app.settings.IptvScreenKt.PosterCard((app.settings.Poster) a, (nb.a_2) b, (androidx.compose.ui.Modifier) this.c, c, flags);
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
