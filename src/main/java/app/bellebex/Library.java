/*
 * Holds a library snapshot made of three lists and a fetch timestamp, and exposes lazily built
 * derived views of those lists. Two constructors fill the same fields. One takes a bit mask that
 * chooses which arguments to keep and defaults the rest. The other takes every value directly.
 * Each constructor then sets up the three Lazy views by handing this instance and a selector
 * number to LibraryDerivedLists. Equality, hashing and text form use only the four stored values.
 */
package app.bellebex;

import app.dispatch2.LongHashing;
import java.util.List;
import ob.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.defaults.EmptyList;

public final class Library {

    public static final LibraryCompanion Companion = new LibraryCompanion();
    /**
     * Lazy entries built in PUBLICATION mode, one slot per stored value in the mask's bit order;
     * the fourth slot, matching fetchedAt, is null.
     */
    public static final Lazy[] serializers = {
            ya.a_2.c(LazyThreadSafetyMode.PUBLICATION, () -> new mc.c_2(MagnetEntrySerializer.INSTANCE)),
            ya.a_2.c(LazyThreadSafetyMode.PUBLICATION, () -> new mc.c_2(VideoSerializer.INSTANCE)),
            ya.a_2.c(LazyThreadSafetyMode.PUBLICATION, () -> new mc.c_2(VideoSerializer.INSTANCE)),
            null
    };
    public final kotlin.Lazy historyView;
    public final List history;
    public final long fetchedAt;
    public final kotlin.Lazy magnetsView;
    public final List magnets;
    public final kotlin.Lazy savedView;
    public final List saved;

    /**
     * Bit 0x1 keeps magnets, 0x2 saved, 0x4 history and 0x8 fetchedAt; a clear bit stores
     * EmptyList.k or 0 instead. Example: n = 0x5 keeps magnets and history, while saved becomes
     * empty and fetchedAt 0.
     */
    public Library(final int n, final List magnets, final List saved, final List history, final long fetchedAt) {
        final List empty = EmptyList.k;
        if ((n & 0x1) == 0x0) {
            this.magnets = empty;
        }
        else {
            this.magnets = magnets;
        }
        if ((n & 0x2) == 0x0) {
            this.saved = empty;
        }
        else {
            this.saved = saved;
        }
        if ((n & 0x4) == 0x0) {
            this.history = empty;
        }
        else {
            this.history = history;
        }
        if ((n & 0x8) == 0x0) {
            this.fetchedAt = 0L;
        }
        else {
            this.fetchedAt = fetchedAt;
        }
        // The views are created last, after every field is set, and each gets this instance; this
        // constructor passes selectors 1, 2 and 3, and the other passes 0, 4 and 5.
        this.magnetsView = ya.a_2.d(new LibraryDerivedLists(this, 1));
        this.savedView = ya.a_2.d(new LibraryDerivedLists(this, 2));
        this.historyView = ya.a_2.d(new LibraryDerivedLists(this, 3));
    }

    public Library(final List magnets, final List saved, final List history, final long fetchedAt) {
        Intrinsics.g(magnets, "magnets");
        Intrinsics.g(saved, "saved");
        this.magnets = magnets;
        this.saved = saved;
        this.history = history;
        this.fetchedAt = fetchedAt;
        this.magnetsView = ya.a_2.d(new LibraryDerivedLists(this, 0));
        this.savedView = ya.a_2.d(new LibraryDerivedLists(this, 4));
        this.historyView = ya.a_2.d(new LibraryDerivedLists(this, 5));
    }

    public final List getSavedView() {
        return (List)this.savedView.getValue();
    }

    public final List getHistoryView() {
        return (List)this.historyView.getValue();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Library)) {
            return false;
        }
        final Library library = (Library)other;
        // The Lazy views are left out, so whether a view has been computed never affects equality.
        return Intrinsics.c((Object)this.magnets, (Object)library.magnets) && Intrinsics.c((Object)this.saved, (Object)library.saved) && Intrinsics.c((Object)this.history, (Object)library.history) && this.fetchedAt == library.fetchedAt;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.fetchedAt) + LongHashing.hash(this.history, LongHashing.hash(this.saved, this.magnets.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Library(magnets=" + this.magnets + ", saved=" + this.saved + ", history=" + this.history + ", fetchedAt=" + this.fetchedAt + ")";
    }
}
