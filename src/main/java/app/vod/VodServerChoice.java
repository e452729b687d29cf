/*
 * Pairs a display name with a VodServer. The name must not be null, and equality needs both the
 * name and the server to match.
 */
package app.vod;

import kotlin.jvm.internal.Intrinsics;

public final class VodServerChoice {
    public final String name;
    public final VodServer server;

    public VodServerChoice(String str, VodServer vodServer) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.server = vodServer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodServerChoice)) {
            return false;
        }
        VodServerChoice vodServerChoice = (VodServerChoice) obj;
        if (!Intrinsics.areEqual(this.name, vodServerChoice.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.server, vodServerChoice.server)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name's hash is weighted by 31 and the server's hash is added. For example, name hash
        // 2 and server hash 5 give 2 * 31 + 5 = 67.
        return this.server.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "VodServerChoice(name=" + this.name + ", server=" + this.server + ")";
    }
}
