/*
 * Holds the arguments of one skinSection call so the section can be run again later. invoke takes
 * the composer and an Integer, ignores the Integer's value, and calls skinSection with the stored
 * skin, modifier, fraction, backdrop flag and default mask.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkinSectionContent implements Function2 {
    public final Skin skin;
    public final androidx.compose.ui.Modifier modifier;
    public final float fraction;
    public final boolean showBackdrop;
    public final int changedFlags;
    public final int defaultFlags;

    public SkinSectionContent(Skin skin, androidx.compose.ui.Modifier modifier, float fraction, boolean showBackdrop, int changedFlags, int defaultFlags) {
        this.skin = skin;
        this.modifier = modifier;
        this.fraction = fraction;
        this.showBackdrop = showBackdrop;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.u composer = b1.u.of(obj);
        ((Integer) obj2).getClass();
        // Bit 1 is forced on in the stored changed flags before they pass through b1.b_2.E;
        // defaultFlags is passed on unchanged.
        int flags = b1.b_2.E(this.changedFlags | 1);
        SkinTheme.skinSection(this.skin, this.modifier, this.fraction, this.showBackdrop, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
