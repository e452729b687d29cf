/*
 * Compose content lambda that, when invoked with a Composer, draws the navigation drawer from a
 * playback view model, three flags, an action and a skin captured at construction.
 */
package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import app.ui6.Skin;

public final class ChangeRefreshLambda implements Function2 {
    public final PlaybackViewModel viewModel;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Function0 action;
    public final Skin skin;

    public ChangeRefreshLambda(PlaybackViewModel viewModel, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 action, Skin skin, int i) {
        this.viewModel = viewModel;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.action = action;
        this.skin = skin;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The drawer's change flags come from updateChangedFlags(1), not from the Integer
        // argument, and Unit is returned once the drawer call completes.
        ComposeScreens.NavigationDrawer(this.viewModel, this.firstFlag, this.secondFlag, this.thirdFlag, this.action, this.skin, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
