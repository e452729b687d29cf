package app.ui7;

import androidx.compose.runtime.Composer;
import app.torbevo.ListViewModel;
import app.torbevo.SignIn;
import app.settings.TvScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Id 0 renders BellebexScreensKt.bellebexPinPage. Any other id renders TvScreens.BellebexPinScreen. Both
 * get the same ListViewModel and SignIn.
 */
public final class ControlLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ListViewModel f$0;
    public final /* synthetic */ SignIn f$1;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BellebexScreensKt.bellebexPinPage(this.f$0, this.f$1, composer, b1.b_2.E(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                TvScreens.BellebexPinScreen(this.f$0, this.f$1, composer2, b1.b_2.E(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The last argument becomes $r8$classId. Pass 0 for the bellebex page.
     */
    public ControlLambda(ListViewModel listViewModel, SignIn signIn, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$0 = listViewModel;
        this.f$1 = signIn;
    }
}
