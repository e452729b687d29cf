/*
 * Wraps one manifest string as an XtreamSource with value equality on that string. The public
 * constructor rejects a null manifest. The mask constructor is what AddonSerializer calls after
 * decoding, and it checks that the manifest element was present.
 */
package app.iptv;

import mc.PluginExceptionsKt;
import ob.Intrinsics;

/** An addon source, identified by its manifest. */
public final class Addon implements XtreamSource {
    public static final AddonCompanion Companion = new AddonCompanion();
    public final String manifest;

    /**
     * Used by deserialization. seen is the bit mask of decoded elements, and bit 1 stands for
     * manifest. If that bit is clear, the missing-field exception is raised against
     * AddonSerializer's descriptor.
     */
    public Addon(int seen, String manifest) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AddonSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.manifest = manifest;
    }

    public Addon(String manifest) {
        Intrinsics.checkNotNullParameter(manifest, "manifest");
        this.manifest = manifest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Addon)) return false;
        Addon that = (Addon) other;
        if (!Intrinsics.areEqual(this.manifest, that.manifest)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.manifest.hashCode();
    }

    @Override
    public final String toString() {
        return "Addon(manifest=" + this.manifest + ')';
    }
}
