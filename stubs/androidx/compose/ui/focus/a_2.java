// Stand-in (forwarder): minified name of R8-merged ui.focus statics: a = focusProperties, b = focusRequester,
// c = focusRestorer(fallback), d = onFocusChanged.
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    private a_2() {}
    public static Modifier a(Modifier m, Function1 scope) { return FocusPropertiesKt.focusProperties(m, scope); }
    public static Modifier b(Modifier m, FocusRequester requester) { return FocusRequesterModifierKt.focusRequester(m, requester); }
    public static Modifier c(Modifier m, FocusRequester fallback) { return FocusRestorerKt.focusRestorer(m, fallback); }
    public static Modifier d(Modifier m, Function1 onChanged) { return FocusChangedModifierKt.onFocusChanged(m, onChanged); }
}
