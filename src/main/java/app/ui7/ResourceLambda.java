/*
 * Captures an icon, a label, a float and a callback, and renders PlayerUi.IconWithLabel with them
 * in that order whenever the composer invokes it.
 */
package app.ui7;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResourceLambda implements Function2 {

    public final /* synthetic */ Function0 f$3;
    public final /* synthetic */ float f$2;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ ImageVector f$0;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The caller's change flags are dropped after unboxing, and b1.b_2.E(1) supplies the value
        // passed on.
        int changed = b1.b_2.E(1);
        PlayerUi.IconWithLabel(f$0, f$1, f$2, f$3, composer, changed);
        return Unit.INSTANCE;
    }

    /**
     * The trailing int is not kept.
     */
    public ResourceLambda(ImageVector iconVector, String str, float f, Function0 function0, int i) {
        this.f$0 = iconVector;
        this.f$1 = str;
        this.f$2 = f;
        this.f$3 = function0;
    }
}
