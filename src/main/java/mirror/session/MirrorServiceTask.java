/*
 * Runnable that carries out work on MirrorService for one session on whatever thread runs it.
 * MirrorSession.stop posts kind 0 onto the main looper.
 */
package mirror.session;

import android.app.NotificationManager;

import tv.ixdelio.app.mirror.MirrorService;

public final class MirrorServiceTask implements Runnable {
    public final int kind;
    public final MirrorSession session;

    public MirrorServiceTask(MirrorSession mirrorSession, int i) {
        this.kind = i;
        this.session = mirrorSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MirrorSession mirrorSession = this.session;
        // Kind 0 stops the service. Kind 1 and every other kind post a notification under the same
        // id, so it replaces the one already shown, built with true for kind 1 and false
        // otherwise.
        switch (this.kind) {
            case 0:
                ((MirrorService) mirrorSession.owner.target).stopSelf();
                return;
            case 1:
                // This depends on owner.target being the MirrorService; any other object fails the
                // cast.
                MirrorService mirrorService = (MirrorService) mirrorSession.owner.target;
                int i = MirrorService.initMarker;
                mirrorService.getSystemService(NotificationManager.class).notify(1163087941, mirrorService.buildNotification(true));
                return;
            default:
                MirrorService mirrorService2 = (MirrorService) mirrorSession.owner.target;
                int i2 = MirrorService.initMarker;
                mirrorService2.getSystemService(NotificationManager.class).notify(1163087941, mirrorService2.buildNotification(false));
                return;
        }
    }
}
