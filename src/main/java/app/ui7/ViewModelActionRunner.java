/*
 * Zero-argument action that runs one PlaybackViewModel operation picked by kind. The operations
 * are continuing or stopping playback on the attached player, clearing loading, checking VOD,
 * clearing the search text, resetting playback, leaving the CARRETERA place, or switching channel.
 * Several kinds share an operation, and any kind above 13 or below 0 switches forward by one
 * channel.
 */
package app.ui7;

import app.browse.CatalogViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionRunner implements Function0 {

    public ViewModelActionRunner(PlaybackViewModel $setVideoError, int $captures) {
        kind = $captures;
        viewModel = $setVideoError;
    }
    
    public final int kind;
    public final PlaybackViewModel viewModel;
    
    @Override
    public final Object invoke() {
        Unit r = Unit.INSTANCE;

        
        switch (this.kind) {
            case 0:
                // player may be null, and kinds 0 and 1 then do nothing instead of throwing.
                CatalogViewModel catalog = viewModel.player;
                if (catalog != null) {
                    catalog.continueWithPlayback();
                }
                return r;
            case 1:
                catalog = viewModel.player;
                if (catalog != null) {
                    catalog.stopPlayback();
                }
                return r;
            case 2:
                viewModel.setLoading(false);
                return r;
            case 3:
                viewModel.checkVod();
                return r;
            case 4:
                viewModel.setSearchText("");
                return r;
            case 5:
                viewModel.resetPlayback();
                return r;
            case 6:
                viewModel.setLoading(false);
                return r;
            case 7:
                PlaybackViewModel cannibal = viewModel;
                // Returns to lastPlace only while the current place is CARRETERA; from any other
                // place the call changes nothing.
                if (cannibal.getPlace() == MainMenuItem.CARRETERA) {
                    cannibal.setPlace(cannibal.lastPlace);
                }
                return r;
            case 8:
                viewModel.resetPlayback();
                return r;
            case 9:
                viewModel.checkVod();
                return r;
            case 10:
                viewModel.switchChannel(1);
                return r;
            case 11:
                viewModel.switchChannel(1);
                return r;
            case 12:
                viewModel.resetPlayback();
                return r;
            case 13:
                // Only kind 13 steps back with -1; kinds 10, 11 and the default all step forward
                // with 1.
                viewModel.switchChannel(-1);
                return r;
            default:
                viewModel.switchChannel(1);
                return r;
        }
    }
    
}
