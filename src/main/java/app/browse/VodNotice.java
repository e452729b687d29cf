/*
 * A notice with an int text value, a list of arguments and a sequence number. All three take part
 * in equals, so the same text and arguments posted with a new seq compare unequal. The constructor
 * takes seq before args, unlike the field order.
 */
package app.browse;

import java.util.List;

public final class VodNotice {

    public final int text;
    public final List args;

    public final long seq;

    public VodNotice(int text, long seq, List args) {
        this.text = text;
        this.args = args;
        this.seq = seq;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VodNotice) {
                VodNotice other = (VodNotice) o;
                if (text == other.text && args.equals(other.args) && seq == other.seq) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(text) * 31;
        result = (args.hashCode() + result) * 31;
        return Long.hashCode(seq) + result;
    }

    @Override
    public final String toString() {
        return "VodNotice(text=" + text + ", args=" + args + ", seq=" + seq + ")";
    }
}
