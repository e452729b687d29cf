// Forwarder (stand-in name): r9.i_2 is an R8-merged static host. Here: kotlin.comparisons ComparisonsKt
// (j = compareValues). Members only hand on to the real library. (Other parts append the members they call.)
package r9;

public final class i_2 {
    private i_2() {}

    public static int j(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
    // i = compareBy(vararg selectors): the first selector that tells two values apart decides.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static java.util.Comparator i(kotlin.jvm.functions.Function1... selectors) { return kotlin.comparisons.ComparisonsKt.compareBy(selectors); }
    // Material icon getter R8 inlined here (see app.settings.TvScreenIcons): q = Close.
    public static androidx.compose.ui.graphics.vector.ImageVector q() { return app.settings.TvScreenIcons.INSTANCE.Close; }
    // Material icon getter R8 inlined here (see app.settings.TvScreenIcons): p = Check (the selected catalog's mark).
    public static androidx.compose.ui.graphics.vector.ImageVector p() { return app.settings.TvScreenIcons.INSTANCE.Check; }
    /** n = the back arrow (MenuIconLambda kinds 4, 7, 12, 13, 15: described m_back / iptv_back). */
    public static androidx.compose.ui.graphics.vector.ImageVector n() { return app.ui7.UiIcons.INSTANCE.getBack(); }
    /** k = the cache of the AutoMirrored.Filled.VolumeUp icon that MultiviewUiKt.multiviewTile builds on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector k;
    /** v = the Key icon (the IPTV QR import's "type the list" button and the add-by-QR card). */
    public static androidx.compose.ui.graphics.vector.ImageVector v() { return app.settings.TvScreenIcons.INSTANCE.Key; }
    /** D = a byte count as the VOD download line shows it: "1.5 GB" from 2^30 bytes up, else whole MB. */
    public static String D(long bytes) {
        return bytes >= 1073741824L ? String.format(java.util.Locale.getDefault(), "%.1f GB", bytes / 1.073741824E09) : bytes / 1048576L + " MB";
    }
}
