/*
 * Composes one row of a lazy list of VOD items by index: with kind 0 the items are VodTitle values
 * drawn through TvScreens.ModalSheet, and otherwise VodEntry values drawn through
 * TvScreens.VodContinueWatchingRow. Each row builds a string key for its item, compares it with
 * selectedKey to decide whether to attach the shared FocusRequester, and remembers a click action
 * bound to the CatalogViewModel, the key and the item. The list must hold the type that matches
 * kind, or the cast fails.
 */
package app.settings;

import java.util.List;

import app.dispatch2.LongHashing;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import n1.ModifierCompanion;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import ob.Intrinsics;
import app.ui7.StateUpdateAction;
import app.browse.CatalogViewModel;
import app.vod.VodEntry;
import app.vod.VodTitle;
import androidx.compose.ui.focus.FocusRequester;
import ya.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class OptionListItem implements Function4 {
    public final int kind;
    public final List items;
    public final String selectedKey;
    public final FocusRequester focusRequester;
    public final CatalogViewModel onSelect;

    public OptionListItem(int kind, String selectedKey, List items, CatalogViewModel onSelect, FocusRequester focusRequester) {
        this.kind = kind;
        this.items = items;
        this.selectedKey = selectedKey;
        this.focusRequester = focusRequester;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object index, Object obj4, Object p3) {
        switch (this.kind) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) obj;
                    int position = ((Number) index).intValue();
                    b1.u composer = b1.u.of(obj4);
                    int changed = ((Number) p3).intValue();
                    int dirty;
                    // Records whether the item scope and index changed, asking the composer when
                    // the caller's bits leave it unknown; 4 or 2 and 32 or 16 mean changed or
                    // same.
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(position) ? 32 : 16;
                    }
                    // The row is skipped when its inputs are reported unchanged and no force bit
                    // is set.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // An index outside items throws IndexOutOfBoundsException from List.get.
                        VodTitle item = (VodTitle) this.items.get(position);
                        composer.startReplaceGroup(-1293183379);
                        Intrinsics.checkNotNullParameter(item, "title");
                        // Title keys start with "l|" and pass "t|", a marker ("s|" for series,
                        // "m|" otherwise) and the id to LongHashing.join.
                        String key = "l|" + LongHashing.join("t|", item.series ? "s|" : "m|", item.id);
                        boolean selected = Intrinsics.areEqual(key, this.selectedKey);
                        Modifier modifier = ModifierCompanion.INSTANCE;
                        // Only a row whose key equals selectedKey carries the FocusRequester; a
                        // null selectedKey matches no row, as the key is never null.
                        if (selected) {
                            modifier = FocusRequesterModifierKt.focusRequester(modifier, this.focusRequester);
                        }
                        CatalogViewModel viewModel = this.onSelect;
                        // The click lambda is rebuilt when the view model, key or item changed,
                        // and otherwise the remembered one is passed on unchanged.
                        boolean invalid = composer.changed(viewModel) | composer.changed(key) | composer.changed(item);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == b1.n_2.a) {
                            onClick = new NameSetter(viewModel, key, item, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        TvScreens.ModalSheet(item, modifier, (Function0) onClick, composer, 0);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) obj;
                    int position = ((Number) index).intValue();
                    b1.u composer = b1.u.of(obj4);
                    int changed = ((Number) p3).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(position) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        VodEntry item = (VodEntry) this.items.get(position);
                        composer.startReplaceGroup(-988182812);
                        Intrinsics.checkNotNullParameter(item, "entry");
                        // Continue-watching keys are "c|" plus the entry's meta id, a prefix no
                        // title key uses.
                        String key = "c|" + item.meta.id;
                        boolean selected = Intrinsics.areEqual(key, this.selectedKey);
                        Modifier modifier = ModifierCompanion.INSTANCE;
                        if (selected) {
                            modifier = FocusRequesterModifierKt.focusRequester(modifier, this.focusRequester);
                        }
                        CatalogViewModel viewModel = this.onSelect;
                        boolean invalid = composer.changed(viewModel) | composer.changed(key) | composer.changed(item);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == b1.n_2.a) {
                            // Same remember pattern as the title row, here building a
                            // StateUpdateAction over the same three inputs.
                            onClick = new StateUpdateAction(viewModel, key, item, 4);
                            composer.updateRememberedValue(onClick);
                        }
                        TvScreens.VodContinueWatchingRow(item, modifier, (Function0) onClick, composer, 0);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
