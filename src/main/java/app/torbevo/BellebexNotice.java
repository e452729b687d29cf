/*
 * Immutable notice value that pairs display text with a sequence number. Equality and hashing
 * cover both fields, so two notices with the same text but different seq values are distinct.
 */
package app.torbevo;

import kotlin.jvm.internal.Intrinsics;

public final class BellebexNotice {
    public final String text;
    public final long seq;

    public BellebexNotice(long seq, String text) {
        super();
        this.text = text;
        this.seq = seq;
    }

    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof BellebexNotice)) {
            return false;
        }
        BellebexNotice other = (BellebexNotice)object;
        if(!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return this.seq == other.seq;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * text.hashCode() plus the seq hash. text is dereferenced here, so a
        // notice with null text fails when hashed.
        return Long.hashCode(this.seq) + (this.text.hashCode() * 0x1F);
    }

    @Override
    public final String toString() {
        return "BellebexNotice(text=" + this.text + ", seq=" + this.seq + ")";
    }
}
