package app.core;

import java.util.Iterator;
import java.util.List;

/**
 * Remote-style channel zapper. Holds the circular channel list, the current and previous picks and the quick-tune
 * digits. Navigation returns a new value and leaves this one unchanged.
 */
public final class Zapper {
    /**
     * The list is treated as circular by zap(). Positive Channel.number values and list positions
     * share one number space in channelNumber().
     */
    public final List<Channel> channels;

    public final Channel current;

    public final Channel previous;

    /**
     * Quick-tune digits. Every navigation result clears them but keeps digitsAt.
     */
    public final String digits;

    public final long digitsAt;

    /**
     * Resolve the quick-tune digits: an [AuthResult] on a hit, else a [NotFoundResult] (or [FailureReason] when the
     * digits are not a number). Either way the digit string is cleared.
     */
    public final kotlin.Pair resolveDigits() {
        // A null result means the digits are not a number, which falls through to FailureReason.
        Integer intOrNull = wb.t_2.f0(digits);
        if (intOrNull != null) {
            int intValue = intOrNull.intValue();
            // The first channel in list order whose mapped number matches wins.
            for (Channel channel : channels) {
                if (channelNumber(channel) == intValue) {
                    return new kotlin.Pair(tuneTo(channel), new AuthResult(channel));
                }
            }
            // Mask 23 (1+2+4+16) keeps channels, current, previous and digitsAt, and takes the
            // empty digits from the arguments.
            return new kotlin.Pair(copy(this, null, null, null, "", 0L, 23), new NotFoundResult(intValue));
        }
        return new kotlin.Pair(copy(this, null, null, null, "", 0L, 23), FailureReason.INSTANCE);
    }

