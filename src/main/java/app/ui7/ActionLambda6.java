/*
 * When k is called with a Composer, this redraws one of two BellebexScreensKt composables for a
 * stored PlaybackViewModel and Modifier, and $r8$classId chooses which one.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
public final class ActionLambda6 implements nb.e_2 {
    public final int $r8$classId;
    public final int changed;
    public final PlaybackViewModel item;
    public final Modifier modifier;

    public ActionLambda6(PlaybackViewModel playbackViewModel, Modifier modifier, int i, int i2) {
        this.$r8$classId = i2;
        this.item = playbackViewModel;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // nb.e_2
    public final Object k(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Both branches set the lowest bit of changed before handing it to b1.b_2.E, then pass the
        // result on as the flags argument. Id 0 draws PhoneRadioHint and any other id draws
        // SearchResults.
        switch (i) {
            case 0:
                int E = b1.b_2.E(this.changed | 1);
                BellebexScreensKt.PhoneRadioHint(this.item, this.modifier, composer, E);
                break;
            default:
                int E2 = b1.b_2.E(this.changed | 1);
                BellebexScreensKt.SearchResults(this.item, this.modifier, composer, E2);
                break;
        }
        return ya.x_2.a;
    }
}
