/*
 * Holds an Xtream server address with a username and password, compared and hashed on all three
 * and serialized through XtreamSerializer.
 */
package app.iptv;

import mc.PluginExceptionsKt;
import o3.StringBuilderHelper;
import ob.Intrinsics;

public final class Xtream implements XtreamSource {
    public static final XtreamCompanion Companion = new XtreamCompanion();
    public final String password;
    public final String serverUrl;
    public final String username;

    public Xtream(String server, String username, String password) {
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        this.serverUrl = server;
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Xtream)) {
            return false;
        }
        Xtream xtream = (Xtream) obj;
        return Intrinsics.areEqual(this.serverUrl, xtream.serverUrl) && Intrinsics.areEqual(this.username, xtream.username) && Intrinsics.areEqual(this.password, xtream.password);
    }

    @Override
    public final int hashCode() {
        return this.password.hashCode() + StringBuilderHelper.addHash(this.serverUrl.hashCode() * 31, this.username, 31);
    }

    @Override
    public final String toString() {
        // Prints *** in place of the password, while equals and hashCode still use the real value.
        return "Xtream(server=" + this.serverUrl + ", username=" + this.username + ", password=***)";
    }

    /**
     * Called by XtreamSerializer, where seenMask bits 1, 2 and 4 mark server, username and
     * password. All three are required, so a mask of 3, which lacks only the password, fails with
     * a missing-field exception.
     */
    public Xtream(int seenMask, String server, String username, String password) {
        super();
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, XtreamSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.serverUrl = server;
        this.username = username;
        this.password = password;
    }
}
