/*
 * Holds the state of one mirroring run: a main-looper handler, an EGL context, the signalling
 * client and the peer observer, plus slots for the WebRTC factory, capturer, video pipeline, peer
 * connection and sender. A peer failure, a stopped projection and a closed signalling session all
 * end the run through stop.
 */
package mirror.session;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.model.PageState;
import okhttp3.OkHttpClient;
import app.listener.WebMessageListenerAdapter;

import org.webrtc.EglBase;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpSender;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import tv.ixdelio.app.mirror.MirrorService;

public final class MirrorSession {

    public final WebMessageListenerAdapter owner;

    /**
     * WebRTC and projection callbacks call stop from their own threads, and posting through this
     * handler moves the service stop onto the main looper.
     */
    public final Handler handler;

    public final EglBase eglBase;

    public PeerConnectionFactory peerFactory;

    public ScreenCapturerAndroid capturer;

    public SurfaceTextureHelper textureHelper;

    public VideoSource videoSource;

    public VideoTrack videoTrack;

    public PeerConnection peerConnection;

    public RtpSender sender;

    public final SignalingClient signaling;

    public final PeerObserver observer;
    /**
     * Volatile, so once one thread has set it, later stop calls on other threads see it and return
     * early.
     */
    public volatile boolean stopped;

    public MirrorSession(MirrorService mirrorService, Intent intent, PageState pageState, OkHttpClient syncState, WebMessageListenerAdapter webMessageListenerAdapter) {
        this.owner = webMessageListenerAdapter;
        this.handler = new Handler(Looper.getMainLooper());
        this.eglBase = EglBase.create();
        this.signaling = new SignalingClient(syncState, pageState, this);
        this.observer = new PeerObserver(this);
    }

    // runs once; stops the owning service on the main thread
    public final void stop() {
        if (this.stopped) {
            return;
        }
        this.stopped = true;
        this.handler.post(new MirrorServiceTask(this, 0));
    }
}
