/*
 * Serializable record of a list with an id, a name, a polymorphic XtreamSource and an addedAt
 * value, compared by all four fields. The direct constructor rejects a null id or source. The mask
 * constructor serves decoding: it requires the first three elements and defaults addedAt.
 * IptvListSerializer reads childSerializers slot 2 to get the source serializer.
 */
package app.iptv;

import mc.PluginExceptionsKt;
import ob.Intrinsics;
import kotlin.Lazy;
import ya.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class IptvList {
    public static final IptvListCompanion Companion = new IptvListCompanion();
    public static final Lazy[] childSerializers;
    public final String id;
    public final String name;
    public final XtreamSource source;

    /** Defaults to 0 when absent from the serialized data. */
    public final long addedAt;

    static {
        // Only slot 2 is filled, and the source serializer is built on first use. PUBLICATION mode
        // lets concurrent first reads race while a single result is kept. The other slots stay
        // null because the serializer uses fixed serializers for those elements.
        childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> XtreamSource.Companion.serializer()), null};
    }

    public IptvList(String id, String name, XtreamSource source, long addedAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(source, "source");
        this.id = id;
        this.name = name;
        this.source = source;
        this.addedAt = addedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IptvList)) return false;
        IptvList that = (IptvList) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.source, that.source)) return false;
        return this.addedAt == that.addedAt;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + source.hashCode();
        result = 31 * result + Long.hashCode(addedAt);
        return result;
    }

    @Override
    public final String toString() {
        return "IptvList(id=" + id + ", name=" + name + ", source=" + source + ", addedAt=" + addedAt + ")";
    }

    /**
     * Bits 1, 2 and 4 mark id, name and source and must all be set. For example, seen 7 gives
     * addedAt 0, seen 15 keeps the decoded addedAt, and seen 5 throws for the missing name.
     */
    public IptvList(int seen, String id, String name, XtreamSource source, long addedAt) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, IptvListSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.source = source;
        if ((seen & 8) == 0) {
            this.addedAt = 0L;
        } else {
            this.addedAt = addedAt;
        }
    }
}
