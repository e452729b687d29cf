/*
 * Renders the localized title of a CategoryTab. Both ids map the tab's ordinal to the same string
 * resource and resolve it with the composer through l1_2.J. They differ only in which text
 * composable receives the result: x0.i8_2.b for id 0 and t7.c2_2.b otherwise.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.browse.CategoryTab;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import tv.ixdelio.app.R;

public final class TabTitleLambda implements Function2 {

    public final int $r8$classId;
    public final /* synthetic */ CategoryTab f$0;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Flags whose low two bits are 2, for example 6 (6 & 3 = 2), pass false and may
                // skip straight to the group end; any other value, for example 1, runs the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Ordinals 0, 1 and 2 give live, movies and series; a fourth enum constant
                    // would throw b5.v0 during composition.
                    int labelRes = switch (f$0.ordinal()) {
                        case 0 -> R.string.iptv_tab_live;
                        case 1 -> R.string.iptv_tab_movies;
                        case 2 -> R.string.iptv_tab_series;
                        default -> throw new b5.v0();
                    };
                    x0.i8_2.b(androidx.datastore.preferences.protobuf.l1_2.J(labelRes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer2.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    int labelRes2 = switch (f$0.ordinal()) {
                        case 0 -> R.string.iptv_tab_live;
                        case 1 -> R.string.iptv_tab_movies;
                        case 2 -> R.string.iptv_tab_series;
                        default -> throw new b5.v0();
                    };
                    t7.c2_2.b(androidx.datastore.preferences.protobuf.l1_2.J(labelRes2, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The tab is fixed here, so showing a different tab needs a new instance.
     */
    public TabTitleLambda(CategoryTab tab, int i2) {
        this.$r8$classId = i2;
        this.f$0 = tab;
    }
}
