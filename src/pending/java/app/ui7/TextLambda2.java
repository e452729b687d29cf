/*
 * Replays a single-text composable for a Composer. Id 0 calls ChannelUiHelpers.UpperCaseText and
 * any other id calls ChannelComposables.HeaderText, both with the stored text, Modifier, changed
 * flags and mask.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
public final class TextLambda2 implements nb.e_2 {
    public final int $r8$classId;
    public final int changed;
    public final int mask;
    public final Modifier modifier;
    public final String text;

    public TextLambda2(String str, Modifier modifier, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.text = str;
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
                // The lowest bit of changed is set before b1.b_2.E, and mask is passed unchanged
                // after the flags.
                int E = b1.b_2.E(this.changed | 1);
                ChannelUiHelpers.UpperCaseText(this.text, this.modifier, composer, E, this.mask);
                break;
            default:
                int E2 = b1.b_2.E(this.changed | 1);
                app.settings.ChannelComposables.HeaderText(this.text, this.modifier, composer, E2, this.mask);
                break;
        }
        return ya.x_2.a;
    }
}
