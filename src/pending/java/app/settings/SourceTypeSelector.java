/*
 * Suspend body that acts on the section held in $selectedSource. When a section is set, it passes
 * null to FallbackFlowHolder.fallbackFlow. On non-TV devices it then stops playback if loading and
 * moves the view model's screen to that section's destination. h makes a fresh copy for each run,
 * k starts that copy, and o does the work in one step without suspending.
 */
package app.settings;

import app.browse.CatalogViewModel;
import app.playlist.BrowseRepository;
import app.playlist.ContentKind;
import app.ui6.FallbackFlowHolder;
import app.ui6.Section;
import app.vod.Credentials;

public final class SourceTypeSelector extends eb.i_2 implements nb.e_2 {
    public final CatalogViewModel $seriesStore;
    public final BrowseRepository $itemSource;
    public final androidx.compose.runtime.MutableState $selectedSource;
    public final ChannelViewModel $viewModel;
    public final boolean isTv;

    public SourceTypeSelector(boolean isTv, ChannelViewModel channelViewModel, CatalogViewModel catalogViewModel, BrowseRepository browseRepository, androidx.compose.runtime.MutableState selectedSource, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.isTv = isTv;
        this.$viewModel = channelViewModel;
        this.$seriesStore = catalogViewModel;
        this.$itemSource = browseRepository;
        this.$selectedSource = selectedSource;
    }

    /**
     * Each run gets its own instance bound to the new continuation, while the captured values are
     * shared.
     */
    @Override
    public final kotlin.coroutines.Continuation h(kotlin.coroutines.Continuation continuation, Object value) {
        return new SourceTypeSelector(this.isTv, this.$viewModel, this.$seriesStore, this.$itemSource, this.$selectedSource, continuation);
    }

    /**
     * Runs the fresh copy's o with Unit and returns Unit.
     */
    @Override
    public final Object k(Object scope, Object continuation) {
        SourceTypeSelector sourceTypeSelector = (SourceTypeSelector) h((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope);
        kotlin.Unit unit = ya.x_2.a;
        sourceTypeSelector.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object result) {
        ya.a_2.e(result);
        Section section = (Section) this.$selectedSource.getValue();
        kotlin.Unit unit = ya.x_2.a;
        // A null section does nothing; on TV devices only the fallback call is made.
        if (section != null) {
            FallbackFlowHolder.fallbackFlow.i(null);
            if (!this.isTv) {
                ChannelViewModel viewModel = this.$viewModel;
                androidx.compose.runtime.MutableState loadingState = viewModel.isLoading;
                androidx.compose.runtime.MutableState screenState = viewModel.screen;
                // Playback is stopped before navigating only when isLoading is true.
                if ((Boolean) loadingState.getValue()) {
                    viewModel.stopPlayback();
                }
                // Ordinals map as 0 TV, 1 RADIO, 2 to 4 catalog, 5 GUIDE and 6 openDefault; any
                // other ordinal throws.
                switch (section.ordinal()) {
                    case 0:
                        screenState.setValue(NavigationDestination.TV);
                        return unit;
                    case 1:
                        screenState.setValue(NavigationDestination.RADIO);
                        return unit;
                    case 2:
                    case 3:
                    case 4: {
                        // Catalog sections open the VOD catalog when one is present, otherwise the IPTV browser.
                        CatalogViewModel catalogViewModel = this.$seriesStore;
                        if (catalogViewModel != null) {
                            // SERIES selects the series catalog; the other two catalog sections
                            // select movies.
                            catalogViewModel.setSection(section == Section.SERIES ? Credentials.SERIES : Credentials.MOVIES);
                            screenState.setValue(NavigationDestination.VOD);
                            return unit;
                        }
                        BrowseRepository browseRepository = this.$itemSource;
                        if (browseRepository != null) {
                            int ordinal = section.ordinal();
                            // Ordinal 3 sets MOVIES, 4 sets SERIES and 2 sets LIVE. With neither a
                            // catalog nor a repository, IPTV still opens. Example: ordinal 4 and
                            // no catalog give setKind(SERIES), then IPTV.
                            browseRepository.setKind(ordinal != 3 ? ordinal != 4 ? ContentKind.LIVE : ContentKind.SERIES : ContentKind.MOVIES);
                        }
                        screenState.setValue(NavigationDestination.IPTV);
                        return unit;
                    }
                    case 5:
                        screenState.setValue(NavigationDestination.GUIDE);
                        return unit;
                    case 6:
                        ChannelViewModel.openDefault(viewModel, null, 3);
                        return unit;
                    default:
                        throw new b5.v0();
                }
            }
        }
        return unit;
    }
}
