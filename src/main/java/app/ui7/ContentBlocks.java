/*
 * Groups nine composable bodies behind a single Function2, with variant choosing which one runs
 * against the same CatalogViewModel. Variants 0 and 7 and the default build buttons or tabs whose
 * callbacks are remembered ViewModelActions with codes 0 to 3. Variants 1 to 4 and 6 call a screen
 * composable again with freshly computed changed flags. Variant 5 emits its own layout node and
 * hosts AddVodContent inside it. Callers must build the object with the variant that matches the
 * composer slot it is invoked from.
 */
package app.ui7;

import base.Unit;
import app.browse.CatalogViewModel;
import checks.Intrinsics;
import layout.RowColumnPolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.dispatch2.LongHashing;
import androidx.compose.ui.layout.MeasurePolicy;
import material.IconButtons;
import material.Tabs;
import modifier.Alignments;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierMaterializer;
import node.ComposeNodeFactoryBlock;
import node.ComposeNodeSetter;
import node.ComposeNodeSetters;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import app.state.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import vod.VodSection;

public final class ContentBlocks implements Function2 {
    public final int variant;
    /**
     * Shared by every variant. Each remembered callback captures it, and each re-invoked screen
     * receives it.
     */
    public final CatalogViewModel viewModel;

    /**
     * The int here becomes the variant.
     */
    public ContentBlocks(CatalogViewModel catalogViewModel, int i) {
        this.variant = i;
        this.viewModel = catalogViewModel;
    }

    /**
     * The middle int is ignored, and variant comes from the third argument.
     */
    public ContentBlocks(CatalogViewModel catalogViewModel, int i, int i2) {
        this.variant = i2;
        this.viewModel = catalogViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Bit 0 of changed is passed along as the force flag. When Compose reports no
                // change, skipToGroupEnd reuses the last output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    CatalogViewModel catalogViewModel = this.viewModel;
                    boolean viewModelChanged = composer.changed(catalogViewModel);
                    Object onClick = composer.rememberedValue();
                    // The callback is reused across recompositions and recreated only when the
                    // view model instance changes or the slot is still empty.
                    if (viewModelChanged || onClick == ComposerCompanion.empty) {
                        onClick = new ViewModelActions(catalogViewModel, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // A plain icon button whose content is the shared iconButtonContent lambda. It
                    // fires ViewModelActions with code 0.
                    IconButtons.plainIconButton((Function0) onClick, null, false, null, null, null, BellebexScreensKt.iconButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // updateChangedFlags(1) carries bit 0, so the called screen treats this call as
                // one that must run. Variants 1 and 2 both render vodDownloadPage this way.
                int flags = ComposerUtils.updateChangedFlags(1);
                BellebexScreensKt.vodDownloadPage(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int flags = ComposerUtils.updateChangedFlags(1);
                BellebexScreensKt.vodDownloadPage(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int flags = ComposerUtils.updateChangedFlags(1);
                // Variants 3 and 4 both render VodDetails in the same forced way.
                BellebexScreensKt.VodDetails(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int flags = ComposerUtils.updateChangedFlags(1);
                BellebexScreensKt.VodDetails(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier sized = androidx.compose.foundation.layout.d_2.h(ModifierCompanion.INSTANCE, 0.0F, 520, 1);
                    MeasurePolicy measurePolicy = RowColumnPolicy.measure(Alignments.Start, false);
                    // The compound key hash is captured before the node starts so that it can be
                    // stored on the node below.
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, sized);
                    ComposeNodeFactoryBlock factory = ComposeNodeSetters.factory;
                    // A reusable node is created on first insertion and reused on later
                    // recompositions. Either way it then gets the measure policy, the composition
                    // locals, the hash and the modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    ComposerUtils.set(composer, localMap, ComposeNodeSetters.setCompositionLocals);
                    ComposeNodeSetter setHash = ComposeNodeSetters.setHash;
                    // The hash is written only when inserting or when the remembered value differs
                    // from the current key, which avoids a write on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        LongHashing.insertHashed(hashCode, composer, hashCode, setHash);
                    }
                    // The materialized modifier is set last, after the policy and locals the node
                    // needs are in place.
                    ComposerUtils.set(composer, materialized, ComposeNodeSetters.setRef);
                    // AddVodContent becomes the only child of this node. endNode must follow so
                    // that it pairs with startReusableNode.
                    BellebexScreensKt.AddVodContent(this.viewModel, false, composer, 48);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int flags = ComposerUtils.updateChangedFlags(1);
                BellebexScreensKt.VodGrid(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    CatalogViewModel catalogViewModel = this.viewModel;
                    // Each tab is selected only when the view model's current section equals its
                    // VodSection. With MOVIES active, the movies tab is selected and the series
                    // tab is not.
                    boolean moviesSelected = catalogViewModel.getSection() == VodSection.MOVIES;
                    Modifier companion = ModifierCompanion.INSTANCE;
                    Modifier moviesTag = androidx.compose.ui.platform.a_2.a(companion, "vod-tab-movies");
                    boolean moviesChanged = composer.changed(catalogViewModel);
                    Object onMoviesClick = composer.rememberedValue();
                    // The empty sentinel is read once and used for both tab callbacks.
                    Object empty = ComposerCompanion.empty;
                    if (moviesChanged || onMoviesClick == empty) {
                        // Code 1 is used for the movies tab and code 2 for the series tab below.
                        onMoviesClick = new ViewModelActions(catalogViewModel, 1);
                        composer.updateRememberedValue(onMoviesClick);
                    }
                    Tabs.tab(moviesSelected, (Function0) onMoviesClick, moviesTag, false, BellebexScreensKt.moviesTabText, 0L, 0L, composer, 24960);
                    boolean seriesSelected = catalogViewModel.getSection() == VodSection.SERIES;
                    Modifier seriesTag = androidx.compose.ui.platform.a_2.a(companion, "vod-tab-series");
                    // changed is called again because each call uses its own slot. The series
                    // callback therefore has its own change tracking, separate from the movies
                    // one.
                    boolean seriesChanged = composer.changed(catalogViewModel);
                    Object onSeriesClick = composer.rememberedValue();
                    if (seriesChanged || onSeriesClick == empty) {
                        onSeriesClick = new ViewModelActions(catalogViewModel, 2);
                        composer.updateRememberedValue(onSeriesClick);
                    }
                    Tabs.tab(seriesSelected, (Function0) onSeriesClick, seriesTag, false, BellebexScreensKt.seriesTabText, 0L, 0L, composer, 24960);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    CatalogViewModel catalogViewModel = this.viewModel;
                    boolean viewModelChanged = composer.changed(catalogViewModel);
                    Object onClick = composer.rememberedValue();
                    if (viewModelChanged || onClick == ComposerCompanion.empty) {
                        // Code 3 goes to a filled icon button whose content is
                        // filledIconButtonContent.
                        onClick = new ViewModelActions(catalogViewModel, 3);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtons.filledIconButton((Function0) onClick, null, false, null, null, BellebexScreensKt.filledIconButtonContent, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
