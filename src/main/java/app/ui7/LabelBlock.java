/*
 * Redraws one of two text-driven composables with a string and a Modifier. Variant 0 passes the
 * string to RemoteImage, and any other value passes it to InfoText together with the
 * composer-derived argument that InfoText expects.
 */
package app.ui7;

import base.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import app.settings.TvPlayerScreens;

public final class LabelBlock implements Function2 {
    public final int variant;
    public final String text;
    public final Modifier modifier;

    /**
     * The third int is ignored, and variant comes from the fourth.
     */
    public LabelBlock(String str, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0: {
                // The flag value has bit 0 set, so RemoteImage runs again instead of skipping.
                int flags = ComposerUtils.updateChangedFlags(49);
                BellebexScreensKt.RemoteImage(this.text, this.modifier, composer, flags);
                break;
            }
            default: {
                int flags = ComposerUtils.updateChangedFlags(1);
                TvPlayerScreens.InfoText(this.text, this.modifier, b1.u.of(composer), flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
