package app.ui3;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.core.TrackOption;
import app.ui6.ThemeColorsKt;
import app.ui7.LoadingContentLambda;
import app.update.Installed;
import java.util.ArrayList;
import java.util.List;
import ob.j_2;
import x0.i8_2;
import x0.u8_2;

/**
 * Kinds 0 and 5 of app.ui3.ComposableContent, moved here verbatim from ComposableContentPending.java.txt (their
 * bodies mended in place) while ComposableContent is locked by another helper; they belong back in its switch.
 * Kind 0: the installed edition's Open button in its dialog (first = the dialog's dismissed state, second = the
 * context, third = the Installed status). Kind 5: the phone player's track menu (first = the menu's expanded
 * state, second = the groups of options, third = the choice callback).
 */
public final class ComposableContentKinds implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public ComposableContentKinds(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Object empty = Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Modifier baseModifier = n1.o_2.b;
        switch (kind) {
            case 0:
                {
                    int unchangedBit = 2;
                    boolean enabled = true;
                    MutableState state = (MutableState) first;
                    Context context = (Context) second;
                    Installed installed = (Installed) third;
                    Modifier receiverModifier = (Modifier) receiver;
                    b1.u composer = b1.u.of(composerArg);
                    int changed = (Integer) changedArg;
                    j_2.g(receiverModifier, "m");
                    // The receiver's bits are zero when the caller supplied none. They are then
                    // filled from f on the modifier: 4 when f returns true, 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(receiverModifier) ? 4 : unchangedBit;
                    }
                    // The second argument to R is false only when changed & 0x13 equals exactly
                    // 18. That means the receiver bits are 2 and bit 16 is set. A receiver
                    // reported as 4 always runs the body.
                    if (composer.R(changed & 1, (changed & 0x13) == 18 ? false : enabled)) {
                        boolean invalid = composer.f(state) | composer.h(context) | composer.h(installed);
                        Object onClick = composer.O();
                        if (invalid || onClick == empty) {
                            onClick = new b1.o_2(context, installed, state, 4);
                            composer.l0(onClick);
                        }
                        // Moves the receiver's three flag bits from positions 1–3 to 4–6, matching
                        // its place as the second argument. For example, changed 4 becomes 32 and
                        // changed 2 becomes 16; the 0x30000000 bits are added unconditionally.
                        x0.n_2.n((nb.a_2) onClick, receiverModifier, false, null, null, null,
                                SharedContent.buttonContent, composer, changed << 3 & 0x70 | 0x30000000, 508);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    // second must be an ArrayList of kotlin.Pair entries, where first is the header string
                    // resource and second is a List of TrackOption.
                    ArrayList groups = (ArrayList) second;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) third;
                    MutableState expanded = (MutableState) first;
                    Object column = receiver;
                    b1.u composer = b1.u.of(composerArg);
                    int changed = (Integer) changedArg;
                    j_2.g(column, "$this$DropdownMenu");
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        int size = groups.size();
                        int groupIndex = 0;
                        int position = 0;
                        while (position < size) {
                            Object item = groups.get(position);
                            position++;
                            int nextGroupIndex = groupIndex + 1;
                            // groupIndex can only go negative through int overflow after 2^31
                            // groups. In that case b_2.R() runs, and throw null raises
                            // NullPointerException if R returns.
                            if (groupIndex < 0) {
                                android.support.v4.media.session.b_2.R();
                                throw null;
                            }
                            kotlin.Pair group = (kotlin.Pair) item;
                            int headerRes = ((Number) group.getFirst()).intValue();
                            Iterable options = (List) group.getSecond();
                            // A divider separates every group after the first
                            if (groupIndex > 0) {
                                composer.a0(-735891788);
                                x0.n_2.e(null, 0.0F, 0L, composer, 0, 7);
                            } else {
                                composer.a0(-1365753183);
                            }
                            composer.p(false);
                            String header = androidx.datastore.preferences.protobuf.l1_2.J(headerRes, composer);
                            androidx.compose.ui.text.TextStyle headerStyle = ((androidx.compose.material3.Typography) composer.j(u8_2.a)).getLabelSmall();
                            long headerColor = ThemeColorsKt.colors().muted;
                            i8_2.b(header, androidx.compose.foundation.layout.a_2.n(baseModifier, 16, 8), headerColor, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 48, 0, 131064);
                            composer.a0(-559673494);
                            // Each option's click lambda also receives expanded. It is rebuilt
                            // when onSelect or the option reports a change.
                            for (TrackOption option : (Iterable<TrackOption>) options) {
                                androidx.compose.runtime.internal.ComposableLambda text = j1.g_2.e(-484383768, new LoadingContentLambda(option, 1), composer);
                                boolean invalid = composer.f(onSelect) | composer.f(option);
                                Object onClick = composer.O();
                                if (invalid || onClick == empty) {
                                    onClick = new b1.o_2(onSelect, option, expanded, 6);
                                    composer.l0(onClick);
                                }
                                x0.l_2.b(text, (nb.a_2) onClick, null,
                                        j1.g_2.e(1712142597, new LoadingContentLambda(option, 0), composer), false, null,
                                        null, composer, 3078, 500);
                            }
                            composer.p(false);
                            groupIndex = nextGroupIndex;
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
