// Stand-in (forwarder): invented name of activity-compose's rememberLauncherForActivityResult (the real
// ActivityResultRegistry of the hosting activity registers the contract; the app's LauncherBridge copy stays out).
package activity;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public final class LauncherRegistry {
    private LauncherRegistry() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ManagedActivityResultLauncher rememberLauncher(ActivityResultContract contract, kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.Composer c) {
        return androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, c, 0);
    }
}
