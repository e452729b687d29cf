/*
 * Holds an epoch number and a box string, with equality, hashing and printing over both fields.
 * The mask constructor takes epoch only when bit 1 is set and box only when bit 2 is set.
 * Otherwise it falls back to 0 for epoch and an empty string for box.
 */
package app.premium;

import intrinsics.Intrinsics;

public final class Wrap {
    public static final WrapCompanion Companion = new WrapCompanion();

    public final long epoch;
    public final String box;

    public Wrap(long epoch, String box, int i) {
        if ((i & 1) == 0) {
            this.epoch = 0;
        } else {
            this.epoch = epoch;
        }
        if ((i & 2) == 0) {
            this.box = "";
        } else {
            this.box = box;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Wrap)) return false;
        Wrap that = (Wrap) other;
        if (this.epoch != that.epoch) return false;
        if (!Intrinsics.areEqual(this.box, that.box)) return false;
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: epoch 1 and box "a" hash as 31 * 1 + 97 = 128.
        int result = Long.hashCode(this.epoch);
        result = 31 * result + this.box.hashCode();
        return result;
    }

    @Override // java.lang.Object
    public String toString() {
        return "Wrap(epoch=" + this.epoch + ", box=" + this.box + ")";
    }
}
