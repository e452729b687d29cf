/*
 * Composes either an icon stacked above a one-line label (kind 0) or a call to a stored x0.t1_2
 * content (kind 1). Kind 0 opens a layout node by hand through the composer, writes its measure
 * policy, locals, key hash and modifier, and then emits the icon and text inside it. The same str
 * serves as the icon's description and as the visible label.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
public final class ScreenContentLambda2 implements nb.e_2 {
    public final int kind;
    public final float widthDp;
    public final Object target;
    public final Object arg;
    public final long tint;

    public ScreenContentLambda2(float widthDp, a2.g_2 iconVector, String str, long tint) {
        this.kind = 0;
        this.widthDp = widthDp;
        this.target = iconVector;
        this.arg = str;
        this.tint = tint;
    }

    /**
     * The changed argument is not stored, and widthDp and tint are kept for the later content
     * call.
     */
    public ScreenContentLambda2(x0.t1_2 content, n1.r_2 modifier, float widthDp, long tint, int changed) {
        this.kind = 1;
        this.target = content;
        this.arg = modifier;
        this.widthDp = widthDp;
        this.tint = tint;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                a2.g_2 iconVector = (a2.g_2) target;
                String str = (String) arg;
                b1.u composer = b1.u.of(composerArg);
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    n1.h_2 horizontalAlignment = n1.c_2.x;
                    x.d_2 verticalArrangement = x.h_2.d;
                    Modifier modifierCompanion = n1.o_2.b;
                    n1.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0F, 8, 1);
                    // The measure policy is built from a vertical arrangement and a horizontal
                    // alignment, passing 54 as given.
                    x.q_2 measurePolicy = x.p_2.a(verticalArrangement, horizontalAlignment, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    b1.v1_2 localMap = composer.l();
                    n1.r_2 materializedModifier = n1.a_2.c(composer, paddedModifier);
                    m2.k_2.d.getClass();
                    m2.i_2 nodeFactory = m2.j_2.b;
                    // Emits a layout node that holds the icon above its label
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    // The node values are written in this order: measure policy, local map, key
                    // hash, modifier. The key hash is written only when composer.S is set or the
                    // value from composer.O() differs from keyHash.
                    b1.b_2.B(composer, measurePolicy, m2.j_2.f);
                    b1.b_2.B(composer, localMap, m2.j_2.e);
                    m2.h_2 keyHashSetter = m2.j_2.g;
                    if (composer.S || !ob.j_2.c(composer.O(), keyHash)) {
                        a2.h0_2.A(keyHash, composer, keyHash, keyHashSetter);
                    }
                    b1.b_2.B(composer, materializedModifier, m2.j_2.d);
                    // The icon size depends on widthDp: above 80 gives 48, otherwise 32. For
                    // example 120 gives 48, while exactly 80 gives 32 because the compare must be
                    // greater than zero.
                    x0.w1_2.a(iconVector, str,
                            androidx.compose.foundation.layout.d_2.l(modifierCompanion,
                                    Float.compare(widthDp, 80) > 0 ? 48 : 32),
                            tint, composer, 0, 0);
                    // The label is drawn in u1.r_2.c, using style n read from x0.u8_2.a through
                    // the composer.
                    x0.i8_2.b(str, null, u1.r_2.c, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                            ((x0.t8_2) composer.j(x0.u8_2.a)).n, composer, 384, 24960, 110586);
                    // Anything drawn inside this node has to stay between composer.e0() and this
                    // composer.p(true) call.
                    composer.p(true);
                } else {
                    composer.U();
                }
                return ya.x_2.a;
            }
            default: {
                x0.t1_2 content = (x0.t1_2) target;
                n1.r_2 modifier = (n1.r_2) arg;
                b1.u composer = b1.u.of(composerArg);
                // The changed value comes from the constant 3073, not from changedArg, which this
                // branch does not read.
                int changed = b1.b_2.E(3073);
                content.a(modifier, widthDp, tint, composer, changed);
                return ya.x_2.a;
            }
        }
    }
}
