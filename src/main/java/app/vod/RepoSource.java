/*
 * Wraps one AddonRepo as a VodSource with value semantics. Two instances are equal exactly when
 * their repos are equal, and the hash code and text form both come from the repo alone.
 */
package app.vod;

import addons2.AddonRepo;
import kotlin.jvm.internal.Intrinsics;

public final class RepoSource implements VodSource {
    public final AddonRepo repo;

    public RepoSource(AddonRepo addonRepo) {
        this.repo = addonRepo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RepoSource)) {
            return false;
        }
        // Intrinsics.areEqual counts two null repos as equal; otherwise it defers to the repo's
        // own equals.
        if (Intrinsics.areEqual(this.repo, ((RepoSource) obj).repo)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.repo.hashCode();
    }

    @Override
    public final String toString() {
        return "Repo(repo=" + this.repo + ")";
    }
}
