// Stand-in (forwarder): minified name of SuspendingPointerInputFilterKt:
// a(modifier, key, handler) = Modifier.pointerInput(key, handler).
package g2;

public final class h0_2 {
    private h0_2() {}
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier m, Object key,
            androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        return androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(m, key, handler);
    }
}
