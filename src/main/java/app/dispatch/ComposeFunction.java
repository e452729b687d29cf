/*
 * Renders one of two composable button bodies, picked by the kind fixed at construction, for a
 * two-argument call whose arguments are a composer and Integer flags. Both branches turn the
 * stored function into a ResultCallbackLambda, reuse the object O returns unless it must be
 * rebuilt and stored with l0, and hand it to x0.n_2.n. Only kind 1 also obtains a FocusRequester,
 * attaches it to the button, and passes a SuspendTask built from it to b1.b_2.f.
 */
package app.dispatch;

import app.content.ComposableSingletons;
import app.content.ResultCallbackLambda;
import app.content.SuspendTask;

/**
 * A two-argument function chosen by kind. Case 1 and the default case (the crash report dialog's Send and Don't
 * send buttons) take a b1.u and Integer
 * flags.
 */
public final class ComposeFunction
        implements nb.e_2 {

    /**
     * Values other than 0 or 1 take the default branch, so kinds such as 2 or -5 behave like the
     * default case.
     */
    public final int kind;
    public final nb.c_2 function;

    /**
     * The function comes first and the kind second, the reverse of the field order.
     */
    public ComposeFunction(nb.c_2 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The lazy grid's span lookup (library code merged here) waits in ComposeFunctionPendingCases.java.txt.
                throw new IllegalStateException("kind " + this.kind + " waits in ComposeFunctionPendingCases.java.txt");
            case 1: {
                b1.u composer = b1.u.of(obj);
                int flags = (Integer) obj2;
                // With flags 2 the first argument is 0 and the second is false, since (2 & 3) ==
                // 2; with flags 3 they are 1 and true. When R returns false, the else branch calls
                // U instead of building the button.
                boolean shouldCompose = composer.R(flags & 1, (flags & 3) != 2);
                kotlin.Unit unit = ya.x_2.a;
                if (shouldCompose) {
                    Object remembered = composer.O();
                    Object empty = b1.n_2.a;
                    // An O result equal to the empty marker means no requester is stored yet, so
                    // one comes from a2.h0_2.y; otherwise the stored object is cast and reused.
                    androidx.compose.ui.focus.FocusRequester requester = (androidx.compose.ui.focus.FocusRequester) (remembered == empty ? a2.h0_2.y(composer) : remembered);
                    nb.c_2 function1 = this.function;
                    boolean changed = composer.f(function1);
                    Object rememberedValue = composer.O();
                    // The callback is rebuilt and stored whenever f reports the function changed
                    // or nothing was stored, so a newer function is never hidden behind an older
                    // ResultCallbackLambda.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ResultCallbackLambda(function1, 2);
                        composer.l0(rememberedValue);
                    }
                    // Kind 2 of ResultCallbackLambda is used here and kind 1 in the default
                    // branch; the second argument carries the requester, where the default branch
                    // passes null.
                    x0.n_2.n((nb.a_2) rememberedValue, androidx.compose.ui.focus.a_2.b(n1.o_2.b, requester), false, null, null, null,
                            ComposableSingletons.crashSendButton, composer, 805306368, 508);
                    Object rememberedValue2 = composer.O();
                    if (rememberedValue2 == empty) {
                        // Unlike the callback, this task is built only when nothing is stored, so
                        // it keeps the requester it first captured even after the function
                        // changes.
                        rememberedValue2 = new SuspendTask(requester, null, 0);
                        composer.l0(rememberedValue2);
                    }
                    b1.b_2.f(composer, unit, (kotlin.jvm.functions.Function2) rememberedValue2);
                }
                else {
                    composer.U();
                }
                return unit;
            }
            default: {
                b1.u composer2 = b1.u.of(obj);
                int flags = (Integer) obj2;
                if (composer2.R(flags & 1, (flags & 3) != 2)) {
                    nb.c_2 function1 = this.function;
                    boolean changed = composer2.f(function1);
                    Object rememberedValue = composer2.O();
                    if (changed || rememberedValue == b1.n_2.a) {
                        rememberedValue = new ResultCallbackLambda(function1, 1);
                        composer2.l0(rememberedValue);
                    }
                    x0.n_2.n((nb.a_2) rememberedValue, null, false, null, null, null, ComposableSingletons.crashDontSendButton, composer2, 805306368, 510);
                }
                else {
                    composer2.U();
                }
                return ya.x_2.a;
            }
        }
    }
}
