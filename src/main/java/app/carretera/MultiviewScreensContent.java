/*
 * Holds the nine values the multiview menu needs inside a three-argument function object, so the
 * menu can be passed around as a composable content block and drawn later by whatever composition
 * invokes it. The object keeps no state of its own, and each invocation draws the menu again from
 * the same captured values.
 */
package app.carretera;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import app.core.Channel;
import app.core.ChannelSelection;
import app.settings.MultiviewScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * (In this package because MultiviewUiKt names it here.) The TV multiview menu's content
 * (MultiviewUiKt.showOpenMenu): its buttons, drawn by MultiviewScreens.MultiviewMenu.
 */
public final class MultiviewScreensContent implements Function3<Object, Object, Object, Object> {
    public final ChannelSelection state;
    public final nb.a_2 onAdd;
    public final Channel active;
    public final nb.a_2 onSelect;
    public final nb.a_2 onEnlarge;
    public final nb.c_2 onFullScreen;
    public final nb.a_2 onRemove;
    public final FocusRequester focusRequester;
    public final nb.c_2 onScreensChange;

    public MultiviewScreensContent(ChannelSelection state, nb.a_2 onAdd, Channel active, nb.a_2 onSelect, nb.a_2 onEnlarge,
            nb.c_2 onFullScreen, nb.a_2 onRemove, FocusRequester focusRequester, nb.c_2 onScreensChange) {
        this.state = state;
        this.onAdd = onAdd;
        this.active = active;
        this.onSelect = onSelect;
        this.onEnlarge = onEnlarge;
        this.onFullScreen = onFullScreen;
        this.onRemove = onRemove;
        this.focusRequester = focusRequester;
        this.onScreensChange = onScreensChange;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope and the caller's changed argument are both ignored. The menu always gets 0 as
        // its changed flags, so no argument is marked as already known to be unchanged.
        MultiviewScreens.MultiviewMenu(state, onAdd, active, onSelect, onEnlarge, onFullScreen, onRemove, focusRequester, onScreensChange,
                (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
