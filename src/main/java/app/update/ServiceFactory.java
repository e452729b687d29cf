/*
 * Returns a value chosen by kind each time invoke runs: a user-agent string, a fresh random UUID,
 * a constant, the current time in seconds, or one of several serializers; any other kind throws.
 * The userAgent Lazy in AppLazyHolders is built from kind 0.
 */
package app.update;

import android.os.Build;

import app.bellebex.Origin;
import app.dispatch2.LongHashing;
import app.text.StringBuilderHelper;
import mc.StringSerializer;
import kotlin.jvm.functions.Function0;
import ob.Intrinsics;

import java.util.UUID;

public final class ServiceFactory implements Function0 {
    public final int kind;

    @Override // nb.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object found = null;
        switch (kind) {
            // The version, the Android release and the model are each read inside a try; a failure
            // becomes a Result.Failure that maps to null and then to the fallback dev or ?, so
            // these reads never make the call throw.
            case 0: {
                Object versionResult;
                try {
                    versionResult = "0.1.1153-a1f3c6c";
                } catch (Throwable th) {
                    versionResult = ya.a_2.b(th);
                }
                String version = (String) (versionResult instanceof kotlin.Result.Failure ? null : versionResult);
                String versionName = version == null ? "dev" : version;
                Object releaseResult;
                try {
                    releaseResult = Build.VERSION.RELEASE;
                } catch (Throwable th) {
                    releaseResult = ya.a_2.b(th);
                }
                String release = (String) (releaseResult instanceof kotlin.Result.Failure ? null : releaseResult);
                Object modelResult;
                try {
                    modelResult = Build.MODEL;
                } catch (Throwable th) {
                    modelResult = ya.a_2.b(th);
                }
                String model = (String) (!(modelResult instanceof kotlin.Result.Failure) ? modelResult : found);
                String modelName = model == null ? "?" : model;
                // The pieces, in order, are MediaHub/, version, " (Android ", release, "; ", model
                // and ")".
                return LongHashing.appendToString(StringBuilderHelper.concat("MediaHub/", versionName, " (Android ", release == null ? "?" : release, "; "), modelName, ")");
            }
            case 10:
                // A new random value on every call; nothing is cached here.
                return UUID.randomUUID().toString();
            case 11: {
                return null;
            }
            case 12: {
                return null;
            }
            case 13: {
                return null;
            }
            case 14:
                return Boolean.TRUE;
            case 16:
                // Whole seconds since the epoch, rounded down: 1999 ms gives 1.
                return System.currentTimeMillis() / 1000;
            case 21: {
                Origin[] origins = Origin.values();
                Intrinsics.g(origins, "values");
                return new mc.v_2("tv.ixdelio.app.bellebex.Origin", origins);
            }
            case 22:
                return Origin.Companion.serializer();
            case 23: {
                StringSerializer stringSerializer = StringSerializer.a;
                return new mc.c_2(stringSerializer);
            }
            // The other kinds (serializer lists, the hub endpoint, coil's disk cache ...) are built by no caller
            // so far; they wait in src/pending/java/app/update/ServiceFactoryKinds.java.
            default:
                // For example, kind 15 throws with the message "ServiceFactory kind 15".
                throw new IllegalArgumentException("ServiceFactory kind " + kind);
        }
    }

    public ServiceFactory(int i) {
        this.kind = i;
    }
}
