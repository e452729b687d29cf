/*
 * A server status holding the list of servers that were found. The constructor rejects a null list
 * and keeps the reference it is given, so later changes to that list show through equals, hashCode
 * and toString.
 */
package app.browse;

import ob.Intrinsics;

import java.util.List;

public final class Found implements ServerStatus {

    public final List servers;

    public Found(List servers) {
        Intrinsics.checkNotNullParameter(servers, "servers");
        this.servers = servers;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Found)) {
            return false;
        }
        Found other = (Found) o;
        if (!Intrinsics.areEqual(servers, other.servers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return servers.hashCode();
    }

    @Override
    public final String toString() {
        return "Found(servers=" + servers + ")";
    }
}
