// Stand-in (forwarder): invented name of foundation's Modifier.border(width, color, shape)
// (border-xT4_qwU: its JVM name is mangled).
package app.draw;

public final class Borders {
    private Borders() {}
    private static final java.lang.invoke.MethodHandle BORDER = app.compose.Mangled.find(androidx.compose.foundation.BorderKt.class, "border-xT4_qwU");
    public static androidx.compose.ui.Modifier border(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return (androidx.compose.ui.Modifier) app.compose.Mangled.call(BORDER, modifier, width, color, shape);
    }
}
