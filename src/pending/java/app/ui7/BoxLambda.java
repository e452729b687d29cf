/*
 * Holds one deferred composable call: the constructor captures a channel, a float, a modifier and
 * change bits, and k later replays them into one of two ChannelItem composables using the Composer
 * it is handed.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
/**
 * Id 0 draws ChannelUiHelpers.ChannelItem and any other id the ChannelComposables version. mask is
 * a float, passed second and unchanged.
 */
public final class BoxLambda implements nb.e_2 {
    public final int $r8$classId;
    public final app.core.Channel item;
    public final int changed;
    public final float mask;
    public final Modifier modifier;

    /**
     * The argument order differs from the field order: i becomes changed and the last argument,
     * i2, picks the branch.
     */
    public BoxLambda(app.core.Channel channel, float f, Modifier modifier, int i, int i2) {
        this.$r8$classId = i2;
        this.item = channel;
        this.mask = f;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // nb.e_2
    public final Object k(Object obj, Object obj2) {
        int i = this.$r8$classId;
        // The second argument is only cast to Integer and null-checked, never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Bit 0 of changed is set before b1.b_2.E converts it.
                int E = b1.b_2.E(this.changed | 1);
                ChannelUiHelpers.ChannelItem(this.item, this.mask, this.modifier, composer, E);
                break;
            default:
                int E2 = b1.b_2.E(this.changed | 1);
                app.settings.ChannelComposables.ChannelItem(this.item, this.mask, this.modifier, composer, E2);
                break;
        }
        // Both branches return the same ya.x_2.a value.
        return ya.x_2.a;
    }
}
