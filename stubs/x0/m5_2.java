// Stand-in (forwarder): minified name of material3 SegmentedButtonKt: a = SegmentedButton in
// a single-choice row. R8 dropped the always-null contentPadding, the second $changed word and the $default mask
// (modifier, enabled, colors, border, contentPadding and interactionSource at their defaults, 0x1F8): put back.
package x0;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class m5_2 {
    private m5_2() {}
    public static void a(androidx.compose.material3.SingleChoiceSegmentedButtonRowScope scope, boolean selected,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.graphics.Shape shape, androidx.compose.ui.Modifier modifier,
            boolean enabled, androidx.compose.material3.SegmentedButtonColors colors, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.interaction.MutableInteractionSource source, kotlin.jvm.functions.Function2 icon,
            kotlin.jvm.functions.Function2 label, androidx.compose.runtime.Composer c, int changed) {
        androidx.compose.material3.SegmentedButtonKt.SegmentedButton(scope, selected, onClick, shape, modifier, enabled, colors, border,
                null, source, icon, label, c, changed, 0, 0x1F8);
    }
}
