/*
 * Composable content lambda that, for variant 0, emits one layout node with a centered row or
 * column measure policy and draws a tinted ImageVector with its String inside it. The constructor
 * used fixes the variant, and invoke switches on it. The three-argument constructor stores an
 * ImageVector and a String, and the four-argument one stores a Modifier and a ComposableLambda, in
 * the same two Object fields. The composer calls invoke with the Composer and its changed-flag
 * bits.
 */
package app.ui7;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.layout.RowColumnPolicy;
import app.material.IconViews;
import app.modifiers.Alignment;
import app.dispatch2.LongHashing;
import app.graphics.Colors;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import app.modifiers.ModifierCompanion;
import androidx.compose.ui.ComposedModifierKt;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import app.node.ComposeNodeSetters;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IconLabelContent implements Function2 {
    /**
     * Picks the branch in invoke. Only the constructors set it: 0 from the ImageVector
     * constructor, 1 from the Modifier constructor.
     */
    public final int variant;
    public final float widthRatio;
    /**
     * Typed Object because the two constructors store different types here. Variant 0 casts it to
     * ImageVector, so the variant and the stored type must always match.
     */
    public final Object icon;
    public final Object label;

    public IconLabelContent(Modifier modifier, float f, ComposableLambda composableLambda, int i) {
        this.variant = 1;
        this.icon = modifier;
        this.widthRatio = f;
        this.label = composableLambda;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int i = this.variant;
        float f = this.widthRatio;
        switch (i) {
            case 0:
                ImageVector iconVector = (ImageVector) this.icon;
                String text = (String) this.label;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                // Bits 0–1 of the changed flags equal 2 when the caller reports nothing changed,
                // and only then may the composer skip. The else branch must then call
                // skipToGroupEnd so the slot table stays in step with the skipped group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MeasurePolicy measurePolicy = RowColumnPolicy.measurePolicy(Alignment.CENTER, false);
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.CONSTRUCTOR;
                    // Node emission order is fixed: start a reusable node, create it on first
                    // insertion or reuse the existing one on recomposition, apply the setters,
                    // emit the child, then call endNode. Setters run before createNode or useNode
                    // would have no node to write to.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, measurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                    ComposerUtils.set(composer, localMap, ComposeNodeSetters.SET_LOCAL_MAP);
                    ComposeNodeSetter composeNodeSetter = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged hash costs no node update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                        LongHashing.updateKeyHash(hashCode, composer, hashCode, composeNodeSetter);
                    }
                    ComposerUtils.set(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
                    long tint = Colors.ICON_TINT;
                    // The icon value is widthRatio times 0.62; for example, 40 gives 24.8. The
                    // icon is emitted between useNode or createNode and endNode, which places it
                    // inside the node built above.
                    IconViews.icon(iconVector, text, d_2.l(modifierCompanion, f * 0.62f), tint, composer, 3072, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("IconLabelContent variant " + this.variant + " waits in IconLabelContentPendingCases.java.txt");
        }
    }

    public IconLabelContent(float f, ImageVector iconVector, String str) {
        this.variant = 0;
        this.widthRatio = f;
        this.icon = iconVector;
        this.label = str;
    }
}
