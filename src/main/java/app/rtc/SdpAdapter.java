package app.rtc;

import android.util.Log;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Base for the mirroring's WebRTC SDP observers: every callback does nothing but log failures, and
 * subclasses override the ones they act on.
 */
public class SdpAdapter implements SdpObserver {

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
    }

    @Override
    public void onSetSuccess() {
    }

    @Override
    public void onCreateFailure(String error) {
        Log.w("Espejo", "SDP create failed: " + error);
    }

    @Override
    public void onSetFailure(String error) {
        Log.w("Espejo", "SDP set failed: " + error);
    }
}
