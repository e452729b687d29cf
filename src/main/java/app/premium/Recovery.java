/*
 * Record of four nullable values: a public key text, two Long values named createdAt and epoch,
 * and a Wrap. Its constructor takes a bitmask of which arguments were supplied, and any field
 * whose bit is clear becomes null, which matches how RecoverySerializer decodes and encodes it.
 * equals and hashCode cover all four fields. toString labels them with the serial names public and
 * at rather than the field names.
 */
package app.premium;

import ob.Intrinsics;

public final class Recovery {
    public static final RecoveryCompanion Companion;

    public final String publicKey;
    public final Long createdAt;
    public final Long epoch;
    public final Wrap wrap;

    static {
        Companion = new RecoveryCompanion();
    }

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 select publicKey, createdAt, epoch and wrap. For example, flags 9
     * keeps publicKey and wrap and sets both Long fields to null. A set bit with a null argument
     * ends up the same as a clear bit.
     */
    public Recovery(
            final int flags,
            final String publicKey,
            final Long createdAt,
            final Long epoch,
            final Wrap wrap
    ) {
        // publicKey (flag bit 0x1)
        if ((flags & 1) == 0) {
            this.publicKey = null;
        } else {
            this.publicKey = publicKey;
        }

        // createdAt (flag bit 0x2)
        if ((flags & 2) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }

        // epoch (flag bit 0x4)
        if ((flags & 4) == 0) {
            this.epoch = null;
        } else {
            this.epoch = epoch;
        }

        // wrap (flag bit 0x8)
        if ((flags & 8) == 0) {
            this.wrap = null;
        } else {
            this.wrap = wrap;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Recovery)) {
            return false;
        }
        Recovery that = (Recovery) other;
        return Intrinsics.areEqual(this.publicKey, that.publicKey)
                && Intrinsics.areEqual(this.createdAt, that.createdAt)
                && Intrinsics.areEqual(this.epoch, that.epoch)
                && Intrinsics.areEqual(this.wrap, that.wrap);
    }

    @Override
    public final int hashCode() {
        // Each null field counts as 0, so a Recovery with all four fields null hashes to ((0 * 31
        // + 0) * 31 + 0) * 31 + 0 = 0; wrap is added last without a multiply.
        String publicKey = this.publicKey;
        int result;

        // publicKey.hashCode() * 31
        int h = (publicKey == null) ? 0 : publicKey.hashCode();
        result = h * 31;

        Long createdAt = this.createdAt;
        // (result + hashCode(createdAt)) * 31
        h = (createdAt == null) ? 0 : createdAt.hashCode();
        result = (result + h) * 31;

        Long epoch = this.epoch;
        // (result + hashCode(epoch)) * 31
        h = (epoch == null) ? 0 : epoch.hashCode();
        result = (result + h) * 31;

        Wrap wrap = this.wrap;
        // result + hashCode(wrap)
        h = (wrap == null) ? 0 : wrap.hashCode();

        return result + h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Recovery(");
        sb.append("public=");
        sb.append(this.publicKey);
        sb.append(", ");
        sb.append("at=");
        sb.append(this.createdAt);
        sb.append(", ");
        sb.append("epoch=");
        sb.append(this.epoch);
        sb.append(", ");
        sb.append("wrap=");
        sb.append(this.wrap);
        sb.append(")");
        return sb.toString();
    }
}
