/*
 * Draws one row of a lazy list as a Compose lambda. invoke reads the row's action from first and
 * the current search text from the State held in fourth, then passes both to TvScreensKit.TvRow
 * with the search label, the search icon and a fixed test tag. Only kind 1 is drawn, and any other
 * kind throws.
 */
package app.settings;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import tv.ixdelio.app.R;

/**
 * An item of a TV list, chosen by kind. Kind 1 (the settings list, CatalogLazyContent): the search
 * row, showing the last search text; it opens the search screen.
 */
public final class SearchItemContent implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Selects the body that invoke draws; 1 is the only value it accepts.
     */
    public final int kind;

    public SearchItemContent(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
        if (kind != 1) {
            throw new IllegalStateException("SearchItemContent kind " + kind);
        }
        // first must be a Function0, which is handed unchanged to TvRow as the row's action.
        Function0 onSearch = (Function0) first;
        Object query = ((State) fourth).getValue();
        // A blank or non-string value counts as no text, so both "  " and null reach TvRow as
        // null.
        String text = query instanceof String && !((String) query).isBlank() ? (String) query : null;
        TvScreensKit.TvRow(StringResources_androidKt.stringResource(R.string.tv_nav_search, composer, 0), text,
                TvScreenIcons.INSTANCE.getSearch(), null, false, TestTagKt.testTag(Modifier.Companion, "setting-search"), onSearch,
                composer, 0);
        return Unit.INSTANCE;
    }
}
