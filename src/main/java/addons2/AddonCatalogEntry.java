/*
 * Immutable record of one catalog: its type, id and name, search and live flags, and a filter
 * list. It is built either directly or by AddonCatalogEntrySerializer through the seen-mask
 * constructor. The static childSerializers array lines up with the descriptor's six element
 * indices. Only slot 5, the filter list, holds a lazily built serializer, and the serializer reads
 * that slot both when decoding and when encoding. equals, hashCode and toString cover all six
 * fields in declaration order.
 */
package addons2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

public final class AddonCatalogEntry {
    public static final AddonCatalogEntryCompanion Companion;
    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but every caller ends
     * up with one published value. AddonCatalogEntrySerializer reads only slot 5.
     */
    public static final Lazy[] childSerializers;

    public final String type;
    public final String id;
    public final String name;
    public final boolean search;
    public final boolean live;
    public final List filters;

    public AddonCatalogEntry(String type, String id, String name,
                             boolean search, boolean live, List filters) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.search = search;
        this.live = live;
        this.filters = filters;
    }

    /**
     * Decoding constructor: seen has bit 1 << i set for each element i the decoder met. The low
     * three bits (type, id, name) are required. For example, seen 5 means id was missing: 5 & 7 is
     * 5, not 7, so throwMissingFieldException reports it. Missing optional bits fall back to
     * false, false and an empty list. For example, seen 39 keeps the decoded filters but sets
     * search and live to false.
     */
    public AddonCatalogEntry(int seen, String type, String id,
                             String name, boolean search, boolean live, List filters) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7,
                    AddonCatalogEntrySerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.type = type;
            this.id = id;
            this.name = name;
            if ((seen & 8) == 0) {
                this.search = false;
            } else {
                this.search = search;
            }
            if ((seen & 16) == 0) {
                this.live = false;
            } else {
                this.live = live;
            }
            // EmptyList here must match the value the serializer compares against before it omits
            // filters, or a round trip would change the entry.
            if ((seen & 32) == 0) {
                this.filters = EmptyList.INSTANCE;
            } else {
                this.filters = filters;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AddonCatalogEntry)) {
            return false;
        } else {
            AddonCatalogEntry entry = (AddonCatalogEntry) other;
            // Intrinsics.areEqual compares null-safely and stops at the first differing field.
            if (!Intrinsics.areEqual(this.type, entry.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, entry.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, entry.name)) {
                return false;
            } else if (this.search != entry.search) {
                return false;
            } else if (this.live != entry.live) {
                return false;
            } else {
                return Intrinsics.areEqual(this.filters, entry.filters);
            }
        }
    }

    @Override
    public int hashCode() {
        // type and filters are dereferenced directly, so hashCode needs both non-null. The filter
        // list's hash is added last, after the other five fields are folded in.
        int hash = a2.h0_2.d(
                a2.h0_2.d(
                        o3.a_2.d(o3.a_2.d(this.type.hashCode() * 31, this.id, 31), this.name, 31),
                        31,
                        this.search),
                31,
                this.live);
        return this.filters.hashCode() + hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = o3.a_2.l("AddonCatalogEntry(type=",
                this.type, ", id=", this.id, ", name=");
        // From name onward, fields are appended in declaration order with ", field=" separators
        // and a closing ")".
        builder.append(this.name);
        builder.append(", search=");
        builder.append(this.search);
        builder.append(", live=");
        builder.append(this.live);
        builder.append(", filters=");
        builder.append(this.filters);
        builder.append(")");
        return builder.toString();
    }

    static {
        Companion = new AddonCatalogEntryCompanion();
        final LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Slots 0 to 4 stay null because the serializer uses string and boolean singletons for
        // them.
        childSerializers = new Lazy[]{
                null,
                null,
                null,
                null,
                null,
                LazyKt.lazy(mode, () -> new mc.c_2(AddonFilterSerializer.INSTANCE))
        };
    }
}
