/*
 * Replays BellebexScreensKt.ChannelListContent for a Composer. It uses a PlaybackViewModel, a
 * list, a Modifier, a String, PaddingValues, a Map, an nb.a_2 callback and two int flags, all
 * fixed at construction. It has no $r8$classId and always makes this one call.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Map;

public final class ScreenLambda2 implements nb.e_2 {
    public final List items;
    public final PlaybackViewModel item;
    public final int changed;
    /**
     * Holds the Modifier. modifier holds the PaddingValues, mask the Map, state the String and
     * title the callback, and k passes them in constructor order.
     */
    public final Modifier onClick;
    public final Map mask;
    public final androidx.compose.foundation.layout.PaddingValues modifier;
    public final String state;
    public final nb.a_2 title;

    public ScreenLambda2(PlaybackViewModel playbackViewModel, List list, Modifier modifier, String str, androidx.compose.foundation.layout.PaddingValues paddingValues, Map map, nb.a_2 function0, int i, int i2) {
        this.item = playbackViewModel;
        this.items = list;
        this.onClick = modifier;
        this.state = str;
        this.modifier = paddingValues;
        this.mask = map;
        this.title = function0;
        this.changed = i;
        this.extras = i2;
    }

    public final int extras;

    @Override // nb.e_2
    public final Object k(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of changed is set before b1.b_2.E, while extras goes through unchanged as
        // the last argument.
        int E = b1.b_2.E(this.changed | 1);
        BellebexScreensKt.ChannelListContent(this.item, this.items, this.onClick, this.state, this.modifier, this.mask, this.title, composer, E, this.extras);
        return ya.x_2.a;
    }
}
