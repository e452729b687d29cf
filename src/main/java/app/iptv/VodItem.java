/*
 * Immutable record of a streamable item with an id, name, category, url and container extension,
 * plus optional icon, rating, year, adult flag and added value. Equality and hashing use all ten
 * fields. The direct constructor rejects a null name or url. The mask constructor takes the seen
 * bits from deserialization, requires the five lowest bits and fills defaults for the rest.
 */
package app.iptv;

import mc.PluginExceptionsKt;
import ob.Intrinsics;

public final class VodItem {
    public static final VodItemCompanion Companion = new VodItemCompanion();
    public final long id;
    public final String name;
    public final String categoryId;
    public final String url;

    /** Container extension of the stream. */
    public final String extension;

    public final String icon;
    public final Double rating;
    public final String year;
    public final boolean adult;

    public final long added;

    /**
     * All five low bits (mask 31) must be set, or the missing-field exception is raised against
     * VodItemSerializer's descriptor. Bits 32, 64, 128, 256 and 512 decide whether icon, rating,
     * year, adult and added keep the passed value or fall back to null, null, null, false and 0.
     */
    public VodItem(int seen, long id, String name, String categoryId, String url, String extension, String icon,
                   Double rating, String year, boolean adult, long added) {
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, VodItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.categoryId = categoryId;
        this.url = url;
        this.extension = extension;
        // Example: seen 31 + 256 = 287 keeps adult as passed, while icon, rating and year become
        // null and added becomes 0.
        if ((seen & 32) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        if ((seen & 64) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((seen & 128) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((seen & 256) == 0) {
            this.adult = false;
        } else {
            this.adult = adult;
        }
        this.added = (seen & 512) == 0 ? 0L : added;
    }

    /**
     * Only name and url are checked for null here; the other reference parameters are stored as
     * given.
     */
    public VodItem(long id, String name, String categoryId, String url, String extension, String icon, Double rating, String year, boolean adult, long added) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.name = name;
        this.categoryId = categoryId;
        this.url = url;
        this.extension = extension;
        this.icon = icon;
        this.rating = rating;
        this.year = year;
        this.adult = adult;
        this.added = added;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VodItem)) return false;
        VodItem that = (VodItem) other;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.categoryId, that.categoryId)) return false;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;
        if (!Intrinsics.areEqual(this.extension, that.extension)) return false;
        if (!Intrinsics.areEqual(this.icon, that.icon)) return false;
        if (!Intrinsics.areEqual(this.rating, that.rating)) return false;
        if (!Intrinsics.areEqual(this.year, that.year)) return false;
        if (this.adult != that.adult) return false;
        return this.added == that.added;
    }

    @Override
    public final int hashCode() {
        // Null icon, rating, year or categoryId contribute 0. The fields are folded in declaration
        // order with multiplier 31, so objects equal under equals produce the same hash.
        int result = Long.hashCode(id);
        result = 31 * result + name.hashCode();
        result = 31 * result + (categoryId == null ? 0 : categoryId.hashCode());
        result = 31 * result + url.hashCode();
        result = 31 * result + extension.hashCode();
        result = 31 * result + (icon == null ? 0 : icon.hashCode());
        result = 31 * result + (rating == null ? 0 : rating.hashCode());
        result = 31 * result + (year == null ? 0 : year.hashCode());
        result = 31 * result + Boolean.hashCode(adult);
        result = 31 * result + Long.hashCode(added);
        return result;
    }

    @Override
    public final String toString() {
        return "VodItem(id=" + id + ", name=" + name + ", categoryId=" + categoryId + ", url=" + url
                + ", extension=" + extension + ", icon=" + icon + ", rating=" + rating
                + ", year=" + year + ", adult=" + adult + ", added=" + added + ")";
    }
}
