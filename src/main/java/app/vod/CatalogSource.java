/*
 * Wraps one VodCatalog as a VodSource with value semantics. Two instances are equal exactly when
 * their catalogs are equal, and the hash code and text form both come from the catalog alone.
 */
package app.vod;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogSource implements VodSource {
    public final VodCatalog catalog;

    public CatalogSource(VodCatalog vodCatalog) {
        this.catalog = vodCatalog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogSource)) {
            return false;
        }
        // Intrinsics.areEqual counts two null catalogs as equal; otherwise it defers to the
        // catalog's own equals.
        if (Intrinsics.areEqual(this.catalog, ((CatalogSource) obj).catalog)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.catalog.hashCode();
    }

    @Override
    public final String toString() {
        return "Catalog(catalog=" + this.catalog + ")";
    }
}
