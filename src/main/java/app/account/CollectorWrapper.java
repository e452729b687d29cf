package app.account;

import app.core.Settings2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector of app.playback.ResolveStepper: hands each player-settings value on to the downstream
 * collector as the one setting its mode picks (1 video quality, 2 preferred audio language, 3 volume
 * boost), for the setting flows PlaybackMonitor follows.
 */
public final class CollectorWrapper implements FlowCollector {
    public final FlowCollector downstream;
    public final int mode;

    public CollectorWrapper(FlowCollector downstream, int mode) {
        this.downstream = downstream;
        this.mode = mode;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Settings2 settings = (Settings2) value;
        switch (mode) {
            case 1:
                return downstream.emit(settings.quality, continuation);
            case 2:
                return downstream.emit(settings.audioLanguage, continuation);
            case 3:
                return downstream.emit(Integer.valueOf(settings.volumeBoost), continuation);
            default:
                throw new IllegalArgumentException("no setting for mode " + mode);
        }
    }
}
