// Stand-in (forwarder): minified name of androidx.compose.ui.ComposedModifierKt.
package n1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * The a method always passes NoInspectorInfo, whereas the library's composed lets callers supply
 * inspector info.
 */
public final class a_2 {
    private a_2() {}
    /** materializeModifier(composer, modifier). */
    public static Modifier c(Composer c, Modifier m) { return ComposedModifierKt.materializeModifier(c, m); }
    /** composed(modifier, factory). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier a(Modifier m, kotlin.jvm.functions.Function3 factory) { return ComposedModifierKt.composed(m, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), factory); }
}
