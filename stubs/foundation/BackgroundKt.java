// Stand-in (forwarder): foundation's BackgroundKt.background(modifier, color, shape), a mangled
// name in the library, handed on to androidx.compose.foundation.a_2.b.
package foundation;

public final class BackgroundKt {
    private BackgroundKt() {}
    public static androidx.compose.ui.Modifier background(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.foundation.a_2.b(modifier, color, shape);
    }
}
