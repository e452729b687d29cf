/*
 * Adapts MultiviewScreens.MultiviewGrid to a three-argument content slot: invoke receives the box
 * scope and the composer and passes them on with the captured selection, view model and three
 * mutable states.
 */
package content;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.core.ChannelSelection;
import app.settings.ChannelViewModel;
import app.settings.MultiviewScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The TV multiview screen's content (MultiviewUiKt.multiviewScreen, inside a BoxWithConstraints): the tiles at their
 * layout bounds, the hint, the open menu and the channel picker (MultiviewScreens.MultiviewGrid).
 */
public final class MultiviewContent implements Function3<Object, Object, Object, Object> {
    public final ChannelSelection state;
    public final ChannelViewModel controller;
    public final MutableState hintVisible;
    public final MutableState menuOpen;
    /**
     * Every call of invoke hands the grid these same three state objects, so its reads and writes
     * reach the state held by whoever built this content.
     */
    public final MutableState pickerIndex;

    public MultiviewContent(ChannelSelection state, ChannelViewModel controller, MutableState hintVisible, MutableState menuOpen,
            MutableState pickerIndex) {
        this.state = state;
        this.controller = controller;
        this.hintVisible = hintVisible;
        this.menuOpen = menuOpen;
        this.pickerIndex = pickerIndex;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope must be a BoxWithConstraintsScope or the cast throws; the caller's changed
        // flags are dropped and 0 passed, so the grid is told nothing about which arguments are
        // unchanged.
        MultiviewScreens.MultiviewGrid((BoxWithConstraintsScope) scope, state, controller, hintVisible, menuOpen, pickerIndex,
                (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
