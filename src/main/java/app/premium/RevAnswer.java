/*
 * Wraps a single long rev. The constructor keeps rev only when bit 0x1 of flags is set and
 * otherwise stores 0, so RevAnswer(0, 42) holds 0 while RevAnswer(1, 42) holds 42. Equality and
 * hashing depend on rev alone.
 */
package app.premium;

public final class RevAnswer {
    public static final RevAnswerCompanion Companion;
    public final long rev;

    static {
        Companion = new RevAnswerCompanion();
    }

    public RevAnswer(final int flags, final long rev) {
        if ((flags & 1) == 0) {
            this.rev = 0L;
        } else {
            this.rev = rev;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RevAnswer)) {
            return false;
        }
        RevAnswer that = (RevAnswer) other;
        return this.rev == that.rev;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.rev);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RevAnswer");
        sb.append("(");
        sb.append("rev=");
        sb.append(this.rev);
        sb.append(")");
        return sb.toString();
    }
}
