/*
 * Replays BellebexScreensKt.showBellebexVideos for a Composer with a stored title, a list of
 * videos, a ListViewModel, an ImageVector, a label switch, changed flags and a mask. Both ids make
 * the identical call, so $r8$classId only records which constructor built the instance.
 */
package app.ui7;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * The two constructors differ only in parameter order and fixed id. Both ids draw the BellebexScreensKt
 * list, the one list of this form (SettingsScreensKt holds none).
 */
public final class ListLambda2 implements nb.e_2 {
    public final int $r8$classId;
    public final int changed;
    public final int mask;
    public final boolean showLabels;
    public final app.torbevo.ListViewModel source;
    /**
     * Holds the icon passed to either constructor and is handed to showBellebexVideos as its third
     * argument.
     */
    public final ImageVector style;
    public final String title;
    /**
     * Raw List whose element type is not checked here; it is passed straight through.
     */
    public final List videos;

    public ListLambda2(app.torbevo.ListViewModel listViewModel, String str, List list, ImageVector icon, boolean z, int i, int i2) {
        this.$r8$classId = 0;
        this.source = listViewModel;
        this.title = str;
        this.videos = list;
        this.style = icon;
        this.showLabels = z;
        this.changed = i;
        this.mask = i2;
    }

    public ListLambda2(String str, List list, app.torbevo.ListViewModel listViewModel, ImageVector icon, boolean z, int i, int i2) {
        this.$r8$classId = 1;
        this.title = str;
        this.videos = list;
        this.source = listViewModel;
        this.style = icon;
        this.showLabels = z;
        this.changed = i;
        this.mask = i2;
    }

    @Override // nb.e_2
    public final Object k(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // The call takes the flag arguments first, then the icon, composer, title, videos,
                // view model and showLabels. The lowest bit of changed is set before b1.b_2.E.
                int E = b1.b_2.E(this.changed | 1);
                BellebexScreensKt.showBellebexVideos(E, this.mask, this.style, composer, this.title, this.videos, this.source, this.showLabels);
                break;
            default:
                int E2 = b1.b_2.E(this.changed | 1);
                BellebexScreensKt.showBellebexVideos(E2, this.mask, this.style, composer, this.title, this.videos, this.source, this.showLabels);
                break;
        }
        return ya.x_2.a;
    }
}
