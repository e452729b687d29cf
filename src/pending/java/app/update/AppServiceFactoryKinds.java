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
            case 10:
                PlaybackCounterKt.enterPictureInPicture(this.context);
                return Unit.a;
        }
        return null;
    }
}
