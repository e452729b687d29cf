package app.ui7;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function1;

/** The semantics setText action of a text field: kind 14 writes the new text into the state. */
public final class StateAction implements Function1<AnnotatedString, Boolean> {
    public final MutableState state;
    public final int kind;

    public StateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(AnnotatedString text) {
        state.setValue(text.getText());
        return Boolean.TRUE;
    }
}
