/*
 * Holds one programme as an immutable value: a title, long start and end, and optional genre and
 * summary, with value equality, hashing and text output over all five. The bitmask constructor
 * serves ProgrammeSerializer's decoder and requires the first three bits. The plain constructor
 * builds programmes directly.
 */
package app.core;

import app.dispatch2.LongHashing;

public final class Programme {
    public static final ProgrammeCompanion Companion = new ProgrammeCompanion();
    public final long end;
    public final String genre;
    public final long start;
    public final String summary;
    public final String title;

    public Programme(int mask, String title, long start, long end, String genre, String summary) {
        // title, start and end are required
        if (7 != (mask & 7)) {
            // Bits 1, 2 and 4 mark title, start and end, so mask & 7 must be 7; a decode that
            // lacked end gives 3 and comes here. If the call returns, throw null raises a
            // NullPointerException.
            mc.q0_2.e(mask, 7, ProgrammeSerializer.INSTANCE.d());
            throw null;
        }
        this.title = title;
        this.start = start;
        this.end = end;
        // Bits 8 and 16 mark genre and summary, and a clear bit stores null whatever the argument.
        if ((mask & 8) == 0) {
            this.genre = null;
        } else {
            this.genre = genre;
        }
        if ((mask & 16) == 0) {
            this.summary = null;
        } else {
            this.summary = summary;
        }
    }

    public Programme(String title, long start, long end, String genre, String summary) {
        ob.j_2.g(title, "title");
        this.title = title;
        this.start = start;
        this.end = end;
        this.genre = genre;
        this.summary = summary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Programme)) {
            return false;
        }
        Programme programme = (Programme) obj;
        return ob.j_2.c(this.title, programme.title) && this.start == programme.start && this.end == programme.end && ob.j_2.c(this.genre, programme.genre) && ob.j_2.c(this.summary, programme.summary);
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in equals order with multiplier 31. title.hashCode() is called
        // directly, so title must be non-null. A null genre or summary adds 0.
        int timesHash = LongHashing.hashLong(this.end, LongHashing.hashLong(this.start, this.title.hashCode() * 31, 31), 31);
        String genre = this.genre;
        int i = 0;
        int hashCode = (timesHash + (genre == null ? 0 : genre.hashCode())) * 31;
        String summary = this.summary;
        if (summary != null) {
            i = summary.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "Programme(title=" + this.title + ", start=" + this.start + ", end=" + this.end + ", genre=" + this.genre + ", summary=" + this.summary + ")";
    }
}
