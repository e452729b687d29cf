/*
 * Replays a titled BellebexScreensKt composable for a given Composer. Id 0 draws MessageWithAction
 * and any other id draws BackTopBar, and each receives the same title, Modifier, nb.a_2 callback,
 * changed flags and mask.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
public final class DialogLambda implements nb.e_2 {
    public final int $r8$classId;
    public final int changed;
    public final int mask;
    public final Modifier modifier;
    public final nb.a_2 onDismiss;
    public final String title;

    public DialogLambda(String str, Modifier modifier, nb.a_2 function0, int i, int i2) {
        this.$r8$classId = 0;
        this.title = str;
        this.modifier = modifier;
        this.onDismiss = function0;
        this.changed = i;
        this.mask = i2;
    }

    /**
     * Takes the same values as the first constructor with the callback and Modifier swapped in the
     * parameter list, and fixes the id to 1, so k picks BackTopBar.
     */
    public DialogLambda(String str, nb.a_2 function0, Modifier modifier, int i, int i2) {
        this.$r8$classId = 1;
        this.title = str;
        this.onDismiss = function0;
        this.modifier = modifier;
        this.changed = i;
        this.mask = i2;
    }

    @Override // nb.e_2
    public final Object k(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // The lowest bit of changed is set before b1.b_2.E, while mask is passed through
                // as is. In both calls the flag arguments come before composer and the title.
                int E = b1.b_2.E(this.changed | 1);
                BellebexScreensKt.MessageWithAction(E, this.mask, composer, this.title, this.modifier, this.onDismiss);
                break;
            default:
                int E2 = b1.b_2.E(this.changed | 1);
                BellebexScreensKt.BackTopBar(E2, this.mask, composer, this.title, this.modifier, this.onDismiss);
                break;
        }
        return ya.x_2.a;
    }
}
