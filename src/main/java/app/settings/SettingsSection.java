/*
 * Composable two-argument lambda that passes the focus requester and FlagState to
 * TvScreens.RequestFocusWhen, using a composite key from ComposerUtils.compositeKey(49). Both
 * branches of the kind switch make the same call, so kind does not change behavior.
 */
package app.settings;

import app.common.Unit;
import app.settings.FlagState;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;

public final class SettingsSection implements Function2 {
    public final int kind;
    public final FlagState state;
    public final androidx.compose.ui.focus.FocusRequester options;

    @Override
    public final Object invoke(final Object obj, final Object o) {
        final int kind = this.kind;
        final Composer composer = (Composer) obj;
        ((Integer) o).getClass();
        switch (kind) {
        case 0: {
            final int compositeKey = ComposerUtils.compositeKey(49);
            TvScreens.RequestFocusWhen(this.options, this.state, composer, compositeKey);
            break;
           }
        default: {
            final int compositeKey2 = ComposerUtils.compositeKey(49);
            TvScreens.RequestFocusWhen(this.options, this.state, composer, compositeKey2);
            break;
           }
        }
        return Unit.INSTANCE;
    }

    public SettingsSection(final androidx.compose.ui.focus.FocusRequester options, final FlagState state, final int n, int kind) {
        this.kind = kind;
        this.options = options;
        this.state = state;
    }
}
