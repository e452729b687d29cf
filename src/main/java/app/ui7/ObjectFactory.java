/*
 * Supplies a value chosen by an integer kind from a no-argument invoke. Kind 0 gives a dp size,
 * kinds 4 to 10 give the result of u on an initial value, and kind 11 gives a TimeoutConfig. Kinds
 * 21 to 27 give serializers built around an element serializer, and kind 28 gives the ServerKind
 * serializer. The kind is fixed at construction, so one instance takes the same branch on every
 * call.
 */
package app.ui7;

import addons2.AddonRepoSerializer;
import app.browse.ServerProviders;
import app.settings.TimeoutConfig;
import app.ui6.UrlOpener;
import app.vod.ServerKind;
import app.vod.TraktIdsSerializer;
import app.vod.TraktPendingSerializer;
import app.vod.VodCatalogSerializer;
import kotlin.jvm.functions.Function0;
import ob.Intrinsics;
import ya.Unit;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import net.engio.mbassy.bus.SyncMessageBus;

public final class ObjectFactory implements Function0 {
    public final int kind;

    public ObjectFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PlayerUiSupport.dp(56);
            // Kinds 4 to 10 differ only in the starting value: null for 4, false for 5, and an
            // empty string for each of 6 to 10.
            case 4:
                return b1.b_2.u(null);
            case 5:
                return b1.b_2.u(Boolean.FALSE);
            case 6:
                return b1.b_2.u("");
            case 7:
                return b1.b_2.u("");
            case 8:
                return b1.b_2.u("");
            case 9:
                return b1.b_2.u("");
            case 10:
                return b1.b_2.u("");
            // A new TimeoutConfig is built on every call rather than shared between calls.
            case 11:
                return new TimeoutConfig();
            // Kinds 21 and 24 wrap their element serializer in h0_2, while 22, 23, 25, 26 and 27
            // use c_2. Kinds 23 and 26 build the same thing, a c_2 around d1_2.a.
            case 21:
                {
                    mc.d1_2 baseSerializer = mc.d1_2.a;
                    TraktIdsSerializer idsSerializer = TraktIdsSerializer.INSTANCE;
                    return new mc.h0_2(idsSerializer);
                }
            case 22:
                {
                    TraktPendingSerializer pendingSerializer = TraktPendingSerializer.INSTANCE;
                    return new mc.c_2(pendingSerializer);
                }
            case 23:
                {
                    mc.d1_2 baseSerializer = mc.d1_2.a;
                    return new mc.c_2(baseSerializer);
                }
            case 24:
                {
                    mc.d1_2 baseSerializer = mc.d1_2.a;
                    return new mc.h0_2(baseSerializer);
                }
            case 25:
                {
                    VodCatalogSerializer catalogSerializer = VodCatalogSerializer.INSTANCE;
                    return new mc.c_2(catalogSerializer);
                }
            case 26:
                {
                    mc.d1_2 baseSerializer = mc.d1_2.a;
                    return new mc.c_2(baseSerializer);
                }
            case 27:
                {
                    AddonRepoSerializer repoSerializer = AddonRepoSerializer.INSTANCE;
                    return new mc.c_2(repoSerializer);
                }
            // Kind 28 returns the companion's serializer directly instead of building a new
            // wrapper.
            case 28:
                return ServerKind.Companion.serializer();
            default:
                throw new UnsupportedOperationException("ObjectFactory kind " + this.kind + " waits in ObjectFactoryPendingCases.java.txt");
        }
    }
}
