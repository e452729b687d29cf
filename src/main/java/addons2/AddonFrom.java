/*
 * Pairs a manifest string with a repo id as an immutable value with field-wise equality, hashing
 * and text form. Instances come either from decoding, through the seen-mask constructor, or from
 * direct construction, where both values are checked as not null.
 */
package addons2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class AddonFrom {
    public static final AddonFromCompanion Companion = new AddonFromCompanion();
    public final String manifest;
    public final String repoId;

    // Used by the generated serializer; the bits of seen mark which properties were present.
    public AddonFrom(int seen, String manifest, String repoId) {
        // Both low bits are required: seen of 1 gives 1 & 3 = 1, not 3, so the missing-field
        // exception is thrown; this path does not check for null.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AddonFromSerializer.INSTANCE.getDescriptor());
        }
        this.manifest = manifest;
        this.repoId = repoId;
    }

    /**
     * Rejects a null manifest or repoId, which hashCode would otherwise dereference.
     */
    public AddonFrom(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "manifest");
        Intrinsics.checkNotNullParameter(str2, "repoId");
        this.manifest = str;
        this.repoId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddonFrom)) {
            return false;
        }
        AddonFrom addonFrom = (AddonFrom) obj;
        if (!Intrinsics.areEqual(this.manifest, addonFrom.manifest)) {
            return false;
        }
        return Intrinsics.areEqual(this.repoId, addonFrom.repoId);
    }

    @Override
    public final int hashCode() {
        return (this.manifest.hashCode() * 31) + this.repoId.hashCode();
    }

    @Override
    public final String toString() {
        return "AddonFrom(manifest=" + this.manifest + ", repoId=" + this.repoId + ")";
    }
}
