/*
 * Adapts one-argument callbacks into writes on a single MutableState, with kind choosing how the
 * argument is read: speech results, strings, appended text, lists, focus state or layout
 * coordinates. Kind 12 instead treats the state's value as an nb.c_2 function, applies it to the
 * float argument and returns the result. It is the only kind that returns something other than
 * ya.x_2.a.
 */
package app.settings;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class StateSetterLambda implements nb.c_2 {

    public final int kind;
    public final androidx.compose.runtime.MutableState target;

    public StateSetterLambda(androidx.compose.runtime.MutableState f1, int i) {
        this.kind = i;
        this.target = f1;
    }

    @Override
    public final Object a(Object p1) {
        switch (this.kind) {
            case 0:
                {
                    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) p1;
                    ob.j_2.g(result, "result");
                    // -1 is Activity.RESULT_OK. Any other code, missing intent data or a missing
                    // "android.speech.extra.RESULTS" list leaves the state untouched.
                    if (result.getResultCode() == -1) {
                        Intent data = result.getData();
                        if (data != null) {
                            ArrayList<String> matches = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                            if (matches != null) {
                                String first = (String) za.l_2.n0(matches);
                                // A null from za.l_2.n0 is not stored, so the previous text stays.
                                if (first != null) {
                                    this.target.setValue(first);
                                }
                            }
                        }
                    }
                    return ya.x_2.a;
                }
            case 1:
                ob.j_2.g((String) p1, "it");
                this.target.setValue((String) p1);
                return ya.x_2.a;
            case 2:
                {
                    String text = (String) p1;
                    ob.j_2.g(text, "it");
                    androidx.compose.runtime.MutableState mutableState = this.target;
                    // Appends instead of replacing: a current value of "ab" with input "c" stores
                    // "abc".
                    mutableState.setValue((String) mutableState.getValue() + text);
                    return ya.x_2.a;
                }
            case 3:
                // The list is stored as given, with no check on its elements.
                this.target.setValue((List) p1);
                return ya.x_2.a;
            case 4:
                {
                    androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) p1;
                    ob.j_2.g(focusState, "it");
                    // Stores isFocused as a Boolean, so the state follows whether the observed
                    // element holds focus.
                    Boolean focused = focusState.isFocused();
                    this.target.setValue(focused);
                    return ya.x_2.a;
                }
            case 5:
                // Kinds 1 and 5 through 11 all replace the state with the given string.
                ob.j_2.g((String) p1, "it");
                this.target.setValue((String) p1);
                return ya.x_2.a;
            case 6:
                ob.j_2.g((String) p1, "it");
                this.target.setValue((String) p1);
                return ya.x_2.a;
            case 7:
                ob.j_2.g((String) p1, "it");
                this.target.setValue((String) p1);
                return ya.x_2.a;
            case 8:
                ob.j_2.g((String) p1, "it");
                this.target.setValue((String) p1);
                return ya.x_2.a;
            case 9:
                ob.j_2.g((String) p1, "it");
                this.target.setValue((String) p1);
                return ya.x_2.a;
            case 10:
                ob.j_2.g((String) p1, "it");
                this.target.setValue((String) p1);
                return ya.x_2.a;
            case 11:
                ob.j_2.g((String) p1, "it");
                this.target.setValue((String) p1);
                return ya.x_2.a;
            case 12:
                {
                    Float value = (Float) p1;
                    value.getClass();
                    // The argument goes to the stored function, and that function's numeric result
                    // comes back as a Float. The state itself is not written.
                    return Float.valueOf(((Number) ((nb.c_2) this.target.getValue()).a(value)).floatValue());
                }
            case 13:
            default:
                // Kind 13 and any unlisted kind store the layout coordinates value.
                this.target.setValue((androidx.compose.ui.layout.LayoutCoordinates) p1);
                return ya.x_2.a;
        }
    }
}
