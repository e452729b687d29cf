/*
 * Provides the content of several buttons and one list item, chosen by kind, where the saving flag
 * decides which of two strings is shown. Kinds 0, 1 and 3 show a single text. Kind 2 also puts an
 * icon and a spacer before the text when the flag is set. Every other kind draws a caption inside
 * a lazy list item. Each branch checks its receiver for null and returns Unit at once when the
 * composer says the content can be skipped.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.datastore.preferences.protobuf.l1_2;
import androidx.compose.foundation.layout.d_2;
import app.dispatch2.IconVector;
import app.icons.MarkedIcon;
import app.settings.TvScreens;
import androidx.compose.runtime.Composer;
import app.ui6.ThemeColorsKt;
import base.Unit;
import checks.Intrinsics;
import kotlin.jvm.functions.Function3;
import layout.ButtonScope;
import layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import material.IconKt;
import material.Text;
import tv.ixdelio.app.R;
import ui.ModifierCompanion;

public final class ButtonLabelLambda implements Function3 {
    /**
     * Any value other than 0 to 3, including negative ones, selects the lazy item branch.
     */
    public final int kind;
    /**
     * Final, so showing the other string needs a new instance.
     */
    public final boolean saving;

    public ButtonLabelLambda(int i4, boolean z4) {
        this.kind = i4;
        this.saving = z4;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i4 = this.kind;
        boolean z4 = this.saving;
        switch (i4) {
            case 0:
                ButtonScope Button = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                // The first argument is false only when bit 16 is set and bit 0 is clear; for
                // example, flags 16 give false while 17 or 0 give true. On a skip, skipToGroupEnd
                // keeps the earlier output.
                if (!composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The resource id chosen by the flag is passed with the composer to l1_2.J, and
                // that result is the text given to Text.TextBlock.
                Text.TextBlock(l1_2.J(z4 ? R.string.iptv_saving : R.string.iptv_save, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return Unit.INSTANCE;
            case 1:
                ButtonScope Button2 = (ButtonScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(Button2, "$this$Button");
                // Same skip test as kind 0; only the pair of string ids differs.
                if (!composer2.shouldExecute((iIntValue2 & 17) != 16, iIntValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Text.TextBlock(l1_2.J(z4 ? R.string.vod_server_read : R.string.vod_download, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                return Unit.INSTANCE;
            case 2:
                ButtonScope OutlinedButton = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if (!composer3.shouldExecute((iIntValue3 & 17) != 16, iIntValue3 & 1)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Different replace group keys for the two branches keep the icon and spacer slots
                // from being matched against the text when the flag changes between compositions.
                if (z4) {
                    composer3.startReplaceGroup(21422077);
                    IconVector iconVectorP = MarkedIcon.get();
                    Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                    // The icon has no content description and is tinted with the theme's secondary
                    // color.
                    IconKt.Icon(iconVectorP, null, d_2.l(modifierCompanion, 22), ThemeColorsKt.getTheme().secondary, composer3, 432, 0);
                    SpacerKt.Spacer(composer3, d_2.p(modifierCompanion, 8));
                } else {
                    composer3.startReplaceGroup(-24870130);
                }
                // Closes whichever group was opened, so the text below comes after the group in
                // both cases.
                composer3.endReplaceGroup();
                Text.TextBlock(l1_2.J(z4 ? R.string.vod_trakt_unmark : R.string.vod_trakt_mark, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                return Unit.INSTANCE;
            case 3:
                ButtonScope TextButton = (ButtonScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!composer4.shouldExecute((iIntValue4 & 17) != 16, iIntValue4 & 1)) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // This label is shown on a TextButton, so the receiver was checked under the
                // TextButton name.
                Text.TextBlock(l1_2.J(z4 ? R.string.vod_server_reread : R.string.vod_redownload, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                return Unit.INSTANCE;
            default:
                // Reached by every kind not handled above. obj must be a LazyItemScope, or the
                // cast throws ClassCastException.
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (!composer5.shouldExecute((iIntValue5 & 17) != 16, iIntValue5 & 1)) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Uses TvScreens.TvCaptionText instead of Text.TextBlock, with the two help string
                // ids chosen by the flag.
                TvScreens.TvCaptionText(l1_2.J(z4 ? R.string.vod_server_read_help : R.string.vod_download_help, composer5), composer5, 0);
                return Unit.INSTANCE;
        }
    }
}
