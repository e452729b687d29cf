// Stand-in (forwarder): invented name of material3 AssistChip(onClick, label, modifier, enabled,
// leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource). R8 dropped the always-null border
// and interactionSource and the second $changed word; they are put back as null and 0, and the caller's masks
// (computed for AssistChip's own parameters) are handed on.
package material;

@SuppressWarnings("rawtypes")
public final class ChipButtons {
    private ChipButtons() {}
    public static void chip(kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 label, androidx.compose.ui.Modifier modifier,
            boolean enabled, kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ChipColors colors, androidx.compose.material3.ChipElevation elevation,
            androidx.compose.runtime.Composer c, int changed, int defaults) {
        androidx.compose.material3.ChipKt.AssistChip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation,
                (androidx.compose.foundation.BorderStroke) null, null, c, changed, 0, defaults);
    }
}
