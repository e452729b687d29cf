/*
 * Recomposition callback that reruns TvScreens.SkeletonRows with its captured modifier and three
 * integers, forcing bit 0 of the second integer before passing it through b1.b_2.E.
 */
package app.settings;

public final class PaddedContent implements nb.e_2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$changed3;

    public PaddedContent(androidx.compose.ui.Modifier modifier, int i2, int i10, int i11) {
        this.$modifier = modifier;
        this.$$changed1 = i2;
        this.$$changed2 = i10;
        this.$$changed3 = i11;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        b1.u composer = b1.u.of(obj);
        ((Integer) obj2).getClass();
        int iUpdateChangedFlags = b1.b_2.E(this.$$changed2 | 1);
        // Argument order differs from field order: $$changed1 goes second, the converted flags
        // fourth and $$changed3 last.
        TvScreens.SkeletonRows(this.$modifier, this.$$changed1, composer, iUpdateChangedFlags, this.$$changed3);
        return ya.x_2.a;
    }
}
