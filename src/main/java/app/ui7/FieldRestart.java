/*
 * Recomposes a labeled text field by calling IptvScreens.labeledField again with the label, value,
 * change callback, modifier, keyboard type and password flag it first received. The Compose
 * runtime invokes it with a fresh composer.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

/** Restart block of IptvScreens.labeledField: composes it again with the same arguments. */
public final class FieldRestart implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final String value;
    public final Function1 onChange;
    public final Modifier modifier;
    public final int keyboardType;
    public final boolean password;
    /**
     * i2 holds the first call's changed flags, and i3 holds a second flag word that is passed on
     * untouched.
     */
    public final int i2;
    public final int i3;
    public final int kind;

    public FieldRestart(String label, String value, Function1 onChange, Modifier modifier, int keyboardType, boolean password, int i2, int i3, int kind) {
        this.label = label;
        this.value = value;
        this.onChange = onChange;
        this.modifier = modifier;
        this.keyboardType = keyboardType;
        this.password = password;
        this.i2 = i2;
        this.i3 = i3;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only i2 gets bit 0 set, which forces the field to recompose; i3 goes through as it was.
        IptvScreens.labeledField(label, value, onChange, modifier, keyboardType, password, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
        return Unit.INSTANCE;
    }
}
