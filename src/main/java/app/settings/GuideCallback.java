package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The controller's callback for its IPTV browse state (ChannelViewModel.getGuide): when a series
 * is opened there the series page takes the whole screen, so a live channel still tuned in the
 * background is stopped.
 */
public final class GuideCallback implements Function1 {
    public final ChannelViewModel controller;
    public final int kind;

    public GuideCallback(ChannelViewModel controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object opened) {
        if (controller.getPlaybackUiState().current != null) {
            controller.stopPlayback();
        }
        return Unit.INSTANCE;
    }
}
