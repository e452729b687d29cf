/*
 * Value object for a release that is being downloaded, pairing the Release with a progress
 * percent; equals, hashCode and toString all use both fields.
 */
package app.update;

public final class Downloading implements ReleaseStatus {
    public final Release release;
    public final int percent;

    public Downloading(Release release, int percent) {
        ob.j_2.g(release, "release");
        this.release = release;
        this.percent = percent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Downloading)) {
            return false;
        }
        Downloading downloading = (Downloading) obj;
        if (!ob.j_2.c(this.release, downloading.release)) {
            return false;
        }
        return this.percent == downloading.percent;
    }

    @Override
    public final int hashCode() {
        // Multiplies the release hash by 31 and adds percent's hash, so it draws on the same two
        // fields that equals compares.
        return Integer.hashCode(this.percent) + (this.release.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Downloading(release=" + this.release + ", percent=" + this.percent + ")";
    }
}
