// Forwarder (stand-in name): za.x_2 is a minified static host holding kotlin.ranges.RangesKt and
// kotlin.collections.SetsKt members (plus androidx.webkit WebViewFeature). Members only hand on to the real ones.
// (Compose icon members of this host are added by their owner.)
package za;

import java.util.Set;
import kotlin.ranges.RangesKt;

public final class x_2 {
    private x_2() {}

    public static float l(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }
    public static int m(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }
    public static long n(long value, long min, long max) { return RangesKt.coerceIn(value, min, max); }
    public static kotlin.ranges.IntRange T(int from, int until) { return RangesKt.until(from, until); }
    public static java.util.LinkedHashSet K(Set set, Iterable elements) { return (java.util.LinkedHashSet) kotlin.collections.SetsKt.plus(set, elements); }
    public static Set O(Object element) { return kotlin.collections.SetsKt.setOf(element); }
    public static boolean E(String feature) { return androidx.webkit.WebViewFeature.isFeatureSupported(feature); }
    /** g = the cache field of the Rounded.MoreVert icon MenuIconLambda kind 21 builds on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector g;
    /** t = the Check icon R8 inlined here (the VOD Trakt button, VodActionItems kind 1; see app.settings.TvScreenIcons). */
    public static androidx.compose.ui.graphics.vector.ImageVector t() { return app.settings.TvScreenIcons.INSTANCE.Check; }
    /** v = the icon of an add-on repository's button (AddonContentLambda kind 0, beside the repository's
     *  name); which icon R8 inlined is not known from the calls: Cloud, the icon of the other remote sources. */
    public static androidx.compose.ui.graphics.vector.ImageVector v() { return app.settings.TvScreenIcons.INSTANCE.Cloud; }
}
