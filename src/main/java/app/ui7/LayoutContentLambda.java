/*
 * Supplies the body of two box-like layouts as a composable three-argument lambda, with caseId
 * choosing the body. Both branches first use the changed flags to decide whether to skip. They
 * then emit one layout node, setting a top-start box measure policy, the current composition
 * locals, the compound key hash and a materialized modifier, in that order. The BoxWithConstraints
 * branch pads by a share of the available size and re-provides LocalDensity with a larger font
 * scale around the wrapped content. The Surface branch centers the node and renders the content
 * directly.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.ui.ScaledContent;
import base.Unit;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import kotlin.jvm.functions.Function3;
import app.dispatch2.LongHashing;
import jvminternal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdaFactory;
import layout.RowColumnPolicy;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import node.ComposeNodeFactory;
import node.ComposeNodeFactoryBlock;
import node.ComposeNodeSetter;
import node.ComposeNodeSetters;
import androidx.compose.ui.platform.CompositionLocalsKt;
import support.StringBuilderHelper;
import ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;

public final class LayoutContentLambda implements Function3 {
    /**
     * Value 0 selects the BoxWithConstraints body; any other value selects the Surface body.
     */
    public final int caseId;
    public final ComposableLambda content;

    public LayoutContentLambda(ComposableLambda composableLambda, int i) {
        this.caseId = i;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.caseId) {
            case 0: {
                androidx.compose.foundation.layout.BoxWithConstraintsScope boxScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                // Bits 1-2 carry the scope's change state; when the caller left them 0, they
                // become 4 if the composer sees a change and 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxScope) ? 4 : 2;
                }
                // Work is skippable only when the masked flags equal 18 (scope unchanged as 2,
                // plus bit 16, with bit 0 clear); bit 0 is passed on as the second argument.
                if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    StaticProvidableCompositionLocal localDensity = (StaticProvidableCompositionLocal) CompositionLocalsKt.getLocalDensity();
                    // The current density is read before the node is emitted so that its density
                    // value can be copied into the overriding Density below.
                    Density density = (Density) composer.consume(localDensity);
                    // Insets the content by 9% of the available size on each axis
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.c, androidx.compose.foundation.layout.BoxWithConstraintsForwarders.maxWidth(boxScope) * 0.09f, androidx.compose.foundation.layout.BoxWithConstraintsForwarders.maxHeight(boxScope) * 0.09f);
                    MeasurePolicy measurePolicy = RowColumnPolicy.boxPolicy(Alignment.TOP_START, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    ComposeNodeFactory.COMPANION.getClass();
                    ComposeNodeFactoryBlock constructor = ComposeNodeSetters.CONSTRUCTOR;
                    // startReusableNode must pair with the endNode below; the node is created when
                    // inserting for the first time, otherwise the existing one is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.update(composer, measurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                    ComposerUtils.update(composer, localMap, ComposeNodeSetters.SET_COMPOSITION_LOCAL_MAP);
                    ComposeNodeSetter keyHashSetter = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, which avoids a setter call on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        LongHashing.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposerUtils.update(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
                    float densityValue = density.getDensity();
                    // Text inside is drawn with a 30% larger font scale
                    float fontScale = density.getFontScale() * 1.3f;
                    // With a font scale of 1.0 the content sees 1.3, and with 1.15 it sees 1.495,
                    // while the density value stays the same; the wrapped content is remembered
                    // under its own key so the lambda object survives recomposition.
                    ComposerUtils.provide(localDensity.provides(DensityKt.Density(densityValue, fontScale)), ComposableLambdaFactory.remember(1832872496, new ScaledContent(this.content), composer), composer, 56);
                    // Closes the node opened by startReusableNode, after the density override and
                    // its content have been emitted inside it.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                BoxScope surfaceScope = (BoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(surfaceScope, "$this$Surface");
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(surfaceScope) ? 4 : 2;
                }
                if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The node is placed at the center of the Surface, while its own children
                    // follow the top-start policy below.
                    Modifier alignedModifier = surfaceScope.align(ModifierCompanion.INSTANCE, Alignment.CENTER);
                    MeasurePolicy measurePolicy = RowColumnPolicy.boxPolicy(Alignment.TOP_START, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, alignedModifier);
                    ComposeNodeFactory.COMPANION.getClass();
                    ComposeNodeFactoryBlock constructor = ComposeNodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.update(composer, measurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                    ComposerUtils.update(composer, localMap, ComposeNodeSetters.SET_COMPOSITION_LOCAL_MAP);
                    ComposeNodeSetter keyHashSetter = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        LongHashing.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposerUtils.update(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
                    // The stored content is handed to renderContent with this composer after every
                    // node property has been set.
                    StringBuilderHelper.renderContent(0, this.content, composer, true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
