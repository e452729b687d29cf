/*
 * Holds the arguments for one BellebexScreensKt.showLoadingSkeleton call and repeats that call
 * each time k runs, taking the composer from the first argument and ignoring the second.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
public final class ContentLambda3 implements nb.e_2 {
    public final Modifier modifier;
    public final int count;
    public final boolean enabled;
    public final int style;
    public final int variant;

    public ContentLambda3(Modifier modifier, int i10, boolean z10, int i11, int i12) {
        this.modifier = modifier;
        this.count = i10;
        this.enabled = z10;
        this.style = i11;
        this.variant = i12;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // style is ORed with 1 before going through b1.b_2.E, so style 4 becomes 5 and style 5
        // stays 5.
        int changed = b1.b_2.E(this.style | 1);
        BellebexScreensKt.showLoadingSkeleton(this.modifier, this.count, this.enabled, composer, changed, this.variant);
        return ya.x_2.a;
    }
}
