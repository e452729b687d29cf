/*
 * Handles one-argument callbacks that write to a pair of MutableStates. Kinds 0 to 2 store the new
 * input in textState and reset resultState to null; any other kind treats the input as a focus
 * change.
 */
package app.ui7;

import androidx.compose.runtime.MutableState;
import java.util.Locale;
import app.settings.ActionType;

public final class TextStateLambda implements nb.c_2 {
    public final int kind;
    public final MutableState textState;
    public final MutableState resultState;

    public TextStateLambda(MutableState mutableState, MutableState mutableState2, int i10) {
        this.kind = i10;
        this.textState = mutableState;
        this.resultState = mutableState2;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                // The input goes through wb.m_2.J0 with 40 before it is stored.
                this.textState.setValue(wb.m_2.J0(40, str));
                this.resultState.setValue(null);
                break;
            }
            case 1: {
                ActionType actionType = (ActionType) obj;
                this.textState.setValue(actionType);
                this.resultState.setValue(null);
                break;
            }
            case 2: {
                String str = (String) obj;
                // Locale.ROOT keeps the upper-casing independent of the device locale, so a
                // Turkish locale, for example, does not change how i is upper-cased.
                String upperCase = str.toUpperCase(Locale.ROOT);
                this.textState.setValue(wb.m_2.J0(40, upperCase));
                this.resultState.setValue(null);
                break;
            }
            default: {
                androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) obj;
                // Focus is recorded only while textState is null. Once text or an action has been
                // stored, focus changes leave resultState alone.
                if (this.textState.getValue() == null) {
                    this.resultState.setValue(focusState.isFocused());
                }
                break;
            }
        }
        return ya.x_2.a;
    }
}
