package app.iptv;

import app.core.ProgrammeSerializer;
import app.premium.CarSerializer;
import app.premium.DeviceSerializer;
import app.ui6.CountryCodeSet;
import app.ui6.CurrentTime;
import app.ui6.SharedStore;
import app.ui6.SkinTheme;
import java.lang.annotation.Annotation;
import java.time.Instant;
import java.util.LinkedHashMap;

/**
 * kind picks what c() returns. Most branches build a new object on each call, but kinds 3, 23 and
 * 26 return existing ones.
 */
public final class LazyFactory implements nb.a_2 {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c() {
        switch (kind) {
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
            case 2: {
                mc.d1_2 keySer = mc.d1_2.a;
                MapValueSerializer valueSer = MapValueSerializer.INSTANCE;
                return new mc.h0_2(valueSer);
            }
            case 3: {
                return AuthResult.Companion.serializer();
            }
            case 4: {
                return new mc.p0_2(SkinColors.INSTANCE, new Annotation[0]);
            }
            // Season uses kind 5 for its episodes entry.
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
            // nextInt gives 0 to 2147418111. Adding 65536 tops out at 2147483647, so the sum never
            // overflows.
            case 10:
                // random value in [65536, Integer.MAX_VALUE]
                return rb.d_2.k.a().nextInt(2147418112) + 65536;
            case 11: {
                return new mc.c_2(DeviceSerializer.instance);
            }
            case 12: {
                return new mc.c_2(CarSerializer.INSTANCE);
            }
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
            case 21:
                return new k1.f_2(new LinkedHashMap());
            // Kinds 22, 24, 25 and 27 read a field and always return null.
            case 22: {
                b1.d3_2 local = k1.j_2.a;
                return null;
            }
            case 23:
                return k8.c_2.a;
            case 24: {
                b1.d3_2 local = CurrentTime.clockLocal;
                return null;
            }
            case 25: {
                b1.d3_2 local = SharedStore.store;
                return null;
            }
            case 26:
                return CountryCodeSet.Companion;
            case 27: {
                b1.d3_2 local = SkinTheme.settingsLocal;
                return null;
            }
            // Kind 29 has no case of its own, so the returned factory hits the default branch.
            case 28:
                return new LazyFactory(29);
            // Any kind outside 0 to 28 lands here and returns the current Instant at call time, a
            // new value on each call.
            default: {
                Instant it = Instant.now();
                return it;
            }
        }
    }
}
