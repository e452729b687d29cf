/*
 * Composable content lambda that renders one of two screens, with kind fixed by the constructor
 * used. Kind 0 draws an episode row through BellebexScreensKt.showVodEpisodeRow, and kind 1 draws
 * TvScreens.AccountCodeScreen. The Integer in obj2 is only checked for null; the flags passed on
 * are fixed values run through b1.b_2.E.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import app.browse.VodEpisode;
import app.premium.SyncManager;
import app.settings.TvScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    
    public ScreenContentLambda(VodEpisode $season, boolean $item, Function0 $p, Function0 $onItemClick, int $captures) {
        kind = 0;
        first = $season;
        flag = $item;
        second = $p;
        third = $onItemClick;
    }

    /**
     * Fields are shared between kinds. Here first holds the SyncManager, third the FocusRequester
     * and second the back callback, matching the casts in the kind 1 branch of invoke.
     */
    public ScreenContentLambda(boolean $flag, SyncManager $manager, FocusRequester $focus, Function0 $onBack, int $captures) {
        kind = 1;
        flag = $flag;
        first = $manager;
        third = $focus;
        second = $onBack;
    }
    
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Function0 second;
    public final Object third;
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A kind other than 0 or 1 matches no case and returns Unit without drawing anything.
        switch (kind) {
            case 0:
                Composer cm = (Composer)obj;
                Object objTmp = obj2;
                ((Integer)objTmp).getClass();
                objTmp = b1.b_2.E(1);
                BellebexScreensKt.showVodEpisodeRow((VodEpisode)first, flag, second, (Function0)third, cm, (int)objTmp);

                break;
                
            case 1:
                cm = (Composer)obj;
                objTmp = obj2;
                ((Integer)objTmp).getClass();
                objTmp = b1.b_2.E(3457);
                TvScreens.AccountCodeScreen(flag, (SyncManager)first, (FocusRequester)third, second, cm, (int)objTmp);
                break;
        }
        return Unit.INSTANCE;
    }
    
}
