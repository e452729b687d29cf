/*
 * Immutable value for a saved download: its id, an optional VodRef, a DownloadState, a percent
 * figure and a byte count, with equality and hashing over all five fields. VodSourceFactory looks
 * these up by channel id and plays the local copy when state is DONE.
 */
package app.vod;

import app.dispatch2.LongHashing;
import kotlin.jvm.internal.Intrinsics;

public final class VodSaved {
    public final String id;

    /**
     * ref may be null. equals treats two null refs as equal, and hashCode counts a null ref as 0.
     */
    public final VodRef ref;

    /**
     * hashCode calls state.hashCode(), so hashing needs a non-null state.
     */
    public final DownloadState state;

    public final float percent;

    public final long bytes;

    public VodSaved(String id, VodRef ref, DownloadState state, float percent, long bytes) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.ref = ref;
        this.state = state;
        this.percent = percent;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodSaved)) {
            return false;
        }
        VodSaved vodSaved = (VodSaved) obj;
        if (!Intrinsics.areEqual(this.id, vodSaved.id)) {
            return false;
        }
        VodRef vodRef = this.ref;
        VodRef otherRef = vodSaved.ref;
        if (vodRef == null) {
            if (otherRef == null) {
                // Equal: both null
            } else {
                return false;
            }
        } else if (!vodRef.equals(otherRef)) {
            return false;
        }
        if (this.state != vodSaved.state) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.percent, vodSaved.percent) != 0) {
            return false;
        }
        if (this.bytes != vodSaved.bytes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in declaration order with the factor 31, id first and bytes last.
        int hashCode = this.id.hashCode() * 31;
        VodRef vodRef = this.ref;
        int refHash = (hashCode + (vodRef == null ? 0 : vodRef.hashCode())) * 31;
        int state = this.state.hashCode();

        return Long.hashCode(this.bytes) + LongHashing.combineFloat(this.percent, (refHash + state) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VodSaved(id=");
        sb.append(this.id);
        sb.append(", ref=");
        sb.append(this.ref);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", percent=");
        sb.append(this.percent);
        sb.append(", bytes=");
        sb.append(this.bytes);
        sb.append(")");

        return sb.toString();
    }
}
