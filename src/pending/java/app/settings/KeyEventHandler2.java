/*
 * Single-argument callback with two behaviours chosen by kind. With 0 it treats the argument as an
 * index into the state list and returns what the MultiCaseLambda source gives for that element.
 * With any other kind it takes a Compose key event, sets the Boolean state to false when the s8_2
 * source's b() is false, and always returns Boolean.FALSE.
 */
package app.settings;

import android.view.KeyEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

import x0.s8_2;

public final class KeyEventHandler2 implements Function1 {
    public final int kind;
    public final Object source;
    public final Object state;

    public KeyEventHandler2(int kind, Object source, Object state) {
        this.kind = kind;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    int index = ((Number) obj).intValue();
                    // An index outside the list makes get throw before the source is called.
                    return ((MultiCaseLambda) this.source).invoke(((List) this.state).get(index));
                }
            default:
                {
                    KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.state;
                    // The state is written only on this path; when b() is true it keeps its
                    // current value.
                    if (!((s8_2) this.source).b()) {
                        state.setValue(Boolean.FALSE);
                    }
                    return Boolean.FALSE;
                }
        }
    }
}
