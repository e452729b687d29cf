// Stand-in (forwarders): app.util.DigestUtil is an invented host R8 merged: BackHandler is
// activity-compose's BackHandler; iptvIcon the IPTV list icon the TV shell also shows (za.w_2.r()).
package app.util;

import androidx.compose.runtime.Composer;

public final class DigestUtil {
    private DigestUtil() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void BackHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, Composer c, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, c, changed, defaults);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector iptvIcon() { return za.w_2.r(); }
}
