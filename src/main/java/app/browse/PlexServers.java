/*
 * A server status pairing a server list with a busy flag and an optional error. The list
 * constructor stores all three as given, while the flags constructor always leaves the error null.
 * withStatus builds a copy that swaps busy and error but reuses the same list reference. Equality
 * covers all three fields, comparing the error by ==.
 */
package app.browse;

import ob.Intrinsics;
import app.vod.SourceErrorReason;

import java.util.List;

public final class PlexServers implements ServerStatus {

    public final List servers;

    public final boolean busy;

    public final SourceErrorReason error;

    /** Bit 2 of flags clears busy; no error. */
    public PlexServers(int flags, List list) {
        // Flags 0 or 1 give busy true. Any value with the 2 bit set, such as 2 or 3, gives busy
        // false.
        this(list, (flags & 2) == 0, null);
    }

    /** A copy with a new op status, the servers stay. */
    public static PlexServers withStatus(PlexServers plexServers, boolean busy, SourceErrorReason error) {
        List servers = plexServers.servers;
        // A null list in the source object fails here, before the copy is made.
        Intrinsics.checkNotNullParameter(servers, "servers");
        return new PlexServers(servers, busy, error);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlexServers)) {
            return false;
        }
        PlexServers other = (PlexServers) o;
        if (!Intrinsics.areEqual(servers, other.servers)) {
            return false;
        }
        if (busy != other.busy) {
            return false;
        }
        return error == other.error;
    }

    @Override
    public final int hashCode() {
        int result = (servers.hashCode() * 31 + Boolean.hashCode(busy)) * 31;
        SourceErrorReason error = this.error;
        return result + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "PlexServers(servers=" + servers + ", busy=" + busy + ", error=" + error + ")";
    }

    public PlexServers(List servers, boolean busy, SourceErrorReason error) {
        this.servers = servers;
        this.busy = busy;
        this.error = error;
    }
}
