/*
 * Click callback for one episode of a VodTitle. Variant 0 asks the CatalogViewModel to update its
 * range to the episode's season and episode. Any other variant starts playback of that season and
 * episode through the static launchPlayback.
 */
package app.ui7;

import base.Unit;
import app.browse.CatalogViewModel;
import app.browse.VodEpisode;
import kotlin.jvm.functions.Function0;
import app.vod.VodTitle;

public final class RangeUpdateAction implements Function0 {
    public final int variant;
    public final CatalogViewModel viewModel;
    public final VodTitle section;
    public final VodEpisode range;

    /**
     * The trailing int picks the variant, and the episode supplies both season and episode
     * numbers.
     */
    public RangeUpdateAction(CatalogViewModel catalogViewModel, VodTitle vodTitle, VodEpisode vodEpisode, int i) {
        this.variant = i;
        this.viewModel = catalogViewModel;
        this.section = vodTitle;
        this.range = vodEpisode;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                VodEpisode vodEpisode = this.range;
                // The season and episode are read from the VodEpisode when the action runs, not
                // when it is built.
                this.viewModel.updateRange(this.section, vodEpisode.season, vodEpisode.episode);
                return Unit.INSTANCE;
            }
            default: {
                VodEpisode vodEpisode = this.range;
                CatalogViewModel.launchPlayback(this.viewModel, this.section, vodEpisode.season, vodEpisode.episode);
                return Unit.INSTANCE;
            }
        }
    }
}
