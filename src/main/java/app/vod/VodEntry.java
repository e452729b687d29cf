/*
 * Immutable value holding pos, an optional dur, a done flag, an at value and a VodRef meta, with
 * equality by value and a serialized form handled by VodEntrySerializer. The first constructor is
 * the decoding path and fills defaults for fields the input lacked. The second is for direct
 * construction.
 */
package app.vod;

import app.dispatch2.LongHashing;
import kotlin.jvm.internal.Intrinsics;

public final class VodEntry {
    public static final VodEntryCompanion Companion = new VodEntryCompanion();
    public final long pos;

    public final Long dur;

    public final boolean done;

    public final long at;

    public final VodRef meta;

    /**
     * seen has bit 1 for pos, 2 for dur, 4 for done, 8 for at and 16 for meta, so 17 means pos
     * plus meta. With seen = 17, dur becomes null, done false and at 0, whatever values were
     * passed.
     */
    public VodEntry(int seen, long pos, Long dur, boolean done, long at, VodRef vodRef) {
        // "pos" and "meta" are required.
        if (17 != (seen & 17)) {
            mc.q0_2.e(
                    seen, 17, VodEntrySerializer.INSTANCE.d());
            throw null;
        }
        this.pos = pos;
        if ((seen & 2) == 0) {
            this.dur = null;
        } else {
            this.dur = dur;
        }
        if ((seen & 4) == 0) {
            this.done = false;
        } else {
            this.done = done;
        }
        if ((seen & 8) == 0) {
            this.at = 0L;
        } else {
            this.at = at;
        }
        this.meta = vodRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodEntry)) {
            return false;
        }
        VodEntry vodEntry = (VodEntry) obj;
        if (this.pos != vodEntry.pos) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dur, vodEntry.dur)) {
            return false;
        }
        if (this.done != vodEntry.done) {
            return false;
        }
        if (this.at != vodEntry.at) {
            return false;
        }
        return Intrinsics.areEqual(this.meta, vodEntry.meta);
    }

    @Override
    public final int hashCode() {
        // The hash combines pos, dur (0 when null), done, at and meta, the same fields that equals
        // compares.
        int posHash = Long.hashCode(this.pos) * 31;
        Long dur = this.dur;
        int i = posHash + (dur == null ? 0 : dur.hashCode());
        return this.meta.hashCode()
                + LongHashing.combineLong(this.at, LongHashing.combineBoolean(i * 31, 31, this.done), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VodEntry(pos=");
        sb.append(this.pos);
        sb.append(", dur=");
        sb.append(this.dur);
        sb.append(", done=");
        sb.append(this.done);
        sb.append(", at=");
        sb.append(this.at);
        sb.append(", meta=");
        sb.append(this.meta);
        sb.append(")");
        return sb.toString();
    }

    /**
     * meta must not be null here, while dur may be null.
     */
    public VodEntry(long pos, Long dur, boolean done, long at, VodRef meta) {
        Intrinsics.checkNotNullParameter(meta, "meta");
        this.pos = pos;
        this.dur = dur;
        this.done = done;
        this.at = at;
        this.meta = meta;
    }
}
