/*
 * Immutable result holding a url, name, size and an optional Long delayed; equality, hashing and
 * text form cover all four fields.
 */
package app.bellebex;

import app.dispatch2.LongHashing;
import o3.StringBuilderHelper;
import ob.Intrinsics;

public final class Unlocked {

    public final Long delayed;
    public final String name;
    public final long size;
    public final String url;

    /**
     * No argument is checked here; url and delayed are the two fields that hashCode treats as
     * possibly null.
     */
    public Unlocked(final String url, final String name, final long size, final Long delayed) {
        this.url = url;
        this.name = name;
        this.size = size;
        this.delayed = delayed;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Unlocked)) {
            return false;
        }
        final Unlocked unlocked = (Unlocked)other;
        return Intrinsics.c((Object)this.url, (Object)unlocked.url) && Intrinsics.c((Object)this.name, (Object)unlocked.name) && this.size == unlocked.size && Intrinsics.c((Object)this.delayed, (Object)unlocked.delayed);
    }

    @Override
    public final int hashCode() {
        // When url or delayed is null, that field adds 0 to the hash, so an instance with both
        // null hashes to LongHashing.hash(size, StringBuilderHelper.hash(0, name, 31), 31).
        final String url = this.url;
        int hashCode;
        if (url == null) {
            hashCode = 0;
        }
        else {
            hashCode = url.hashCode();
        }
        final int hash = LongHashing.hash(this.size, StringBuilderHelper.hash(hashCode * 31, this.name, 31), 31);
        final Long delayed = this.delayed;
        int hashCode2 = 0;
        if (delayed != null) {
            hashCode2 = delayed.hashCode();
        }
        return hash + hashCode2;
    }

    @Override
    public final String toString() {
        return "Unlocked(url=" + this.url + ", name=" + this.name + ", size=" + this.size + ", delayed=" + this.delayed + ")";
    }
}
