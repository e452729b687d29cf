package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A media item of a TV list, drawn as the list's item row (TvScreens.ItemRow). */
public final class ItemViews {
    private ItemViews() {
    }

    public static void ItemView(Object item, Modifier modifier, Composer composer, int changed) {
        TvScreens.ItemRow(item, null, composer, changed);
    }
}
