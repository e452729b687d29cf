// Stand-in (forwarder): invented name of runtime-saveable's RememberSaveableKt.
package saveable;

public final class RememberSaveable {
    private RememberSaveable() {}
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object rememberSaveable(Object[] inputs, kotlin.jvm.functions.Function0 init, androidx.compose.runtime.Composer c, int changed) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, init, c, changed);
    }
}
