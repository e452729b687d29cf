// Stand-in (forwarder): invented name of a few library statics R8 gathered in one class:
// activity-compose's BackHandler(enabled, onBack), ui's Modifier.clip(shape), and the material "List" icon getter
// (built in compat.ListIcon).
package compat;

public final class UiHelpers {
    private UiHelpers() {}
    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer c, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, c, changed, defaults);
    }
    public static androidx.compose.ui.Modifier clip(androidx.compose.ui.Modifier m, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(m, shape);
    }
    public static androidx.compose.ui.graphics.vector.ImageVector emptyListIcon() {
        return ListIcon.getIcon();
    }
}
