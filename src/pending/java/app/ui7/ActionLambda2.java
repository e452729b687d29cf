package app.ui7;

import androidx.compose.runtime.Composer;
import app.torbevo.Show;
import app.torbevo.ListViewModel;
import app.screens.SettingsScreens;
import kotlin.jvm.functions.Function2;
import ya.Unit;

/**
 * Kind 0 draws the bellebex show screen and any other kind the settings section. Both use the same
 * view model and key, with flags from E(1).
 */
public final class ActionLambda2 implements Function2 {
    public final int kind;
    public final ListViewModel state;
    public final Show viewState;

    public ActionLambda2(ListViewModel listViewModel, Show showKey, int i, int i2) {
        this.kind = i2;
        this.state = listViewModel;
        this.viewState = showKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                int updateChangedFlags = b1.b_2.E(1);
                BellebexScreensKt.showBellebexShow(this.state, this.viewState, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = b1.b_2.E(1);
                SettingsScreens.SectionContent(this.state, this.viewState, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
