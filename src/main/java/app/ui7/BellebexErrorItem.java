/*
 * Renders one lazy-list item that shows the pending error of a ListViewModel with a retry button.
 * It is a Compose content lambda that takes the item scope, the composer and the change flags.
 * Variant 0 emits a column node by hand through the composer and fills in its measure policy,
 * locals, key hash and modifier. It then emits an error text and an icon button inside that column
 * before closing the node. The button's click handler is a remembered reference to the view
 * model's refresh, so each press reloads the list.
 */
package app.ui7;

import android.content.Context;

import core.Unit;
import app.torbevo.BellebexErrorMessages;
import app.torbevo.ListViewModel;
import foundation.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import material.IconButtons;
import material.Texts;
import nodes.ComposeNodeFactory;
import nodes.ComposeNodeSetter;
import nodes.ComposeNodeSetters;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import app.state.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import app.ui6.ThemeColorsKt;
import tv.ixdelio.app.R;
import ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import vector.CompositeKeyHelper;

public final class BellebexErrorItem implements Function3 {
    /**
     * Selects the branch in invoke: only 0 renders, and every other value throws
     * UnsupportedOperationException.
     */
    public final int variant;
    public final Context context;
    public final ListViewModel viewModel;

    public BellebexErrorItem(Context context, ListViewModel viewModel, int i) {
        this.variant = i;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                LazyItemScope item = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // shouldExecute decides from the change flags and the composer's skipping state
                // whether to emit anew; when it returns false, skipToGroupEnd keeps the output of
                // the previous composition.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, 16);
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(12), Alignment.Start, composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                    ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
                    // startReusableNode must come first, then createNode on first insertion or
                    // useNode when recomposing; the setters below apply to that current node until
                    // the endNode at the end of the branch.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, columnMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    ComposerUtils.set(composer, localMap, ComposeNodeSetters.setLocalMap);
                    ComposeNodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, which avoids a redundant update on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CompositeKeyHelper.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerUtils.set(composer, materializedModifier, ComposeNodeSetters.setModifier);
                    ListViewModel listViewModel = this.viewModel;
                    Exception error = (Exception) listViewModel.pending.getValue();
                    // Precondition: this item is composed only while pending holds an exception,
                    // because a null value throws here before any text is emitted.
                    Intrinsics.checkNotNull(error);
                    Texts.text(androidx.datastore.preferences.protobuf.l1_2.K(R.string.bellebex_error, new Object[]{BellebexErrorMessages.errorMessage(this.context, error)}, composer), null, ThemeColorsKt.colors().error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    // The refresh reference is rebuilt only when the view model instance changes
                    // or nothing is remembered yet, so the button keeps a stable click lambda
                    // across recompositions.
                    boolean changed = composer.changed(listViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                        ViewModelActionRef refreshReference = new ViewModelActionRef(0, listViewModel, ListViewModel.class, "refresh", "refresh()V", 0, 0, 13);
                        composer.updateRememberedValue(refreshReference);
                        rememberedValue = refreshReference;
                    }
                    IconButtons.iconButton((Function0) rememberedValue, null, false, null, null, null, null, null, BellebexScreensKt.refreshIconContent, composer, 805306368, 510);
                    // Closes the column node opened above; it must pair with startReusableNode or
                    // the composer's node nesting falls out of step.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("BellebexErrorItem's TV variant (no built creator) waits in BellebexErrorItemPendingKinds.java.txt");
        }
    }
}
