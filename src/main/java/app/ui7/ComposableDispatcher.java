/*
 * Acts as a two-argument composable lambda that, given a Composer and an Integer, renders one
 * screen chosen by kind. It passes the stored ListViewModel and Library on unchanged. The Integer
 * is cast but its value is never read, and every branch returns Unit.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.bellebex.Library;
import app.torbevo.ListViewModel;
import app.settings.TvScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Picks one of six screen composables by kind. Any kind outside 0–4 falls through to
 * showBellebexShows. The constructor's third argument is ignored.
 */
public final class ComposableDispatcher implements Function2 {
    /**
     * Set from the fourth constructor argument. Kinds 0–2 go to BellebexScreensKt, while 3, 4 and
     * everything else go to TvScreens.
     */
    public final int kind;
    public final Library item;
    public final ListViewModel target;

    /**
     * The view model, library and kind are kept exactly as given, so one instance always renders
     * the same screen with the same data.
     */
    public ComposableDispatcher(ListViewModel listViewModel, Library library, int i, int i2) {
        this.kind = i2;
        this.target = listViewModel;
        this.item = library;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Every branch passes the literal 1 to b1.b_2.E, so the flags handed to the screen
                // never depend on the incoming Integer.
                int updateChangedFlags = b1.b_2.E(1);
                BellebexScreensKt.HomeContent(this.target, this.item, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = b1.b_2.E(1);
                BellebexScreensKt.showBellebexMagnets(this.target, this.item, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = b1.b_2.E(1);
                BellebexScreensKt.bellebexShows(this.target, this.item, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = b1.b_2.E(1);
                TvScreens.drawBellebexMagnets(this.target, this.item, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int updateChangedFlags5 = b1.b_2.E(1);
                TvScreens.BellebexHomeScreen(this.target, this.item, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags6 = b1.b_2.E(1);
                TvScreens.showBellebexShows(this.target, this.item, composer, updateChangedFlags6);
                return Unit.INSTANCE;
        }
    }
}
