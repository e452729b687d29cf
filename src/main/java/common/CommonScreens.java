package common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.ui2.LicensesComposable;
import kotlin.jvm.functions.Function0;

/** Screens shared by the TV and phone shells. */
public final class CommonScreens {
    private CommonScreens() {}

    /** The licences screen as a full screen: the list of libraries, a licence's texts when one is picked; back leaves. */
    public static void render(Function0 onBack, Composer $composer, int changed) {
        Composer composer = $composer.startRestartGroup(-1380497441);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(onBack) ? 4 : 2;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            new LicensesComposable(onBack, 2).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LicensesComposable(onBack, 0));
        }
    }
}
