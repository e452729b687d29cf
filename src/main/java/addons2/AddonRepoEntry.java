/*
 * Immutable entry for one addon listed in a repository. It has a required manifest and name, plus
 * a description, logo, type list and live flag that default to empty or false.
 * AddonRepoEntrySerializer creates it through the seen-mask constructor, while the direct
 * constructor builds it from values already in hand. Slot 4 of childSerializers lazily holds the
 * serializer for types, the one element that does not use a plain string or boolean singleton.
 */
package addons2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.ArrayList;
import java.util.List;

public final class AddonRepoEntry {
    public static final AddonRepoEntryCompanion Companion;
    public static final Lazy[] childSerializers;

    public final String manifest;
    public final String name;
    public final String description;
    public final String logo;
    public final List types;
    public final boolean live;

    /**
     * Only bits 1 and 2 are required. For example, seen 1 (manifest without name) gives 1 & 3 = 1
     * and throws. Missing bits 4, 8, 16 and 32 fill in "", "", an empty list and false. For
     * example, seen 19 keeps manifest, name and types, and defaults description, logo and live.
     */
    public AddonRepoEntry(int seen, String manifest, String name, String description,
                          String logo, List types, boolean live) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3,
                    AddonRepoEntrySerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.manifest = manifest;
            this.name = name;
            if ((seen & 4) == 0) {
                this.description = "";
            } else {
                this.description = description;
            }
            if ((seen & 8) == 0) {
                this.logo = "";
            } else {
                this.logo = logo;
            }
            if ((seen & 16) == 0) {
                this.types = EmptyList.INSTANCE;
            } else {
                this.types = types;
            }
            if ((seen & 32) == 0) {
                this.live = false;
            } else {
                this.live = live;
            }
        }
    }

    /**
     * Takes types as an ArrayList but stores it in the List field; no argument is null-checked.
     */
    public AddonRepoEntry(String manifest, String name, String description,
                          String logo, ArrayList types, boolean live) {
        this.manifest = manifest;
        this.name = name;
        this.description = description;
        this.logo = logo;
        this.types = types;
        this.live = live;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AddonRepoEntry)) {
            return false;
        } else {
            AddonRepoEntry entry = (AddonRepoEntry) other;
            // Fields are compared null-safely in declaration order, and the boolean live flag is
            // compared last by value.
            if (!Intrinsics.areEqual(this.manifest, entry.manifest)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, entry.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, entry.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.logo, entry.logo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.types, entry.types)) {
                return false;
            } else {
                return this.live == entry.live;
            }
        }
    }

    @Override
    public int hashCode() {
        // manifest is dereferenced directly, so it must be non-null. live's Boolean.hashCode is
        // added last and differs for true and false, so entries that differ only in live hash
        // differently.
        return Boolean.hashCode(this.live)
                + a2.h0_2.f(this.types,
                        o3.a_2.d(
                                o3.a_2.d(
                                        o3.a_2.d(this.manifest.hashCode() * 31, this.name, 31), this.description, 31),
                                this.logo, 31),
                        31);
    }

    @Override
    public String toString() {
        StringBuilder builder = o3.a_2.l("AddonRepoEntry(manifest=",
                this.manifest, ", name=", this.name, ", description=");
        o3.a_2.w(builder, this.description, ", logo=", this.logo, ", types=");
        builder.append(this.types);
        builder.append(", live=");
        builder.append(this.live);
        builder.append(")");
        return builder.toString();
    }

    static {
        Companion = new AddonRepoEntryCompanion();
        final LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Slot 4 is the types list. The other slots are null because the serializer uses string
        // and boolean singletons there.
        childSerializers = new Lazy[]{null, null, null,
                null, LazyKt.lazy(mode, () -> new mc.c_2(mc.d1_2.a)), null};
    }
}
