/*
 * Composes one region row in a TV settings list: with kind 0 it shows the TV region, and with any
 * other kind the radio region. Each invocation reads the current Settings2 from settingsState,
 * turns the stored region code into a country name with CountryNames.defaultName and shows it
 * beside a localized label in a TvScreens.SettingRow. Clicking runs a FlagInvoker built from
 * regionState, the coroutine scope and the player holder. That callback is kept in the composer's
 * remembered slot across recompositions and rebuilt only when one of those three changes.
 */
package app.settings;

import app.checks.Intrinsics;
import app.common.Unit;
import app.core.Settings2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.modifier.ModifierCompanion;
import app.di.PlayerHolder;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import app.ui6.CountryNames;

import tv.ixdelio.app.R;

public final class RegionItemRenderer implements Function3 {
    /**
     * Selects the branch in invoke; only 0 is special, and every other value gives the
     * radio-region row.
     */
    public final int kind;
    public final CoroutineScope onChange;
    public final PlayerHolder onSelect;
    public final androidx.compose.runtime.State regionState;
    public final MutableState settingsState;

    @Override
    public final Object invoke(final Object lazyItemScope, final Object composer, final Object o3) {
        final int kind = this.kind;
        final LazyItemScope lazyItemScope2 = (LazyItemScope) lazyItemScope;
        final Composer composer2 = (Composer) composer;
        final int flags = (int) o3;
        Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
        // The composer may skip only when the masked value is exactly 0x10 with the force bit 0x1
        // clear: flags 0x10 reuses the previous output, while 0x11 or 0x00 runs the body.
        final int skipFlags = flags & 0x11;
        // Case 0 is the TV row and default is the radio row; the two bodies differ only in label,
        // settings field, test tag and the last FlagInvoker argument.
        switch (kind) {
        default: {
        if (composer2.shouldExecute(skipFlags != 0x10, flags & 0x1)) {
            final String stringResource = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_settings_radio_region, composer2);
            final String radioRegion = ((Settings2) this.settingsState.getValue()).radioRegion;
            // Throws if the stored radio region code is null, before the name lookup.
            Intrinsics.checkNotNullParameter(radioRegion, "code");
            final String defaultCountryName = CountryNames.defaultName(radioRegion);

            final CoroutineScope coroutineScope = this.onChange;
            final PlayerHolder playerHolder = this.onSelect;
            // Uses | rather than || so every changed() call runs on each composition; each call
            // compares against and stores a slot value, and skipping one would shift the later
            // comparisons.
            final boolean b = (composer2.changed(coroutineScope) | composer2.changed(playerHolder));
            final androidx.compose.runtime.State regionState = this.regionState;
            final boolean b2 = (b | (composer2.changedInstance(regionState)));
            Object rememberedValue = composer2.rememberedValue();
            // Empty means nothing was remembered yet, as on first composition, so the callback is
            // also built then.
            if (b2 || (rememberedValue == ComposerCompanion.Empty)) {
                // The trailing 0 here and 1 in the TV branch are the only difference between the
                // two callbacks.
                rememberedValue = new FlagInvoker(regionState, coroutineScope, playerHolder, 0);
                composer2.updateRememberedValue(rememberedValue);
            }
            TvScreens.SettingRow(stringResource, defaultCountryName, (Function0) rememberedValue, androidx.compose.ui.platform.a_2.a(ModifierCompanion.companion, "setting-radio-region"), composer2, 3072);
        }
        else {
            // A skipped composition keeps the row emitted last time.
            composer2.skipToGroupEnd();
        }
            return Unit.INSTANCE;
           }
        case 0: {
        if (composer2.shouldExecute(skipFlags != 0x10, flags & 0x1)) {
            final String stringResource2 = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_settings_tv_region, composer2);
            final String tvRegion = ((Settings2) this.settingsState.getValue()).tvRegion;
            // Throws on a null TV region code.
            Intrinsics.checkNotNullParameter(tvRegion, "code");
            final String defaultCountryName2 = CountryNames.defaultName(tvRegion);

            final CoroutineScope coroutineScope2 = this.onChange;
            final PlayerHolder playerHolder2 = this.onSelect;
            final boolean b = (composer2.changed(coroutineScope2) | composer2.changed(playerHolder2));
            final androidx.compose.runtime.State regionState2 = this.regionState;
            final boolean b3 = (b | (composer2.changedInstance(regionState2)));
            Object rememberedValue2 = composer2.rememberedValue();
            if (b3 || (rememberedValue2 == ComposerCompanion.Empty)) {
                rememberedValue2 = new FlagInvoker(regionState2, coroutineScope2, playerHolder2, 1);
                composer2.updateRememberedValue(rememberedValue2);
            }
            // The test tag setting-tv-region distinguishes this row from the radio row, which is
            // tagged setting-radio-region.
            TvScreens.SettingRow(stringResource2, defaultCountryName2, (Function0) rememberedValue2, androidx.compose.ui.platform.a_2.a(ModifierCompanion.companion, "setting-tv-region"), composer2, 3072);
        }
            else {
            composer2.skipToGroupEnd();
        }
            return Unit.INSTANCE;
           }
        }
    }

    public RegionItemRenderer(final CoroutineScope onChange, final PlayerHolder onSelect, final androidx.compose.runtime.State regionState, final MutableState settingsState, final int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.regionState = regionState;
        this.settingsState = settingsState;
    }
}
