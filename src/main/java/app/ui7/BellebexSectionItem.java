/*
 * Renders one row of a lazy list, showing a shows count and an episodes count, and opens the list
 * when the row is clicked. The constructor stores the Library, the episode count and the
 * ListViewModel; invoke later reads them inside composition. The show count comes from the size of
 * the library's history view, and the episode count is stored directly. The click callback is
 * remembered, so the row is handed the same instance until the view model changes.
 */
package app.ui7;

import base.Unit;
import checks.Intrinsics;
import app.torbevo.ListViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.bellebex.Library;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import tv.ixdelio.app.R;

public final class BellebexSectionItem implements Function3 {
    /**
     * The size of this library's history view is the number of shows printed in the subtitle.
     */
    public final Library summary;
    /**
     * Episode count, taken as it is, for the second plural string.
     */
    public final int video;
    public final ListViewModel onOpen;

    /**
     * The int comes first but is stored in video, not in a variant field.
     */
    public BellebexSectionItem(int i, Library library, ListViewModel listViewModel) {
        this.summary = library;
        this.video = i;
        this.onOpen = listViewModel;
    }

    /**
     * Renders the shows row of the bellebex list with a subtitle combining show and episode counts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Compose may skip this body only when the changed flags say nothing has changed.
        // Otherwise skipToGroupEnd below keeps the previously emitted row.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ImageVector iconVectorShows = UiIcons.INSTANCE.getPlay();
            String title = androidx.datastore.preferences.protobuf.l1_2.J(R.string.bellebex_shows, composer);
            Object[] showArgs = new Object[1];
            Library library = this.summary;
            // The count picks the plural form, and the same size goes into showArgs as the value
            // to format.
            int showCount = library.getHistoryView().size();
            showArgs[0] = library.getHistoryView().size();
            String shows = androidx.datastore.preferences.protobuf.l1_2.C(R.plurals.bellebex_count_shows, showCount, showArgs, composer);
            Object[] episodeArgs = new Object[1];
            int episodeCount = this.video;
            episodeArgs[0] = episodeCount;
            // The show and episode strings are joined with " · ". For example, 3 history entries
            // and video = 12 give the shows text for 3, the separator, then the episodes text for
            // 12.
            String subtitle = o3.a_2.j(shows, " \u00b7 ",
                    androidx.datastore.preferences.protobuf.l1_2.C(R.plurals.bellebex_count_episodes, episodeCount, episodeArgs, composer));
            ListViewModel listViewModel = this.onOpen;
            boolean listChanged = composer.changed(listViewModel);
            Object onClick = composer.rememberedValue();
            // The callback is rebuilt only when the view model differs from the one recorded, or
            // on first composition when the slot still holds the empty sentinel.
            if (listChanged || onClick == ComposerCompanion.empty) {
                onClick = new EventSinkAction(listViewModel, 0);
                composer.updateRememberedValue(onClick);
            }
            // "bellebex-section-1" is passed as the row's tag, next to the icon, title, subtitle
            // and remembered click.
            BellebexScreensKt.showBellebexInfoRow(iconVectorShows, title, subtitle, (Function0) onClick, "bellebex-section-1", composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
