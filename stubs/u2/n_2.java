// Stand-in (forwarder): minified name of SemanticsModifierKt:
// a(modifier, mergeDescendants, properties) = Modifier.semantics(mergeDescendants, properties).
package u2;

public final class n_2 {
    private n_2() {}
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier m, boolean merge, kotlin.jvm.functions.Function1 properties) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(m, merge, properties);
    }
}
