/*
 * Stores a CatalogViewModel and a ServerStatus and, when k runs with a Composer, calls
 * BellebexScreensKt.VodServerContent for kind 0 or TvScreens.ServerContent for any other kind.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.browse.CatalogViewModel;
import app.browse.ServerStatus;
import app.settings.TvScreens;

public final class PlayerActionLambda2 implements nb.e_2 {
    public final int kind;
    public final CatalogViewModel player;
    public final ServerStatus session;

    public PlayerActionLambda2(CatalogViewModel catalogViewModel, ServerStatus serverStatus, int flags, int kind) {
        this.kind = kind;
        this.player = catalogViewModel;
        this.session = serverStatus;
    }

    /**
     * Both branches pass the same two fields and b1.b_2.E(1); the second argument of k is ignored.
     */
    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                BellebexScreensKt.VodServerContent(this.player, this.session, composer, b1.b_2.E(1));
                return ya.x_2.a;
            default:
                composer = (Composer) obj;
                TvScreens.ServerContent(this.player, this.session, composer, b1.b_2.E(1));
                return ya.x_2.a;
        }
    }
}
