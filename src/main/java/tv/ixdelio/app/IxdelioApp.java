/*
 * Prepares the process at launch and supplies Coil's singleton image loader. onCreate installs the
 * crash handler before any other setup, so an uncaught failure in the later steps reaches that
 * handler. It then creates the shared EPG cache, builds the PlayerController from AppContainer
 * services, ties the PlaybackTracker to that controller's ExoPlayer, and collects these into the
 * PlayerHolder stored in appComponent. The process lifecycle observers are added only after the
 * player and EPG cache exist, because both are handed to them.
 */
package tv.ixdelio.app;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.network.okhttp.OkHttpNetworkFetcher;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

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
import app.update.StationCatalog;
import app.update.DelegatingFunction;
import app.update.ChannelApi;
import app.update.EpgCache;
import app.update.SettingsRepository;
import app.vod.DownloadController;
import app.vod.PlaybackTracker;
import app.vod.PlayerEventListener;
import app.vod.SmbFetcherFactory;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.media3.datasource.DataSource;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.json.JSONObject;

import app.pager.ValueSupplier;

import androidx.media3.datasource.cache.Cache;

import java.io.File;
import java.util.ArrayList;

/** Boot-time wiring: installs the crash handler, builds the app graph and starts the
 *  app-scoped jobs. Also supplies the image loader with the network and SMB fetchers. */
public final class IxdelioApp extends Application implements SingletonImageLoader.Factory {

  public PlayerHolder appComponent;

  @Override public final void onCreate() {
    super.onCreate();
    // Falls back to the Application itself when no application context is returned, so the crash
    // reporter and handler never receive null.
    Context applicationContext = getApplicationContext();
    if (applicationContext == null) {
      applicationContext = this;
    }
    JSONObject deviceInfo = CrashReporter.buildDeviceInfo(applicationContext);
    // Read before the replacement, because after setDefaultUncaughtExceptionHandler the getter
    // would return the new CrashReportHandler and the earlier handler could no longer be passed to
    // it.
    Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(previous, applicationContext, deviceInfo));
    AppContainer container = AppContainer.INSTANCE;
    zb.a0_2.u(AppContainer.appScope(), null, new AppCleanupAction(this, null, 0), 3);

    // Create the shared EPG cache once, double-checked under the container lock.
    EpgCache epgCache = AppContainer.epgCache;
    // The unlocked read skips the lock once the cache exists. The second read inside the lock
    // stops a caller that lost the race from building another EpgCache, so only one cache is
    // stored in AppContainer.
    if (epgCache == null) {
      synchronized (container) {
        epgCache = AppContainer.epgCache;
        if (epgCache == null) {
          AppContainer.appContext(this);
          ChannelApi epgApi = (ChannelApi) AppContainer.epgApi.getValue();
          File cacheDir = AppContainer.appContext(this).getCacheDir();
          File file = new File(cacheDir, "epg-now.json");
          epgCache = new EpgCache(epgApi, file);
          AppContainer.epgCache = epgCache;
        }
      }
    }

    StationCatalog catalogs = container.catalogs(this);
    SettingsRepository settings = container.settings(this);
    PlaybackTracker tracker = container.playbackTracker(this);
    DownloadController downloads = container.downloadController(this);
    SourceLoader sourceLoader = container.sourceLoader(this);
    okhttp3.OkHttpClient http = AppContainer.httpClient(this);
    // Wraps the tracker's startAtMs, which takes a Channel and returns a long, as a function
    // object that PlayerController receives.
    DelegatingFunction startAtMs = new DelegatingFunction(1, tracker, PlaybackTracker.class, "startAtMs",
        "startAtMs(Ltv/ixdelio/app/core/Channel;)J", 0, 0, 12);
    Cache cache = downloads.cache;
    app.smb.SmbClient smb = container.mediaRepository(this).fetcher;
    // Each call of this factory creates a new SmbDataSource, but all of them share the one
    // SmbClient taken from the media repository.
    DataSource.Factory dataSourceFactory = () -> new app.vod.SmbDataSource(smb);
    PlayerController player = new PlayerController(this, sourceLoader, settings, http, startAtMs, cache,
        dataSourceFactory, 1008);

    // Attach the tracker to the controller's player, once per player.
    ExoPlayer exoPlayer = player.player;
    // ExoPlayer delivers each event to every registered listener, so a second PlayerEventListener
    // on the same player would hand the tracker each event twice.
    if (tracker.player != exoPlayer) {
      tracker.player = exoPlayer;
      PlayerEventListener listener = new PlayerEventListener(tracker, exoPlayer);
      exoPlayer.addListener(listener);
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
    appComponent = appCtor;

    SyncManager syncManager = container.syncManager(this);
    androidx.lifecycle.Lifecycle s = ProcessLifecycleOwner.get().getLifecycle();
    s.addObserver(new ScopedJobObserver(syncManager, epgCache));
    // Evaluated at each call, so the observer sees whether the player is playing at that moment
    // rather than at startup.
    ValueSupplier playerRef = () -> player.player.isPlaying();
    s.addObserver(new AppLifecycleObserver(this, playerRef));
    zb.a0_2.u(AppContainer.appScope(), null, new StartupTask(this, null, 0), 3);
  }

  /**
   * Coil calls this when its singleton loader is first needed. The first and third
   * AppServiceFactory objects go where Coil expects suppliers of the HTTP call factory and of the
   * disk cache, so those are built only when Coil asks for them. Both fetcher factories are
   * registered for coil3.Uri, so every image URI is offered to both.
   */
  @Override public final ImageLoader newImageLoader(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    ImageLoader.Builder builder = new ImageLoader.Builder(context);
    ComponentRegistry.Builder components = new ComponentRegistry.Builder();
    final AppServiceFactory clientFactory = new AppServiceFactory(context, 11);
    coil3.network.NetworkFetcher.Factory networkFetcher = OkHttpNetworkFetcher.factory(clientFactory);
    KClass type = Reflection.getOrCreateKotlinClass(coil3.Uri.class);
    components.add(networkFetcher, type);
    SmbFetcherFactory smbAdapter = new SmbFetcherFactory(new AppServiceFactory(context, 12));
    KClass t1 = Reflection.getOrCreateKotlinClass(coil3.Uri.class);
    components.add(smbAdapter, t1);
    builder.components(components.build());
    builder.diskCache(new AppServiceFactory(context, 13));
    return builder.build();
  }
}
