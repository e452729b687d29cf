// Stand-in (forwarder): minified name of material3 ProgressIndicatorKt, reached through
// MethodHandles (mangled names): a = CircularProgressIndicator (indeterminate, CircularProgressIndicator-4lLiAd8),
// b = LinearProgressIndicator with a progress lambda (LinearProgressIndicator-GJbTh5U).
package x0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;

@SuppressWarnings("rawtypes")
public final class w4_2 {
    private w4_2() {}
    private static final MethodHandle CIRCULAR = app.compose.Mangled.find(androidx.compose.material3.ProgressIndicatorKt.class,
            "CircularProgressIndicator-4lLiAd8");
    private static final MethodHandle LINEAR = app.compose.Mangled.find(androidx.compose.material3.ProgressIndicatorKt.class,
            "LinearProgressIndicator-GJbTh5U", kotlin.jvm.functions.Function0.class);

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer c,
            int changed, int defaults) {
        app.compose.Mangled.call(CIRCULAR, modifier, color, strokeWidth, trackColor, strokeCap, gapSize, c, changed, defaults);
    }

    public static void b(kotlin.jvm.functions.Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            kotlin.jvm.functions.Function1 drawStopIndicator, Composer c, int changed, int defaults) {
        app.compose.Mangled.call(LINEAR, progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, c, changed, defaults);
    }
}
