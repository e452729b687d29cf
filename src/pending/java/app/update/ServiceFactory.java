package app.update;

import android.os.Build;
import android.os.StatFs;

import app.core.CoreItemSerializer;
import app.core.CoreRecordSerializer;
import app.core.CoreValueSerializer;
import app.bellebex.BellebexEntrySerializer;
import app.bellebex.BellebexItemSerializer;
import app.bellebex.Origin;
import app.dispatch2.LongHashing;
import app.iptv.IptvEntrySerializer;
import app.iptv.IptvItemSerializer;
import app.text.StringBuilderHelper;
import mc.StringSerializer;
import kotlin.jvm.functions.Function0;
import ob.Intrinsics;

import java.io.File;
import java.util.UUID;

/**
 * Callers choose what invoke builds by number, e.g. 0 yields the user-agent text. Renumbering the
 * cases changes what they receive.
 */
public final class ServiceFactory implements Function0 {
    public final int kind;

    @Override // nb.Function0
    public final Object invoke() {
        int kind = this.kind;
        qc.t_2 url = null;
        Object found = null;
        switch (kind) {
            case 0: {
                Object versionResult;
                try {
                    versionResult = "0.1.1153-a1f3c6c";
                } catch (Throwable th) {
                    versionResult = ya.a_2.b(th);
                }
                // A result of type ya.j_2 counts as absent and becomes null. A fallback then
                // applies, so the string is always built.
                String version = (String) (versionResult instanceof ya.j_2 ? null : versionResult);
                String versionName = version == null ? "dev" : version;
                Object releaseResult;
                try {
                    releaseResult = Build.VERSION.RELEASE;
                } catch (Throwable th) {
                    releaseResult = ya.a_2.b(th);
                }
                String release = (String) (releaseResult instanceof ya.j_2 ? null : releaseResult);
                Object modelResult;
                try {
                    modelResult = Build.MODEL;
                } catch (Throwable th) {
                    modelResult = ya.a_2.b(th);
                }
                String model = (String) (!(modelResult instanceof ya.j_2) ? modelResult : found);
                String modelName = model == null ? "?" : model;
                // Shape is "<name>/<version> (Android <release>; <model>)". A missing version
                // becomes dev, and a missing release or model becomes ?.
                return LongHashing.appendToString(StringBuilderHelper.concat("MediaHub/", versionName, " (Android ", release == null ? "?" : release, "; "), modelName, ")");
            }
            case 1: {
                CoreItemSerializer serializer = CoreItemSerializer.INSTANCE;
                return new mc.c_2(serializer);
            }
            case 2: {
                DataItemSerializer serializer = DataItemSerializer.INSTANCE;
                return new mc.c_2(serializer);
            }
            case 3: {
                StringSerializer stringSerializer = StringSerializer.a;
                CoreValueSerializer serializer = CoreValueSerializer.INSTANCE;
                return new mc.h0_2(serializer);
            }
            case 4: {
                DataEntrySerializer serializer = DataEntrySerializer.INSTANCE;
                return new mc.c_2(serializer);
            }
            case 5: {
                DataRecordSerializer serializer = DataRecordSerializer.INSTANCE;
                return new mc.c_2(serializer);
            }
            case 6: {
                StringSerializer stringSerializer = StringSerializer.a;
                return new mc.h0_2(stringSerializer);
            }
            case 7: {
                StringSerializer stringSerializer = StringSerializer.a;
                return new mc.h0_2(stringSerializer);
            }
            case 8: {
                StringSerializer stringSerializer = StringSerializer.a;
                return new mc.h0_2(stringSerializer);
            }
            case 9: {
                String empty = "";
                String trimmed = wb.m_2.K0("").toString();
                // Text that is blank after trimming counts as not configured.
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    qc.t_2 parsed = null;
                    try {
                        va.b_2 builder = new va.b_2();
                        builder.i(trimmed, null);
                        parsed = builder.d();
                    } catch (IllegalArgumentException ex) {
                        // not a valid URL
                    }
                    // A parse failure, or a parsed URL whose i flag is false, leaves both url and
                    // found null.
                    if (parsed != null && parsed.i) {
                        url = parsed;
                        found = url;
                    }
                }
                // Text and url are set together. Both come from an accepted URL, or neither does.
                return new EndpointConfig(found != null ? wb.m_2.K0("").toString() : empty, url);
            }
            case 10:
                // Each call gives a fresh random id. Nothing is cached here.
                return UUID.randomUUID().toString();
            case 11: {
                b1.f0_2 local = e.g_2.a;
                return null;
            }
            case 12: {
                b1.f0_2 local = e.h_2.a;
                return null;
            }
            case 13: {
                b1.f0_2 local = e.i_2.a;
                return null;
            }
            case 14:
                return Boolean.TRUE;
            case 15: {
                fd.v_2 fileSystem = fd.o_2.k;
                fd.y_2 directory = fd.o_2.l.e("coil3_disk_cache");
                long maxSize = 10485760L;
                try {
                    File file = directory.toFile();
                    // The mkdir result is ignored. StatFs throws on a path that cannot be read,
                    // and the catch then keeps the 10,485,760-byte default.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs stats = new StatFs(absolutePath);
                    long blockCount = stats.getBlockCountLong();
                    // 2% of the volume, kept between 10 MB and 250 MB
                    maxSize = za.x_2.n((long) (0.02 * (stats.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                } catch (Exception ex) {
                    // keep the default size
                }
                return new e8.g_2(maxSize, fileSystem, directory);
            }
            case 16:
                // Seconds since the epoch, truncated by integer division.
                return System.currentTimeMillis() / 1000;
            case 17: {
                BellebexItemSerializer serializer = BellebexItemSerializer.INSTANCE;
                return new mc.c_2(serializer);
            }
            case 18: {
                BellebexEntrySerializer serializer = BellebexEntrySerializer.INSTANCE;
                return new mc.c_2(serializer);
            }
            case 19: {
                BellebexItemSerializer serializer = BellebexItemSerializer.INSTANCE;
                return new mc.c_2(serializer);
            }
            case 20: {
                BellebexItemSerializer serializer = BellebexItemSerializer.INSTANCE;
                return new mc.c_2(serializer);
            }
            case 21: {
                Origin[] origins = Origin.values();
                Intrinsics.g(origins, "values");
                // Built from all Origin constants in declaration order. The first argument is the
                // serial name.
                return new mc.v_2("tv.ixdelio.app.bellebex.Origin", origins);
            }
            case 22:
                return Origin.Companion.serializer();
            case 23: {
                StringSerializer stringSerializer = StringSerializer.a;
                return new mc.c_2(stringSerializer);
            }
            case 24: {
                b1.d3_2 local = f0.u.a;
                return null;
            }
            case 25:
                return new j3.j_2(0L);
            case 26:
                return new j3.j_2(0L);
            case 27: {
                CoreRecordSerializer serializer = CoreRecordSerializer.INSTANCE;
                return new mc.c_2(serializer);
            }
            case 28: {
                IptvItemSerializer serializer = IptvItemSerializer.INSTANCE;
                return new mc.c_2(serializer);
            }
            // Every kind not listed above lands here, including 29 and any negative number.
            default: {
                IptvEntrySerializer serializer = IptvEntrySerializer.INSTANCE;
                return new mc.c_2(serializer);
            }
        }
    }

    public ServiceFactory(int i) {
        this.kind = i;
    }
}
