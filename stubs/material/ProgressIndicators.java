// Stand-in (forwarder): invented name of material3 LinearProgressIndicator with a progress lambda,
// reached through a MethodHandle because its JVM name is mangled (LinearProgressIndicator-GJbTh5U).
package material;

import java.lang.invoke.MethodHandle;

public final class ProgressIndicators {
    private ProgressIndicators() {}
    private static final MethodHandle LINEAR = app.compose.Mangled.find(androidx.compose.material3.ProgressIndicatorKt.class,
            "LinearProgressIndicator-GJbTh5U", kotlin.jvm.functions.Function0.class);

    @SuppressWarnings("rawtypes")
    public static void linear(kotlin.jvm.functions.Function0 progress, androidx.compose.ui.Modifier modifier, long color, long trackColor,
            int strokeCap, float gapSize, kotlin.jvm.functions.Function1 drawStopIndicator, androidx.compose.runtime.Composer c, int changed,
            int defaults) {
        app.compose.Mangled.call(LINEAR, progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, c, changed, defaults);
    }
}
