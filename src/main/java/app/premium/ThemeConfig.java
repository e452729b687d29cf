/*
 * Static theme settings: a season table with a single "halloween" range from (10, 15) to (11, 2)
 * as (month, day) pairs, and the Europe/Madrid zone resolved once at class load. It also provides
 * a builder for background image paths. buildImageUrl depends on none of the static state.
 */
package app.premium;

import kotlin.collections.SetsKt;
import app.defaults.MapsKt;
import intrinsics.Intrinsics;
import java.time.ZoneId;
import java.util.Map;
import text.StringUtils;
import kotlin.Pair;

public final class ThemeConfig {
    public static final Map seasons;
    public static final ZoneId madridZone;

    static {
        SetsKt.setOf(new String[]{"aurora", "sunset", "ocean", "forest", "dusk", "ember",
                "graphite"});
        SetsKt.setOf(new String[]{"costa", "supercargador", "neon", "desierto", "nieve",
                "cabina"});
        Pair halloweenStart = new Pair(10, 15);
        Pair halloweenEnd = new Pair(11, 2);
        SeasonRange halloween = new SeasonRange(halloweenStart, halloweenEnd);
        seasons = MapsKt.mapOf(new Pair("halloween", halloween));
        ZoneId zone = ZoneId.of("Europe/Madrid");
        Intrinsics.checkNotNullExpressionValue(zone, "of(...)");
        madridZone = zone;
    }

    /** Bit 8 of {@code flags} drops the "-mini" suffix. */
    public static String buildImageUrl(int flags, String providerUrl, String endpointName) {
        String str;
        // The flag tested is the bit with value 8; when it is set, no suffix is added.
        if ((flags & 8) != 0) {
            str = "";
        } else {
            str = "-mini";
        }
        // Example: flags 0, providerUrl "host" and endpointName "costa" give
        // "host/static/img/fondos/costa-mini.webp?v=2". With flags 8 the "-mini" part is left out.
        return StringUtils.trimTrailing(providerUrl, '/') + "/static/img/fondos/" + endpointName + str + ".webp?v=2";
    }
}
