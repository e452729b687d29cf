/*
 * Pairs a season and episode number with the VodRef they belong to and an optional VodEntry, with
 * value equality over all four fields. The constructor checks nothing, but hashCode calls
 * ref.hashCode(), so it needs a non-null ref.
 */
package app.browse;

import ob.Intrinsics;
import app.vod.VodEntry;
import app.vod.VodRef;

public final class VodEpisode {

    public final int season;
    public final int episode;

    public final VodRef ref;

    /** May be null. */
    public final VodEntry entry;

    public VodEpisode(int season, int episode, VodRef ref, VodEntry entry) {
        this.season = season;
        this.episode = episode;
        this.ref = ref;
        this.entry = entry;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VodEpisode)) {
            return false;
        }
        VodEpisode other = (VodEpisode) o;
        if (season != other.season) {
            return false;
        }
        if (episode != other.episode) {
            return false;
        }
        if (!Intrinsics.areEqual(ref, other.ref)) {
            return false;
        }
        if (!Intrinsics.areEqual(entry, other.entry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(season) * 31;
        // For season 2, episode 5 this reaches (2 * 31 + 5) * 31 = 2077 before the ref hash r is
        // added. The total is (2077 + r) * 31 plus the entry hash, or plus 0 when entry is null.
        result = (Integer.hashCode(episode) + result) * 31;
        result = (ref.hashCode() + result) * 31;
        VodEntry entry = this.entry;
        return result + (entry == null ? 0 : entry.hashCode());
    }

    @Override
    public final String toString() {
        return "VodEpisode(season=" + season + ", episode=" + episode + ", ref=" + ref + ", entry=" + entry + ")";
    }
}
