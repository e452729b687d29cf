/*
 * Decides whether a Compose key event is consumed. When the event's mapped key code matches
 * e2.a_2.A and the handler is not locked, it returns TRUE and may ask the ChannelViewModel to go
 * back. Otherwise it returns FALSE.
 */
package app.settings;

import android.view.KeyEvent;

public final class BackKeyHandler implements nb.c_2 {
    public final boolean isLocked;
    public final ChannelViewModel navigator;

    public BackKeyHandler(boolean isLocked, ChannelViewModel vm) {
        this.isLocked = isLocked;
        this.navigator = vm;
    }

    // Consumes the Back key unless locked; navigation happens only for event type 1.
    @Override
    public final Object a(Object o) {
        KeyEvent e = ((androidx.compose.ui.input.key.KeyEvent) o).getNativeKeyEvent();
        ob.j_2.g(e, "$v$c$androidx-compose-ui-input-key-KeyEvent$-event$0");
        if (e2.a_2.a(ud.b_2.d(e.getKeyCode()), e2.a_2.A) && !this.isLocked) {
            if (e2.c_2.j0(e) == 1) {
                ChannelViewModel.handleBack$default(this.navigator, null, 1);
            }
            // TRUE is returned for every event type of this key, including types that do not
            // navigate, so each phase of the key press is consumed here.
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
