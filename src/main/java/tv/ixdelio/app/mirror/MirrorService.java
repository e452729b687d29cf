/*
 * Runs a screen mirror as a foreground service that is driven only through start intents. A start
 * that carries a projection result Intent and a link that EspejoLinks accepts builds one
 * MirrorSession. For that session it initializes WebRTC, has a screen capturer feed a video source
 * and track, and opens a signaling WebSocket to the link's host. A start with the STOP action,
 * which both the notification tap and its action send, stops the service, and onDestroy then
 * closes the socket and disposes the session's WebRTC objects. A start that neither stops nor
 * builds a session leaves an existing session running.
 */
package tv.ixdelio.app.mirror;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;

import mirror.session.EspejoLinks;
import mirror.session.HubHosts;
import mirror.session.MirrorSession;
import mirror.session.ProjectionStopCallback;
import mirror.session.PendingPermission;
import mirror.session.SignalingClient;
import app.update.AppContainer;
import app.listener.WebMessageListenerAdapter;


import kotlin.jvm.internal.Intrinsics;

import org.webrtc.CapturerObserver;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import androidx.core.app.NotificationCompat;

import app.model.PageState;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import tv.ixdelio.app.R;

/**
 * Owns the mirror for its whole lifetime: the signaling WebSocket, the capturer,
 * the peer connection.
 */
public final class MirrorService extends Service {

  /** Read by MirrorServiceTask before using the service (a class-init touch). */
  public static int initMarker;

  /**
   * Null until a start succeeds in building a mirror. While it is set, later starts do not replace
   * it, and onDestroy clears it.
   */
  public MirrorSession session;

