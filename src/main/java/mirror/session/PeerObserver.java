/*
 * Connects PeerConnection callbacks to the session. Each gathered ICE candidate and the end of
 * gathering are sent through the session's signalling client, and a failed connection stops the
 * session. The other callbacks do nothing.
 */
package mirror.session;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;

public final class PeerObserver implements PeerConnection.Observer {

    public final MirrorSession session;

    public PeerObserver(MirrorSession session) {
        this.session = session;
    }

    @Override
    public final void onSignalingChange(PeerConnection.SignalingState state) {
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState state) {
    }

    @Override
    public final void onIceConnectionReceivingChange(boolean receiving) {
    }

    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState state) {
        // an empty candidate tells the peer that gathering is complete
        if (state == PeerConnection.IceGatheringState.COMPLETE) {
            this.session.signaling.sendSignal(new Divider(null, null, null));
        }
    }

    @Override
    public final void onIceCandidate(IceCandidate candidate) {
        SignalingClient signalingClient = this.session.signaling;
        String str = candidate.sdp;
        // The candidate's SDP line, m-line index and mid become a Divider, which sendSignal writes
        // as an ice message under candidate, sdpMLineIndex and sdpMid.
        signalingClient.sendSignal(new Divider(str, Integer.valueOf(candidate.sdpMLineIndex), candidate.sdpMid));
    }

    @Override
    public final void onIceCandidatesRemoved(IceCandidate[] candidates) {
    }

    @Override
    public final void onAddStream(MediaStream stream) {
    }

    @Override
    public final void onRemoveStream(MediaStream stream) {
    }

    @Override
    public final void onDataChannel(DataChannel channel) {
    }

    @Override
    public final void onRenegotiationNeeded() {
    }

    @Override
    public final void onConnectionChange(PeerConnection.PeerConnectionState newState) {
        // Only FAILED ends the session; DISCONNECTED, CLOSED and every other state leave it
        // running.
        if (newState == PeerConnection.PeerConnectionState.FAILED) {
            this.session.stop();
        }
    }
}
