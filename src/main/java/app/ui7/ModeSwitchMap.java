package app.ui7;

import app.core.FailReason;

/** Case numbers of the failure switch in PlayerUi.errorMessage: geo 1, token 2, network 3, no source 4. */
public final class ModeSwitchMap {
    public static final int[] $SwitchMap$app$core$PlaybackFailure = new int[FailReason.values().length];

    static {
        $SwitchMap$app$core$PlaybackFailure[FailReason.GEO_BLOCKED.ordinal()] = 1;
        $SwitchMap$app$core$PlaybackFailure[FailReason.TOKEN_FAILED.ordinal()] = 2;
        $SwitchMap$app$core$PlaybackFailure[FailReason.NETWORK.ordinal()] = 3;
        $SwitchMap$app$core$PlaybackFailure[FailReason.NO_SOURCE.ordinal()] = 4;
    }

    private ModeSwitchMap() {
    }
}
