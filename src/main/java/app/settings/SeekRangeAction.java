/*
 * Runs one of two actions for a VOD episode, chosen by variant. Variant 0 passes the episode's
 * season and episode numbers to updateRange for the title. Any other variant passes them to
 * CatalogViewModel.launchPlayback. Both return Unit, so the class fits a no-argument callback.
 */
package app.settings;

import app.browse.CatalogViewModel;
import app.browse.VodEpisode;
import app.vod.VodTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeekRangeAction implements Function0 {
    public final VodEpisode item;
    public final CatalogViewModel range;
    public final VodTitle viewModel;
    public final int variant;

    public SeekRangeAction(CatalogViewModel catalogViewModel, VodTitle vodTitle, VodEpisode vodEpisode, int i) {
        this.variant = i;
        this.range = catalogViewModel;
        this.viewModel = vodTitle;
        this.item = vodEpisode;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                VodEpisode vodEpisode = this.item;
                Integer first = vodEpisode.season;
                Integer second = vodEpisode.episode;
                this.range.updateRange(this.viewModel, first, second);
                return Unit.INSTANCE;
            }
            default: {
                VodEpisode vodEpisode = this.item;
                // Here season and episode are unboxed to int before the call, while case 0 passes
                // the boxed Integer values as they are.
                int first = vodEpisode.season;
                int second = vodEpisode.episode;
                CatalogViewModel.launchPlayback(this.range, this.viewModel, first, second);
                return Unit.INSTANCE;
            }
        }
    }
}
