/*
 * Builds the mirror prompt screen as three nested composable levels chosen by kind. The themed
 * root wraps a kind-1 lambda, and that lambda wraps a kind-2 lambda holding the real content. The
 * content is a padded column of four texts followed by a row of two buttons wired to
 * MirrorActivity's start and finish. Each level creates its child MirrorContent with the same
 * activity, so all three levels work on one activity instance.
 */
package mirror.session;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.dispatch2.ChannelListItems;
import intrinsics.FunctionReferenceBase;
import app.layout.ColumnPolicies;
import androidx.compose.material3.Typography;
import material.LocalContentKey;
import app.ui6.PaletteKt;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeFactoryBlock;
import app.node.ComposeNodeSetter;
import app.node.ComposeNodeSetters;
import app.state.ComposerCompanion;
import app.state.ComposerUtils;
import app.ui.ModifierCompanion;
import app.ui.ModifierMaterializer;
import app.ui7.AppTheme;

import androidx.datastore.preferences.protobuf.l1_2;

import tv.ixdelio.app.R;
import tv.ixdelio.app.mirror.MirrorActivity;

// case 0: themed root, case 1: surface, default: the mirror prompt with start and finish buttons
public final class MirrorContent implements nb.e_2 {
    /**
     * Chooses which level k renders: 0 is the entry level, while 1 and 2 are created here by the
     * level above them.
     */
    public final int kind;
    public final MirrorActivity activity;

    public MirrorContent(MirrorActivity mirrorActivity, int i) {
        this.kind = i;
        this.activity = mirrorActivity;
    }

