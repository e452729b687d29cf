/*
 * Value holder for a server's name, machine, token and address list, with equality, hashing and
 * text form all built from those four fields.
 */
package app.vod;

import java.util.ArrayList;

public final class PlexServer {

    public final String name;

    public final String machine;

    public final String token;

    public final ArrayList addresses;

    public PlexServer(String str, String str2, String str3, ArrayList arrayList) {
        ob.j_2.g(str3, "token");
        this.name = str;
        this.machine = str2;
        this.token = str3;
        this.addresses = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlexServer)) {
            return false;
        }
        PlexServer plexServer = (PlexServer) obj;
        // name and machine are dereferenced here and in hashCode, so both must be non-null for
        // these methods to work.
        return this.name.equals(plexServer.name) && this.machine.equals(plexServer.machine) && ob.j_2.c(this.token, plexServer.token) && this.addresses.equals(plexServer.addresses);
    }

    @Override
    public final int hashCode() {
        // name's hash is combined with machine and then token through o3.a_2.d, and the addresses
        // hash is added at the end.
        int hash = o3.a_2.d(o3.a_2.d(this.name.hashCode() * 31, this.machine, 31), this.token, 31);
        return this.addresses.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The token is written out verbatim, so any logged PlexServer string carries it.
        return o3.a_2.l("PlexServer(name=", this.name, ", machine=", this.machine, ", token=").append(this.token).append(", addresses=").append(this.addresses)
                .append(")").toString();
    }
}
