/*
 * Handles the results of MirrorActivity's launchers, with kind choosing the branch. The default
 * kind reacts to a boolean result by opening the system screen-capture prompt through
 * startLauncher. Kind 0 takes an ActivityResult and, when it carries capture data, starts
 * MirrorService with that data and the activity's link.
 */
package mirror.session;

import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import tv.ixdelio.app.mirror.MirrorActivity;
import tv.ixdelio.app.mirror.MirrorService;

public final class ProjectionCallback implements ActivityResultCallback {
    public final int kind;
    public final MirrorActivity activity;

    public ProjectionCallback(MirrorActivity mirrorActivity, int i) {
        this.kind = i;
        this.activity = mirrorActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                MirrorActivity mirrorActivity = this.activity;
                Intent intent = activityResult.getData();
                String str = mirrorActivity.link;
                // -1 is Activity.RESULT_OK. The service starts only when consent was given, data
                // came back and the activity still holds a link.
                if (activityResult.getResultCode() == -1 && intent != null && str != null) {
                    Intent putExtra = new Intent(mirrorActivity, (Class<?>) MirrorService.class).putExtra("result", intent).putExtra("link", str);
                    // From API 26 on, a service meant to run in the foreground has to be started
                    // with startForegroundService.
                    if (Build.VERSION.SDK_INT >= 26) {
                        mirrorActivity.startForegroundService(putExtra);
                    } else {
                        mirrorActivity.startService(putExtra);
                    }
                }
                // The activity closes whether or not the service was started.
                mirrorActivity.finish();
                return;
            default:
                ((Boolean) obj).booleanValue();
                MirrorActivity mirrorActivity2 = this.activity;
                // The boolean result is read but not consulted, so the capture prompt opens either
                // way.
                MediaProjectionManager systemService = mirrorActivity2.getSystemService(MediaProjectionManager.class);
                ActivityResultLauncher activityResultLauncher = mirrorActivity2.startLauncher;
                Intent createScreenCaptureIntent = systemService.createScreenCaptureIntent();
                activityResultLauncher.launch(createScreenCaptureIntent);
                return;
        }
    }
}