    /**
     * obj is turned into the composer and obj2 is the changed-flags int. Every branch ends by
     * returning the unit value.
     */
    @Override
    public final Object k(Object obj, Object obj2) {
        Object unit = ya.x_2.a;
        MirrorActivity mirrorActivity = this.activity;
        b1.u composer = b1.u.of(obj);
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                int i = MirrorActivity.initMarker;
                // shouldExecute chooses between building the body and taking the else branch. Its
                // first argument is false only when bits 0 and 1 of the flags equal 2: flags 6
                // gives 6 & 3 = 2, while flags 0 or 1 give true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The child lambda is remembered under a fixed key, so the same kind-1 wrapper
                    // object is kept across recompositions instead of being rebuilt.
                    AppTheme.Content(ComposableLambdaKt.rememberComposableLambda(-908838818, true, new MirrorContent(mirrorActivity, 1), composer, 0), composer, 6);
                } else {
                    composer.U();
                }
                break;
            case 1:
                int i2 = MirrorActivity.initMarker;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    x0.h7.a(androidx.compose.foundation.layout.d_2.c, null, 0L, 0L, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(1784583843, true, new MirrorContent(mirrorActivity, 2), composer, 0), composer, 12582918, 126);
                } else {
                    composer.U();
                }
                break;
            default:
                int i3 = MirrorActivity.initMarker;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.Modifier modifier = ModifierCompanion.instance;
                    // The padded modifier is materialized for the column node, and the plain
                    // modifier is kept for the button row further down.
                    androidx.compose.ui.Modifier padding = androidx.compose.foundation.layout.a_2.m(modifier, 24);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(x.h_2.g(16), n1.c_2.w, composer, 6);
                    // The composite key hash is taken from composer.T before the node opens.
                    // updateCompositeKey later runs only when composer.S is set or composer.O()
                    // differs from it, so an unchanged hash is not written again.
                    int hashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.l();
                    androidx.compose.ui.Modifier materialize = ModifierMaterializer.materialize(composer, padding);
                    ComposeNodeFactory.Constructor.getClass();
                    ComposeNodeFactoryBlock composeNodeFactoryBlock = ComposeNodeSetters.Constructor;
                    // The column node is opened here: when composer.S is set a node is built from
                    // ComposeNodeFactoryBlock, otherwise the else branch runs. The setters below
                    // must follow this step.
                    composer.e0();
                    if (composer.S) {
                        composer.k(composeNodeFactoryBlock);
                    } else {
                        composer.o0();
                    }
                    // The measure policy, composition locals, key hash and modifier are pushed
                    // through ComposerUtils.set in this order, the same order the row repeats
                    // below.
                    ComposerUtils.set(composer, columnPolicy, ComposeNodeSetters.SetMeasurePolicy);
                    ComposerUtils.set(composer, currentCompositionLocalMap, ComposeNodeSetters.SetResolvedCompositionLocals);
                    ComposeNodeSetter function2 = ComposeNodeSetters.SetCompositeKeyHash;
                    if (composer.S || !ob.j_2.c(composer.O(), Integer.valueOf(hashCode))) {
                        ChannelListItems.updateCompositeKey(hashCode, composer, hashCode, function2);
                    }
                    ComposerUtils.set(composer, materialize, ComposeNodeSetters.SetModifier);
                    // Four texts follow in order: the title in the titleLarge style read through
                    // LocalContentKey, the explanation in the default style, the parked note
                    // tinted with the theme's onSurfaceVariant, and the privacy note in
                    // bodyMedium.
                    x0.i8_2.b(l1_2.J(R.string.mirror_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.j(LocalContentKey.local)).getTitleLarge(), composer, 0, 0, 131070);
                    x0.i8_2.b(l1_2.J(R.string.mirror_explain, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    x0.i8_2.b(l1_2.J(R.string.mirror_parked, composer), null, PaletteKt.getTheme().onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    x0.i8_2.b(l1_2.J(R.string.mirror_private, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.j(LocalContentKey.local)).getBodyMedium(), composer, 0, 0, 131070);
                    // The inner row for the two buttons is opened the same way as the column, but
                    // with the plain modifier and its own policy and key hash.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = x.d1_2.a(x.h_2.g(12), n1.c_2.t, composer, 6);
                    int hashCode2 = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composer.l();
                    androidx.compose.ui.Modifier materialize2 = ModifierMaterializer.materialize(composer, modifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(composeNodeFactoryBlock);
                    } else {
                        composer.o0();
                    }
                    ComposerUtils.set(composer, rowPolicy, ComposeNodeSetters.SetMeasurePolicy);
                    ComposerUtils.set(composer, currentCompositionLocalMap2, ComposeNodeSetters.SetResolvedCompositionLocals);
                    if (composer.S || !ob.j_2.c(composer.O(), Integer.valueOf(hashCode2))) {
                        ChannelListItems.updateCompositeKey(hashCode2, composer, hashCode2, function2);
                    }
                    ComposerUtils.set(composer, materialize2, ComposeNodeSetters.SetModifier);
                    // The start reference is cached in the composition. It is rebuilt only when
                    // the change check on the activity reports true or the stored value is
                    // ComposerCompanion.empty, so recompositions keep passing the same callback
                    // object.
                    boolean changed = composer.h(mirrorActivity);
                    Object rememberedValue = composer.O();
                    Object empty = ComposerCompanion.empty;
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new d.v_2(0, mirrorActivity, MirrorActivity.class, "start", "start()V", 0, 0, 3);
                        composer.l0(rememberedValue);
                    }
                    // The start button gets the cached reference to MirrorActivity.start and uses
                    // startLabel as its content.
                    x0.n_2.b((nb.a_2) ((FunctionReferenceBase) rememberedValue), null, false, null, null, null, null, null, MirrorComposables.startLabel, composer, 805306368, 510);
                    boolean changed2 = composer.h(mirrorActivity);
                    Object rememberedValue2 = composer.O();
                    // The finish button uses the same caching, with a reference to
                    // MirrorActivity's finish() and finishLabel as its content.
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new d.v_2(0, mirrorActivity, MirrorActivity.class, "finish", "finish()V", 0, 0, 4);
                        composer.l0(rememberedValue2);
                    }
                    x0.n_2.i((nb.a_2) ((FunctionReferenceBase) rememberedValue2), null, false, null, null, null, null, MirrorComposables.finishLabel, composer, 805306368, 510);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.U();
                }
                break;
        }
        return unit;
    }
}
