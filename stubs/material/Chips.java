// Stand-in (forwarder): invented name of material3 FilterChip. R8 dropped the always-null
// border and interactionSource and the second $changed word; they are put back as null and 0, and the caller's
// $changed/$default masks (computed for FilterChip's own parameters) are handed on.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Chips {
    private Chips() {}
    public static void selectableChip(boolean selected, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 label,
            Modifier modifier, boolean enabled, kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon,
            Shape shape, androidx.compose.material3.SelectableChipColors colors, androidx.compose.material3.SelectableChipElevation elevation,
            Composer c, int changed, int defaults) {
        androidx.compose.material3.ChipKt.FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors,
                elevation, null, null, c, changed, 0, defaults);
    }
}
