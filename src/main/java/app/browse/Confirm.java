/*
 * Holds one page state: a catalog with two flags, an optional add-on repository and a list, with
 * value equality over all five fields. The full constructor rejects a null catalog but accepts a
 * null source. The flags constructor feeds it, choosing the source from one bit and always passing
 * an empty list.
 */
package app.browse;

import addons2.AddonRepo;
import ob.Intrinsics;
import app.vod.VodCatalog;
import app.defaults.EmptyList;

import java.util.List;

public final class Confirm implements PageState {

    public final VodCatalog catalog;

    public final boolean own;
    public final boolean update;

    /** May be null. */
    public final AddonRepo from;

    public final List missing;

    public Confirm(VodCatalog catalog, boolean own, boolean update, AddonRepo from, List missing) {
        Intrinsics.checkNotNullParameter(catalog, "catalog");
        this.catalog = catalog;
        this.own = own;
        this.update = update;
        this.from = from;
        this.missing = missing;
    }

    /** Bit 8 of flags drops the source; missing is always empty. */
    public Confirm(VodCatalog vodCatalog, boolean z, boolean z2, AddonRepo addonRepo, int flags) {
        // Only the 8 bit is tested. Flags 8 or 9 give a null source, while flags 0 or 7 keep the
        // given one.
        this(vodCatalog, z, z2, (flags & 8) != 0 ? null : addonRepo, EmptyList.INSTANCE);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Confirm)) {
            return false;
        }
        Confirm other = (Confirm) o;
        if (!Intrinsics.areEqual(catalog, other.catalog)) {
            return false;
        }
        if (own != other.own) {
            return false;
        }
        if (update != other.update) {
            return false;
        }
        if (!Intrinsics.areEqual(from, other.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(missing, other.missing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (catalog.hashCode() * 31 + Boolean.hashCode(own)) * 31;
        result = (result + Boolean.hashCode(update)) * 31;
        AddonRepo from = this.from;
        // A null source adds 0 here, which matches equals: there two null sources compare equal
        // through Intrinsics.areEqual.
        result = (result + (from == null ? 0 : from.hashCode())) * 31;
        return missing.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Confirm(catalog=" + catalog + ", own=" + own + ", update=" + update + ", from=" + from + ", missing=" + missing + ")";
    }
}
