// Stand-in (forwarder): k1.m_2 is the minified host of rememberSaveable. R8 dropped the
// always-null key argument of d; it is put back and the callers' masks handed on.
package k1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public final class m_2 {
    private m_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object d(Object[] inputs, Saver saver, Function0 init, Composer c, int changed, int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, ?>) saver, (String) null, (Function0<Object>) init, c, changed, defaults);
    }
    /** e = rememberSaveable(inputs, init) with the auto saver. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object e(Object[] inputs, Function0 init, Composer c, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, (Function0<Object>) init, c, changed);
    }
}
