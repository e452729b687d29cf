/*
 * A page state for one add-on repository with two flags, compared by value over all three fields.
 * The constructor does no null checks.
 */
package app.browse;

import addons2.AddonRepo;
import ob.Intrinsics;

public final class Repo implements PageState {

    public final AddonRepo repo;

    public final boolean own;
    public final boolean saved;

    public Repo(AddonRepo repo, boolean own, boolean saved) {
        this.repo = repo;
        this.own = own;
        this.saved = saved;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Repo)) {
            return false;
        }
        Repo other = (Repo) o;
        if (!Intrinsics.areEqual(repo, other.repo)) {
            return false;
        }
        if (own != other.own) {
            return false;
        }
        return saved == other.saved;
    }

    @Override
    public final int hashCode() {
        // With own true and saved false the hash is (r * 31 + 1231) * 31 + 1237, where r is the
        // repository's hash.
        int result = (repo.hashCode() * 31 + Boolean.hashCode(own)) * 31;
        return Boolean.hashCode(saved) + result;
    }

    @Override
    public final String toString() {
        return "Repo(repo=" + repo + ", own=" + own + ", saved=" + saved + ")";
    }
}
