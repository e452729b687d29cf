/*
 * Holds a season's start and end as (month, day) pairs, and compares, hashes and prints by both
 * values.
 */
package app.premium;

import kotlin.Pair;

/** Start and end as (month, day) pairs. */
public final class SeasonRange {
    public final Pair start;
    public final Pair end;

    public SeasonRange(Pair start, Pair end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeasonRange)) return false;
        SeasonRange other = (SeasonRange) o;
        return this.start.equals(other.start) && this.end.equals(other.end);
    }

    @Override
    public int hashCode() {
        // Start's hash is offset by a fixed constant and multiplied by 31 before end's hash is
        // added, so swapping start and end usually changes the hash.
        int result = (start.hashCode() + 1409957203) * 31;
        return end.hashCode() + result;
    }

    @Override
    public String toString() {
        // The id text is fixed, and only start and end vary in the output.
        return "Season(id=halloween, start=" + start + ", end=" + end + ")";
    }
}
