// Stand-in (forwarder): invented name of foundation-layout Arrangement's values.
// Other parts append their members.
package foundation;

public final class Arrangement {
    private Arrangement() {}
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal Start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
    public static final androidx.compose.foundation.layout.Arrangement.Vertical Top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
    /** spacedBy(dp) = Arrangement.spacedBy(Dp), as app.ui7.BellebexErrorItem's column calls it. */
    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy(float space) {
        return arrange.Arrangement.spacedBy(space);
    }
}
