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

/**
 * Composition root.
 * Singletons are lazy and thread-safe.
 */
public final class AppContainer {
    /**
     * Each getter uses double-checked locking: a read of the volatile field without the lock, then
     * a second check under this instance's monitor.
     */
    public static final AppContainer INSTANCE = new AppContainer();
    public static volatile Context appContext;
    public static final kotlin.Lazy appScope$delegate = ya.a_2.d(new ProviderFactory(25));
    public static final HubConfig DISPATCHERS = new HubConfig();
    public static final kotlin.Lazy httpClient$delegate = ya.a_2.d(new ProviderFactory(26));
    public static final kotlin.Lazy catalogSource$delegate = ya.a_2.d(new ProviderFactory(27));
    public static final kotlin.Lazy remoteCatalog$delegate = ya.a_2.d(new ProviderFactory(28));
    public static volatile AccountRepository bellebexService;
    public static volatile SyncManager premiumService;
    public static volatile SettingsRepository trackRepository;
    public static volatile EpgCache epgCache;
    public static volatile ValueSyncer routeCache;

    /**
     * The first call stores the application context. Later calls return the stored one and ignore
     * their argument.
     */
    public static Context ensureAppContext(Context context) {
        Context cached = appContext;
        if (cached == null) {
            cached = context.getApplicationContext();
            appContext = cached != null ? cached : context;
            Intrinsics.checkNotNullExpressionValue(cached, "also(...)");
        }
        return cached;
    }

    public static CoroutineScope getAppScope() {
        return (CoroutineScope) appScope$delegate.getValue();
    }

    /**
     * Records the app context before the client is first read, so appContext is set by then.
     */
    public static OkHttpClient getHttpClient(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ensureAppContext(context);
        return (OkHttpClient) httpClient$delegate.getValue();
    }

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
    public static final HubConfig environment = DISPATCHERS;
    /** The hub API that the EPG cache reads now/next and programmes from. */
    public static final kotlin.Lazy epgApi = catalogSource$delegate;
    /** The shared HTTP client, under the name the lazy providers (ProviderFactory) read. */
    public static final kotlin.Lazy httpClient = httpClient$delegate;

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

}
