// Stand-in (forwarder): invented name of ComposedModifierKt.materializeModifier (n1.a_2.c).
package uicore;

public final class ModifierMaterializer {
    private ModifierMaterializer() {}
    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer c, androidx.compose.ui.Modifier m) { return n1.a_2.c(c, m); }
}
