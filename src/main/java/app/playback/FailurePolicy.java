/*
 * Maps a failure kind to the reason reported when playback gives up; the geo-blocked flag, set at
 * construction, decides how a forbidden failure is reported.
 */
package app.playback;

import app.core.FailReason;
import app.jvm.NullChecks;

public final class FailurePolicy {
    public int attempts;
    public int sourceRetries;
    public final MediaHelper policy;
    public final boolean geoBlocked;

    public FailurePolicy(MediaHelper mediaHelper, boolean z) {
        NullChecks.checkParameter(mediaHelper, "policy");
        this.policy = mediaHelper;
        this.geoBlocked = z;
    }

    public final FailReason giveUpReason(FailureKind failureKind) {
        NullChecks.checkParameter(failureKind, "failure");
        int ordinal = failureKind.ordinal();
        // Ordinals follow FailureKind's declaration order: 2 is FORBIDDEN, 3 GONE, 4 FORMAT, and
        // BEHIND_LIVE, NETWORK and OTHER all end as NETWORK.
        if (ordinal != 2) {
            return (ordinal == 3 || ordinal == 4) ? FailReason.NO_SOURCE : FailReason.NETWORK;
        }
        return this.geoBlocked ? FailReason.GEO_BLOCKED : FailReason.TOKEN_FAILED;
    }
}
