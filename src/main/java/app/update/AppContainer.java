/*
 * Builds and caches the app's long-lived services on one static holder; each getter returns its
 * cached object or builds it once while holding the INSTANCE monitor. Shared pieces feed the
 * repositories: the application context, the lazy coroutine scope, the HTTP client and the catalog
 * sources, plus the hub base URL in DISPATCHERS. Several services are built from others, so the
 * first call to a getter may build a whole chain. The premium service needs the iptv, settings,
 * catalog and route-cache services, and the iptv, download, Trakt, scrobbler and watchlist
 * services need the vod repository. The many alias fields and methods forward to the same objects
 * and getters.
 */
package app.update;

import android.content.Context;
import app.dispatch.ProviderFactory;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import app.alleno.AlleNoApi;
import app.bellebex.AccountRepository;
import app.premium.SyncManager;
import java.io.File;
import app.premium.ValueSyncer;
import okhttp3.OkHttpClient;
import ob.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.os.Build;
import app.fetch.AppServices;
import app.iptv.PlaylistRepository;
import app.media.session.MediaSessionHolder;
import app.premium.ConfigStore;
import app.premium.PremiumApi;
import app.premium.RefreshLambda;
import app.secure.SecureStringCipher;
import app.smb.SmbClient;
import app.ui6.PlayerUiUtils;
import app.vod.CatalogRepository;
import app.vod.DownloadController;
import app.vod.VodSourceFactory;
import app.core.SourceLoader;
import app.sync.CatalogSyncSource;
import app.vod.PlaybackTracker;
import app.vod.TraktConfig;
import app.vod.TraktSyncManager;

/**
 * Composition root.
 * Singletons are lazy and thread-safe.
 */
public final class AppContainer {
    /**
     * The single instance whose monitor every instance getter locks. Getters that call other
     * getters re-enter this monitor, which Java monitors allow, so building one service inside
     * another's lock does not block on this object.
     */
    public static final AppContainer INSTANCE = new AppContainer();
    /**
     * Set by ensureAppContext on the first call and read without locking afterwards; volatile so a
     * value written by one thread is visible to the others.
     */
    public static volatile Context appContext;
    /**
     * Lazy holders built from ProviderFactory with distinct numbers. Each value is produced on the
     * first getValue and stays the same afterwards; getAppScope casts this one to CoroutineScope.
     */
    public static final kotlin.Lazy appScope$delegate = ya.a_2.d(new ProviderFactory(25));
    /**
     * Hub configuration; the premium API and the vod repository both read its baseUrl.
     */
    public static final HubConfig DISPATCHERS = new HubConfig();
    /**
     * Cast to OkHttpClient by getHttpClient; catalogSource yields the ChannelApi and remoteCatalog
     * the RadioBrowserClient used by the catalog and watchlist getters.
     */
    public static final kotlin.Lazy httpClient$delegate = ya.a_2.d(new ProviderFactory(26));
    public static final kotlin.Lazy catalogSource$delegate = ya.a_2.d(new ProviderFactory(27));
    public static final kotlin.Lazy remoteCatalog$delegate = ya.a_2.d(new ProviderFactory(28));
    /**
     * Cached services, each null until its getter first runs. They are volatile so the unlocked
     * first read in every getter sees the object as it was fully built.
     */
    public static volatile AccountRepository bellebexService;
    public static volatile SyncManager premiumService;
    public static volatile SettingsRepository trackRepository;
    public static volatile EpgCache epgCache;
    public static volatile ValueSyncer routeCache;
    public static volatile StationCatalog catalogRepository;
    public static volatile PlaylistRepository iptvRepository;
    public static volatile CatalogRepository vodRepository;
    /**
     * The DownloadController that getEpgRepository, downloadController and getDownloadController
     * all return.
     */
    public static volatile DownloadController epgRepository;
    /**
     * The VodSourceFactory that getWatchlistRepository and sourceLoader hand out typed as
     * SourceLoader.
     */
    public static volatile VodSourceFactory watchlistRepository;
    public static volatile PlaybackTracker scrobbler;
    public static volatile TraktSyncManager traktRepository;

    /**
     * Returns the cached application context, caching it from the given context on the first call.
     * If getApplicationContext returns null, the passed context itself is kept. Once a value is
     * cached the argument is ignored, so a later caller with another context still gets the first
     * one.
     */
    public static Context ensureAppContext(Context context) {
        Context cached = appContext;
        if (cached == null) {
            cached = context.getApplicationContext();
            if (cached == null) cached = context;
            appContext = cached;
            Intrinsics.checkNotNullExpressionValue(cached, "also(...)");
        }
        return cached;
    }

