// Stand-in (forwarder): minified name of material3's OutlinedTextField(String ...) as the
// country sheet calls it. R8 dropped constant arguments, so the call's positions no longer match the real parameters;
// the value, callback, modifier, label, placeholder and single-line flag are handed on, the rest stay at the defaults.
package x0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class m4_2 {
    private m4_2() {}

    /** The real default mask: every parameter but value (0), onValueChange (1), modifier (2), label (6), placeholder (7), singleLine (17). */
    private static final int DEFAULTS = ((1 << 23) - 1) & ~(1 | 2 | 4 | (1 << 6) | (1 << 7) | (1 << 17));

    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean unused3, Object unused4, Object unused5,
            Object label, Object placeholder, Object unused8, Object unused9, Object unused10, Object unused11, boolean singleLine,
            int unused13, int unused14, Object unused15, Object unused16, Composer c, int changed, int changed1, int defaults) {
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, true, false, null,
                (Function2) label, (Function2) placeholder, null, null, null, null, null, false, null, null, null, singleLine, 0, 0,
                null, null, null, c, 0, 0, 0, DEFAULTS);
    }
}
