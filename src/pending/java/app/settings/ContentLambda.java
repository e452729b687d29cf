/*
 * Forwards a two-argument callback to one of two composable calls. A constructor fills the shared
 * fields and fixes kind, and k casts those fields back to the types that constructor stored. Kind
 * 0 calls TvScreens.ChannelItem and kind 1 calls x0.c4_2.b, each passing p0 as the composer.
 */
package app.settings;

import app.core.Channel;
import app.core.NowNext;

/**
 * One class backs two content blocks, and the constructor that ran fixes kind. first, second and
 * third mean channel, now-next and second callback for kind 0, and text, content and slot for kind
 * 1.
 */
public final class ContentLambda implements nb.e_2 {
    /**
     * Only 0 or 1 is ever stored here, so the default branch in k always handles kind 1.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flagL;
    public final boolean flagO;
    public final nb.a_2 callbackM;
    public final Object third;
    public final androidx.compose.ui.Modifier paramN;
    public final boolean flagP;

    public ContentLambda(Channel channel, NowNext nowNext, boolean z, boolean z2, nb.a_2 function0, nb.a_2 function02, androidx.compose.ui.Modifier modifier, boolean z3, int i) {
        this.kind = 0;
        this.first = channel;
        this.second = nowNext;
        this.flagL = z;
        this.flagO = z2;
        this.callbackM = function0;
        this.third = function02;
        this.paramN = modifier;
        this.flagP = z3;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        // Neither constructor stores its trailing int. Both branches pass fixed constants to E()
        // instead.
        switch (this.kind) {
            case 0: {
                Channel channel = (Channel) this.first;
                NowNext nowNext = (NowNext) this.second;
                nb.a_2 third = (nb.a_2) this.third;
                // The casts assume the fields hold what the kind 0 constructor stored; a mismatch
                // throws ClassCastException.
                b1.u composer = b1.u.of(p0);
                ((Integer) p1).getClass();
                // p1 is only cast and then dereferenced by getClass(). A null or non-Integer p1
                // throws before E is called, and its value is otherwise unused.
                int i2 = b1.b_2.E(1);
                // Arguments go out in the kind 0 constructor's parameter order, so each stored
                // value reaches the slot it came from.
                TvScreens.ChannelItem(channel, nowNext, this.flagL, this.flagO, this.callbackM, third, this.paramN, this.flagP, composer, i2);
                break;
            }
            default: {
                j1.f_2 text = (j1.f_2) this.first;
                nb.e_2 content = (nb.e_2) this.second;
                x0.a4_2 slot = (x0.a4_2) this.third;
                b1.u composer = b1.u.of(p0);
                ((Integer) p1).getClass();
                int i2 = b1.b_2.E(196993);
                // Like kind 0, the order matches this kind's constructor parameters: flagL,
                // callbackM, text, paramN, flagO, content, flagP, slot.
                x0.c4_2.b(this.flagL, this.callbackM, text, this.paramN, this.flagO, content, this.flagP, slot, composer, i2);
                break;
            }
        }
        // Both branches return the same unit value, so callers get no result from k.
        return ya.x_2.a;
    }

    /**
     * This constructor assigns the same fields as the kind 0 one, only in a different order.
     */
    public ContentLambda(boolean z, nb.a_2 function0, j1.f_2 composableLambda, androidx.compose.ui.Modifier modifier, boolean z2, nb.e_2 function2, boolean z3, x0.a4_2 contentSlot, int i) {
        this.kind = 1;
        this.flagL = z;
        this.callbackM = function0;
        this.first = composableLambda;
        this.paramN = modifier;
        this.flagO = z2;
        this.second = function2;
        this.flagP = z3;
        this.third = contentSlot;
    }
}
