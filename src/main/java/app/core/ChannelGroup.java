/*
 * Holds a named list of channels as an immutable value with field-by-field equality. It also
 * carries the serialization pieces its serializer reads: a companion and a table of lazily built
 * serializers, one slot per element. The constructor that takes a seen mask is the decoding path.
 * The two-argument one builds a group directly.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ChannelGroup {
    public final String name;
    public final List channels;
    public static final ChannelGroupCompanion Companion = new ChannelGroupCompanion();
    /**
     * Indexed by element position. Slot 0 (name) is null. Slot 1 (channels) builds its serializer
     * from ChannelSerializer on first use. PUBLICATION mode lets racing threads each build one,
     * but only one value is published and kept.
     */
    public static final Lazy[] serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new mc.c_2(ChannelSerializer.INSTANCE))};

    public ChannelGroup(String name, List channels) {
        this.name = name;
        this.channels = channels;
    }

    /**
     * This is the decoding constructor. seen holds one bit per element read: bit 0 for name and
     * bit 1 for channels. Both are required, so a mask like seen = 1 gives 1 & 3 = 1, which is not
     * 3, and the missing-field error is raised for the absent element.
     */
    public ChannelGroup(int seen, String name, List channels) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ChannelGroupSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.channels = channels;
    }

    /**
     * Keeps the group's name and stores the given channel list as the new list.
     */
    public static ChannelGroup copy(ChannelGroup group, ArrayList channels) {
        String name = group.name;
        return new ChannelGroup(name, channels);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelGroup)) {
            return false;
        }
        ChannelGroup group = (ChannelGroup) other;
        if (!Intrinsics.areEqual(this.name, group.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channels, group.channels)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds name and channels as name * 31 + channels. name must be non-null here, or hashCode
        // throws a NullPointerException.
        int hashCode = this.name.hashCode() * 31;
        return this.channels.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        return "ChannelGroup(name=" + this.name + ", channels=" + this.channels + ")";
    }
}
