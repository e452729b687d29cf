/*
 * A UiState variant that wraps the error behind a failure; it is compared and hashed by that error
 * alone.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class FailedState implements UiState {
    public final Throwable error;

    public FailedState(Throwable throwable) {
        this.error = throwable;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FailedState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, ((FailedState) object).error)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // error must be non-null here. In equals, by contrast, two null errors compare equal
        // through Intrinsics.areEqual.
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(error=" + this.error + ')';
    }
}
