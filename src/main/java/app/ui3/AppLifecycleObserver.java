/*
 * Ties the self-updater and the edition installer to the app's start and stop transitions. On
 * start, it launches the update coroutine if SelfUpdater.installing is still false, starts a Ready
 * update when a download is flagged and installs are allowed, and matches the edition state to the
 * channel package actually found on the device. On stop, a Ready update is started only when the
 * supplier reads false and package installs are allowed.
 */
package app.ui3;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.defaults.EmptyMaps;
import app.internal.NullChecks;
import app.io.FileIo;
import app.jobs.CoroutineUtilsKt;
import app.pager.ValueSupplier;
import app.ui.SelfUpdateCoroutine;
import app.update.Absent;
import app.update.AppContainer;
import app.update.EditionInstaller;
import app.update.Installed;
import app.update.Offer;
import app.update.Ready;
import app.update.SelfUpdater;

import java.util.Map;

import tv.ixdelio.app.IxdelioApp;

public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    public final IxdelioApp app;
    /**
     * Read as a Boolean on each onStop; a true value holds back the background update.
     */
    public final ValueSupplier enabledState;

    public AppLifecycleObserver(IxdelioApp ixdelioApp, ValueSupplier valueSupplier) {
        this.app = ixdelioApp;
        this.enabledState = valueSupplier;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        SelfUpdater updater = SelfUpdater.INSTANCE;
        boolean enabled = (Boolean) this.enabledState.get();
        Object value = SelfUpdater.state.getValue();
        Ready ready;
        if (value instanceof Ready) {
            ready = (Ready) value;
        } else {
            ready = null;
        }
        if (ready != null) {
            IxdelioApp app = this.app;
            boolean canInstall = SelfUpdater.canInstallPackages(app);
            // Example: Ready status, supplier false and install permission granted means the
            // update starts as the app stops; any other combination leaves the status untouched.
            if (!enabled && canInstall) {
                SelfUpdater.startUpdate(app, ready);
            }
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        SelfUpdater updater = SelfUpdater.INSTANCE;
        Context context = this.app;
        // The static flag is set before the launch, so later onStart calls skip it. The coroutine
        // runs in the app-wide scope with the application context, not with this lifecycle owner.
        if (!SelfUpdater.installing) {
            SelfUpdater.installing = true;
            Context applicationContext = context.getApplicationContext();
            AppContainer container = AppContainer.instance;
            CoroutineUtilsKt.launch(AppContainer.getAppScope(), null, new SelfUpdateCoroutine(applicationContext, null), 3);
        }
        IxdelioApp app = this.app;
        Object value = SelfUpdater.state.getValue();
        Ready ready;
        if (value instanceof Ready) {
            ready = (Ready) value;
        } else {
            ready = null;
        }
        if (ready != null) {
            boolean downloading = SelfUpdater.downloading;
            boolean canInstall = SelfUpdater.canInstallPackages(app);
            // Here, unlike onStop, the supplier is not read; SelfUpdater.downloading and the
            // install permission decide whether a Ready update starts.
            if (downloading && canInstall) {
                SelfUpdater.startUpdate(app, ready);
            }
        }
        MutableStateFlow editionScope = EditionInstaller.scope;
        Context applicationContext = this.app.getApplicationContext();
        NullChecks.checkNotNull(applicationContext);
        String channelPackage = EditionInstaller.findChannelPackage(applicationContext);
        // When a channel package is found, messages come from the current edition offer, else from
        // the previous Installed state, else from an empty map. Example: no current offer and
        // state Installed(p, {"en": t}) gives Installed(channelPackage, {"en": t}).
        if (channelPackage != null) {
            MutableStateFlow scope = EditionInstaller.scope;
            Offer offer = EditionInstaller.currentEdition;
            Map done;
            if (offer == null || (done = offer.done) == null) {
                Object current = scope.getValue();
                Installed installed;
                if (current instanceof Installed) {
                    installed = (Installed) current;
                } else {
                    installed = null;
                }
                if (installed != null) {
                    done = installed.done;
                } else {
                    done = null;
                }
                if (done == null) {
                    done = EmptyMaps.INSTANCE;
                }
            }
            Installed updated = new Installed(channelPackage, done);
            scope.setValue(updated);
            // The edition's download directory is deleted once its package is found on the device.
            FileIo.deleteRecursively(EditionInstaller.getEditionDir(applicationContext));
            return;
        }
        MutableStateFlow scope = EditionInstaller.scope;
        // When no package is found, an Installed state is reset to Absent; any other state is left
        // as it is.
        if (scope.getValue() instanceof Installed) {
            scope.setValue(Absent.INSTANCE);
        }
    }
}
