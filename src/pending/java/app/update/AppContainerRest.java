package app.update;

import app.dispatch.DispatchLambda;
import app.fetch.AppServices;
import app.iptv.PlaylistRepository;
import app.media.session.MediaSessionHolder;
import app.premium.ConfigStore;
import app.premium.PremiumApi;
import app.premium.RefreshLambda;
import app.core.SourceLoader;
import app.secure.SecureStringCipher;
import app.smb.SmbClient;
import app.sync.CatalogSyncSource;
import app.ui6.PlayerUiUtils;
import app.vod.CatalogRepository;
import app.vod.DownloadController;
import app.vod.PlaybackTracker;
import app.vod.TraktConfig;
import app.vod.TraktSyncManager;
import app.vod.VodSourceFactory;
import android.os.Build;
import java.io.File;
import app.premium.SyncManager;
import app.premium.ValueSyncer;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import okhttp3.OkHttpClient;
import ob.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The members of AppContainer whose classes are not built yet (the VOD, IPTV, Bellebex, Trakt and premium
 * repositories of parts P1/P2, the station catalog that refreshes them, the downloads). They are AppContainer's
 * own text, waiting here; each moves back into AppContainer (src/main/java) as soon as its classes compile.
 */
final class AppContainerRest {
    public static volatile VodSourceFactory watchlistRepository;
    public static volatile PlaybackTracker scrobbler;
    public static volatile TraktSyncManager traktRepository;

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
                // The token file sits inside the "vod" directory, next to the vod repository's
                // cache.
                File tokenFile = new File(appCtx.getFilesDir(), "vod/trakt.json");
                String traktBaseUrl = "";
                if (wb.m_2.u0(traktBaseUrl)) {
                    traktBaseUrl = "https://media-hub.example/";
                }
                TraktConfig config = new TraktConfig(traktBaseUrl);
                SecureStringCipher accounts = new SecureStringCipher(16);
                // Both events are bound to the same vod repository, with kinds 0 and 1.
                kotlin.jvm.functions.Function0<java.util.List<app.vod.VodCatalog>> onConnected = () -> vodRepo.getCatalogs().getValue();
                kotlin.jvm.functions.Function0<java.util.List<app.vod.VodEntry>> onDisconnected = () -> new java.util.ArrayList<>(((java.util.Map<String, app.vod.VodEntry>) vodRepo.progressStore.state.getValue()).values());
                TraktSyncManager newRepo = new TraktSyncManager(http, tokenFile, config, accounts, onConnected, onDisconnected);
                traktRepository = newRepo;
                existing = newRepo;
            }
            return existing;
        }
    }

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
                // The connection is checked only once, when the scrobbler is built. Since the
                // scrobbler is cached, connecting later does not add the callback.
                if (trakt.isConnected()) {
                    // Arity 3 matches the item, action and progress that ScrobbleFunction.invoke
                    // reads.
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

    /** What plays a channel's sources: the hub resolver and the catalog sources. */
    public final SourceLoader sourceLoader(Context context) {
        return getWatchlistRepository(context);
    }

    public final CatalogRepository mediaRepository(Context context) {
        return getVodRepository(context);
    }
}
