/*
 * Draws one row of a lazy list for catalog screens. caseId selects the kind of row, and items
 * holds the data for that kind: VodEntry objects, category strings, VodTitle objects or season
 * numbers. Every branch folds the scope and index into the changed flags to decide whether to
 * skip. If drawing, it reads the element at the index, opens a replace group with its own key, and
 * remembers a click action tied to the CatalogViewModel and that element. Chips and option items
 * read their selection from the view model's selected category or selectedSeason.
 */
package app.ui7;

import java.util.List;

import app.browse.CatalogViewModel;
import androidx.compose.ui.text.TextStyle;
import app.settings.TvScreens;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import app.state.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import app.ui6.ActionTask;
import app.vod.VodEntry;
import app.vod.VodTitle;
import base.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import app.dispatch2.LongHashing;
import jvminternal.Intrinsics;
import lambdas.ComposableLambdaFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Arrangement;
import layout.BoxLayoutKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import material.Chips;
import androidx.compose.material3.Typography;
import material.LocalContentKey;
import material.Text;
import node.ComposeNodeFactory;
import node.ComposeNodeFactoryBlock;
import node.ComposeNodeSetter;
import node.ComposeNodeSetters;
import shape.RoundedShapes;
import support.StringBuilderHelper;
import tv.ixdelio.app.R;
import ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import util.DigestUtil;

public final class VodListItemLambda implements Function4 {
    /**
     * 0 draws continue-watching entries, 1 category chips, 2 poster cards, 3 season chips, 4
     * category option items, and any other value season option items.
     */
    public final int caseId;
    public final List items;
    public final CatalogViewModel state;

