/*
 * Adapts MultiviewScreens.PickerList to a column content slot: invoke casts the scope to
 * ColumnScope and passes the captured key, favourites, catalog, taken set, select callback and
 * focus requester on as they are.
 */
package content;

import java.util.List;
import java.util.Set;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import app.settings.MultiviewScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The channel picker panel's content (MultiviewUiKt.showPicker): favourites, then all channels (MultiviewScreens.PickerList). */
public final class PickerContent implements Function3<Object, Object, Object, Object> {
    public final String initialKey;
    public final List favorites;
    public final List catalog;
    public final Set taken;
    /**
     * onSelect and focusRequester go to the list untouched, so a choice made there reaches the
     * callback given by whoever built this content.
     */
    public final nb.c_2 onSelect;
    public final FocusRequester focusRequester;

    public PickerContent(String initialKey, List favorites, List catalog, Set taken, nb.c_2 onSelect, FocusRequester focusRequester) {
        this.initialKey = initialKey;
        this.favorites = favorites;
        this.catalog = catalog;
        this.taken = taken;
        this.onSelect = onSelect;
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The third argument is ignored and 0 passed, leaving PickerList to compare its arguments
        // itself.
        MultiviewScreens.PickerList((ColumnScope) scope, initialKey, favorites, catalog, taken, onSelect, focusRequester, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
