/*
 * Composable content callback that redraws ComposeScreens.AppTitle for kind 0 and
 * BellebexScreensKt.SkeletonLoading for any other kind, both with the captured modifier.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ContentLambda22 implements Function2 {
    public final Modifier modifier;
    public final int flags;
    public final int extra;
    public final int kind;

    public ContentLambda22(Modifier modifier, int flags, int extra, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // AppTitle receives flags with bit 1 set through b1.b_2.E and extra as given.
                // SkeletonLoading gets the reverse: flags as given and extra with bit 1 set.
                ComposeScreens.AppTitle(b1.b_2.E(this.flags | 1), this.extra, composer, this.modifier);
                break;
            default:
                BellebexScreensKt.SkeletonLoading(this.flags, b1.b_2.E(this.extra | 1), composer, this.modifier);
                return ya.Unit.a;
        }
        return ya.Unit.a;
    }
}
