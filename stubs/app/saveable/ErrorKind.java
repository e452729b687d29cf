// Stand-in (forwarder): invented name of the host of rememberSaveable (androidx.compose.runtime.saveable);
// rememberSaved(inputs, init, composer, changed) is rememberSaveable(inputs, init) with the auto saver.
package app.saveable;

public final class ErrorKind {
    private ErrorKind() {}

    public static Object rememberSaved(Object[] inputs, kotlin.jvm.functions.Function0 init, androidx.compose.runtime.Composer c, int changed) {
        return k1.m_2.e(inputs, init, c, changed);
    }
}
