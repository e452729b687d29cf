/*
 * Value object marking a release as being installed; hashCode and toString come from the single
 * release field, and equals compares that field with the release of another Installing.
 */
package app.update;

public final class Installing implements ReleaseStatus {
    public final Release release;

    public Installing(Release release) {
        ob.j_2.g(release, "release");
        this.release = release;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Installing) {
            return ob.j_2.c(this.release, ((Installing) obj).release);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.release.hashCode();
    }

    @Override
    public final String toString() {
        return "Installing(release=" + this.release + ")";
    }
}
