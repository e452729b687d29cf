/*
 * Replays one of two composables for a Composer from four Object fields and a float, casting the
 * fields by $r8$classId. Id 0 calls ComposeScreens.PhonePlayerLayout with a PlaybackViewModel, an
 * nb.a_2 callback, a Channel and a Map. Any other id calls zc.k_2.a with z1.b_2, Modifier, n1.e_2
 * and k2.k_2 values.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.Map;

public final class OverlayLambda implements nb.e_2 {
    public final int $r8$classId;
    public final Object item;
    public final Object map;
    public final Object modifier;
    public final Object state;
    public final float scale;

    /**
     * The fields are Object so both cases can share them; the float is passed as the last value
     * argument of either call.
     */
    public OverlayLambda(Object obj, Object obj2, Object obj3, Object obj4, float f, int i, int i2) {
        this.$r8$classId = i2;
        this.item = obj;
        this.modifier = obj2;
        this.state = obj3;
        this.map = obj4;
        this.scale = f;
    }

    @Override // nb.e_2
    public final Object k(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                PlaybackViewModel playbackViewModel = (PlaybackViewModel) this.item;
                nb.a_2 function0 = (nb.a_2) this.modifier;
                app.core.Channel channel = (app.core.Channel) this.state;
                Map map = (Map) this.map;
                // Id 0 builds its flags from the constant 1 through b1.b_2.E, and the other case
                // uses the constant 25009 at the same step.
                int E = b1.b_2.E(1);
                ComposeScreens.PhonePlayerLayout(playbackViewModel, function0, channel, map, this.scale, composer, E);
                break;
            default:
                z1.b_2 painter = (z1.b_2) this.item;
                Modifier modifier = (Modifier) this.modifier;
                n1.e_2 alignment = (n1.e_2) this.state;
                k2.k_2 contentScale = (k2.k_2) this.map;
                int E2 = b1.b_2.E(25009);
                zc.k_2.a(painter, modifier, alignment, contentScale, this.scale, composer, E2);
                break;
        }
        return ya.x_2.a;
    }
}
