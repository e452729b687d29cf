// Stand-in (forwarder): invented name of foundation-layout's WindowInsetsPaddingKt.windowInsetsPadding.
package layout;

public final class InsetsPadding {
    private InsetsPadding() {}
    public static androidx.compose.ui.Modifier windowInsetsPadding(androidx.compose.ui.Modifier m, androidx.compose.foundation.layout.WindowInsets insets) {
        return androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(m, insets);
    }
}
