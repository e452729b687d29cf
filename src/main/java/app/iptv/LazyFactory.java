/*
 * Produces one value per integer kind, fixed at construction and switched on at every call to c().
 * Most kinds build nested serializer objects around element serializers such as EpisodeSerializer,
 * SeasonSerializer or CarSerializer. Kinds 19 and 20 pass false to b1.b_2.u, kinds 24 and 27 give
 * null, and kind 28 returns a new factory of kind 29. Ten listed kinds throw
 * UnsupportedOperationException. Any kind not listed, including 29, returns Instant.now(), so the
 * factory handed out by kind 28 yields a fresh timestamp on each call.
 */
package app.iptv;

import app.core.ProgrammeSerializer;
import app.premium.CarSerializer;
import app.premium.DeviceSerializer;
import app.ui6.CountryCodeSet;
import app.ui6.SharedStore;
import java.lang.annotation.Annotation;
import java.time.Instant;
import java.util.LinkedHashMap;

public final class LazyFactory implements nb.a_2 {
    /**
     * Picks the branch of c(). It is final, so one factory always yields the same kind of value.
     */
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c() {
        switch (kind) {
            // Kind 0 nests ProgrammeSerializer inside mc.c_2 and then inside mc.h0_2. Each call
            // builds new objects; nothing is cached.
            case 0: {
                mc.d1_2 keySer = mc.d1_2.a;
                ProgrammeSerializer valueSer = ProgrammeSerializer.INSTANCE;
                mc.c_2 inner = new mc.c_2(valueSer);
                return new mc.h0_2(inner);
            }
            case 1: {
                mc.d1_2 componentSer = mc.d1_2.a;
                return new mc.c_2(componentSer);
            }
            case 5: {
                return new mc.c_2(EpisodeSerializer.INSTANCE);
            }
            case 6: {
                return new mc.c_2(SeriesItemSerializer.INSTANCE);
            }
            case 7: {
                return new mc.c_2(SeasonSerializer.INSTANCE);
            }
            case 8: {
                return new mc.c_2(IptvListSerializer.INSTANCE);
            }
            case 9: {
                return new mc.c_2(VodItemSerializer.INSTANCE);
            }
            case 12: {
                return new mc.c_2(CarSerializer.INSTANCE);
            }
            // Kinds 13, 14 and 15 run the same construction over mc.d1_2.a, each call creating a
            // new mc.h0_2.
            case 13: {
                return new mc.h0_2(mc.d1_2.a);
            }
            case 14: {
                return new mc.h0_2(mc.d1_2.a);
            }
            case 15: {
                return new mc.h0_2(mc.d1_2.a);
            }
            case 16: {
                mc.d1_2 listSer = mc.d1_2.a;
                mc.c_2 inner = new mc.c_2(listSer);
                return new mc.h0_2(inner);
            }
            case 17: {
                mc.d1_2 keySer = mc.d1_2.a;
                mc.l0_2 valueSer2 = mc.l0_2.a;
                return new mc.h0_2(valueSer2);
            }
            case 18: {
                mc.d1_2 keySer = mc.d1_2.a;
                return new mc.h0_2(keySer);
            }
            case 19: {
                Boolean bool = false;
                return b1.b_2.u(bool);
            }
            case 20: {
                Boolean bool = false;
                return b1.b_2.u(bool);
            }
            // SkinTheme.settingsLocal's default: no SyncManager, so rememberSettings asks AppContainer.
            case 27:
                return null;
            // Kinds 2, 3, 4, 10, 11, 21 to 23, 25 and 26 wait in LazyFactoryPendingKinds.java.txt
            // Kind 24: CurrentTime.clockLocal's default; no clock is provided, so it reads the field and gives null.
            case 24: {
                androidx.compose.runtime.ProvidableCompositionLocal local = app.ui6.CurrentTime.clockLocal;
                return null;
            }
            // These kinds throw, with a message that names the kind, for example "LazyFactory kind
            // 4 is not built".
            case 2: case 3: case 4: case 10: case 11: case 21: case 22: case 23: case 25: case 26:
                throw new UnsupportedOperationException("LazyFactory kind " + kind + " is not built");
            // Returns another factory rather than a value; calling c() on it falls through to the
            // default branch, because 29 has no case.
            case 28:
                return new LazyFactory(29);
            // Reached for 29 and for any other unlisted kind, including negative ones; each call
            // reads the clock again.
            default: {
                Instant it = Instant.now();
                return it;
            }
        }
    }
}
