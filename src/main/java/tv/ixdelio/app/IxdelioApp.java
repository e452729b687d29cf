package tv.ixdelio.app;

import app.dispatch.s_2;

import app.fetch.a0_2;
import app.fetch.c_2;
import app.fetch.e0_2;
import app.fetch.e_2;
import app.fetch.f_2;
import app.fetch.x_2;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.d0_2;

import app.cleanup.AppCleanupAction;
import app.cleanup.ScopedJobObserver;
import app.core.SourceLoader;
import app.content.CrashReportHandler;
import app.content.CrashReporter;
import app.di.PlayerHolder;
import app.playback.PlayerController;
import app.ui3.AppLifecycleObserver;
import app.startup.StartupTask;
import app.premium.SyncManager;
import app.update.AppContainer;
import app.update.AppServiceFactory;
import app.update.Catalogs;
import app.update.DelegatingFunction;
import app.update.EpgApi;
import app.update.EpgCache;
import app.update.Settings;
import app.vod.DownloadController;
import app.vod.PlaybackTracker;
import app.vod.PlayerEventListener;
import app.vod.SmbFetcherFactory;

import b5.l0_2;

import d7.b_2;

import app.account2.i_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.json.JSONObject;

import app.pager.c0_2;

import y4.v_2;

import java.io.File;
import java.util.ArrayList;

/** Boot-time wiring: installs the crash handler, builds the app graph and starts the
 *  app-scoped jobs. Also supplies the image loader with the network and SMB fetchers. */
public final class IxdelioApp extends Application implements a0_2 {

  public PlayerHolder appComponent;

  /**
   * Order matters here: the crash handler is installed first, so failures while the graph is built
   * are reported, and appComponent is assigned only once every field is set.
   */
  @Override public final void onCreate() {
    super.onCreate();
    Context applicationContext = getApplicationContext();
    // Falls back to the Application itself when no application context is returned.
    if (applicationContext == null) {
      applicationContext = this;
    }
    JSONObject deviceInfo = CrashReporter.deviceInfo(applicationContext);
    Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    // The previous default handler is handed to the new one rather than dropped.
    Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(previous, applicationContext, deviceInfo));
    AppContainer container = AppContainer.INSTANCE;
    zb.a0_2.u(AppContainer.appScope(), null, new AppCleanupAction(this, null, 0), 3);

    // Create the shared EPG cache once, double-checked under the container lock.
    EpgCache epgCache = AppContainer.epgCache;
    if (epgCache == null) {
      synchronized (container) {
        epgCache = AppContainer.epgCache;
        if (epgCache == null) {
          AppContainer.appContext(this);
          EpgApi epgApi = (EpgApi) AppContainer.epgApi.getValue();
          File cacheDir = AppContainer.appContext(this).getCacheDir();
          // Lives in the cache directory, which the system may clear at any time.
          File file = new File(cacheDir, "epg-now.json");
          epgCache = new EpgCache(epgApi, file);
          AppContainer.epgCache = epgCache;
        }
      }
    }

    Catalogs catalogs = container.catalogs(this);
    Settings settings = container.settings(this);
    PlaybackTracker tracker = container.playbackTracker(this);
    DownloadController downloads = container.downloadController(this);
    SourceLoader sourceLoader = container.sourceLoader(this);
    qc.x_2 http = AppContainer.httpClient(this);
    // Wraps tracker.startAtMs(Channel), which returns a long, as a function the controller can
    // call.
    DelegatingFunction startAtMs = new DelegatingFunction(1, tracker, PlaybackTracker.class, "startAtMs",
        "startAtMs(Ltv/ixdelio/app/core/Channel;)J", 0, 0, 12);
    v_2 cache = downloads.cache;
    b_2 dataSourceFactory = container.mediaRepository(this).dataSourceFactory;
    PlayerController player = new PlayerController(this, sourceLoader, settings, http, startAtMs, cache,
        dataSourceFactory, 1008);

    // Attach the tracker to the controller's player, once per player.
    l0_2 exoPlayer = player.player;
    // Only a player not yet attached gets a listener, so one player never receives two and never
    // sees events twice.
    if (tracker.player != exoPlayer) {
      tracker.player = exoPlayer;
      PlayerEventListener listener = new PlayerEventListener(tracker, exoPlayer);
      exoPlayer.x.a(listener);
    }
    zb.a0_2.u(AppContainer.appScope(), null, new StartupTask(this, null, 1), 3);
    zb.a0_2.u(AppContainer.appScope(), gc.d_2.m, new AppCleanupAction(this, null, 1), 2);
    PlayerHolder appCtor = new PlayerHolder();
    appCtor.preferences = settings;
    appCtor.context = this;
    appCtor.catalogs = catalogs;
    appCtor.epgCache = epgCache;
    appCtor.settings = settings;
    appCtor.player = player;
    // Published only after every field above has been set.
    appComponent = appCtor;

    SyncManager syncManager = container.syncManager(this);
    d0_2 s = d0_2.s;
    s.p.a(new ScopedJobObserver(syncManager, epgCache));
    c0_2 playerRef = new c0_2(15, player);
    s.p.a(new AppLifecycleObserver(this, playerRef));
    // Queued last, after the component and both lifecycle observers exist.
    zb.a0_2.u(AppContainer.appScope(), null, new StartupTask(this, null, 0), 3);
  }

  /**
   * Builds the image loader. Interceptors, mappers, keyers and decoders stay empty, and the two
   * fetchers are the only additions.
   */
  @Override public final x_2 a(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    e_2 builder = new e_2(context);
    final ArrayList interceptors = new ArrayList<>();
    ArrayList mappers = new ArrayList<>();
    ArrayList keyers = new ArrayList<>();
    ArrayList fetchers = new ArrayList<>();
    ArrayList decoders = new ArrayList<>();
    final AppServiceFactory clientFactory = new AppServiceFactory(context, 11);
    i_2 networkFetcher = new i_2(new c_2(23, clientFactory));
    KClass type = Reflection.getOrCreateKotlinClass(e0_2.class);
    // Both fetchers are registered for the same data type: the network fetcher first, the SMB one
    // second, and the list keeps that order.
    fetchers.add(new s_2(1, networkFetcher, type));
    SmbFetcherFactory smbAdapter = new SmbFetcherFactory(new AppServiceFactory(context, 12));
    KClass t1 = Reflection.getOrCreateKotlinClass(e0_2.class);
    fetchers.add(new s_2(1, smbAdapter, t1));
    builder.n = new f_2(
        a.a_2.F(interceptors),
        a.a_2.F(mappers),
        a.a_2.F(keyers),
        a.a_2.F(fetchers),
        a.a_2.F(decoders)
    );
    builder.m = ya.a_2.d(new AppServiceFactory(context, 13));
    return builder.l();
  }
}
