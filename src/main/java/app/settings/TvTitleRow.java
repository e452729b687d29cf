/*
 * Renders one cell of a lazy grid of video titles as a Compose item lambda. It reads the title at
 * the given index and gives it a test tag. The selected cell also gets the shared focus requester.
 * It then draws the cell via TvScreens.ModalSheet with a remembered click handler built from the
 * catalog view model, a key and the title.
 */
package app.settings;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.platform.TestTagKt;
import app.browse.CatalogViewModel;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import app.dispatch2.LongHashing;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import app.vod.VodTitle;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import intrinsics.Intrinsics;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import stdlib.Unit;
import text.StringsKt;

import java.util.List;

public final class TvTitleRow implements Function4 {
    public final int $index;
    public final CatalogViewModel $onSelect;
    public final String $selectedKey;
    public final List titles;
    public final FocusRequester $focusRequester;

    public TvTitleRow(int i, String str, List list, CatalogViewModel catalogViewModel, FocusRequester refresher) {
        this.titles = list;
        this.$index = i;
        this.$selectedKey = str;
        this.$focusRequester = refresher;
        this.$onSelect = catalogViewModel;
    }

    @Override // functions.ComposeFunction4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope sharedInstance = (LazyGridItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Compose change flags: bits under mask 6 describe the scope argument and bits under mask
        // 48 the index. When they are unset, the composer is asked and records 4 or 32 for
        // changed, or 2 or 16 for same.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= composer.changed(sharedInstance) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
        }
        // When the masked flags equal 146 the composer may skip the body and jump to the group
        // end; any other value renders the cell.
        if (composer.shouldExecute((iIntValue2 & 147) != 146, iIntValue2 & 1)) {
            VodTitle vodTitle = (VodTitle) this.titles.get(iIntValue);
            composer.startReplaceGroup(776358171);
            Intrinsics.checkNotNullParameter(vodTitle, "title");
            String strId = vodTitle.id;
            // The key is built by LongHashing.concat from "t|", a marker chosen by vodTitle.series
            // ("s|" or "m|"), and the title id.
            String strR = LongHashing.concat("t|", vodTitle.series ? "s|" : "m|", strId);
            // Focus goes to this cell only if its index equals $index and selectedKey is null or
            // lacks the "c|", "k|" and "l|" prefixes. For example, with $index 2 and key "c|x",
            // the cell at index 2 gets no requester.
            boolean z = iIntValue == this.$index && (this.$selectedKey == null || (!StringsKt.startsWith(this.$selectedKey, "c|", false) && !StringsKt.startsWith(this.$selectedKey, "k|", false) && !StringsKt.startsWith(this.$selectedKey, "l|", false)));
            boolean z2 = z;
            int i = 0;
            Modifier modifierTestTag = TestTagKt.testTag(ModifierCompanion.empty, "tv-vod-title:" + strId).then(z2 ? FocusRequesterModifierKt.focusRequester(ModifierCompanion.empty, this.$focusRequester) : ModifierCompanion.empty);
            CatalogViewModel catalogViewModel = this.$onSelect;
            // The NameSetter callback is rebuilt only when the view model, key or title changes,
            // or when nothing is remembered yet.
            boolean zF = composer.changed(catalogViewModel) | composer.changed(strR) | composer.changed(vodTitle);
            Object objL0 = composer.rememberedValue();
            if (zF || objL0 == ComposerCompanion.Empty) {
                objL0 = new NameSetter(catalogViewModel, strR, vodTitle, 1);
                composer.updateRememberedValue(objL0);
            }
            TvScreens.ModalSheet(vodTitle, modifierTestTag, (Function0) objL0, composer, i);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
