/*
 * Produces and sends the offer in two steps. A kind-1 observer watches createOffer and, on
 * success, sets the offer as the local description, passing a new kind-0 observer that holds it.
 * That observer's onSetSuccess then sends the offer text through signalling, so the offer goes out
 * only after it has been applied locally.
 */
package mirror.session;

import app.rtc.SdpAdapter;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class SdpObserver extends SdpAdapter {
    public final int kind;
    /**
     * Holds the peer connection for kind 1 and the session description for kind 0, and each branch
     * casts it to match its kind.
     */
    public final Object obj;
    public final MirrorSession session;

    // kind 0: observes setting the local description, then sends it as an offer
    public SdpObserver(MirrorSession mirrorSession, SessionDescription sessionDescription) {
        this.kind = 0;
        this.session = mirrorSession;
        this.obj = sessionDescription;
    }

    // kind 1: observes creating the offer, then sets it as the local description
    public SdpObserver(PeerConnection peerConnection, MirrorSession mirrorSession) {
        this.kind = 1;
        this.obj = peerConnection;
        this.session = mirrorSession;
    }

    @Override
    public final void onCreateSuccess(SessionDescription sessionDescription) {
        int i = this.kind;
        MirrorSession mirrorSession = this.session;
        Object obj = this.obj;
        switch (i) {
            case 0:
                super.onCreateSuccess(sessionDescription);
                return;
            default:
                ((PeerConnection) obj).setLocalDescription(new SdpObserver(mirrorSession, sessionDescription), sessionDescription);
                return;
        }
    }

    @Override
    public final void onSetSuccess() {
        // Kind 1 has nothing to do here, because its set step is watched by the kind-0 observer it
        // creates.
        switch (this.kind) {
            case 0:
                SignalingClient signalingClient = this.session.signaling;
                String str = ((SessionDescription) this.obj).description;
                signalingClient.sendSignal(new SdpOffer(str));
                return;
            default:
                return;
        }
    }
}
