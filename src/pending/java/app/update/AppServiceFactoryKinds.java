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

/**
 * Kinds of AppServiceFactory.invoke kept as they were while their classes (or their callers) are not
 * built; each moves back into the switch there as soon as it compiles.
 */
final class AppServiceFactoryKinds {
    Object invoke(int kind, android.content.Context context) {
        switch (kind) {
            case 8: {
                Context context = this.context;
                kotlinx.coroutines.flow.MutableStateFlow installerState = EditionInstaller.state;
                Object value = installerState.getValue();
                Ready2 downloaded = value instanceof Ready2 ? (Ready2) value : null;
                if (downloaded != null) {
                    Context applicationContext = context.getApplicationContext();
                    // Acts only on EditionDownloaded. Its payload is carried into
                    // EditionInstalling before the work is launched.
                    installerState.setValue(new Installing2(downloaded.offer));
                    AppContainer appContainer = AppContainer.instance;
                    kotlinx.coroutines.CoroutineScope scope = AppContainer.getAppScope();
                    zb.a0_2.u(scope, gc.d_2.m, new androidx.lifecycle.p_2(applicationContext, downloaded, null, 1), 2);
                }
                return Unit.a;
            }
            case 10:
                PlaybackCounterKt.enterPictureInPicture(this.context);
                return Unit.a;
        }
        return null;
    }
}
