// Stand-in (forwarder): minified name of AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit,
// label, content); the callers' masks are handed on.
package androidx.compose.animation;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(boolean visible, androidx.compose.ui.Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer c, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, c, changed, defaults);
    }
}
