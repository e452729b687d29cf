/*
 * Holds a notice as a string resource id, its format arguments and a sequence number, with
 * equality, hashing and text form computed over all three fields.
 */
package app.settings;

import java.util.List;

import app.dispatch2.LongHashing;

import kotlin.jvm.internal.Intrinsics;

public final class TvNotice {
    public final int text;
    public final List args;
    /**
     * Two notices with the same text and args still compare unequal when seq differs, so seq tells
     * repeated identical notices apart.
     */
    public final long seq;

    public TvNotice(int i, long j, List list) {
        this.text = i;
        this.args = list;
        this.seq = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TvNotice)) {
            return false;
        }
        TvNotice tvNotice = (TvNotice) obj;
        return this.text == tvNotice.text && Intrinsics.areEqual(this.args, tvNotice.args) && this.seq == tvNotice.seq;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.seq) + LongHashing.f(this.args, Integer.hashCode(this.text) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TvNotice(text=").append(this.text).append(", args=").append(this.args).append(", seq=");
        return LongHashing.m(this.seq, ")", builder);
    }
}
