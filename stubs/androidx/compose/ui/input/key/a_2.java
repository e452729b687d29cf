// Stand-in (forwarder): minified name of androidx.compose.ui.input.key.KeyInputModifierKt: a = onKeyEvent,
// b = onPreviewKeyEvent.
package androidx.compose.ui.input.key;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier a(Modifier m, Function1 onKeyEvent) { return KeyInputModifierKt.onKeyEvent(m, onKeyEvent); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier b(Modifier m, Function1 onPreviewKeyEvent) { return KeyInputModifierKt.onPreviewKeyEvent(m, onPreviewKeyEvent); }
}
