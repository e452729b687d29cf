/*
 * Compose helpers that pick per-screen dependencies. Each one reads the local Android context and
 * either a value provided through one of two composition locals or a singleton from AppContainer.
 * plexServerLocal carries a TraktSyncManager and syncServerLocal a PlaybackTracker. While
 * plexServerLocal holds a value, syncState and catalogRepository return null instead of the app's
 * objects. rememberFlow builds a TransferClient only when composer.O() gives the b1.n_2.a marker.
 */
package app.browse;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.update.AppContainer;

import app.iptv.TransferClient;

import androidx.compose.runtime.CompositionLocalKt;

import app.vod.CatalogRepository;
import app.vod.DownloadController;
import app.vod.PlaybackTracker;
import app.vod.TraktSyncManager;

public abstract class ServerProviders {
    public static final androidx.compose.runtime.ProvidableCompositionLocal plexServerLocal;
    public static final androidx.compose.runtime.ProvidableCompositionLocal syncServerLocal;

    static {
        // Both default to null: nothing is provided unless a caller (a preview, a test) does.
        plexServerLocal = CompositionLocalKt.staticCompositionLocalOf(() -> null);
        syncServerLocal = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    }

    /** The app's download controller, only while nothing is provided locally and it is enabled. */
    public static final DownloadController syncState(b1.u composer) {
        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
        // A locally provided sync manager turns this path off, so the result is null then. It is
        // also null when the app's controller reports isEnabled false.
        if (composer.j(plexServerLocal) == null) {
            DownloadController downloadController = AppContainer.INSTANCE.getDownloadController(context);
            if (downloadController.isEnabled()) {
                return downloadController;
            }
        }
        return null;
    }

    /** Creates the transfer client once and keeps it in the composition. */
    public static final TransferClient rememberFlow(b1.u composer) {
        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
        Object value = composer.O();
        // Any other value is taken to be the client passed to l0 earlier, and is cast and returned
        // without building a new one.
        if (value == b1.n_2.a) {
            Object companion = TransferClient.Companion;
            AppContainer container = AppContainer.INSTANCE;
            okhttp3.OkHttpClient client = AppContainer.getHttpClient(context);
            // The transfer service's own address (TransferClient's default).
            value = new TransferClient(client, okhttp3.HttpUrl.get(System.getProperty("ixdelio.transfer", "https://transfer.example/")));
            composer.l0(value);
        }
        return (TransferClient) value;
    }

    public static final CatalogRepository catalogRepository(b1.u composer) {
        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
        // Unlike plexServer, this does not return a provided sync manager; its presence only
        // suppresses the app repository.
        if (composer.j(plexServerLocal) != null) {
            return null;
        }
        return AppContainer.INSTANCE.getVodRepository(context);
    }

    /** The locally provided sync manager, else the app's one. */
    public static final TraktSyncManager plexServer(b1.u composer) {
        TraktSyncManager syncManager = (TraktSyncManager) composer.j(plexServerLocal);
        if (syncManager == null) {
            // The two branches pass different constants to a0 and then share the single p(false)
            // below.
            composer.a0(-222123406);
            syncManager = AppContainer.INSTANCE.getTraktRepository((Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext()));
        } else {
            composer.a0(-222124584);
        }
        composer.p(false);
        return syncManager;
    }

    /** The locally provided playback tracker, else the app's one. */
    public static final PlaybackTracker syncServer(b1.u composer) {
        PlaybackTracker playbackTracker = (PlaybackTracker) composer.j(syncServerLocal);
        if (playbackTracker == null) {
            composer.a0(1806284700);
            playbackTracker = AppContainer.INSTANCE.getScrobbler((Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext()));
        } else {
            composer.a0(1806283491);
        }
        composer.p(false);
        return playbackTracker;
    }
}
