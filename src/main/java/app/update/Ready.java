/*
 * ReleaseStatus case pairing a Release with an apk File; equals compares both, so the same release
 * with a different file is a different status.
 */
package app.update;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class Ready implements ReleaseStatus {

    public final Release release;

    public final File apk;

    public Ready(Release release, File apk) {
        this.release = release;
        this.apk = apk;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ready)) {
            return false;
        }
        Ready ready = (Ready) obj;
        return Intrinsics.areEqual(this.release, ready.release) && Intrinsics.areEqual(this.apk, ready.apk);
    }

    @Override
    public final int hashCode() {
        // Release hash times 31 plus the file's hash, the same 31 scheme the other value classes
        // use.
        return this.apk.hashCode() + (this.release.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ready(release=" + this.release + ", apk=" + this.apk + ")";
    }
}
