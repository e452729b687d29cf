// Forwarder (stand-in name): za.w_2 is a minified static host holding kotlin.collections.MapsKt members (and
// androidx.core.database CursorKt). Members only hand on to the real ones. (Compose icon members of this host
// are added by their owner.)
package za;

import android.database.Cursor;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class w_2 {
    private w_2() {}

    public static Map z(Pair pair) { return MapsKt.mapOf(pair); }
    public static Map A(Pair[] pairs) { return MapsKt.mapOf(pairs); }
    public static Map G(Map map, Pair pair) { return MapsKt.plus(map, pair); }
    public static Map L(Iterable pairs) { return MapsKt.toMap(pairs); }
    public static Map M(Map map) { return MapsKt.toMutableMap(map); }
    /** buildMap: the finished map (MapsKt.build(builder)). */
    public static Map k(Map builder) { return MapsKt.build(builder); }
    public static int y(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }
    /** getValue(map, key): R8 put the key first. */
    public static Object w(Object key, Map map) { return MapsKt.getValue(map, key); }
    public static String h(Cursor cursor, int index) { return androidx.core.database.CursorKt.getStringOrNull(cursor, index); }
    public static Integer g(Cursor cursor, int index) { return androidx.core.database.CursorKt.getIntOrNull(cursor, index); }
    // Material icon getters R8 inlined here (see app.settings.TvScreenIcons): r = List, s = Refresh; b caches the
    // calendar icon HomeScreen builds on first use.
    public static androidx.compose.ui.graphics.vector.ImageVector b;
    public static androidx.compose.ui.graphics.vector.ImageVector r() { return app.settings.TvScreenIcons.INSTANCE.List; }
    public static androidx.compose.ui.graphics.vector.ImageVector s() { return app.settings.TvScreenIcons.INSTANCE.Refresh; }
    /** g = the cache field of the Rounded.MoreHoriz icon MenuIconLambda kind 5 builds on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector g;
}
