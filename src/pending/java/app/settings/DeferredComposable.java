/*
 * Holds the arguments for one of three composable calls and replays them when invoked with the
 * composer and an Integer that is only null-checked. Each constructor fixes kind and stores its
 * arguments in shared Object-typed fields. The casts in invoke therefore follow the constructor
 * that set kind: 0 calls TvScreens.ChannelMenu, 1 calls x0.l_2.b, and 2 calls x0.n_2.n.
 */
package app.settings;

import app.channels.ChannelEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DeferredComposable implements Function2 {
    public final int kind;
    /**
     * The subject, content, extra and style fields hold different types for each kind; invoke
     * reads them back with the casts that match the constructor used.
     */
    public final Object subject;
    public final boolean enabled;
    public final int firstInt;
    public final int secondInt;
    public final Function0 onClick;
    public final Object content;
    public final Object extra;
    public final Object style;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Variant for kind 0: the Function0 content, Function1 extra and Function0 style are read back
     * with those same types in invoke.
     */
    public DeferredComposable(ChannelEntry subject, boolean enabled, int firstInt, int secondInt, Function0 onClick,
            Function0 content, Function1 extra, Function0 style, androidx.compose.ui.Modifier modifier, int flags) {
        kind = 0;
        this.subject = subject;
        this.enabled = enabled;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.onClick = onClick;
        this.content = content;
        this.extra = extra;
        this.style = style;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind is final and set only by the constructors, so an instance always takes the same
        // branch.
        switch (kind) {
            case 0:
                {
                    ChannelEntry subject = (ChannelEntry) this.subject;
                    Function0 content = (Function0) this.content;
                    Function1 extra = (Function1) this.extra;
                    Function0 style = (Function0) this.style;
                    b1.u composer = b1.u.of(obj);
                    ((Integer) obj2).getClass();
                    // Kind 0 passes b1.b_2.E(1) whatever firstInt holds, while kinds 1 and 2 pass
                    // firstInt | 1; for example, firstInt 6 becomes 7.
                    int changed = b1.b_2.E(1);
                    TvScreens.ChannelMenu(subject, enabled, this.firstInt, secondInt, onClick, content, extra, style,
                            modifier, composer, changed);
                    break;
                }
            case 1:
                {
                    j1.f_2 subject = (j1.f_2) this.subject;
                    Function2 content = (Function2) this.content;
                    x0.o2 style = (x0.o2) this.style;
                    x.y0_2 extra = (x.y0_2) this.extra;
                    b1.u composer = b1.u.of(obj);
                    ((Integer) obj2).getClass();
                    int changed = b1.b_2.E(this.firstInt | 1);
                    // secondInt is forwarded unchanged as the last argument.
                    x0.l_2.b(subject, onClick, modifier, content, enabled, style, extra, composer, changed, secondInt);
                    break;
                }
            default:
                {
                    u1.l0_2 subject = (u1.l0_2) this.subject;
                    x0.s_2 content = (x0.s_2) this.content;
                    x.y0_2 style = (x.y0_2) this.style;
                    Function3 extra = (Function3) this.extra;
                    b1.u composer = b1.u.of(obj);
                    ((Integer) obj2).getClass();
                    int changed = b1.b_2.E(this.firstInt | 1);
                    x0.n_2.n(onClick, modifier, enabled, subject, content, style, extra, composer, changed, secondInt);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant for kind 1: style holds the x0.o2 and extra holds the x.y0_2, matching the casts in
     * case 1.
     */
    public DeferredComposable(j1.f_2 subject, Function0 onClick, androidx.compose.ui.Modifier modifier, Function2 content, boolean enabled,
            x0.o2 style, x.y0_2 extra, int firstInt, int secondInt) {
        kind = 1;
        this.subject = subject;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.style = style;
        this.extra = extra;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Variant for kind 2: subject holds the u1.l0_2, style the x.y0_2 and extra the Function3,
     * matching the casts in the default branch.
     */
    public DeferredComposable(Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, u1.l0_2 subject, x0.s_2 content,
            x.y0_2 style, Function3 extra, int firstInt, int secondInt) {
        kind = 2;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.subject = subject;
        this.content = content;
        this.style = style;
        this.extra = extra;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
