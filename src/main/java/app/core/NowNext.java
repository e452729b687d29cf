/*
 * Pairs the programme on now with the next one and an attribution; any of the three may be null.
 * The mask constructor, used by NowNextSerializer, keeps an argument only when its bit is set (1
 * now, 2 next, 4 attribution) and stores null otherwise. Equality and hashing cover all three
 * fields, and hashing counts null as 0.
 */
package app.core;

/**
 * The programme now on and the next one, with an optional attribution.
 */
public final class NowNext {
    public static final NowNextCompanion Companion = new NowNextCompanion();
    public final Programme now;
    public final Programme next;
    public final Attribution attribution;

    public NowNext(Programme programme, Programme programme2, Attribution attribution) {
        this.now = programme;
        this.next = programme2;
        this.attribution = attribution;
    }

    /** Fields whose bit in {@code i} is unset default to null. */
    public NowNext(int i, Programme programme, Programme programme2, Attribution attribution) {
        // A mask of 5 keeps now and attribution and sets next to null, even if a value was passed
        // for it.
        if ((i & 1) == 0) {
            this.now = null;
        } else {
            this.now = programme;
        }
        if ((i & 2) == 0) {
            this.next = null;
        } else {
            this.next = programme2;
        }
        if ((i & 4) == 0) {
            this.attribution = null;
        } else {
            this.attribution = attribution;
        }
    }

    public String toString() {
        return "NowNext(now=" + this.now + ", next=" + this.next + ", attribution=" + this.attribution + ")";
    }

    public int hashCode() {
        Programme programme = this.now;
        int i = 0;
        // Example: with now null, next hashing to 7 and attribution null, the result is ((0 * 31)
        // + 7) * 31 + 0 = 217.
        int hashCode = (programme == null ? 0 : programme.hashCode()) * 31;
        Programme programme2 = this.next;
        int hashCode2 = (hashCode + (programme2 == null ? 0 : programme2.hashCode())) * 31;
        Attribution attribution = this.attribution;
        if (attribution != null) {
            i = attribution.hashCode();
        }
        return hashCode2 + i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NowNext)) {
            return false;
        }
        NowNext nowNext = (NowNext) obj;
        if (!ob.j_2.c(this.now, nowNext.now)) {
            return false;
        }
        if (!ob.j_2.c(this.next, nowNext.next)) {
            return false;
        }
        if (!ob.j_2.c(this.attribution, nowNext.attribution)) {
            return false;
        }
        return true;
    }
}