    /**
     * 1-based channel mapping: a channel's [Channel.number] when positive, else its 1-based index in [channels]
     * (0 when it is not in the list).
     */
    public final int channelNumber(Channel channel) {
        ob.j_2.g(channel, "channel");
        Integer num = channel.number;
        if (num.intValue() > 0) {
            return num.intValue();
        }
        // Position lookup is by id. For example, an unnumbered channel that is third in the list
        // maps to 3.
        Iterator iterator = channels.iterator();
        int i = -1;
        int i2 = 0;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            } else if (ob.j_2.c(((Channel) iterator.next()).id, channel.id)) {
                i = i2;
                break;
            } else {
                i2++;
            }
        }
        // With no match i stays -1, so the result is 0.
        return i + 1;
    }

    /**
     * Move {@code i} positions within the circular list starting from the current channel, skipping unplayable
     * entries. With no current, starts at the first (i > 0) or last channel. No-op (returns this) when nothing is
     * playable, or when the steps of {@code i} meet no playable entry (zap(0) on an unplayable current).
     */
    public final Zapper zap(int i) {
        List list = channels;
        // An empty list returns this unchanged.
        if (list != null && list.isEmpty()) {
            return this;
        }
        Iterator iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return this;
            }
            // The outer loop only checks that at least one entry passes the null check. If none
            // does, the method returns this at 195.
            if (w7.a_2.x((Channel) iterator.next()) == null) {
                int i2 = 0;
                Iterator iterator2 = list.iterator();
                int i3 = 0;
                while (true) {
                    if (iterator2.hasNext()) {
                        String id = ((Channel) iterator2.next()).id;
                        Channel channel = current;
                        // The current channel is located by id. A null current gives no match and
                        // so i2 = -1.
                        if (ob.j_2.c(id, channel != null ? channel.id : null)) {
                            i2 = i3;
                            break;
                        }
                        i3++;
                    } else {
                        i2 = -1;
                        break;
                    }
                }
                int floorMod;
                if (i2 < 0) {
                    // With no current, a positive step starts at index 0 and a zero or negative
                    // step starts at the last index.
                    floorMod = i > 0 ? 0 : list.size() - 1;
                } else {
                    // floorMod keeps the index in range for negative steps. For example, size 5,
                    // index 3, i = -4 gives floorMod(-1, 5) = 4, and i = +4 gives 2.
                    floorMod = Math.floorMod(i2 + i, list.size());
                }
                // Entries whose check returns non-null are stepped over by i more positions each
                // time; a step that meets no playable entry within one round leaves this as it is.
                int steps = 0;
                while (w7.a_2.x((Channel) list.get(floorMod)) != null) {
                    if (++steps >= list.size()) {
                        return this;
                    }
                    floorMod = Math.floorMod(floorMod + i, list.size());
                }
                return tuneTo((Channel) list.get(floorMod));
            }
        }
    }

    /**
     * Adopt [channel] as current and roll the prior current into previous. Tuning to the current channel keeps
     * previous as it is. The digits are cleared.
     */
    public final Zapper tuneTo(Channel channel) {
        ob.j_2.g(channel, "channel");
        Channel channel2 = current;
        if (ob.j_2.c(channel.id, channel2 != null ? channel2.id : null)) {
            // Mask 21 (1+4+16) keeps channels, previous and digitsAt, so re-tuning the same
            // channel leaves previous untouched.
            return copy(this, null, channel, null, "", 0L, 21);
        }
        // Mask 17 (1+16) keeps channels and digitsAt. When there is no current, previous stays as
        // it was.
        return copy(this, null, channel, channel2 == null ? previous : channel2, "", 0L, 17);
    }

    public String toString() {
        return "Zapper(channels=" + channels + ", current=" + current + ", previous=" + previous + ", digits=" + digits + ", digitsAt=" + digitsAt + ")";
    }

    public int hashCode() {
        // Covers the same five fields as equals(); keep both in step when adding a field.
        return Long.hashCode(digitsAt) + (o3.a_2.d(((((channels.hashCode() * 31) + (current == null ? 0 : current.hashCode())) * 31) + (previous != null ? previous.hashCode() : 0)) * 31, digits, 31));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Zapper)) {
            return false;
        }
        Zapper zapper = (Zapper) obj;
        if (!ob.j_2.c(channels, zapper.channels)) {
            return false;
        }
        if (!ob.j_2.c(current, zapper.current)) {
            return false;
        }
        if (!ob.j_2.c(previous, zapper.previous)) {
            return false;
        }
        if (!ob.j_2.c(digits, zapper.digits)) {
            return false;
        }
        if (digitsAt != zapper.digitsAt) {
            return false;
        }
        return true;
    }

    public Zapper(List<Channel> list, Channel channel, Channel channel2, String str, long j) {
        ob.j_2.g(list, "channels");
        this.channels = list;
        this.current = channel;
        this.previous = channel2;
        this.digits = str;
        this.digitsAt = j;
    }

    /**
     * Copies {@code zapper}; each field whose bit in {@code mask} is set is taken from {@code zapper}, the others
     * from the arguments.
     */
    public static Zapper copy(Zapper zapper, List<Channel> channels, Channel current, Channel previous, String digits, long digitsAt, int mask) {
        // Bit values: 1 channels, 2 current, 4 previous, 8 digits, 16 digitsAt. A set bit copies
        // from zapper and a clear bit uses the argument.
        List<Channel> list = (mask & 1) != 0 ? zapper.channels : channels;
        Channel current2 = (mask & 2) != 0 ? zapper.current : current;
        Channel previous2 = (mask & 4) != 0 ? zapper.previous : previous;
        String digits2 = (mask & 8) != 0 ? zapper.digits : digits;
        long digitsAt2 = (mask & 16) != 0 ? zapper.digitsAt : digitsAt;
        if (zapper == null) {
            throw null;
        }
        ob.j_2.g(list, "channels");
        ob.j_2.g(digits2, "digits");
        return new Zapper(list, current2, previous2, digits2, digitsAt2);
    }
}
