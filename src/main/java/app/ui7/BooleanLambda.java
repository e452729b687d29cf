/*
 * Captures a Skin, two flags and a callback, and renders AccountScreenKt.SkinTile with them, in
 * field order f$0 to f$3, each time the composer invokes it.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.ui6.Skin;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanLambda implements Function2 {

    public final /* synthetic */ Function0 f$3;
    public final /* synthetic */ Skin f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ boolean f$2;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = b1.b_2.E(1);
        AccountScreenKt.SkinTile(f$0, f$1, f$2, f$3, composer, changed);
        return Unit.INSTANCE;
    }

    /**
     * The trailing int is dropped; a null second argument to invoke fails when it is unboxed.
     */
    public BooleanLambda(Skin skin, boolean z, boolean z2, Function0 function0, int i) {
        this.f$0 = skin;
        this.f$1 = z;
        this.f$2 = z2;
        this.f$3 = function0;
    }
}
