package app.premium;

import app.dispatch2.LongHashing;
import kotlin.jvm.internal.Intrinsics;

public final class LinkAnswer {
    public static final LinkAnswerCompanion Companion;
    public final boolean seen;
    public final String token;
    public final boolean waiting;

    static {
        LinkAnswerCompanion linkAnswerCompanion = new LinkAnswerCompanion();
        Companion = linkAnswerCompanion;
    }

    /**
     * Mask bits are 1 for token, 2 for waiting and 4 for seen, and clear bits give null, false and
     * false. Note that the argument order differs from the field order. Mask 2 with waiting true
     * gives token null, waiting true and seen false.
     */
    public LinkAnswer(int mask, String token, boolean waiting, boolean seen) {
        if ((mask & 1) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }
        if ((mask & 2) == 0) {
            this.waiting = false;
        } else {
            this.waiting = waiting;
        }
        if ((mask & 4) == 0) {
            this.seen = false;
        } else {
            this.seen = seen;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkAnswer)) {
            return false;
        }
        LinkAnswer linkAnswer = (LinkAnswer) obj;
        if (!Intrinsics.areEqual(this.token, linkAnswer.token)) {
            return false;
        }
        if (this.waiting != linkAnswer.waiting) {
            return false;
        }
        if (this.seen != linkAnswer.seen) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        // Starts from the token hash, or 0 when token is null, multiplies by 31, folds in waiting
        // and finally adds the hash of seen.
        int hash = LongHashing.hashBoolean((token == null ? 0 : token.hashCode()) * 31, 31, this.waiting);
        return Boolean.hashCode(this.seen) + hash;
    }

    @Override
    public final String toString() {
        // A null token prints as null.
        return "LinkAnswer(token=" + this.token + ", waiting=" + this.waiting + ", seen=" + this.seen + ")";
    }
}
