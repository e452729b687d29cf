// Stand-in (forwarder): invented name of foundation's ScrollKt (rememberScrollState with the
// initial 0 R8 dropped; verticalScroll(modifier, state, enabled, _) with the default fling and no reversal: the
// fourth argument is what is left of the $default call, R8 having dropped the null fling behaviour).
package scrolling;

public final class ScrollModifiers {
    private ScrollModifiers() {}
    public static androidx.compose.foundation.ScrollState rememberScrollState(androidx.compose.runtime.Composer c) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, c, 0, 1);
    }
    public static androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.Modifier m, androidx.compose.foundation.ScrollState state,
            boolean enabled, boolean unused) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(m, state, enabled, null, false);
    }
}
