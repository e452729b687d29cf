/*
 * Binds a view model and a title up front, so a composer can later render the detail screen with
 * only itself and the change flags.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.browse.CatalogViewModel;
import app.settings.TvScreens;
import app.vod.VodTitle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Detail screen for a VodTitle. Id 0 renders BellebexScreensKt.VodDetailScreen and any other id
 * renders TvScreens.VodDetailContent. Both get the same CatalogViewModel.
 */
public final class PlayerLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ CatalogViewModel f$0;
    public final /* synthetic */ VodTitle f$1;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming Integer is only unboxed, so a null or non-Integer second argument
                // throws before rendering; the flags passed on come from b1.b_2.E(1), not from the
                // caller.
                BellebexScreensKt.VodDetailScreen(this.f$0, this.f$1, composer, b1.b_2.E(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                TvScreens.VodDetailContent(this.f$0, this.f$1, composer2, b1.b_2.E(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * i3 becomes the id; i2 is not stored.
     */
    public PlayerLambda(CatalogViewModel catalogViewModel, VodTitle vodTitle, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$0 = catalogViewModel;
        this.f$1 = vodTitle;
    }
}
