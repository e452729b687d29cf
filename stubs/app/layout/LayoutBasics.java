// Stand-in (forwarder): invented names of foundation.layout's Box (R8 dropped the constant
// propagateMinConstraints = false; a null alignment is the default TopStart) and of Modifier.safeContentPadding().
package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class LayoutBasics {
    private LayoutBasics() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void box(Modifier modifier, Alignment alignment, Object content, Composer c, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, alignment != null ? alignment : Alignment.Companion.getTopStart(), false,
                (kotlin.jvm.functions.Function3) content, c, changed, alignment != null ? 4 : 6);
    }

    /** The same call shape for BoxWithConstraints, as the glasses frame calls it (its content reads the constraints). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void boxWithConstraints(Modifier modifier, Alignment alignment, Object content, Composer c, int changed) {
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier,
                alignment != null ? alignment : Alignment.Companion.getTopStart(), false, (kotlin.jvm.functions.Function3) content, c, changed,
                alignment != null ? 4 : 6);
    }

    public static Modifier safeContent(Modifier modifier) {
        return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.safeContentPadding(modifier);
    }
    /** spacer(composer, modifier) = Spacer(modifier), as the tablet player calls it. */
    public static void spacer(Composer c, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, c, 0);
    }
}
