/*
 * Named group of channels built by HubGroupSerializer through a bitmask constructor that fills
 * defaults for fields absent from the input; equality and hashing use both fields.
 */
package app.update;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class HubGroup {

    public static final HubGroupCompanion Companion = new HubGroupCompanion();
    /**
     * Index 0 stays null while index 1 is built lazily from HubChannelSerializer in PUBLICATION
     * mode, so racing threads may each run the initializer but all use one published value.
     */
    public static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new mc.c_2(HubChannelSerializer.INSTANCE))};

    public final String name;

    public final List channels;

    /**
     * Bit 1 of seen marks name as read and bit 2 channels; for example seen 2 keeps the given
     * channels and sets name to "".
     */
    public HubGroup(int seen, String name, List channels) {
        if ((seen & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.channels = EmptyList.INSTANCE;
        } else {
            this.channels = channels;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HubGroup)) {
            return false;
        }
        HubGroup hubGroup = (HubGroup) obj;
        return Intrinsics.areEqual(this.name, hubGroup.name) && Intrinsics.areEqual(this.channels, hubGroup.channels);
    }

    @Override
    public final int hashCode() {
        return this.channels.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HubGroup(name=" + this.name + ", channels=" + this.channels + ")";
    }
}
