/*
 * Captures every argument of BellebexScreensKt.LabeledButton so the call can be replayed later as
 * a two-argument lambda taking a Composer and an Integer. The Integer is cast and then discarded.
 * The stored changed value, with its lowest bit forced on, goes through b1.b_2.E, and defaultFlags
 * is passed through unchanged as the final argument.
 */
package app.ui7;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final Function0 onClick;
    public final Modifier shape;
    public final String subtitle;
    public final float subtitleAlpha;
    public final ImageVector title;
    public final long titleColor;
    public final String value;
    public final int changed;
    public final int defaultFlags;

    /**
     * Fields take the arguments in LabeledButton's order: title gets the ImageVector, subtitle the
     * first string, shape the Modifier, and value the second string.
     */
    public ComposableWrapper(ImageVector iconVector, String str, Modifier modifier, float f, long j, String str2, Function0 function0, int i, int i2) {
        this.title = iconVector;
        this.subtitle = str;
        this.shape = modifier;
        this.subtitleAlpha = f;
        this.titleColor = j;
        this.value = str2;
        this.onClick = function0;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing with 1 forces bit 0 on, so a captured changed of 6 becomes 7 before the call.
        int updateChangedFlags = b1.b_2.E(this.changed | 1);
        BellebexScreensKt.LabeledButton(this.title, this.subtitle, this.shape, this.subtitleAlpha, this.titleColor, this.value, this.onClick, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
