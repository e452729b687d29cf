/*
 * Holds the arguments for one of three composable calls, chosen by which constructor built it, and
 * makes that call each time k runs with a composer; the second argument of k is unused. Kind 0
 * calls PlayerUi.PlayerContent, kind 1 calls r9.i_2.d and kind 2 calls zc.k_2.d. The modifier and
 * target fields hold differently typed objects per kind and are cast back in k.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
public final class ParameterizedContentLambda implements nb.e_2 {
    public final int kind;
    public final Object modifier;
    public final Object target;
    public final boolean enabled;
    public final int flags;
    /**
     * Only the kind 0 constructor sets this. The other kinds use flags as their changed value.
     */
    private int changed;

    public ParameterizedContentLambda(Modifier modifier, nb.a_2 action, boolean z10, int i10) {
        this.kind = 1;
        this.modifier = modifier;
        this.target = action;
        this.enabled = z10;
        this.flags = i10;
    }

    public ParameterizedContentLambda(r4.w0_2 player, Modifier modifier, boolean z10, int changed, int i10) {
        this.kind = 0;
        this.changed = changed;
        this.target = player;
        this.modifier = modifier;
        this.enabled = z10;
        this.flags = i10;
    }

    public ParameterizedContentLambda(boolean z10, i3.j_2 controls, q0.s0 track, int i10) {
        this.kind = 2;
        this.enabled = z10;
        this.target = controls;
        // The track is kept in the modifier field and cast back to q0.s0 in the default branch.
        this.modifier = track;
        this.flags = i10;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                r4.w0_2 player = (r4.w0_2) this.target;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) obj;
                int changed = b1.b_2.E(this.changed | 1);
                // flags is passed as the last argument, and the changed value is built from the
                // caller-supplied changed value with bit 0 set.
                PlayerUi.PlayerContent(player, modifier, this.enabled, composer, changed, this.flags);
                break;
            }
            case 1: {
                Modifier modifier = (Modifier) this.modifier;
                nb.a_2 action = (nb.a_2) this.target;
                Composer composer = (Composer) obj;
                // For kinds 1 and 2, flags is ORed with 1 before going through E, so flags 6
                // becomes 7.
                int changed = b1.b_2.E(this.flags | 1);
                r9.i_2.d(modifier, action, this.enabled, composer, changed);
                break;
            }
            // Kind 2, the only other constructor's kind, reaches this branch.
            default: {
                i3.j_2 controls = (i3.j_2) this.target;
                q0.s0 track = (q0.s0) this.modifier;
                Composer composer = (Composer) obj;
                int changed = b1.b_2.E(this.flags | 1);
                zc.k_2.d(this.enabled, controls, track, composer, changed);
                break;
            }
        }
        return ya.x_2.a;
    }
}
