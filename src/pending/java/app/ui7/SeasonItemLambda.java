/*
 * Composable content for a season. Variants 0 and 1 are lazy-list header items showing the
 * bellebex_season string formatted with the stored number, one through
 * ChannelUiHelpers.UpperCaseText and one through ChannelComposables.HeaderText. Any other variant
 * fills a Surface with a column node built by hand. The composer starts a reusable node and either
 * creates or reuses it. It then applies the measure policy, locals, key hash and modifier, emits
 * the children, and ends the node.
 */
package app.ui7;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.d_2;
import androidx.datastore.preferences.protobuf.l1_2;
import app.check.Preconditions;
import app.decode.TextStyle;
import app.dispatch2.LongHashing;
import kotlin.jvm.functions.Function3;
import app.jvm.Intrinsics;
import app.lang.Unit;
import app.layout.Arrangement;
import app.layout.ColumnLayout;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import app.layout.SurfaceScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.modifier.Alignment;
import app.modifier.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierMaterializer;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetter;
import app.node.ComposeUiNode;
import app.node.UiNodeSetters;
import app.settings.ChannelComposables;
import app.settings.MultiviewUiKt;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import app.text.TextAlignment;
import app.ui.compose.LocalTextStyles;
import app.ui.compose.Text;
import app.ui.compose.TvTypography;
import tv.ixdelio.app.R;

public final class SeasonItemLambda implements Function3 {
    public final int variant;
    public final int number;

    /**
     * The number comes first and the variant second, so callers pass (number, variant).
     */
    public SeasonItemLambda(int i, int i2) {
        this.variant = i2;
        this.number = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.requireParam(lazyItemScope, "$this$item");
                    // Mask 0x11 keeps bits 0 and 4. Flags 16 give 16 and let the composer skip,
                    // while flags 17 or 0 differ from 16 and run the body.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        ChannelUiHelpers.UpperCaseText(l1_2.K(R.string.bellebex_season, new Object[]{this.number}, composer),
                                null, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue2 = (Integer) obj3;
                    Intrinsics.requireParam(lazyItemScope2, "$this$item");
                    if (composer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                        ChannelComposables.HeaderText(l1_2.K(R.string.bellebex_season, new Object[]{this.number}, composer2),
                                a_2.q(ModifierCompanion.INSTANCE, 0.0F, 8, 0.0F, 0.0F, 13), composer2, 48, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SurfaceScope surfaceScope = (SurfaceScope) obj;
                    Composer composer3 = (Composer) obj2;
                    int intValue3 = (Integer) obj3;
                    Intrinsics.requireParam(surfaceScope, "$this$Surface");
                    if (composer3.shouldExecute((intValue3 & 0x11) != 16, intValue3 & 1)) {
                        // a column node holding the preview and its number below it
                        Modifier padding = a_2.m(d_2.c, 8);
                        HorizontalAlignment alignment = Alignment.CenterHorizontally;
                        // These values are gathered before the node starts and are applied to it
                        // by the setter updates that follow.
                        ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangement.top, alignment, composer3, 48);
                        int compoundKeyHash = composer3.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalScope = composer3.getCurrentCompositionLocalMap();
                        Modifier materializeModifier = ModifierMaterializer.materialize(composer3, padding);
                        ComposeUiNode.companion.getClass();
                        ComposeNodeFactory constructor = UiNodeSetters.Constructor;
                        composer3.startReusableNode();
                        // While inserting, a fresh node comes from the constructor factory. On
                        // recomposition the existing node is used instead.
                        if (composer3.getInserting()) {
                            composer3.createNode(constructor);
                        } else {
                            composer3.useNode();
                        }
                        ComposerUtils.update(composer3, measurePolicy, UiNodeSetters.SetMeasurePolicy);
                        ComposerUtils.update(composer3, currentCompositionLocalScope, UiNodeSetters.SetResolvedCompositionLocals);
                        ComposeNodeSetter setCompositeKeyHash = UiNodeSetters.SetCompositeKeyHash;
                        // The key hash is written when the node is new or when the remembered
                        // value no longer matches, so an unchanged hash costs no setter call.
                        if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compoundKeyHash)) {
                            LongHashing.updateCompositeKeyHash(compoundKeyHash, composer3, compoundKeyHash, setCompositeKeyHash);
                        }
                        ComposerUtils.update(composer3, materializeModifier, UiNodeSetters.SetModifier);
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The preview takes the column's remaining height with weight 1 and fill
                        // on, with 1.7777778 passed to a_2.d alongside it.
                        Modifier applyWeight = a_2.d(new LayoutWeightElement(1.0F, true), 1.7777778F);
                        int i = this.number;
                        // The same number drives both the background drawn by applyThemeBackground
                        // and the label below it, so the two always agree.
                        MultiviewUiKt.applyThemeBackground(i, 0, composer3, applyWeight);
                        String valueOf = String.valueOf(i);
                        // The body style is looked up from LocalTextStyles on each run that
                        // executes, so a change in the provided styles reaches the label.
                        TextStyle textStyle = ((TvTypography) composer3.consume(LocalTextStyles.key)).body;
                        Text.render(valueOf, null, 0L, 0L, TextAlignment.center, null, 0L, null, 0L, 0, false, 0, 0, null,
                                textStyle, composer3, 196608, 0, 65502);
                        // endNode closes the node opened by startReusableNode, and the background
                        // and text emitted in between become its children, so the pair must stay
                        // balanced.
                        composer3.endNode();
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
