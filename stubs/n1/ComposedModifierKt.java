// Stand-in (forwarder): invented name of androidx.compose.ui.ComposedModifierKt (see n1.a_2).
package n1;

public final class ComposedModifierKt {
    private ComposedModifierKt() {}
    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer c, androidx.compose.ui.Modifier m) { return n1.a_2.c(c, m); }
    @SuppressWarnings("rawtypes")
    public static androidx.compose.ui.Modifier composed(androidx.compose.ui.Modifier m, kotlin.jvm.functions.Function3 factory) { return n1.a_2.a(m, factory); }
    /** The same, under the name ChannelComposables calls. */
    public static androidx.compose.ui.Modifier materializeModifier(androidx.compose.runtime.Composer c, androidx.compose.ui.Modifier m) { return n1.a_2.c(c, m); }
}