    /**
     * The appScope and scope aliases read this same lazy value, so every caller shares one
     * CoroutineScope.
     */
    public static CoroutineScope getAppScope() {
        return (CoroutineScope) appScope$delegate.getValue();
    }

    /**
     * Caches the application context before touching the lazy client, so appContext is set
     * whenever a caller has obtained the client through here; the context only matters on the very
     * first call.
     */
    public static OkHttpClient getHttpClient(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ensureAppContext(context);
        return (OkHttpClient) httpClient$delegate.getValue();
    }

    /**
     * Double-checked build, used by every getter below. The volatile field is read without the
     * lock and re-read inside it, so threads racing here build only one AccountRepository. Its
     * cache goes to the alleno file in the files directory.
     */
    public final AccountRepository getBellebexService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AccountRepository existing = bellebexService;
        if (existing != null) return existing;
        synchronized (this) {
            AccountRepository existing2 = bellebexService;
            if (existing2 == null) {
                AlleNoApi alleNoApi = new AlleNoApi(getHttpClient(context));
                File filesDir = ensureAppContext(context).getFilesDir();
                File cacheFile = new File(filesDir, "alleno");
                AccountRepository newRepo = new AccountRepository(alleNoApi, cacheFile);
                bellebexService = newRepo;
                return newRepo;
            }
            return existing2;
        }
    }

    /**
     * Same double-checked pattern. The preferences DataStore is created with no corruption handler
     * and no migrations (the null and the empty list). It runs on the app scope and gets its file
     * from AppServiceFactory kind 1; SettingsRepository shares that scope.
     */
    public final SettingsRepository getTrackRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SettingsRepository c = trackRepository;
        if (c != null) return c;
        synchronized (this) {
            SettingsRepository existing = trackRepository;
            if (existing == null) {
                var ds = PreferenceDataStoreFactory.INSTANCE.create(null, java.util.List.of(), getAppScope(), new AppServiceFactory(context, 1));
                SettingsRepository newRepo = new SettingsRepository(ds, getAppScope());
                trackRepository = newRepo;
                existing = newRepo;
            }
            return existing;
        }
    }

    /**
     * Same pattern; the ValueSyncer keeps its data in the carretera entry in the files directory.
     */
    public final ValueSyncer getRouteCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ValueSyncer c = routeCache;
        if (c != null) return c;
        synchronized (this) {
            ValueSyncer existing = routeCache;
            if (existing == null) {
                ValueSyncer newCache = new ValueSyncer(new File(ensureAppContext(context).getFilesDir(), "carretera"));
                routeCache = newCache;
                return newCache;
            }
            return existing;
        }
    }

    // The names the callers use (IxdelioApp, the services and the screens).
    public static final AppContainer instance = INSTANCE;
    public static final AppContainer services = INSTANCE;
    /** The hub endpoints (base URL, radio-browser mirrors), under the names the callers read. */
    public static final HubConfig dispatchers = DISPATCHERS;
    public static final HubConfig endpoints = DISPATCHERS;
    public static final HubConfig environment = DISPATCHERS;
    /** The hub API that the EPG cache reads now/next and programmes from. */
    public static final kotlin.Lazy epgApi = catalogSource$delegate;
    /** The shared HTTP client, under the name the lazy providers (ProviderFactory) read. */
    public static final kotlin.Lazy httpClient = httpClient$delegate;

    /**
     * These forwarders add no behaviour; they reach the same lazy scope, context cache, client and
     * settings getter as the methods they call.
     */
    public static CoroutineScope appScope() {
        return getAppScope();
    }

    public static CoroutineScope scope() {
        return getAppScope();
    }

    public static Context appContext(Context context) {
        return ensureAppContext(context);
    }

    public static OkHttpClient httpClient(Context context) {
        return getHttpClient(context);
    }

    public final SettingsRepository settings(Context context) {
        return getTrackRepository(context);
    }


    /**
     * Builds a label of the form "<os> · <device>", where os is "Android TV" when
     * PlayerUiUtils.isTelevision holds and "Android" otherwise. It is static and reads no cached
     * service, so it can run before any service exists.
     */
    public static String deviceName(Context context) {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) manufacturer = "";
        // Upper-cases only the first character, e.g. "acme" becomes "Acme"; a null manufacturer is
        // treated as empty and left empty.
        if (manufacturer.length() > 0) {
            String head = String.valueOf(Character.toUpperCase(manufacturer.charAt(0)));
            String tail = manufacturer.substring(1);
            Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
            manufacturer = head + tail;
        }

        String model = Build.MODEL;
        // A null model is treated as empty before the wb.t_2.e0 check against the capitalised
        // manufacturer.
        if (model == null) model = "";
        if (!wb.t_2.e0(model, manufacturer, true)) {
            model = wb.m_2.K0(manufacturer + " " + model).toString();
        }
        String device = model;

        String os = PlayerUiUtils.isTelevision(context) ? "Android TV" : "Android";
        if (wb.m_2.u0(device)) {
            device = "Sample Player";
        }
        // Limited to 60 characters.
        return wb.m_2.J0(60, os + " \u00b7 " + device);
    }

    /**
     * Same pattern. The StationCatalog gets the lazy ChannelApi and RadioBrowserClient, a catalog
     * directory, a MirrorsFetcher built with 0, the wall clock as its time source and the IO
     * dispatcher.
     */
    public final StationCatalog getCatalogRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        StationCatalog c = catalogRepository;
        if (c != null) return c;
        synchronized (this) {
            // The application context is cached before the null re-check, so a caller that finds
            // the catalog already built inside the lock still leaves appContext set.
            Context app = ensureAppContext(context);
            StationCatalog existing = catalogRepository;
            if (existing == null) {
                ensureAppContext(app);
                ChannelApi channelsApi = (ChannelApi) catalogSource$delegate.getValue();
                RadioBrowserClient radioBrowserClient = (RadioBrowserClient) remoteCatalog$delegate.getValue();
                File cacheDir = new File(app.getFilesDir(), "catalog");
                MirrorsFetcher mirrors = new MirrorsFetcher(app, null, 0);
                StationCatalog newRepo = new StationCatalog(channelsApi, radioBrowserClient, cacheDir, mirrors, System::currentTimeMillis, kotlinx.coroutines.Dispatchers.getIO());
                catalogRepository = newRepo;
                existing = newRepo;
            }
            return existing;
        }
    }

    /**
     * Same pattern. The vod repository is built first if absent, re-entering this monitor, because
     * the MediaSessionHolder passed to PlaylistRepository wraps it together with the shared
     * client. The playlists are cached in the iptv directory.
     */
    public final PlaylistRepository getIptvRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PlaylistRepository c = iptvRepository;
        if (c != null) return c;
        synchronized (this) {
            PlaylistRepository existing = iptvRepository;
            if (existing == null) {
                AppContainer app = INSTANCE;
                Context appCtx = ensureAppContext(context);
                OkHttpClient http = getHttpClient(appCtx);
                File cacheDir = new File(appCtx.getFilesDir(), "iptv");
                MediaSessionHolder channelResolver = new MediaSessionHolder(app.getVodRepository(appCtx), getHttpClient(appCtx));
                PlaylistRepository newRepo = new PlaylistRepository(http, cacheDir, channelResolver);
                iptvRepository = newRepo;
                existing = newRepo;
            }
            return existing;
        }
    }

    /**
     * Same pattern, and the widest build. It pulls in the iptv, settings, catalog and route-cache
     * services, each built on demand inside this monitor, and wraps them in AppServices for an
     * app.premium.PlaylistRepository. That is paired with a PremiumApi on DISPATCHERS.baseUrl, a
     * ConfigStore in the premium directory, the app scope and the deviceName label.
     */
    public final SyncManager getPremiumService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SyncManager existing = premiumService;
        if (existing != null) return existing;
        synchronized (this) {
            SyncManager existing2 = premiumService;
            if (existing2 == null) {
                Object companion = PremiumApi.Companion;
                PremiumApi api = new PremiumApi(getHttpClient(context), DISPATCHERS.baseUrl);
                Context appCtx = ensureAppContext(context);
                File cacheDir = new File(appCtx.getFilesDir(), "premium");
                ConfigStore config = new ConfigStore(cacheDir);
                PlaylistRepository playlists = INSTANCE.getIptvRepository(context);
                SettingsRepository settings = INSTANCE.getTrackRepository(context);
                StationCatalog catalog = INSTANCE.getCatalogRepository(context);
                ValueSyncer listsPuller = INSTANCE.getRouteCache(context);
                app.premium.PlaylistRepository itemSize = new app.premium.PlaylistRepository(new AppServices(playlists, settings, catalog, listsPuller));
                CoroutineScope appScope = getAppScope();
                String deviceName = deviceName(ensureAppContext(context));
                SyncManager newService = new SyncManager(api, config, itemSize, appScope, deviceName);
                // The new service's scope and a RefreshLambda for it go to zb.a0_2.u before the
                // field is published, so this happens once, for the instance that wins the build.
                zb.a0_2.u(newService.scope, null, new RefreshLambda(newService, null, 0), 3);
                premiumService = newService;
                return newService;
            }
            return existing2;
        }
    }

    /**
     * Same pattern. CatalogRepository receives the client, a vod directory, the hub base URL and
     * an opener for bundled assets. It also gets two AppServiceFactory objects (kind 2 and the
     * one-argument form), a SecureStringCipher built with 16 and a MirrorsFetcher built with 1.
     */
    public final CatalogRepository getVodRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        CatalogRepository c = vodRepository;
        if (c != null) return c;
        synchronized (this) {
            CatalogRepository existing = vodRepository;
            if (existing == null) {
                Context app = ensureAppContext(context);
                OkHttpClient http = getHttpClient(app);
                File cacheDir = new File(app.getFilesDir(), "vod");
                CatalogRepository newRepo = new CatalogRepository(
                        http,
                        cacheDir,
                        DISPATCHERS.baseUrl,
                        name -> {
                            // The bundled copy of the built-in catalogue, when the app ships one.
                            try {
                                return app.getAssets().open(name);
                            } catch (java.io.IOException e) {
                                // A missing or unreadable asset yields null instead of an
                                // exception, so the repository is handed null rather than a
                                // failure.
                                return null;
                            }
                        },
                        new AppServiceFactory(app, 2),
                        new SecureStringCipher(16),
                        new AppServiceFactory(app),
                        new MirrorsFetcher(app, null, 1));
                vodRepository = newRepo;
                return newRepo;
            }
            return existing;
        }
    }

    /**
     * Same pattern. The DownloadController reuses the SmbClient held in the vod repository's
     * fetcher field, so the vod repository is built first when absent.
     */
    public final DownloadController getEpgRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        DownloadController c = epgRepository;
        if (c != null) return c;
        synchronized (this) {
            DownloadController existing = epgRepository;
            if (existing == null) {
                AppContainer app = INSTANCE;
                Context appCtx = ensureAppContext(context);
                OkHttpClient http = getHttpClient(context);
                SmbClient smb = app.getVodRepository(context).fetcher;
                AppServiceFactory accounts = new AppServiceFactory(context, 0);
                DownloadController newRepo = new DownloadController(appCtx, http, smb, accounts);
                epgRepository = newRepo;
                existing = newRepo;
            }
            return existing;
        }
    }

    public final DownloadController downloadController(Context context) {
        return getEpgRepository(context);
    }

    /**
     * Same pattern. TraktSyncManager keeps its token in vod/trakt.json in the files directory and
     * gets two suppliers over the vod repository. One returns the current catalog list, the other
     * a list of the entries in its progress store's state map.
     */
    public final TraktSyncManager getTraktRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TraktSyncManager c = traktRepository;
        if (c != null) return c;
        synchronized (this) {
            TraktSyncManager existing = traktRepository;
            if (existing == null) {
                AppContainer app = INSTANCE;
                Context appCtx = ensureAppContext(context);
                CatalogRepository vodRepo = app.getVodRepository(appCtx);
                OkHttpClient http = getHttpClient(appCtx);
                File tokenFile = new File(appCtx.getFilesDir(), "vod/trakt.json");
                String traktBaseUrl = "";
                // When the wb.m_2.u0 check holds, the base URL is read from the ixdelio.trakt
                // system property, whose built-in default applies when the property is unset.
                if (wb.m_2.u0(traktBaseUrl)) {
                    traktBaseUrl = System.getProperty("ixdelio.trakt", "https://media-hub.example/");
                }
                TraktConfig config = new TraktConfig(traktBaseUrl);
                SecureStringCipher accounts = new SecureStringCipher(16);
                kotlin.jvm.functions.Function0<java.util.List<app.vod.VodCatalog>> onConnected = () -> vodRepo.getCatalogs().getValue();
                // Copies the map values into a new ArrayList on each call, so the caller gets a
                // list that later additions or removals in the map do not change.
                kotlin.jvm.functions.Function0<java.util.List<app.vod.VodEntry>> onDisconnected = () -> new java.util.ArrayList<>(((java.util.Map<String, app.vod.VodEntry>) vodRepo.progressStore.state.getValue()).values());
                TraktSyncManager newRepo = new TraktSyncManager(http, tokenFile, config, accounts, onConnected, onDisconnected);
                traktRepository = newRepo;
                existing = newRepo;
            }
            return existing;
        }
    }

    /**
     * Same pattern; may build the vod and Trakt services first. Whether events are forwarded is
     * decided once, here. The ScrobbleFunction is passed only if the Trakt manager reports
     * connected at build time, otherwise PlaybackTracker gets null, and the cached tracker keeps
     * that choice.
     */
    public final PlaybackTracker getScrobbler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PlaybackTracker c = scrobbler;
        if (c != null) return c;
        synchronized (this) {
            PlaybackTracker existing = scrobbler;
            if (existing == null) {
                AppContainer app = INSTANCE;
                var localStore = app.getVodRepository(context).progressStore;
                TraktSyncManager trakt = app.getTraktRepository(context);
                ScrobbleFunction sendEvent = null;
                if (trakt.isConnected()) {
                    // Binds TraktSyncManager.scrobble with arity 3 to the trakt instance;
                    // ScrobbleFunction.invoke receives the item, the action and the progress.
                    sendEvent = new ScrobbleFunction(
                            3,
                            trakt,
                            TraktSyncManager.class,
                            "scrobble",
                            "scrobble(Ltv/ixdelio/app/vod/VodRef;Ltv/ixdelio/app/vod/TraktAction;F)V",
                            0,
                            0);
                }
                PlaybackTracker newScrobbler = new PlaybackTracker(localStore, sendEvent);
                scrobbler = newScrobbler;
                existing = newScrobbler;
            }
            return existing;
        }
    }

    /**
     * These forwarders return exactly what their target getters return, the same cached object on
     * every call.
     */
    public final StationCatalog catalogs(Context context) {
        return getCatalogRepository(context);
    }

    public final SyncManager syncManager(Context context) {
        return getPremiumService(context);
    }

    public final SyncManager getSyncManager(Context context) {
        return getPremiumService(context);
    }

    public final PlaybackTracker playbackTracker(Context context) {
        return getScrobbler(context);
    }

    public final DownloadController getDownloadController(Context context) {
        return getEpgRepository(context);
    }

    public final CatalogRepository mediaRepository(Context context) {
        return getVodRepository(context);
    }

    /**
     * Same pattern. The source chain starts with a MediaResolver over the lazy ChannelApi, then a
     * MediaSessionHolder built with 11 that pairs it with the account repository. A
     * CatalogSyncSource adds the vod repository and the HTTP client, and a VodSourceFactory with a
     * ProviderFactory built with 29 completes it.
     */
    public final SourceLoader getWatchlistRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        VodSourceFactory existing = watchlistRepository;
        if (existing != null) return existing;
        synchronized (this) {
            VodSourceFactory existing2 = watchlistRepository;
            if (existing2 == null) {
                Object companion = MediaResolver.Companion;
                AppContainer app = INSTANCE;
                ensureAppContext(context);
                ChannelApi channels = (ChannelApi) catalogSource$delegate.getValue();
                MediaResolver resolver = new MediaResolver(channels);
                // The bellebex and vod getters enter this same monitor from inside it.
                AccountRepository bellebex = app.getBellebexService(context);
                MediaSessionHolder strmLookup = new MediaSessionHolder(11, resolver, bellebex);
                CatalogRepository vodRepo = app.getVodRepository(context);
                OkHttpClient http = getHttpClient(context);
                CatalogSyncSource source = new CatalogSyncSource(strmLookup, vodRepo, http);
                ProviderFactory customLookup = new ProviderFactory(29);
                VodSourceFactory newRepo = new VodSourceFactory(source, customLookup);
                watchlistRepository = newRepo;
                existing2 = newRepo;
            }
            return existing2;
        }
    }

    /** What plays a channel's sources: the hub resolver and the catalog sources. */
    public final SourceLoader sourceLoader(Context context) {
        return getWatchlistRepository(context);
    }
}
