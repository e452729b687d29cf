// Stand-in (forwarder): minified name of AndroidView_androidKt.AndroidView(factory, modifier, onReset, onRelease,
// update). R8 dropped the always-null onReset; it is put back and the callers' masks handed on.
package androidx.compose.ui.viewinterop;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function1 factory, androidx.compose.ui.Modifier modifier, Function1 onRelease, Function1 update,
            androidx.compose.runtime.Composer c, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, null, onRelease, update, c, changed, defaults);
    }
}
