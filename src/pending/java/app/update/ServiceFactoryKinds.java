/*
 * Builds a new object for a numeric kind on each call and keeps no state between calls. Most kinds
 * wrap one serializer singleton in an mc.c_2 or mc.h0_2; the singletons come from the core, data,
 * Bellebex or IPTV sets, or are the string serializer. Kind 9 builds an EndpointConfig from a URL
 * parse, and kind 15 builds an e8.g_2 whose size comes from the storage volume its directory sits
 * on. Kinds 11 to 13 and 24 return null.
 */
package app.update;

import android.os.StatFs;
import app.core.CoreItemSerializer;
import app.core.CoreRecordSerializer;
import app.core.CoreValueSerializer;
import app.bellebex.BellebexEntrySerializer;
import app.bellebex.BellebexItemSerializer;
import app.bellebex.Origin;
import app.iptv.IptvEntrySerializer;
import app.iptv.IptvItemSerializer;
import mc.StringSerializer;
import ob.Intrinsics;
import java.io.File;

/**
 * The kinds of ServiceFactory that no caller builds so far, kept as they were (their classes are not
 * written yet). A kind comes back into ServiceFactory.invoke once a caller needs it and it compiles.
 */
final class ServiceFactoryKinds {
    static Object invoke(int kind) {
        // These are declared outside the switch but written only by case 9, and both stay null
        // unless a parsed URL is accepted.
        qc.t_2 url = null;
        Object found = null;
        switch (kind) {
            case 1: {
                CoreItemSerializer serializer = CoreItemSerializer.INSTANCE;
                // Each call builds a new wrapper around the serializer's single INSTANCE, so
                // separate calls never return the same wrapper object.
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
                // A zero-length result counts as absent, so no parse is attempted and the config
                // gets the empty text and a null URL.
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    qc.t_2 parsed = null;
                    try {
                        va.b_2 builder = new va.b_2();
                        // Any IllegalArgumentException from these builder calls is caught below,
                        // which leaves parsed null.
                        builder.i(trimmed, null);
                        parsed = builder.d();
                    } catch (IllegalArgumentException ex) {
                        // not a valid URL
                    }
                    // A parsed value is accepted only when its i flag is true. In that case found
                    // switches the config's text from empty to the computed text, and url carries
                    // the parsed value.
                    if (parsed != null && parsed.i) {
                        url = parsed;
                        found = url;
                    }
                }
                return new EndpointConfig(found != null ? wb.m_2.K0("").toString() : empty, url);
            }
            case 15: {
                fd.v_2 fileSystem = fd.o_2.k;
                // The directory is the child named coil3_disk_cache of fd.o_2.l, and fd.o_2.k is
                // the file system handed to the result along with it.
                fd.y_2 directory = fd.o_2.l.e("coil3_disk_cache");
                // 10485760 bytes is 10 × 1024 × 1024, the size used whenever measuring the volume
                // fails.
                long maxSize = 10485760L;
                try {
                    File file = directory.toFile();
                    // mkdir creates the directory itself so that StatFs has an existing path to
                    // query. StatFs throws IllegalArgumentException for a path it cannot query,
                    // and any exception here keeps the default size.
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
            case 17: {
                BellebexItemSerializer serializer = BellebexItemSerializer.INSTANCE;
                // Kinds 17, 19 and 20 each build the same wrapper type over the Bellebex item
                // serializer, a new one per call.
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
            case 24: {
                b1.d3_2 local = f0.u.a;
                // Kind 24 only reads a static field and returns null.
                return null;
            }
            case 25:
                // Kinds 25 and 26 each return a new j3.j_2 built from 0L.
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
            // Every kind without its own case gets the IPTV entry serializer, including 0, 10, 14,
            // 16, 21 to 23, any value from 29 up, and negative values.
            default: {
                IptvEntrySerializer serializer = IptvEntrySerializer.INSTANCE;
                return new mc.c_2(serializer);
            }
            // Java matches case labels no matter where default is written, so 11 to 13 still reach
            // this case, which reads three static fields and returns null.
            case 11: case 12: case 13: {
                b1.f0_2 local = e.g_2.a;
                b1.f0_2 local2 = e.h_2.a;
                b1.f0_2 local3 = e.i_2.a;
                return null;
            }
        }
    }
}
