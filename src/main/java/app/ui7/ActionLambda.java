/*
 * Renders one of six screen composables chosen by kind, acting as a two-argument composable
 * callback. k receives the composer and a changed value and checks that the changed value is an
 * Integer. It then hands the stored modifier and the composer to the selected screen and returns
 * ya.x_2.a. Both kind and modifier are final, so each instance always draws the same screen.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.settings.TvScreens;

public final class ActionLambda implements nb.e_2 {
    public final int kind;
    public final Modifier modifier;

    public ActionLambda(int flags, int kind, Modifier modifier) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object k(Object composerArg, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Kinds 0 to 4 each map to a fixed screen. Any other value, including a negative one,
        // falls through to AboutScreen.
        switch (kind) {
            case 0: {
                int flags = b1.b_2.E(1);
                AccountScreenKt.AccountScreen(this.modifier, composer, flags);
                return ya.x_2.a;
            }
            case 1: {
                int flags = b1.b_2.E(1);
                BellebexScreensKt.showProgress(this.modifier, composer, flags);
                return ya.x_2.a;
            }
            case 2: {
                int flags = b1.b_2.E(7);
                BellebexScreensKt.GeoNote(this.modifier, composer, flags);
                return ya.x_2.a;
            }
            case 3: {
                int flags = b1.b_2.E(1);
                PlaybackCounterKt.LiveBadge(this.modifier, composer, flags);
                return ya.x_2.a;
            }
            case 4: {
                int flags = b1.b_2.E(1);
                TvScreens.CountryGeoNote(this.modifier, composer, flags);
                return ya.x_2.a;
            }
            default: {
                int flags = b1.b_2.E(1);
                TvScreens.AboutScreen(this.modifier, composer, flags);
                return ya.x_2.a;
            }
        }
    }
}
