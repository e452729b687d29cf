/*
 * AuthState holding a single token string. equals and hashCode depend only on the token, and
 * toString passes it to a2.h0_2.r between a fixed prefix and suffix.
 */
package app.premium;

import ob.Intrinsics;

public final class SignedState implements AuthState {

    public final String token;

    public SignedState(final String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignedState)) {
            return false;
        }
        SignedState that = (SignedState) other;
        return Intrinsics.areEqual(this.token, that.token);
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return a2.h0_2.r("Signed(token=", this.token, ")");
    }
}
