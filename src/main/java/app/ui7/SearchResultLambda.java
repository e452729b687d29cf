/*
 * Applies a region choice to a Settings2 value. It passes that value, the stored text and the
 * current contents of two list states to RegionSettings.applyRegion, and returns whatever that
 * call returns.
 */
package app.ui7;

import app.core.Settings2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import app.ui6.RegionSettings;
import java.util.List;

public final class SearchResultLambda implements Function1 {
    public final int variant;
    public final String text;
    public final MutableState firstState;
    public final MutableState secondState;

    public SearchResultLambda(String s, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.text = s;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // The cast happens before the switch, so every variant needs a Settings2 argument.
        Settings2 settings2 = (Settings2) obj;
        switch (variant) {
            case 0:
                {
                    // Both states are read at call time, so the lists used are those current when
                    // the lambda runs, not when it was built.
                    List value = (List) firstState.getValue();
                    List value1 = (List) secondState.getValue();
                    return RegionSettings.applyRegion(settings2, text, value, value1);
                }
            default:
                {
                    List value = (List) firstState.getValue();
                    List value1 = (List) secondState.getValue();
                    return RegionSettings.applyRegion(settings2, text, value, value1);
                }
        }
    }
}
