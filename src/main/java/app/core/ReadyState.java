/*
 * A UiState variant carrying a loaded value, which may be null, and a stale flag. Both take part
 * in equality and hashing.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyState implements UiState {
    public final Object value;
    public final boolean stale;

    /**
     * stale separates otherwise equal states, so Ready(v, true) and Ready(v, false) are not equal.
     */
    public ReadyState(Object value, boolean stale) {
        this.value = value;
        this.stale = stale;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReadyState)) {
            return false;
        }
        ReadyState state = (ReadyState) object;
        if (!Intrinsics.areEqual(this.value, state.value)) {
            return false;
        }
        if (this.stale != state.stale) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object value = this.value;
        // A null value hashes as 0. For example, Ready(null, false) hashes to 0 * 31 +
        // Boolean.hashCode(false).
        int i = value == null ? 0 : value.hashCode();
        return i * 31 + Boolean.hashCode(this.stale);
    }

    @Override
    public String toString() {
        return "Ready(value=" + this.value + ", stale=" + this.stale + ')';
    }
}
