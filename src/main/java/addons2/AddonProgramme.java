/*
 * Holds a span given as two long values, together with a title and description, as an immutable
 * value with field-wise equality, hashing and text form.
 */
package addons2;

import kotlin.jvm.internal.Intrinsics;

public final class AddonProgramme {
    public final long start;
    public final long end;
    public final String title;
    public final String description;

    /**
     * No checks run here: start is not required to precede end, and a null title or description is
     * stored but makes hashCode throw.
     */
    public AddonProgramme(long j, long j2, String str, String str2) {
        this.start = j;
        this.end = j2;
        this.title = str;
        this.description = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddonProgramme)) {
            return false;
        }
        AddonProgramme addonProgramme = (AddonProgramme) obj;
        if (this.start != addonProgramme.start) {
            return false;
        }
        if (this.end != addonProgramme.end) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, addonProgramme.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, addonProgramme.description);
    }

    /**
     * Mixes start, end, title and description with the multiplier 31, the same fields that equals
     * compares.
     */
    @Override
    public final int hashCode() {
        return (((((Long.hashCode(this.start) * 31) + Long.hashCode(this.end)) * 31) + this.title.hashCode()) * 31) + this.description.hashCode();
    }

    @Override
    public final String toString() {
        return "AddonProgramme(start=" + this.start + ", end=" + this.end + ", title=" + this.title + ", description=" + this.description + ")";
    }
}
