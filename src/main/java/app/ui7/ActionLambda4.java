/*
 * Holds the captured arguments of one of two Compose content lambdas and replays them when the
 * composer calls invoke. A constructor fixes $r8$classId, and invoke switches on it to pick the
 * target and cast f$3 back to its type. The incoming Integer is unboxed only, and the flags passed
 * on always come from b1.b_2.E(1), never from the caller.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.vod.VodTitle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two forwarding shapes. Id 0 calls ComposeScreens.ContentArea with a PlaybackViewModel. Id 1
 * calls BellebexScreensKt.VodTitleItem with a VodTitle. The second argument must be an Integer, or
 * the cast throws.
 */
public final class ActionLambda4 implements Function2 {

    public final int $r8$classId;
    public final /* synthetic */ Function0 f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ Object f$3;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($r8$classId) {
            case 0:
                PlaybackViewModel vm = (PlaybackViewModel) f$3;
                Composer content = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = b1.b_2.E(1);
                // ContentArea takes the Function0 before the boolean, while VodTitleItem below
                // takes them the other way round.
                ComposeScreens.ContentArea(vm, f$1, f$2, content, changed);
                break;
            default:
                VodTitle title = (VodTitle) f$3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = b1.b_2.E(1);
                BellebexScreensKt.VodTitleItem(title, f$2, f$1, composer, changed2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The trailing int is not stored.
     */
    public ActionLambda4(PlaybackViewModel vm, Function0 onBack, boolean z, int i2) {
        this.$r8$classId = 0;
        this.f$3 = vm;
        this.f$1 = onBack;
        this.f$2 = z;
    }

    public ActionLambda4(VodTitle title, boolean z, Function0 onClick, int i2) {
        this.$r8$classId = 1;
        this.f$3 = title;
        this.f$2 = z;
        this.f$1 = onClick;
    }
}
