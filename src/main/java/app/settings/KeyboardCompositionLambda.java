/*
 * Restarts one of three composables with the arguments it was first called with, selected by
 * variant. Variant 0 calls TvScreens.TvActionButton and variant 1 calls TvKeyboard.specialKey; any
 * other value calls TvScreens.SectionHeader. The payload is the click handler for variants 0 and 1
 * and the header text otherwise. k(Object, Object) rebuilds the composer from its argument and
 * OR-s 1 into whichever field holds the stored changed bits.
 */
package app.settings;

public final class KeyboardCompositionLambda implements nb.e_2 {
    /**
     * The changed bits for variant 1, but the extra int passed last to the other two calls.
     */
    public final int flags;
    public final int variant;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String label;
    public final Object payload;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The changed bits for variants 0 and 2, but the key width in slots for variant 1.
     */
    public final int changedOrWidth;

    public KeyboardCompositionLambda(androidx.compose.ui.graphics.vector.ImageVector icon, String label, Object payload, androidx.compose.ui.Modifier modifier, int changedOrWidth, int flags, int variant) {
        this.variant = variant;
        this.icon = icon;
        this.label = label;
        this.payload = payload;
        this.modifier = modifier;
        this.changedOrWidth = changedOrWidth;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                nb.a_2 onClick = (nb.a_2) this.payload;
                b1.u composer = b1.u.of(composerArg);
                ((Integer) changedArg).intValue();
                TvScreens.TvActionButton(b1.b_2.E(this.changedOrWidth | 1), this.flags, this.icon, composer, this.label, this.modifier, onClick);
                return ya.x_2.a;
            case 1:
                nb.a_2 keyOnClick = (nb.a_2) this.payload;
                b1.u keyComposer = b1.u.of(composerArg);
                ((Integer) changedArg).intValue();
                TvKeyboard.specialKey(this.changedOrWidth, b1.b_2.E(this.flags | 1), this.icon, keyComposer, this.label, this.modifier, keyOnClick);
                return ya.x_2.a;
            default:
                String text = (String) this.payload;
                b1.u headerComposer = b1.u.of(composerArg);
                ((Integer) changedArg).intValue();
                TvScreens.SectionHeader(this.icon, this.label, text, this.modifier, headerComposer, b1.b_2.E(this.changedOrWidth | 1), this.flags);
                return ya.x_2.a;
        }
    }

    /**
     * Used by specialKey's restart scope. It fixes variant 1 and stores width and changed in the
     * fields that case 1 reads back in that order.
     */
    public KeyboardCompositionLambda(androidx.compose.ui.graphics.vector.ImageVector icon, String label, int width, androidx.compose.ui.Modifier modifier, nb.a_2 onClick, int changed) {
        this.variant = 1;
        this.icon = icon;
        this.label = label;
        this.changedOrWidth = width;
        this.modifier = modifier;
        this.payload = onClick;
        this.flags = changed;
    }
}