  /**
   * Creates the notification channel only on API 26 and later, and only when the channel does not
   * exist yet. The notification is ongoing, and its content tap and its single action fire the
   * same PendingIntent, which restarts this service with the STOP action. held only picks between
   * two title strings, and setOnlyAlertOnce keeps a rebuilt notification from alerting again.
   */
  public final Notification buildNotification(boolean held) {
    final NotificationManager nm = getSystemService(NotificationManager.class);
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
        && nm.getNotificationChannel("espejo") == null) {
      final String channelName = getString(R.string.mirror_channel);
      NotificationChannel channel = new NotificationChannel("espejo", channelName, 2);
      nm.createNotificationChannel(channel);
    }
    final Intent intent = new Intent(this, MirrorService.class)
        .setAction("tv.ixdelio.app.mirror.STOP");
    final PendingIntent stop = PendingIntent.getService(
        this,
        0,
        intent,
        201326592
    );
    final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "espejo");
    builder.setSmallIcon(R.drawable.ic_launcher_monochrome);
    String s = getString(held ? R.string.mirror_notification_held : R.string.mirror_notification);
    builder.setContentTitle(s);
    builder.setOngoing(true);
    builder.setOnlyAlertOnce(true);
    String stopLabel = getString(R.string.mirror_stop);
    builder.addAction(0, stopLabel, stop);
    builder.setContentIntent(stop);
    Notification notification = builder.build();
    Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
    return notification;
  }

  @Override public final IBinder onBind(Intent intent) {
    return null;
  }

  /**
   * Teardown order matters: the signaling socket is closed first, then the capture and WebRTC
   * objects are disposed. The EGL base is released last, because the encoder factory and the
   * texture helper were built on its context.
   */
  @Override public final void onDestroy() {
    MirrorSession current = session;
    if (current != null) {
      current.stopped = true;
      final SignalingClient signaling = current.signaling;
      // The closed flag makes this step run once: a socket that is already closed gets no final
      // signal and no second close.
      if (!signaling.closed) {
        signaling.sendSignal(PendingPermission.INSTANCE);
        signaling.closed = true;
        final WebSocket webSocket = signaling.socket;
        if (webSocket != null) {
          webSocket.close(1000, null);
        }
      }
      // A failing stopCapture is only logged, so the disposals below still run.
      try {
        final ScreenCapturerAndroid capturer = current.capturer;
        if (capturer != null) {
          capturer.stopCapture();
        }
      } catch (Throwable t) {
        android.util.Log.w("Espejo", "stopping capture failed", t);
      }
      final ScreenCapturerAndroid capturer = current.capturer;
      if (capturer != null) {
        capturer.dispose();
      }
      final PeerConnection peer = current.peerConnection;
      if (peer != null) {
        peer.dispose();
      }
      final VideoTrack track = current.videoTrack;
      if (track != null) {
        track.dispose();
      }
      final VideoSource source = current.videoSource;
      if (source != null) {
        source.dispose();
      }
      final SurfaceTextureHelper helper = current.textureHelper;
      if (helper != null) {
        helper.dispose();
      }
      final PeerConnectionFactory factory = current.peerFactory;
      if (factory != null) {
        factory.dispose();
      }
      current.eglBase.release();
      current.peerConnection = null;
      current.capturer = null;
    }
    // Cleared even when no session existed, so this instance keeps no reference to disposed
    // objects.
    session = null;
    super.onDestroy();
  }

  /**
   * A STOP intent stops the service at once. Any other start reads the projection result and the
   * link, always enters the foreground, and builds a session only when both inputs are valid and
   * no session exists yet.
   */
  @Override public final int onStartCommand(Intent intent, int flags, int startId) {
    if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "tv.ixdelio.app.mirror.STOP")) {
      stopSelf();
      return 2;
    }
    Object parcelableExtra;
    if (intent != null) {
      // API 34 and later use the typed lookup. Older releases use the untyped one and drop a value
      // that is not an Intent, so result is either an Intent or null.
      if (Build.VERSION.SDK_INT >= 34) {
        parcelableExtra = intent.getParcelableExtra("result", Intent.class);
      } else {
        parcelableExtra = intent.getParcelableExtra("result");
        if (!Intent.class.isInstance(parcelableExtra)) {
          parcelableExtra = null;
        }
      }
      parcelableExtra = (Intent) parcelableExtra;
    } else {
      parcelableExtra = null;
    }
    final Intent result = (Intent) parcelableExtra;

    PageState parsed = null;
    if (intent != null) {
      // A missing "link" extra or a link that parseLink rejects leaves parsed null, and then no
      // session is built.
      final String dataString = intent.getStringExtra("link");
      if (dataString != null) {
        parsed = EspejoLinks.parseLink(
            dataString,
            AppContainer.environment.baseUrl,
            HubHosts.allowedHosts,
            true
        );
      }
    }
    // The service enters the foreground before any capture object is created, and it does so on
    // every non-STOP start, even one that ends in stopSelf below.
    final Notification not = buildNotification(false);
    final int type = Build.VERSION.SDK_INT >= 29 ? 32 : 0;
    if (Build.VERSION.SDK_INT >= 34) {
      startForeground(1163087941, not, type);
    } else if (Build.VERSION.SDK_INT >= 29) {
      startForeground(1163087941, not, type);
    } else {
      startForeground(1163087941, not);
    }
    // Requiring session == null means a repeated start while mirroring keeps the running session
    // and ignores the new projection result.
    if (result != null && parsed != null && session == null) {
      final OkHttpClient httpClient = AppContainer.httpClient(this);
      WebMessageListenerAdapter listener = new WebMessageListenerAdapter(this);
      final MirrorSession mirrorSession = new MirrorSession(this, result, parsed, httpClient, listener);
      // PeerConnectionFactory.initialize has to run before the builder creates a factory.
      final PeerConnectionFactory.InitializationOptions options =
          PeerConnectionFactory.InitializationOptions.builder(getApplicationContext())
                                                     .createInitializationOptions();
      PeerConnectionFactory.initialize(options);
      final PeerConnectionFactory.Builder builder = PeerConnectionFactory.builder();
      final EglBase eglBase = mirrorSession.eglBase;
      final PeerConnectionFactory factory = builder.setVideoEncoderFactory(
                                                       new DefaultVideoEncoderFactory(
                                                           eglBase.getEglBaseContext(),
                                                           true,
                                                           true
                                                       )
                                                   )
                                                   .setVideoDecoderFactory(new DefaultVideoDecoderFactory(eglBase.getEglBaseContext()))
                                                   .createPeerConnectionFactory();
      mirrorSession.peerFactory = factory;
      final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
      final int width = displayMetrics.widthPixels;
      final int height = displayMetrics.heightPixels;
      // A display that reports a zero or negative size ends the start with an exception before any
      // capturer exists.
      if (width <= 0 || height <= 0) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      // The longer side is capped at 1280 pixels and the aspect ratio is kept. For example, a
      // 2560x1600 screen gives scale 0.5 and a capture size of 1280x800, while a 1000x701 screen
      // keeps scale 1.0.
      final int longest = Math.max(width, height);
      double scale;
      if (longest > 1280) {
        scale = (double) 1280 / (double) longest;
      } else {
        scale = 1.0d;
      }
      int captureWidth = width;
      int captureHeight = height;
      // Each side is rounded down to an even number and is at least 2. In the 1000x701 case, 701
      // becomes 700.
      final int encW = Math.max(2, ((int) ((double) captureWidth * scale) / 2) * 2);
      final int encH = Math.max(2, ((int) ((double) captureHeight * scale) / 2) * 2);
      final ProjectionStopCallback cb = new ProjectionStopCallback(mirrorSession);
      final ScreenCapturerAndroid capturer = new ScreenCapturerAndroid(result, cb);
      final PeerConnectionFactory factory2 = mirrorSession.peerFactory;
      Intrinsics.checkNotNull(factory2);
      final VideoSource source = factory2.createVideoSource(true);
      final SurfaceTextureHelper helper =
          SurfaceTextureHelper.create("espejo", eglBase.getEglBaseContext());
      final CapturerObserver capturerObserver = source.getCapturerObserver();
      // The capturer is initialized with the texture helper and the video source's observer before
      // startCapture, which then requests the even size at 30 frames per second.
      capturer.initialize(helper, this, capturerObserver);
      capturer.startCapture(encW, encH, 30);
      mirrorSession.capturer = capturer;
      mirrorSession.videoSource = source;
      mirrorSession.textureHelper = helper;
      final PeerConnectionFactory factory3 = mirrorSession.peerFactory;
      Intrinsics.checkNotNull(factory3);
      mirrorSession.videoTrack = factory3.createVideoTrack("screen", source);

      // Open the signaling WebSocket for this session.
      final SignalingClient signaling = mirrorSession.signaling;
      final Request.Builder requestBuilder = new Request.Builder();
      // The link's URL is cast to HttpUrl and supplies the host, scheme and port, and the other
      // value is the session id placed in the socket path.
      final PageState link = signaling.sessionInfo;
      final HttpUrl url = (HttpUrl) link.m_3;
      final String sessionId = (String) link.l;
      final int port = url.port();
      final String wsScheme = url.isHttps() ? "wss" : "ws";
      final String scheme = url.scheme();
      // The port is only spelled out when it differs from the scheme's default.
      final String portSuffix =
          port == (scheme.equals("http") ? 80 : scheme.equals("https") ? 443 : -1) ? "" : ":" + port;
      requestBuilder.url(wsScheme + "://" + url.host() + portSuffix + "/ws/mirror/" + sessionId + "?role=phone");
      final Request request = requestBuilder.build();
      final OkHttpClient client = signaling.httpClient;
      final WebMessageListenerAdapter socketListener = new WebMessageListenerAdapter(signaling);
      // newWebSocket builds the socket and starts its upgrade call (HTTP/1.1 only, with
      // per-message deflate offered); a request that already has Sec-WebSocket-Extensions fails
      // the socket instead of connecting.
      final WebSocket webSocket = client.newWebSocket(request, socketListener);
      // Set here, so onDestroy always has this session's socket to close.
      signaling.socket = webSocket;
      session = mirrorSession;
      return 2;
    }
    // Neither stop nor session: a service that is not already mirroring stops itself instead of
    // staying in the foreground with nothing to do.
    if (session == null) {
      stopSelf();
    }
    return 2;
  }
}
