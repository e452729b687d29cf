// Stand-in (forwarder): invented name of activity-compose's BackHandlerKt; register = BackHandler(enabled, onBack).
package common;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class BackHandlers {
    private BackHandlers() {}
    public static void register(boolean enabled, Function0 onBack, Composer c, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, c, changed, defaults);
    }
}
