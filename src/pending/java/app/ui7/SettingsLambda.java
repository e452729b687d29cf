/*
 * Adapts a playlist model to a two-argument composable callback: invoke casts the first argument
 * to a Composer, null-checks the second through getClass, and passes the model and composer to one
 * screen function chosen by the kind fixed at construction.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.iptv.PlaylistModel;
import app.settings.IptvScreenKt;
import kotlin.jvm.functions.Function2;
import ya.Unit;

/**
 * Kind picks one of five playlist composables, and kind 4 and every unlisted kind both render
 * PlaylistDetails. Flags always come from E(1), never from the passed Integer.
 */
public final class SettingsLambda implements Function2 {
    public final int kind;
    public final PlaylistModel model;

    /**
     * The second int argument is not stored; only the third becomes kind.
     */
    public SettingsLambda(PlaylistModel playlistModel, int i, int i2) {
        this.kind = i2;
        this.model = playlistModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Cases 0 and 1 call IptvScreens, while cases 2 through 4 and the default call
        // IptvScreenKt.
        switch (this.kind) {
            case 0:
                i = b1.b_2.E(1);
                IptvScreens.PlaylistContent(this.model, composer, i);
                break;
            case 1:
                i = b1.b_2.E(1);
                IptvScreens.PlaylistRow(this.model, composer, i);
                break;
            case 2:
                i = b1.b_2.E(1);
                IptvScreenKt.PlaylistItem(this.model, composer, i);
                break;
            case 3:
                i = b1.b_2.E(1);
                IptvScreenKt.PlaylistCard(this.model, composer, i);
                break;
            case 4:
                i = b1.b_2.E(1);
                IptvScreenKt.PlaylistDetails(this.model, composer, i);
                break;
            default:
                i = b1.b_2.E(1);
                IptvScreenKt.PlaylistDetails(this.model, composer, i);
                break;
        }
        return Unit.INSTANCE;
    }
}
