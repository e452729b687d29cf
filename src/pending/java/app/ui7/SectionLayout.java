/*
 * Emits a single layout node with vertically centred content and padding, containing one text
 * line. The text is what BellebexScreensKt.formatMultiplier produces for the stored float, drawn
 * in the onSurface colour. The node is built inline in the same order every time: create or reuse
 * the node, then set the measure policy, composition locals, key hash and modifier, then add the
 * text child, then endNode.
 */
package app.ui7;

import base.Unit;
import checks.Intrinsics;
import containers.RowColumnPolicy;
import kotlin.jvm.functions.Function2;
import app.dispatch2.LongHashing;
import androidx.compose.ui.layout.MeasurePolicy;
import material.LocalContentHolder;
import material.LocalContentKey;
import material.Texts;
import modifier.Alignments;
import modifier.BoxAlignment;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierMaterializer;
import node.ComposeNodeFactoryBlock;
import node.ComposeNodeSetter;
import node.ComposeNodeSetters;
import paint.Colors;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;

public final class SectionLayout implements Function2 {
    /**
     * Passed to formatMultiplier on each composition. A new value needs a new SectionLayout
     * instance.
     */
    public final float value;

    public SectionLayout(float f) {
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When the changed flags report nothing to redo, skipToGroupEnd reuses the last row.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            BoxAlignment alignment = Alignments.CenterVertically;
            Modifier padded = androidx.compose.foundation.layout.a_2.o(ModifierCompanion.INSTANCE, 12, 0.0F, 2);
            // The content is aligned with CenterVertically, so the text sits in the middle of the
            // padded row's height.
            MeasurePolicy measurePolicy = RowColumnPolicy.measure(alignment, false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            ComposeNodeFactoryBlock factory = ComposeNodeSetters.factory;
            // The node is created on insertion and reused afterwards, and the setters below then
            // apply to whichever node is current.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposerUtils.set(composer, localMap, ComposeNodeSetters.setCompositionLocals);
            ComposeNodeSetter setHash = ComposeNodeSetters.setHash;
            // The hash is written only on insertion or when it no longer matches the remembered
            // value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                LongHashing.insertHashed(hashCode, composer, hashCode, setHash);
            }
            ComposerUtils.set(composer, materialized, ComposeNodeSetters.setRef);
            // The style comes from the current LocalContentKey holder that the composer consumes,
            // so the text follows the surrounding style while its colour stays onSurface.
            Texts.text(BellebexScreensKt.formatMultiplier(this.value, composer), null, Colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((LocalContentHolder) composer.consume(LocalContentKey.key)).style, composer, 384, 0, 131066);
            // endNode closes the node opened by startReusableNode. The text must be emitted before
            // this call to become the node's child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
