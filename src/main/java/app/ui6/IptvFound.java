/*
 * Groups one IPTV list with the channels, movies and series found for it. It acts as a value whose
 * equality and hash cover all four fields.
 */
package app.ui6;

import app.iptv.IptvList;

import java.util.ArrayList;

import ob.Intrinsics;

public final class IptvFound {
    public final ArrayList channels;
    public final IptvList list;
    public final ArrayList movies;
    public final ArrayList series;

    public IptvFound(IptvList iptvList, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3) {
        Intrinsics.g(iptvList, "list");
        this.list = iptvList;
        this.channels = arrayList;
        this.movies = arrayList2;
        this.series = arrayList3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IptvFound)) {
            return false;
        }
        IptvFound iptvFound = (IptvFound) obj;
        // The ArrayList equals calls compare elements one by one in order, so the same items in a
        // different order make two results unequal.
        return Intrinsics.c(this.list, iptvFound.list) && this.channels.equals(iptvFound.channels) && this.movies.equals(iptvFound.movies) && this.series.equals(iptvFound.series);
    }

    public final int hashCode() {
        // Folds the four hashes as ((list*31 + channels)*31 + movies)*31 + series, using the same
        // fields that equals checks.
        return this.series.hashCode() + ((this.movies.hashCode() + ((this.channels.hashCode() + (this.list.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "IptvFound(list=" + this.list + ", channels=" + this.channels + ", movies=" + this.movies + ", series=" + this.series + ")";
    }
}
