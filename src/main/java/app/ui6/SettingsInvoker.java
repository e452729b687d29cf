/*
 * Callback taking a Composer and an int that calls PlayerUiUtils.showWebView again with the URL,
 * callbacks and modifier captured at construction.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ya.Unit;

public final class SettingsInvoker implements Function2 {

    public final String url;

    public final Function1 onChange;

    public final Function1 onSelect;

    public final Function0 onBack;

    public final Function1 onAction;

    public final Function0 onClose;

    public final Modifier modifier;

    public SettingsInvoker(String str, Function1 function1, Function1 function12, Function0 function0, Function1 function13, Function0 function02, Modifier modifier, int flags) {
        this.url = str;
        this.onChange = function1;
        this.onSelect = function12;
        this.onBack = function0;
        this.onAction = function13;
        this.onClose = function02;
        this.modifier = modifier;
    }

    @Override // nb.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is not used. The changed flags are recomputed from a fixed value on
        // each call, so showWebView receives the same flags every time.
        int changedFlags = ComposerUtils.updateChangedFlags(224689);
        PlayerUiUtils.showWebView(this.url, this.onChange, this.onSelect, this.onBack, this.onAction, this.onClose, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
