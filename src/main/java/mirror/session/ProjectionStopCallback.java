/*
 * Ends the mirroring session through MirrorSession.stop when the system stops the media
 * projection.
 */
package mirror.session;

import android.media.projection.MediaProjection;

public final class ProjectionStopCallback extends MediaProjection.Callback {

    public final MirrorSession session;

    public ProjectionStopCallback(MirrorSession session) {
        this.session = session;
    }

    @Override
    public final void onStop() {
        this.session.stop();
    }
}
