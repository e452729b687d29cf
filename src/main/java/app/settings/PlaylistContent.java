/*
 * Recomposition callback that reruns MultiviewUiKt.showOpenMenu with the captured selection, the
 * two nb.c_2 and four nb.a_2 functions, and the modifier, in constructor order.
 */
package app.settings;

import app.core.ChannelSelection;

public final class PlaylistContent implements nb.e_2 {
    public final ChannelSelection $list;
    public final nb.c_2 $onCreate;
    public final nb.a_2 $content;
    public final nb.a_2 $drawerContent;
    public final nb.a_2 $error;
    public final nb.c_2 $pageSize;
    public final nb.a_2 $current;
    public final androidx.compose.ui.Modifier $modifier;

    public PlaylistContent(ChannelSelection channelSelection, nb.c_2 function1, nb.a_2 function0, nb.a_2 function02, nb.a_2 function03, nb.c_2 function12, nb.a_2 function04, androidx.compose.ui.Modifier modifier, int i2) {
        this.$list = channelSelection;
        this.$onCreate = function1;
        this.$content = function0;
        this.$drawerContent = function02;
        this.$error = function03;
        this.$pageSize = function12;
        this.$current = function04;
        this.$modifier = modifier;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        b1.u composer = b1.u.of(obj);
        ((Integer) obj2).getClass();
        // The flags passed on are b1.b_2.E(1), the same for every instance.
        int iUpdateChangedFlags = b1.b_2.E(1);
        MultiviewUiKt.showOpenMenu(this.$list, this.$onCreate, this.$content, this.$drawerContent, this.$error, this.$pageSize, this.$current, this.$modifier, composer, iUpdateChangedFlags);
        return ya.x_2.a;
    }
}
