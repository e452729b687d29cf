package mirror.session;

import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;

import app.compat.ContextHelper;

import tv.ixdelio.app.mirror.MirrorActivity;
import tv.ixdelio.app.mirror.MirrorService;

/**
 * Kind 0 handles the screen-capture activity result. Any other kind takes a Boolean result and
 * launches the capture prompt through startLauncher.
 */
public final class ProjectionCallback implements g.b_2 {
    public final int kind;
    public final MirrorActivity activity;

    public ProjectionCallback(MirrorActivity mirrorActivity, int i) {
        this.kind = i;
        this.activity = mirrorActivity;
    }

    @Override
    public final void b(Object obj) {
        switch (this.kind) {
            case 0:
                g.a_2 activityResult = (g.a_2) obj;
                int i = MirrorActivity.initMarker;
                MirrorActivity mirrorActivity = this.activity;
                Intent intent = activityResult.l;
                String str = mirrorActivity.link;
                // -1 is Activity.RESULT_OK. The service starts only when capture was granted, data
                // came back and a link is set. The activity finishes in every case, including
                // denial.
                if (activityResult.k == -1 && intent != null && str != null) {
                    int i2 = MirrorService.initMarker;
                    // The service receives both the capture result and the link. Without either of
                    // them it could not start mirroring.
                    Intent putExtra = new Intent(mirrorActivity, (Class<?>) MirrorService.class).putExtra("result", intent).putExtra("link", str);
                    // From API 26 on, a background start needs startForegroundService. That
                    // service must then enter the foreground promptly.
                    if (Build.VERSION.SDK_INT >= 26) {
                        ContextHelper.startForegroundService(mirrorActivity, putExtra);
                    } else {
                        mirrorActivity.startService(putExtra);
                    }
                }
                mirrorActivity.finish();
                return;
            default:
                ((Boolean) obj).booleanValue();
                int i3 = MirrorActivity.initMarker;
                MirrorActivity mirrorActivity2 = this.activity;
                MediaProjectionManager systemService = mirrorActivity2.getSystemService(MediaProjectionManager.class);
                g.f_2 activityResultLauncher = mirrorActivity2.startLauncher;
                Intent createScreenCaptureIntent = systemService.createScreenCaptureIntent();
                activityResultLauncher.Q(createScreenCaptureIntent);
                return;
        }
    }
}
