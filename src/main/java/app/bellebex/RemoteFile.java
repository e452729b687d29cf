/*
 * Immutable description of a remote file with a name, size, link, path list and date, whose
 * constructor can swap path and date for defaults; equality, hashing and text form cover all five
 * fields.
 */
package app.bellebex;

import app.dispatch2.LongHashing;
import java.util.List;
import o3.StringBuilderHelper;
import ob.Intrinsics;
import app.defaults.EmptyList;

public final class RemoteFile {

    public final long date;
    public final String link;
    public final String name;
    public final List path;
    public final long size;

    /**
     * A set bit 0x8 replaces path with EmptyList.k and a set bit 0x10 replaces date with 0,
     * whatever was passed. For example, n = 0x18 defaults both, while n = 0 keeps both arguments.
     */
    public RemoteFile(final String name, final long size, final String link, final List path, final long date, final int n) {
        List path2 = path;
        if ((n & 0x8) != 0x0) {
            path2 = EmptyList.k;
        }
        long date2 = date;
        if ((n & 0x10) != 0x0) {
            date2 = 0L;
        }
        this.name = name;
        this.size = size;
        this.link = link;
        this.path = path2;
        this.date = date2;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteFile)) {
            return false;
        }
        final RemoteFile remoteFile = (RemoteFile)other;
        return Intrinsics.c((Object)this.name, (Object)remoteFile.name) && this.size == remoteFile.size && Intrinsics.c((Object)this.link, (Object)remoteFile.link) && Intrinsics.c((Object)this.path, (Object)remoteFile.path) && this.date == remoteFile.date;
    }

    @Override
    public final int hashCode() {
        // name.hashCode() is called directly, so name must be non-null for hashing to succeed.
        return Long.hashCode(this.date) + LongHashing.hash(this.path, StringBuilderHelper.hash(LongHashing.hash(this.size, this.name.hashCode() * 31, 31), this.link, 31), 31);
    }

    @Override
    public final String toString() {
        return "RemoteFile(name=" + this.name + ", size=" + this.size + ", link=" + this.link + ", path=" + this.path + ", date=" + this.date + ")";
    }
}
