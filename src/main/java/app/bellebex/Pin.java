/*
 * Immutable value made of pin, check and url strings plus an int expiresIn; equality, hashing and
 * text form cover all four fields.
 */
package app.bellebex;

import o3.StringBuilderHelper;
import ob.Intrinsics;

public final class Pin {

    public final String check;
    public final int expiresIn;
    public final String pin;
    public final String url;

    /**
     * expiresIn comes first in the parameter list but is stored, compared and hashed last.
     */
    public Pin(final int expiresIn, final String pin, final String check, final String url) {
        this.pin = pin;
        this.check = check;
        this.url = url;
        this.expiresIn = expiresIn;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pin)) {
            return false;
        }
        final Pin pin = (Pin)other;
        return Intrinsics.c((Object)this.pin, (Object)pin.pin) && Intrinsics.c((Object)this.check, (Object)pin.check) && Intrinsics.c((Object)this.url, (Object)pin.url) && this.expiresIn == pin.expiresIn;
    }

    @Override
    public final int hashCode() {
        // pin.hashCode() is called directly, so pin must be non-null when hashing, while check and
        // url go through StringBuilderHelper.hash.
        return Integer.hashCode(this.expiresIn) + StringBuilderHelper.hash(StringBuilderHelper.hash(this.pin.hashCode() * 31, this.check, 31), this.url, 31);
    }

    @Override
    public final String toString() {
        return "Pin(pin=" + this.pin + ", check=" + this.check + ", url=" + this.url + ", expiresIn=" + this.expiresIn + ")";
    }
}
