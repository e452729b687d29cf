/*
 * Adapts a two-argument composable call into ObserveDisplay, passing the held Display and state
 * along with the composer. The caller's changed-flags argument is only unboxed, and both kind
 * branches are identical.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import android.view.Display;
import kotlin.jvm.functions.Function2;
import ya.Unit;

public final class DisplayContent implements Function2 {
    public final int kind;
    public final Display display;
    public final j1.f_2 state;

    public DisplayContent(Display display, j1.f_2 content, int i, int i2) {
        this.kind = i2;
        this.display = display;
        this.state = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags passed on are computed from the constant 49 through E on every call,
                // whatever the caller supplied.
                int updateChangedFlags = b1.b_2.E(49);
                BellebexScreensKt.ObserveDisplay(this.display, this.state, composer, updateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = b1.b_2.E(49);
                BellebexScreensKt.ObserveDisplay(this.display, this.state, composer2, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
