/*
 * Holds a picture source that names a file; two Assets are equal exactly when their file strings
 * match, and both the hash and the printed form come from that one string.
 */
package app.ui6;

import ob.Intrinsics;

public final class Asset implements PictureSource {
    public final String file;

    public Asset(String str) {
        Intrinsics.g(str, "file");
        this.file = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Asset)) {
            return false;
        }
        return Intrinsics.c(this.file, ((Asset) obj).file);
    }

    public final int hashCode() {
        return this.file.hashCode();
    }

    public final String toString() {
        return a2.h0_2.r("Asset(file=", this.file, ")");
    }
}
