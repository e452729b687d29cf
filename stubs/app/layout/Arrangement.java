// Stand-in (forwarder): invented name of foundation-layout Arrangement: spacedBy(dp) is
// Arrangement.spacedBy(Dp) (a MethodHandle: its JVM name is mangled), top is Arrangement.Top. Other parts append.
package app.layout;

public final class Arrangement {
    private Arrangement() {}
    public static final androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy(float space) {
        return arrange.Arrangement.spacedBy(space);
    }
}
