package app.iptv;

import java.util.List;
import mc.PluginExceptionsKt;
import o3.StringBuilderHelper;
import ob.Intrinsics;
import kotlin.Lazy;
import ya.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Represents a VOD category as an id, a name and a list of items. Equality and hashing cover all
 * three. Slot 2 of childSerializers builds an item serializer from VodItemSerializer on first use.
 * The seen-mask constructor rejects input that lacks any of the three fields.
 */
public final class VodGroup implements Category {
    public static final VodGroupCompanion Companion = new VodGroupCompanion();
    public static final Lazy[] childSerializers;
    public final String id;
    public final String name;
    public final List items;

    static {
        kotlin.jvm.functions.Function0 lazyFactory = () -> new mc.c_2(VodItemSerializer.INSTANCE);
        // Only items needs a serializer here, so slots 0 and 1 remain null.
        childSerializers = new Lazy[]{null, null, LazyKt.c(LazyThreadSafetyMode.PUBLICATION, lazyFactory)};
    }

    /**
     * name is passed to Intrinsics.g but id is not, and hashCode maps a null id to 0.
     */
    public VodGroup(String id, String name, List items) {
        Intrinsics.g(name, "name");
        this.id = id;
        this.name = name;
        this.items = items;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodGroup)) {
            return false;
        }
        VodGroup vodGroup = (VodGroup) obj;
        return Intrinsics.c(this.id, vodGroup.id) && Intrinsics.c(this.name, vodGroup.name) && Intrinsics.c(this.items, vodGroup.items);
    }

    public final int hashCode() {
        String id = this.id;
        // The id hash (0 if null) times 31 is combined with name via
        // StringBuilderHelper.hashString, then the items hash is added.
        return this.items.hashCode() + StringBuilderHelper.hashString((id == null ? 0 : id.hashCode()) * 31, this.name, 31);
    }

    public final String toString() {
        String id = this.id;
        return (("VodGroup(id=" + id + ", name=") + this.name + ", items=") + this.items + ")";
    }

    // seen has a bit set for every field present in the decoded input.
    public VodGroup(int seen, String id, String name, List items) {
        // No field has a default, so all three bits in mask 7 must be set before any assignment
        // takes place.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.e(seen, 7, VodGroupSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.items = items;
    }
}
