// Stand-in (forwarder): minified name of material3's FilterChip (as material.Chips.selectableChip): R8 dropped the
// null border and interactionSource; the callers' masks are FilterChip's own.
package x0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class p0_2 {
    private p0_2() {}
    public static void e(boolean selected, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 label,
            Modifier modifier, boolean enabled, kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon,
            Shape shape, androidx.compose.material3.SelectableChipColors colors, androidx.compose.material3.SelectableChipElevation elevation,
            Composer c, int changed, int defaults) {
        material.Chips.selectableChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, c, changed, defaults);
    }
    /** b = material3 AssistChip(onClick, label, ...) with the callers' default mask; R8 dropped the border and interaction source. */
    @SuppressWarnings("rawtypes")
    public static void b(kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 label, Modifier modifier, boolean enabled,
            kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon, Shape shape,
            androidx.compose.material3.ChipColors colors, androidx.compose.material3.ChipElevation elevation, Composer c, int changed, int defaults) {
        androidx.compose.material3.ChipKt.AssistChip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation,
                (androidx.compose.foundation.BorderStroke) null, null, c, changed, 0, defaults | 0x600);
    }
}
