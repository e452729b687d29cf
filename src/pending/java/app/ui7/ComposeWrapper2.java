/*
 * Stores up to five arguments and an int, then replays them into one of six composable calls,
 * chosen by $r8$classId, when the composer invokes it. The fields are untyped, so each branch
 * casts them back, and a field of the wrong type throws ClassCastException only at invoke time. Of
 * the four constructors, three fix ids 0, 2 and 3; the generic one takes the id as its last
 * argument and is the only way to reach ids 1, 4 and the default branch.
 */
package app.ui7;

import app.core.UiState;
import app.iptv.ChannelGroup;
import app.settings.TvGuideScreenKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper2 implements Function2 {

    public final int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ Object f$4;
    public final /* synthetic */ int f$5;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($r8$classId) {
            case 0:
                a2.g_2 content = (a2.g_2) f$0;
                String label = (String) f$1;
                String value = (String) f$2;
                Function0 onClick = (Function0) f$3;
                String target = (String) f$4;
                b1.u composer = b1.u.of(obj);
                ((Integer) obj2).intValue();
                // The captured int is ORed with 1 before going to b1.b_2.E, so 4 becomes 5 and 5
                // stays 5; the incoming Integer is only unboxed.
                int updated = f$5 | 1;
                BellebexScreensKt.showBellebexInfoRow(content, label, value, onClick, target, composer, b1.b_2.E(updated));
                return Unit.INSTANCE;

            case 1:
                p.g1_2 contentHolder = (p.g1_2) f$0;
                p.d1_2 currentFiber = (p.d1_2) f$1;
                // uiState and menuItems are passed on uncast, so any type is accepted for them.
                Object uiState = f$2;
                // Through the generic constructor, its fourth argument arrives here as menuItems
                // and its fifth as selectedNode.
                Object menuItems = f$4;
                p.w_2 selectedNode = (p.w_2) f$3;
                b1.u composer2 = b1.u.of(obj);
                ((Integer) obj2).intValue();
                int updated2 = b1.b_2.E(f$5 | 1);
                p.j1_2.a(contentHolder, currentFiber, uiState, menuItems, selectedNode, composer2, updated2);
                return Unit.INSTANCE;

            case 2:
                UiState navItem = (UiState) f$0;
                List state = (List) f$1;
                ChannelGroup focus = (ChannelGroup) f$2;
                Function1 runnable = (Function1) f$4;
                Function0 value2 = (Function0) f$3;
                b1.u composer3 = b1.u.of(obj);
                ((Integer) obj2).intValue();
                // Unlike the other branches, f$5 goes to TvGuideContent as an ordinary argument,
                // and the flags come from b1.b_2.E(1).
                int updated3 = b1.b_2.E(1);
                TvGuideScreenKt.TvGuideContent(navItem, state, focus, runnable, value2, f$5, composer3, updated3);
                return Unit.INSTANCE;

            case 3:
                // In id 3 the String is read from f$1 and the chip from f$0, the reverse of their
                // order in the dedicated constructor.
                String tabStatus = (String) f$1;
                s.c_2 chip = (s.c_2) f$0;
                n1.r_2 label2 = (n1.r_2) f$2;
                nb.f_2 toggle = (nb.f_2) f$4;
                Function0 expanded = (Function0) f$3;
                b1.u composer4 = b1.u.of(obj);
                ((Integer) obj2).intValue();
                int updated4 = f$5 | 1;
                s.f_2.c(tabStatus, chip, label2, toggle, expanded, composer4, b1.b_2.E(updated4));
                return Unit.INSTANCE;

            case 4:
                n1.r_2 builder = (n1.r_2) f$0;
                x.e_2 onDismiss = (x.e_2) f$1;
                x.g_2 title = (x.g_2) f$2;
                x.h0_2 type = (x.h0_2) f$4;
                j1.f_2 content2 = (j1.f_2) f$3;
                b1.u composer5 = b1.u.of(obj);
                ((Integer) obj2).intValue();
                int updated5 = f$5 | 1;
                x.b_2.c(builder, onDismiss, title, type, content2, composer5, b1.b_2.E(updated5));
                return Unit.INSTANCE;

            default:
                x0.t0 state2 = (x0.t0) f$0;
                x0.n3_2 transition = (x0.n3_2) f$1;
                x0.q5_2 param = (x0.q5_2) f$2;
                x0.t8_2 layoutManager = (x0.t8_2) f$4;
                j1.f_2 paramDimension = (j1.f_2) f$3;
                b1.u dest = b1.u.of(obj);
                ((Integer) obj2).intValue();
                int updated6 = f$5 | 1;
                x0.m2_2.a(state2, transition, param, layoutManager, paramDimension, dest, b1.b_2.E(updated6));
                return Unit.INSTANCE;
        }
    }

    // Constructor for case 0
    public ComposeWrapper2(a2.g_2 iconVector, String str, String str2, Function0 function0, String str3, int i2) {
        // The arguments map straight to f$0 through f$4, and i2 becomes f$5.
        this.$r8$classId = 0;
        this.f$0 = iconVector;
        this.f$1 = str;
        this.f$2 = str2;
        this.f$3 = function0;
        this.f$4 = str3;
        this.f$5 = i2;
    }

    // Constructor for case 2
    public ComposeWrapper2(UiState uiState, List list, ChannelGroup channelGroup, Function1 function1, Function0 function0, int i2, int i3) {
        // function1 is stored in f$4 and function0 in f$3, which is where id 2 reads its Function1
        // and Function0; i3 is not stored.
        this.$r8$classId = 2;
        this.f$0 = uiState;
        this.f$1 = list;
        this.f$2 = channelGroup;
        this.f$4 = function1;
        this.f$3 = function0;
        this.f$5 = i2;
    }

    // Constructor for any case, chosen by the last argument
    public ComposeWrapper2(Object tabStatus, Object tabItem, Object label2, Object toggle, Object expanded, int flavorFlag, int $r8jClassId) {
        // The fourth argument lands in f$4 and the fifth in f$3, so callers pass them in the order
        // the target branch passes them on: for id 4, the x.h0_2 comes fourth and the j1.f_2
        // fifth.
        this.$r8$classId = $r8jClassId;
        this.f$0 = tabStatus;
        this.f$1 = tabItem;
        this.f$2 = label2;
        this.f$4 = toggle;
        this.f$3 = expanded;
        this.f$5 = flavorFlag;
    }

    // Constructor for case 3
    public ComposeWrapper2(String label, s.c_2 chip, n1.r_2 modifier, nb.f_2 function3, Function0 function0, int flags) {
        // Because label goes to f$1 and chip to f$0, a call through the generic constructor
        // matches this one only if the chip is passed first.
        this.$r8$classId = 3;
        this.f$1 = label;
        this.f$0 = chip;
        this.f$2 = modifier;
        this.f$4 = function3;
        this.f$3 = function0;
        this.f$5 = flags;
    }
}
