/*
 * Produces one app service, or runs one app action, per instance, chosen by the kind field each
 * time invoke is called; the Context given at construction is the only other input. Some kinds
 * build objects: the datastore file, a multicast-lock closer, the HTTP client, repository parts or
 * the coil disk cache. Two kinds report a Boolean, and the rest act on the SelfUpdater and
 * EditionInstaller state flows, reading the current state and doing nothing unless it has the
 * expected subtype. The one-argument constructor fixes kind 3, and unmatched kinds fall to the
 * disk cache branch.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.wifi.WifiManager;

import app.carretera.CarreteraGate;
import app.ui7.PlaybackCounterKt;
import java.io.File;
import kotlin.jvm.functions.Function0;
import ob.Intrinsics;

import ya.Unit;

public final class AppServiceFactory implements Function0, app.functions.Callback0 {
    /**
     * Selects the branch of invoke; it is set once in a constructor and never changed, so an
     * instance always does the same thing.
     */
    public final int kind;
    public final Context context;

    /**
     * Always kind 3, the cellular-transport check.
     */
    public AppServiceFactory(Context context) {
        this.kind = 3;
        AppContainer appContainer = AppContainer.instance;
        this.context = context;
    }

    @Override // nb.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                AppContainer appContainer = AppContainer.instance;
                String str = "ixdelio-prefs.preferences_pb";
                // The result is filesDir/datastore/ixdelio-prefs.preferences_pb under the
                // application context of whatever ensureAppContext returns.
                Context appContext = AppContainer.ensureAppContext(this.context);
                Intrinsics.g(str, "fileName");
                return new File(appContext.getApplicationContext().getFilesDir(), "datastore/".concat(str));
            }
            case 2: {
                Object systemService = this.context.getApplicationContext().getSystemService("wifi");
                WifiManager wifiManager = systemService instanceof WifiManager ? (WifiManager) systemService : null;
                // Stays null when there is no WifiManager or no lock, so a caller must check for
                // null before closing the result.
                AutoCloseable release = null;
                if (wifiManager != null) {
                    WifiManager.MulticastLock createMulticastLock = wifiManager.createMulticastLock("mediahub-dlna");
                    if (createMulticastLock != null) {
                        // Without reference counting, the single release in the returned closer
                        // frees the lock however many times acquire ran.
                        createMulticastLock.setReferenceCounted(false);
                        createMulticastLock.acquire();
                        release = () -> {
                            createMulticastLock.release();
                        };
                    }
                }
                return release;
            }
            case 3: {
                AppContainer appContainer2 = AppContainer.instance;
                Object systemService2 = this.context.getSystemService("connectivity");
                ConnectivityManager manager = systemService2 instanceof ConnectivityManager ? (ConnectivityManager) systemService2 : null;
                // A null manager or null capabilities both lead to false below.
                NetworkCapabilities networkCapabilities2 = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
                // Transport 0 is NetworkCapabilities.TRANSPORT_CELLULAR, so this is true only when
                // the active network carries cellular.
                return Boolean.valueOf(networkCapabilities2 != null ? networkCapabilities2.hasTransport(0) : false);
            }
            case 4: {
                Context context = this.context;
                SelfUpdater selfUpdater = SelfUpdater.INSTANCE;
                Object value = SelfUpdater.state.getValue();
                Ready downloaded = value instanceof Ready ? (Ready) value : null;
                // Only the Ready state goes on; any other state makes this a no-op that returns
                // Unit.
                if (downloaded != null) {
                    // The flag is set before startUpdate runs.
                    SelfUpdater.downloading = true;
                    SelfUpdater.startUpdate(context, downloaded);
                }
                return Unit.a;
            }
            case 5: {
                Context context = this.context;
                kotlinx.coroutines.flow.MutableStateFlow installerState = EditionInstaller.state;
                // ACTION_DELETE on package:<own package name> asks the system to uninstall this
                // app; 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed when the context is
                // not an Activity.
                Intent intent = new Intent("android.intent.action.DELETE", Uri.parse("package:" + context.getPackageName())).addFlags(268435456);
                Intrinsics.f(intent, "addFlags(...)");
                try {
                    context.startActivity(intent);
                } catch (Throwable th) {
                    ya.a_2.b(th);
                }
                return Unit.a;
            }
            case 6: {
                Context context = this.context;
                SelfUpdater selfUpdater = SelfUpdater.INSTANCE;
                Intrinsics.g(context, "context");
                Object value = SelfUpdater.state.getValue();
                Offered available = value instanceof Offered ? (Offered) value : null;
                if (available != null) {
                    Context applicationContext = context.getApplicationContext();
                    AppContainer appContainer = AppContainer.instance;
                    // The task is given the application context rather than the caller's Context;
                    // the trailing 12 is passed unchanged.
                    zb.a0_2.u(AppContainer.getAppScope(), null, new UpdateDownloadTask(applicationContext, available, null, 12), 3);
                }
                return Unit.a;
            }
            case 7: {
                Context context = this.context;
                Object value = EditionInstaller.state.getValue();
                Offered2 available = value instanceof Offered2 ? (Offered2) value : null;
                if (available != null) {
                    Context applicationContext = context.getApplicationContext();
                    AppContainer appContainer = AppContainer.instance;
                    // Same hand-off as the SelfUpdater offer, but for an Offered2 installer state
                    // and with 8 as the last argument.
                    zb.a0_2.u(AppContainer.getAppScope(), null, new UpdateDownloadTask(applicationContext, available, null, 8), 3);
                }
                return Unit.a;
            }
            case 8: {
                Context context = this.context;
                kotlinx.coroutines.flow.MutableStateFlow installerState = EditionInstaller.state;
                Object value = installerState.getValue();
                Ready2 downloaded = value instanceof Ready2 ? (Ready2) value : null;
                if (downloaded != null) {
                    Context applicationContext = context.getApplicationContext();
                    // The state moves to Installing2 before the work is handed off, so a second
                    // invocation in the meantime finds no Ready2 and does nothing.
                    installerState.setValue(new Installing2(downloaded.offer));
                    AppContainer appContainer = AppContainer.instance;
                    kotlinx.coroutines.CoroutineScope scope = AppContainer.getAppScope();
                    zb.a0_2.u(scope, gc.d_2.m, new androidx.lifecycle.p_2(applicationContext, downloaded, null, 1), 2);
                }
                return Unit.a;
            }
            case 9: {
                Context context = this.context;
                Intrinsics.g(context, "context");
                String[] strArr = CarreteraGate.LOCATION_PERMISSIONS;
                boolean granted = true;
                int i = 0;
                while (true) {
                    // Only the first two LOCATION_PERMISSIONS entries are checked; the first one
                    // for which w7.a_2.g returns 0 ends the loop with true, and false comes only
                    // after both return non-zero.
                    if (i < 2) {
                        if (w7.a_2.g(context, strArr[i]) != 0) {
                            i++;
                            continue;
                        }
                    } else {
                        granted = false;
                    }
                    return Boolean.valueOf(granted);
                }
            }
            case 10:
                PlaybackCounterKt.enterPictureInPicture(this.context);
                return Unit.a;
            case 0:
                // Kind 0: the watchlist repository for this context.
                return AppContainer.instance.getWatchlistRepository(this.context);
            case 11: {
                AppContainer appContainer3 = AppContainer.instance;
                return AppContainer.getHttpClient(this.context);
            }
            case 12: {
                return AppContainer.instance.getVodRepository(this.context).fetcher;
            }
            // Every kind not matched above, including any int passed to the two-argument
            // constructor, builds the logos disk cache here.
            default: {
                okio.FileSystem fileSystem = okio.FileSystem.SYSTEM;
                File cacheDir = this.context.getCacheDir();
                Intrinsics.f(cacheDir, "getCacheDir(...)");
                File file = new File("logos");
                String path = file.getPath();
                Intrinsics.f(path, "getPath(...)");
                char separatorChar = File.separatorChar;
                // length of the root prefix of the relative path, 0 when it has none
                int firstSeparator = wb.m_2.r0(path, separatorChar, 0, 4);
                int rootLength;
                // With a leading separator, a doubled one extends the root past the next two names
                // (or to the end of the path), and a single one gives a root of length 1.
                if (firstSeparator == 0) {
                    if (path.length() > 1 && path.charAt(1) == separatorChar) {
                        int hostEnd = wb.m_2.r0(path, separatorChar, 2, 4);
                        if (hostEnd >= 0) {
                            int shareEnd = wb.m_2.r0(path, separatorChar, hostEnd + 1, 4);
                            rootLength = shareEnd >= 0 ? shareEnd + 1 : path.length();
                        } else {
                            rootLength = 1;
                        }
                    } else {
                        rootLength = 1;
                    }
                } else {
                    // Otherwise the root ends just after a separator that follows a colon, or
                    // covers the whole path when firstSeparator is -1 and wb.m_2.n0(path, ':')
                    // holds; in all other cases it is 0.
                    rootLength = firstSeparator > 0 && path.charAt(firstSeparator - 1) == ':' ? firstSeparator + 1
                            : firstSeparator == -1 && wb.m_2.n0(path, ':') ? path.length() : 0;
                }
                // A rootLength of 0 makes the path relative to the cache directory, with a
                // separator inserted unless the base is empty or wb.m_2.n0 holds for it; for
                // example, a base of /x/cache taking that branch gives /x/cache/logos.
                if (rootLength == 0) {
                    String base = cacheDir.toString();
                    Intrinsics.f(base, "toString(...)");
                    file = base.length() != 0 && !wb.m_2.n0(base, separatorChar)
                            ? new File(base + separatorChar + file) : new File(base + file);
                }
                okio.Path logosPath = okio.Path.Companion.get(file);
                // 52428800 bytes is 50 MiB (50 × 1024 × 1024), the size limit for the cache.
                return new coil3.disk.DiskCache.Builder().directory(logosPath).fileSystem(fileSystem).maxSizeBytes(52428800L).build();
            }
        }
    }

    /**
     * Accepts any kind; values without their own case build the disk cache.
     */
    public AppServiceFactory(Context context, int i) {
        this.kind = i;
        this.context = context;
    }
}
