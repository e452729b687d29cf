// Library code split out of app/settings/ScreenContentLambda.java (an R8-merged lambda class): its cases
// 8 (the text field's context menu, Compose foundation), 10 (AnimatedContent's content), 11 (scroll
// accumulation), 12 (BoxWithConstraints' measure), 13-15 (material3 internals). The real libraries are built;
// this copy stays out of the build.
package app.settings;

/**
 * Each case casts the two captured values in first and second to its own types and treats arg1 and
 * arg2 as the call's inputs.
 */
final class ScreenContentLambdaLibraryCases {
    /**
     * Returns Unit for every case except 12, which returns the measure result. A kind that matches
     * no case also gets Unit.
     */
    final Object k(Object arg1, Object arg2) {
        kotlin.Unit unit = ya.x_2.a;
        switch (this.kind) {
            case 8: {
                q0.s0 manager = (q0.s0) this.first;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.second;
                h0.a_2 menuScope = (h0.a_2) arg1;
                Context context = (Context) arg2;
                boolean enabled = (Boolean) manager.m.getValue();
                x2.g_2 annotated = manager.l();
                String text = annotated != null ? annotated.l : null;
                // The selection range packs start in the high 32 bits and end in the low 32 bits.
                // Both ends go through mapping.p before x2.d0_2.b repacks them. Example: start 3
                // and end 7 is (3L << 32) | 7, and each end is mapped separately.
                x2.l0_2 selection = manager.w_3;
                x2.l0_2 mappedSelection = null;
                if (selection != null) {
                    long range = selection.a;
                    c3.t_2 mapping = manager.b;
                    mappedSelection = new x2.l0_2(x2.d0_2.b(mapping.p((int) (range >> 32)), mapping.p((int) (range & 0xffffffffL))));
                }
                q0.l_2 toolbar = manager.j;
                ContextMenuItems menuItems = new ContextMenuItems(manager, coroutineScope, context);
                androidx.compose.runtime.CompositionLocal menuLocal = q0.s_2.a;
                // The toolbar path needs API 28 or later, both text and a mapped selection, and a
                // q0.q_2 toolbar. Otherwise menuItems fills the scope itself, and the g0.b_2 call
                // runs only when both text and a selection exist.
                if (Build.VERSION.SDK_INT >= 28 && text != null && mappedSelection != null && toolbar != null && toolbar instanceof q0.q_2) {
                    ((q0.q_2) toolbar).b(menuScope, text, mappedSelection.a, menuItems);
                    g0.b_2.a(menuScope, context, enabled, text, mappedSelection.a);
                } else {
                    menuItems.populate(menuScope);
                    if (text != null && mappedSelection != null) {
                        g0.b_2.a(menuScope, context, enabled, text, mappedSelection.a);
                    }
                }
                return unit;
            }
            case 10: {
                s.d_2 content = (s.d_2) this.first;
                s.c_2 contentScope = (s.c_2) this.second;
                b1.u composer = b1.u.of(arg1);
                ((Number) arg2).intValue();
                // The int in arg2 is read and discarded, and content receives b1.b_2.E(1) instead.
                // Cases 13 to 15 follow the same pattern with other content types.
                content.a(contentScope, composer, b1.b_2.E(1));
                return unit;
            }
            case 11: {
                kotlin.jvm.internal.Ref.FloatRef floatRef = (kotlin.jvm.internal.Ref.FloatRef) this.first;
                t.b1_2 scrollScope = (t.b1_2) this.second;
                float value = (Float) arg1;
                ((Float) arg2).floatValue();
                float previous = floatRef.k;
                // floatRef.k keeps a running total. Only the difference from it is passed to
                // scrollScope.a, and whatever a returns is added back. Example: total 10 and new
                // value 25 pass 15; if a returns 12, the total becomes 22.
                floatRef.k = scrollScope.a(value - previous) + previous;
                return unit;
            }
            case 12: {
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = (androidx.compose.ui.layout.MeasurePolicy) this.first;
                j1.f_2 content = (j1.f_2) this.second;
                k2.r1_2 measureScope = (k2.r1_2) arg1;
                j3.a_2 constraints = (j3.a_2) arg2;
                // The box scope is built from the same constraints that measurePolicy.e later
                // receives. The content is wrapped together with that scope under a fixed key,
                // passed through T with unit as the slot, and T's result goes to the policy.
                androidx.compose.foundation.layout.c_2 boxScope = new androidx.compose.foundation.layout.c_2(measureScope, constraints.a);
                b0.w_2 boxContent = new b0.w_2(3, content, boxScope);
                return measurePolicy.e(measureScope, measureScope.T(unit, new j1.f_2(-431986394, boxContent, true)), constraints.a);
            }
            case 13: {
                x0.f1_2 content = (x0.f1_2) this.first;
                d7.b_2 contentArg = (d7.b_2) this.second;
                b1.u composer = b1.u.of(arg1);
                ((Number) arg2).intValue();
                content.a(contentArg, composer, b1.b_2.E(1));
                return unit;
            }
            case 14: {
                x0.g1_2 content = (x0.g1_2) this.first;
                x0.z3_2 contentArg = (x0.z3_2) this.second;
                b1.u composer = b1.u.of(arg1);
                ((Number) arg2).intValue();
                content.a(contentArg, composer, b1.b_2.E(1));
                return unit;
            }
            case 15: {
                x0.h1_2 content = (x0.h1_2) this.first;
                e5.k_2 contentArg = (e5.k_2) this.second;
                b1.u composer = b1.u.of(arg1);
                ((Number) arg2).intValue();
                content.a(contentArg, composer, b1.b_2.E(1));
                return unit;
            }
        }
        return unit;
    }
}
