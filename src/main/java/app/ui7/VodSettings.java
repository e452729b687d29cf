package app.ui7;

import kotlin.jvm.functions.Function0;

/**
 * The phone shell's back and tap actions on the playback state, by kind (the same kinds as
 * ViewModelActionRunner): 2 closes the media overlay, 3 closes the side panel (or leaves a VOD
 * title), 4 clears the search text, 9 checks for VOD.
 */
public final class VodSettings implements Function0<Object> {
    private final ViewModelActionRunner runner;

    public VodSettings(PlaybackViewModel viewModel, int kind) {
        this.runner = new ViewModelActionRunner(viewModel, kind);
    }

    @Override
    public Object invoke() {
        return runner.invoke();
    }
}
