/*
 * Immutable value for one magnet item with an id, name, size, ready flag and date; equality,
 * hashing and text form each cover all five fields in the same order, so instances with equal
 * fields behave alike as map keys or set members.
 */
package app.bellebex;

import app.dispatch2.LongHashing;
import o3.StringBuilderHelper;
import ob.Intrinsics;

public final class Magnet {

    public final long date;
    public final long id;
    public final String name;
    public final boolean ready;
    public final long size;

    public Magnet(final long id, final String name, final long size, final boolean ready, final long date) {
        this.id = id;
        this.name = name;
        this.size = size;
        this.ready = ready;
        this.date = date;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Magnet)) {
            return false;
        }
        final Magnet magnet = (Magnet)other;
        return this.id == magnet.id && Intrinsics.c((Object)this.name, (Object)magnet.name) && this.size == magnet.size && this.ready == magnet.ready && this.date == magnet.date;
    }

    @Override
    public final int hashCode() {
        // The hash folds id, name, size and ready in turn with multiplier 31 and then adds date's
        // hash, matching the fields that equals compares.
        return Long.hashCode(this.date) + LongHashing.hash(LongHashing.hash(this.size, StringBuilderHelper.hash(Long.hashCode(this.id) * 31, this.name, 31), 31), 31, this.ready);
    }

    @Override
    public final String toString() {
        return "Magnet(id=" + this.id + ", name=" + this.name + ", size=" + this.size + ", ready=" + this.ready + ", date=" + this.date + ")";
    }
}
