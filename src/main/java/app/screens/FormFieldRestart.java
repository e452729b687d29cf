/*
 * Holds every argument of one FormField call so the composition can replay it: invoke adapts the
 * composer it receives and re-enters FormField with the stored values.
 */
package app.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.settings.*;

/** Runs IptvScreenKt.FormField again with the arguments it was composed with, when its recompose scope is invalidated. kind tells which call it restarts (the callers pass it). */
public final class FormFieldRestart implements Function2 {
    public final String label;
    public final String value;
    public final nb.c_2 onChange;
    public final androidx.compose.ui.Modifier modifier;
    public final int keyboardType;
    public final boolean password;
    /**
     * The caller's change flags from the first composition; invoke sets bit 1 on them, the force
     * bit, so the rerun does not skip.
     */
    public final int changed;
    /**
     * Passed through untouched, so any parameters that took their defaults in the first call take
     * them again on the rerun.
     */
    public final int defaults;
    public final int kind;

    public FormFieldRestart(String label, String value, nb.c_2 onChange, androidx.compose.ui.Modifier modifier, int keyboardType, boolean password, int changed, int defaults, int kind) {
        this.label = label;
        this.value = value;
        this.onChange = onChange;
        this.modifier = modifier;
        this.keyboardType = keyboardType;
        this.password = password;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        IptvScreenKt.FormField(label, value, onChange, modifier, keyboardType, password, b1.u.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