    public VodListItemLambda(List list, CatalogViewModel catalogViewModel, int i) {
        this.caseId = i;
        this.items = list;
        this.state = catalogViewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.caseId) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Number number = (Number) indexArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                // Bits 1-2 carry the scope's change state; when the caller left them 0, they
                // become 4 if the composer sees a change and 2 if not.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                int index = number.intValue();
                // Bits 4-5 do the same for the index, giving 32 when changed and 16 when
                // unchanged.
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Skipping is possible only when the masked flags equal 146: scope 2, index 16 and
                // bit 128 from the caller, with bit 0 clear. With changed 0 and nothing different,
                // dirty is 18, which is not 146, so the row is drawn.
                if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The index comes from the lazy list and must lie within items; the element
                    // must be a VodEntry.
                    VodEntry vodEntry = (VodEntry) this.items.get(index);
                    // Each branch uses its own group key and closes it with endReplaceGroup, so
                    // slots from different row kinds never get mixed.
                    composer.startReplaceGroup(-256288184);
                    CatalogViewModel catalogViewModel = this.state;
                    // The non-short-circuit | runs both changed() calls on every pass, so the
                    // composer visits the same slots on each recomposition.
                    boolean invalid = composer.changed(catalogViewModel) | composer.changed(vodEntry);
                    Object onClick = composer.rememberedValue();
                    // EMPTY means nothing has been remembered yet, as on first composition.
                    // Otherwise the stored action is reused until the view model or the entry
                    // changes.
                    if (invalid || onClick == ComposerCompanion.EMPTY) {
                        onClick = new ActionTask(5, catalogViewModel, vodEntry);
                        composer.updateRememberedValue(onClick);
                    }
                    BellebexScreensKt.ContinueWatchingItem(vodEntry, (Function0) onClick, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Number number = (Number) indexArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                int index = number.intValue();
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    String str = (String) this.items.get(index);
                    composer.startReplaceGroup(-354306016);
                    CatalogViewModel catalogViewModel = this.state;
                    // A chip is selected only when the chosen category equals this string, compared
                    // null-safely.
                    boolean selected = Intrinsics.areEqual(catalogViewModel.getSelectedCategory(), str);
                    boolean invalid = composer.changed(catalogViewModel) | composer.changed(str);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == ComposerCompanion.EMPTY) {
                        // Chips use NameCallback variant 0; the option-item branch builds variant
                        // 1 from the same arguments.
                        onClick = new NameCallback(catalogViewModel, str, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // The label composable is remembered under its own key, so its lambda object
                    // is kept across recompositions of the row.
                    Chips.selectableChip(selected, (Function0) onClick, ComposableLambdaFactory.remember(-1693065070, new TextLabelContent(str, 1), composer), androidx.compose.foundation.layout.d_2.h(ModifierCompanion.INSTANCE, 48, 0.0f, 2), false, null, null, null, null, null, composer, 3456, 4080);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Poster card of a Trakt list
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Number number = (Number) indexArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                int index = number.intValue();
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    VodTitle vodTitle = (VodTitle) this.items.get(index);
                    composer.startReplaceGroup(-23766847);
                    // The modifier is built inside out: the rounded clip first, then the click
                    // action, then the tag.
                    Modifier clipped = DigestUtil.clip(androidx.compose.foundation.layout.d_2.p(ModifierCompanion.INSTANCE, 120), RoundedShapes.rounded(10));
                    CatalogViewModel catalogViewModel = this.state;
                    boolean invalid = composer.changed(catalogViewModel) | composer.changed(vodTitle);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == ComposerCompanion.EMPTY) {
                        onClick = new DispatchLambda(catalogViewModel, vodTitle, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    Modifier clickable = androidx.compose.foundation.a_2.e(15, null, clipped, (Function0) onClick, false);
                    // An id of 42 produces the tag string vod-trakt-list:42.
                    Modifier tagged = StringBuilderHelper.tagged("vod-trakt-list:", vodTitle.id, clickable);
                    MeasurePolicy measurePolicy = BoxLayoutKt.columnPolicy(Arrangement.TOP, Alignment.START, composer, 0);
                    // Long.hashCode folds the 64-bit key to an int by XOR of its high and low
                    // halves; a key of 0x0000000100000002 gives 3.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, tagged);
                    ComposeNodeFactory.COMPANION.getClass();
                    ComposeNodeFactoryBlock constructor = ComposeNodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and only its changed properties are set.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.update(composer, measurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                    ComposerUtils.update(composer, localMap, ComposeNodeSetters.SET_COMPOSITION_LOCAL_MAP);
                    ComposeNodeSetter keyHashSetter = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
                    // The key hash setter runs only on insertion or when the remembered hash
                    // differs from the current one.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        LongHashing.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposerUtils.update(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
                    // The poster is emitted first, so it sits above the title in the top-start
                    // column.
                    BellebexScreensKt.RemoteImage(vodTitle.poster, androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.d(ModifierCompanion.INSTANCE, 1.0f), 0.6666667f), composer, 48);
                    String title = vodTitle.title;
                    TextStyle textStyle = ((Typography) composer.consume(LocalContentKey.CURRENT)).getLabelSmall();
                    Modifier padded = androidx.compose.foundation.layout.a_2.q(ModifierCompanion.INSTANCE, 0.0f, 4, 0.0f, 0.0f, 13);
                    Text.render(title, padded, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 48, 24960, 110588);
                    // The node must end before the replace group does, matching the order they
                    // were opened.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Season selector chip
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Number number = (Number) indexArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                int index = number.intValue();
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Elements in this branch must be Numbers, and only their int value is used.
                    int season = ((Number) this.items.get(index)).intValue();
                    composer.startReplaceGroup(-778537121);
                    CatalogViewModel catalogViewModel = this.state;
                    Integer num = (Integer) catalogViewModel.selectedSeason.getValue();
                    // selectedSeason may hold null, meaning no season is chosen and no chip is
                    // selected; with 2 stored, only the chip for season 2 is selected.
                    boolean selected = num != null && num.intValue() == season;
                    // The int overload of changed is used for the season, so no boxing takes place
                    // here.
                    boolean invalid = composer.changed(catalogViewModel) | composer.changed(season);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == ComposerCompanion.EMPTY) {
                        // Chips use SeekAction variant 0; the option-item branch builds variant 1
                        // with the same season.
                        onClick = new SeekAction(catalogViewModel, season, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // Season 3 puts the string vod-season:3 on the chip's modifier, after the
                    // modifier built on ModifierCompanion.
                    Chips.selectableChip(selected, (Function0) onClick, ComposableLambdaFactory.remember(1613046707, new SeasonTitleContent(season), composer), androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.h(ModifierCompanion.INSTANCE, 48, 0.0f, 2), "vod-season:" + season), false, null, null, null, null, null, composer, 384, 4080);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Number number = (Number) indexArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                int index = number.intValue();
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    String str = (String) this.items.get(index);
                    composer.startReplaceGroup(1814198816);
                    CatalogViewModel catalogViewModel = this.state;
                    // Same category test as the chip branch, but drawn as an option item, so no
                    // remembered label composable is needed.
                    boolean selected = Intrinsics.areEqual(catalogViewModel.getSelectedCategory(), str);
                    boolean invalid = composer.changed(catalogViewModel) | composer.changed(str);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == ComposerCompanion.EMPTY) {
                        onClick = new NameCallback(catalogViewModel, str, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    // The string itself is shown as the label and also serves as the selection
                    // value.
                    TvScreens.optionItem(str, selected, null, (Function0) onClick, composer, 0, 4);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Number number = (Number) indexArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                int index = number.intValue();
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    Object[] formatArgs = new Object[1];
                    // The element is read before the group opens; only the format array is filled
                    // inside it.
                    int season = ((Number) this.items.get(index)).intValue();
                    composer.startReplaceGroup(1185964576);
                    formatArgs[0] = Integer.valueOf(season);
                    // The label is built from the vod_season resource with the season number as
                    // its only format argument, so season 4 is formatted with 4.
                    String label = androidx.datastore.preferences.protobuf.l1_2.K(R.string.vod_season, formatArgs, composer);
                    CatalogViewModel catalogViewModel = this.state;
                    Integer num = (Integer) catalogViewModel.selectedSeason.getValue();
                    // Same null-aware season comparison as the season chip branch.
                    boolean selected = num != null && num.intValue() == season;
                    boolean invalid = composer.changed(catalogViewModel) | composer.changed(season);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == ComposerCompanion.EMPTY) {
                        onClick = new SeekAction(catalogViewModel, season, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    TvScreens.optionItem(label, selected, null, (Function0) onClick, composer, 0, 4);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
