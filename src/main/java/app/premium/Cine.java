/*
 * Serializable value with an optional until timestamp, a lifetime flag, month and year ints, and
 * an open flag. Its only constructor takes a presence bitmask from CineSerializer.deserialize. Any
 * field whose bit is clear falls back to null, false or 0, and CineCompanion hands out the
 * matching serializer.
 */
package app.premium;

import app.dispatch2.LongHashing;
import o3.StringBuilderHelper;
import ob.Intrinsics;

public final class Cine {
    public static final CineCompanion Companion = new CineCompanion();
    public final boolean lifetime;
    public final boolean open;
    public final int month;
    public final Long until;
    public final int year;

    /**
     * Bit 1 selects until, 2 lifetime, 4 month, 8 year and 16 open. A mask of 5 keeps until and
     * month from the arguments and sets lifetime, year and open to false or 0, whatever was passed
     * for them.
     */
    public Cine(int i10, Long l10, boolean z10, int i11, int i12, boolean z11) {
        this.until = (i10 & 1) == 0 ? null : l10;
        this.lifetime = (i10 & 2) == 0 ? false : z10;
        if ((i10 & 4) == 0) {
            this.month = 0;
        } else {
            this.month = i11;
        }
        if ((i10 & 8) == 0) {
            this.year = 0;
        } else {
            this.year = i12;
        }
        if ((i10 & 16) == 0) {
            this.open = false;
        } else {
            this.open = z11;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Cine)) {
            return false;
        }
        Cine cine = (Cine) obj;
        if (!Intrinsics.c(this.until, cine.until) || this.lifetime != cine.lifetime || this.month != cine.month || this.year != cine.year || this.open != cine.open) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i10;
        Long l10 = this.until;
        // A null until contributes 0 here, so a Cine with no until still hashes without error.
        if (l10 == null) {
            i10 = 0;
        } else {
            i10 = l10.hashCode();
        }
        int b10 = StringBuilderHelper.b(this.year, StringBuilderHelper.b(this.month, LongHashing.d(i10 * 31, 31, this.lifetime), 31), 31);
        // open is added last without a further multiply by 31, so it affects only the lowest step
        // of the fold.
        return Boolean.hashCode(this.open) + b10;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Cine(until=");
        sb.append(this.until);
        sb.append(", lifetime=");
        sb.append(this.lifetime);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", open=");
        sb.append(this.open);
        sb.append(")");
        return sb.toString();
    }
}
