/*
 * A server status carrying the SourceErrorReason of a failed request, and the constructor rejects
 * null. Two instances are equal only when their reasons are the same object (==), and the hash is
 * the reason's own hash. Its text form is written as Failed(reason=...).
 */
package app.browse;

import ob.Intrinsics;
import app.vod.SourceErrorReason;

public final class FailedRequest implements ServerStatus {

    public final SourceErrorReason reason;

    public FailedRequest(SourceErrorReason reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailedRequest)) {
            return false;
        }
        FailedRequest other = (FailedRequest) o;
        return reason == other.reason;
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + reason + ")";
    }
}
