/*
 * A page state recording why loading failed, built from a non-null SourceErrorReason. equals
 * compares the reason with ==, so two Failed values match only when they hold the identical reason
 * object. hashCode follows that reason.
 */
package app.browse;

import ob.Intrinsics;
import app.vod.SourceErrorReason;

public final class Failed implements PageState {

    public final SourceErrorReason reason;

    public Failed(SourceErrorReason reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failed)) {
            return false;
        }
        Failed other = (Failed) o;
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
