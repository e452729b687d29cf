/*
 * Immutable value pairing a user string with a device string, with equals, hashCode and toString
 * built from both fields.
 */
package app.premium;

import ob.Intrinsics;

public final class Account {
    public final String device;
    public final String user;

    /**
     * Arguments come user first, then device, which is the reverse of the order the fields are
     * declared in.
     */
    public Account(String str, String str2) {
        Intrinsics.g(str, "user");
        Intrinsics.g(str2, "device");
        this.user = str;
        this.device = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Account)) {
            return false;
        }
        Account account = (Account) obj;
        if (!Intrinsics.c(this.user, account.user) || !Intrinsics.c(this.device, account.device)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is user hash times 31 plus device hash. With a user hash of 2 and a device hash
        // of 5 this gives 2*31 + 5 = 67, and int overflow wraps.
        return this.device.hashCode() + (this.user.hashCode() * 31);
    }

    public final String toString() {
        return "Account(user=" + this.user + ", device=" + this.device + ")";
    }
}
