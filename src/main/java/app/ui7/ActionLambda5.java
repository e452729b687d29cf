/*
 * Holds a catalog model and a PageState and, when invoked with a Composer, renders one of two
 * setting screens with them; kind, fixed at construction, decides which screen, and each call
 * returns ya.x_2.a.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.browse.CatalogViewModel;
import app.browse.PageState;
import app.settings.TvScreens;

// Composable lambda: kind 0 shows InstallContent, any other kind VodInstallSetting, each with the
// captured CatalogViewModel and PageState and fresh changed flags.
public final class ActionLambda5 implements nb.e_2 {

    public final int kind;
    public final PageState handler;
    public final CatalogViewModel model;

    /**
     * kind is the last parameter, after model and handler, so callers must pass the captured
     * values first.
     */
    public ActionLambda5(CatalogViewModel model, PageState handler, int i, int kind) {
        this.kind = kind;
        this.model = model;
        this.handler = handler;
    }

    @Override
    public final Object k(Object composer, Object modifier) {
        int kind = this.kind;
        Composer p = (Composer) composer;
        ((Integer) modifier).intValue();
        switch (kind) {
            case 0: {
                // Each screen gets b1.b_2.E(1) as its flag argument, computed afresh on every
                // call.
                int r = b1.b_2.E(1);
                BellebexScreensKt.InstallContent(model, handler, p, r);
                break;
            }
            default: {
                int r = b1.b_2.E(1);
                TvScreens.VodInstallSetting(model, handler, p, r);
                break;
            }
        }
        return ya.x_2.a;
    }
}
