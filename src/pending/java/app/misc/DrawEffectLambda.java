/*
 * A three-argument function object with two composable bodies picked by kind, each taking a
 * modifier or content, the composer and a changed mask. Kind 0 returns a modifier that attaches a
 * draw block only when a composition-local flag, the selection state, the selection check and the
 * color all allow it, and returns the empty modifier otherwise. Every other kind emits one layout
 * node whose scale and alpha animate by whether the current value equals second, with semantics
 * attached and the content lambda drawn inside. Stored objects are rebuilt only when their
 * changed-checks are true or the stored value is the empty marker.
 */
package app.misc;

import app.browse.BrowseEffect;
import app.ui7.MultiCaseAction;
import app.ui.SemanticsBlock;

import n2.x2_2;

import x0.s6_2;

/**
 * The four captured fields change meaning with kind. Kind 0 reads a color, a selection state, a
 * text value and a layout object. The other kinds read the current value, the value it is compared
 * with, an item and a string.
 */
public final class DrawEffectLambda implements nb.Function3 {
    public final int kind;
    public final java.lang.Object first;
    public final java.lang.Object second;
    public final java.lang.Object third;
    public final java.lang.Object fourth;

    public DrawEffectLambda(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, java.lang.Object obj4, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    n1.r_2 modifier = (n1.r_2) obj;
                    b1.u composer = (b1.u) obj2;
                    ((java.lang.Number) obj3).intValue();
                    // state and color come from second and first, so the caller must pass them in
                    // that order for kind 0.
                    SelectionState state = (SelectionState) this.second;
                    u1.n0_2 color = (u1.n0_2) this.first;
                    c3.b0_2 value = (c3.b0_2) this.third;
                    long selection = value.b;
                    composer.a0(-84507373);
                    boolean flag = (java.lang.Boolean) composer.j(n2.s1_2.w);
                    boolean flagChanged = composer.g(flag);
                    java.lang.Object remembered = composer.O();
                    b1.a1_2 empty = b1.n_2.a;
                    // The holder is rebuilt when the composition-local flag changes, so it always
                    // starts from the current flag.
                    if (flagChanged || remembered == empty) {
                        remembered = new o0.g_2(flag);
                        composer.l0(remembered);
                    }
                    o0.g_2 holder = (o0.g_2) remembered;
                    // A color whose a field equals 16 counts as unset and turns the draw branch
                    // off.
                    int specified = color.a == 16L ? 0 : 1;
                    n1.r_2 result;
                    // All four conditions are needed: the composition-local flag, an active
                    // selection state, the check on the selection range, and a set color. If any
                    // one fails, the empty modifier is returned.
                    if ((java.lang.Boolean) ((n2.e2_2) (x2_2) composer.j(n2.s1_2.t)).a.getValue() && state.isActive() && x2.l0_2.c(selection) && specified != 0) {
                        composer.a0(-707487962);
                        x2.g_2 text = value.a;
                        x2.l0_2 range = new x2.l0_2(selection);
                        boolean holderChanged = composer.h(holder);
                        java.lang.Object effect = composer.O();
                        // The effect depends only on the holder, so it is rebuilt only when the
                        // holder changes.
                        if (holderChanged || effect == empty) {
                            effect = new a0.o0_2(holder, null, 3);
                            composer.l0(effect);
                        }
                        b1.b_2.g(text, range, (nb.Function2) effect, composer);
                        // The draw block captures the holder, layout, value, state and color, so a
                        // change in any of them rebuilds it.
                        boolean anyChanged = composer.h(holder) | composer.h((c3.t_2) this.fourth) | composer.f(value) | composer.h(state) | composer.f(color);
                        c3.t_2 layout = (c3.t_2) this.fourth;
                        java.lang.Object drawBlock = composer.O();
                        if (anyChanged || drawBlock == empty) {
                            drawBlock = new e.b_2(holder, layout, value, state, color, 1);
                            composer.l0(drawBlock);
                        }
                        result = androidx.compose.ui.draw.a_2.c(modifier, (nb.Function1) drawBlock);
                        composer.p(false);
                    } else {
                        composer.a0(-705473241);
                        composer.p(false);
                        result = n1.o_2.b;
                    }
                    // Closes the outer group opened with -84507373, after the inner branch has
                    // closed its own group.
                    composer.p(false);
                    return result;
                }
            default:
                {
                    nb.Function2 content = (nb.Function2) obj;
                    b1.u composer = (b1.u) obj2;
                    int changed = ((java.lang.Number) obj3).intValue();
                    java.lang.String str = (java.lang.String) this.fourth;
                    x0.q1_2 item = (x0.q1_2) this.third;
                    s6_2 current = (s6_2) this.first;
                    // When the low bits give no status for content, a 4 or a 2 is added from the
                    // change check on content.
                    if ((changed & 6) == 0) {
                        changed |= composer.h(content) ? 4 : 2;
                    }
                    // If this check fails, the whole body is skipped and the else branch runs
                    // instead.
                    if (tv.ixdelio.app.R(changed & 1, (changed & 0x13) != 18)) {
                        boolean selected = ob.Intrinsics.c(current, (s6_2) this.second);
                        p.r0 effectsSpec = x0.n_2.s(z0.q_2.FastEffects, composer);
                        boolean actionChanged = composer.f(current) | composer.h(item);
                        java.lang.Object action = composer.O();
                        b1.a1_2 empty = b1.n_2.a;
                        if (actionChanged || action == empty) {
                            // The action from MultiCaseAction case 15 captures current and item
                            // and is passed to the alpha effect as its finish callback.
                            action = new MultiCaseAction(15, current, item);
                            composer.l0(action);
                        }
                        nb.Function0 onFinished = (nb.Function0) action;
                        java.lang.Object alphaHolder = composer.O();
                        if (alphaHolder == empty) {
                            // The alpha starts at 1 when not selected and 0 when selected. It is
                            // stored once and never rebuilt, so later changes to selection animate
                            // it instead of resetting it.
                            alphaHolder = p.d_2.a(!selected ? 1.0F : 0.0F);
                            composer.l0(alphaHolder);
                        }
                        p.c_2 alpha = (p.c_2) alphaHolder;
                        java.lang.Boolean b = selected;
                        boolean alphaChanged = composer.h(alpha) | composer.g(selected) | composer.h(effectsSpec) | composer.f(onFinished);
                        java.lang.Object alphaEffect = composer.O();
                        if (alphaChanged || alphaEffect == empty) {
                            // Restarts when the alpha holder, the selection, the effects spec or
                            // the finish callback changes.
                            alphaEffect = new AnimateAlphaEffect(alpha, selected, effectsSpec, onFinished, null);
                            composer.l0(alphaEffect);
                        }
                        b1.b_2.f(composer, b, (nb.Function2) alphaEffect);
                        p.k_2 alphaState = alpha.c;
                        p.r0 spatialSpec = x0.n_2.s(z0.q_2.FastSpatial, composer);
                        java.lang.Object scaleHolder = composer.O();
                        if (scaleHolder == empty) {
                            // The scale starts at 1 when not selected and 0.8 when selected, for
                            // example a newly selected item begins at 80 percent size.
                            scaleHolder = p.d_2.a(!selected ? 1.0F : 0.8F);
                            composer.l0(scaleHolder);
                        }
                        p.c_2 scale = (p.c_2) scaleHolder;
                        java.lang.Boolean b2 = selected;
                        boolean scaleChanged = composer.h(scale) | composer.g(selected) | composer.h(spatialSpec);
                        java.lang.Object scaleEffect = composer.O();
                        if (scaleChanged || scaleEffect == empty) {
                            scaleEffect = new BrowseEffect(scale, selected, spatialSpec, null);
                            composer.l0(scaleEffect);
                        }
                        b1.b_2.f(composer, b2, (nb.Function2) scaleEffect);
                        p.k_2 scaleState = scale.c;
                        // scaleX and scaleY read the same animated value, so the scaling is always
                        // uniform.
                        float scaleX = ((java.lang.Number) scaleState.l.getValue()).floatValue();
                        float scaleY = ((java.lang.Number) scaleState.l.getValue()).floatValue();
                        float alphaValue = ((java.lang.Number) alphaState.l.getValue()).floatValue();
                        n1.r_2 layered = androidx.compose.ui.graphics.a_2.b(n1.o_2.b, scaleX, scaleY, alphaValue,
                                0.0F, null, 131064);
                        // The semantics block captures selected, the string and current, and is
                        // rebuilt when any of them changes.
                        boolean semanticsChanged = composer.g(selected) | composer.f(current) | composer.f(str);
                        java.lang.Object semantics = composer.O();
                        if (semanticsChanged || semantics == empty) {
                            semantics = new SemanticsBlock(selected, str, current, 6);
                            composer.l0(semantics);
                        }
                        n1.r_2 withSemantics = u2.n_2.a(layered, false, (nb.Function1) semantics);
                        k2.q0_2 measurePolicy = x.l_2.d(n1.c_2.k, false);
                        // The hash of the composer's T field is stored on the node below only when
                        // the first branch applies or the stored value differs.
                        int keyHash = java.lang.Long.hashCode(composer.T);
                        b1.v1_2 locals = composer.l();
                        n1.r_2 materialized = n1.a_2.c(composer, withSemantics);
                        m2.i_2 factory = m2.j_2.b;
                        composer.e0();
                        // The two branches depend on the composer's S flag: with it set, the node
                        // is created through the factory, otherwise o0 is called.
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        b1.b_2.B(composer, measurePolicy, m2.j_2.f);
                        b1.b_2.B(composer, locals, m2.j_2.e);
                        m2.h_2 setKeyHash = m2.j_2.g;
                        if (composer.S || !ob.Intrinsics.c(composer.O(), keyHash)) {
                            a2.h0_2.A(keyHash, composer, keyHash, setKeyHash);
                        }
                        b1.b_2.B(composer, materialized, m2.j_2.d);
                        // Content receives only the mask bits selected by 0xe, the same bits
                        // tested and set above.
                        content.invoke(composer, changed & 0xe);
                        composer.p(true);
                    } else {
                        // Runs when the check above fails, so nothing is emitted and Unit is still
                        // returned.
                        composer.U();
                    }
                    return ya.Unit.a;
                }
        }
    }
}
