package app.settings;

import app.core.FailReason;

/** The when-branch table of TvPlayerScreens.errorText: FailReason ordinal -> branch 1 geo, 2 token, 3 no source, 4 network. */
public final class TvPlayerScreensWhenMappings {
    public static final int[] $SwitchMap$model$PlaybackStatus;

    static {
        int[] map = new int[FailReason.values().length];
        map[FailReason.GEO_BLOCKED.ordinal()] = 1;
        map[FailReason.TOKEN_FAILED.ordinal()] = 2;
        map[FailReason.NO_SOURCE.ordinal()] = 3;
        map[FailReason.NETWORK.ordinal()] = 4;
        $SwitchMap$model$PlaybackStatus = map;
    }

    private TvPlayerScreensWhenMappings() {}
}
