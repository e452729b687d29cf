// Stand-in (forwarder): invented name of R8-merged Compose runtime statics (as b1.b_2): updateChangedFlags,
// produceState (no key; its value holder is a MutableState), mutableStateOf, Updater.set (setNodeProperty).
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

public final class RuntimeUtils {
    private RuntimeUtils() {}
    public static int updateChangedFlags(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }
    public static MutableState produceState(Composer c, Object initial, Function2 producer) {
        return (MutableState) androidx.compose.runtime.SnapshotStateKt.produceState(initial, producer, c, 0);
    }
    public static MutableState mutableStateOf(Object value) { return b1.b_2.u(value); }
    public static void setNodeProperty(Composer c, Object value, Function2 setter) { b1.b_2.B(c, value, setter); }
}
