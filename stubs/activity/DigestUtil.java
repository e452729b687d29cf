// Stand-in (forwarder): invented name of activity-compose's BackHandler; handleBack(enabled, onBack, composer,
// changed, defaults) hands on to BackHandlerKt.BackHandler.
package activity;

public final class DigestUtil {
    private DigestUtil() {}

    @SuppressWarnings("unchecked")
    public static void handleBack(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer c, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, c, changed, defaults);
    }
}
