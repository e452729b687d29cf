// Stand-in (forwarder): invented name of foundation-layout Arrangement;
// spacedBy(dp) is Arrangement.spacedBy(Dp), reached through a MethodHandle (its JVM name is mangled).
package arrange;

import java.lang.invoke.MethodHandle;

public final class Arrangement {
    private Arrangement() {}
    private static final MethodHandle SPACED_BY =
            app.compose.Mangled.find(androidx.compose.foundation.layout.Arrangement.class, "spacedBy-0680j_4", float.class);

    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy(float space) {
        return (androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical)
                app.compose.Mangled.call(SPACED_BY, androidx.compose.foundation.layout.Arrangement.INSTANCE, space);
    }
}
