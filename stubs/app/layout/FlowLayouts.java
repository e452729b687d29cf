// Stand-in (forwarder): invented name of foundation-layout's FlowRow. R8 dropped the
// default mask: the modifier, item alignment and the two limits given as null/0 go back to their defaults.
package app.layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FlowLayouts {
    private FlowLayouts() {}
    public static void flowRow(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal horizontal,
            androidx.compose.foundation.layout.Arrangement.Vertical vertical, androidx.compose.ui.Alignment.Vertical alignment, int maxItems,
            int maxLines, Object content, androidx.compose.runtime.Composer c, int changed) {
        int defaults = (modifier == null ? 1 : 0) | (alignment == null ? 8 : 0) | (maxItems == 0 ? 16 : 0) | (maxLines == 0 ? 32 : 0);
        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(modifier, horizontal, vertical, alignment, maxItems, maxLines,
                (kotlin.jvm.functions.Function3) content, c, 0, defaults);
    }
}
