/*
 * Sign-in section holding the pin's UiState and the seq number that ListViewModel assigned to it.
 * Equality and hashing cover both fields; the hash is 31 * pin.hashCode() plus Long.hashCode(seq).
 */
package app.torbevo;

import app.core.UiState;

import kotlin.jvm.internal.Intrinsics;

public final class SignIn implements BellebexSection {
    public final UiState pin;
    public final long seq;

    public SignIn(UiState pin, long seq) {
        super();
        Intrinsics.checkNotNullParameter(pin, "pin");
        this.pin = pin;
        this.seq = seq;
    }

    // Copy of the section with another pin state and the same sequence number.
    public static SignIn withPin(SignIn signIn, UiState pin) {
        // Keeping seq lets ListViewModel.updateSignIn find this section again after its pin state
        // changes.
        long seq = signIn.seq;
        return new SignIn(pin, seq);
    }

    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof SignIn)) {
            return false;
        }
        SignIn other = (SignIn)object;
        if(!Intrinsics.areEqual(this.pin, other.pin)) {
            return false;
        }
        return this.seq == other.seq;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.seq) + (this.pin.hashCode() * 0x1F);
    }

    @Override
    public final String toString() {
        return "SignIn(pin=" + this.pin + ", seq=" + this.seq + ")";
    }
}
