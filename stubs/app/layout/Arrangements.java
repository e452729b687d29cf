// Stand-in (forwarder): invented name of foundation-layout's Arrangement values.
package app.layout;

public final class Arrangements {
    private Arrangements() {}
    public static final androidx.compose.foundation.layout.Arrangement.Vertical TOP = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy(float space) {
        return arrange.Arrangement.spacedBy(space);
    }
    /** top = Arrangement.Top under the name ComposeScreens.PhonePlayerLayout reads. */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical top = TOP;
    /** start = Arrangement.Start, as the tablet player's programme rows read it. */
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
}
