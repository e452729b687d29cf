/*
 * Serializable record of a peer, keyed by a required slot string. It also holds optional activated
 * and at Long values, a rev counter, a base map, and digest and last strings. The bitmask
 * constructor builds it from decoded fields, requiring slot and defaulting the rest. The plain
 * constructor and copy$default build it directly. childSerializers holds lazily created
 * serializers, with an entry only for base.
 */
package app.premium;

import app.dispatch2.LongHashing;
import java.util.LinkedHashMap;
import java.util.Map;
import mc.PluginExceptions;
import o3.StringBuilderHelper;
import ob.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import ya.ResultKt;

public final class Peer {
    public static final PeerStateCompanion Companion = new PeerStateCompanion();
    /**
     * Seven entries in constructor field order; only index 3, matching base, is non-null.
     */
    public static final Lazy[] childSerializers;
    public final Long activated;
    public final Long at;
    public final Map base;
    public final String digest;
    public final String last;
    public final long rev;
    public final String slot;

    static {
        // The factory runs inside a PUBLICATION-mode Lazy. Under concurrent first access it may
        // run more than once, but only one result is kept.
        kotlin.jvm.functions.Function0 lazyFactory = () -> new mc.h0_2(mc.d1_2.a);
        childSerializers = new Lazy[]{null, null, null, ResultKt.c(LazyThreadSafetyMode.PUBLICATION, lazyFactory), null, null, null};
    }

    /**
     * Bit 1 is slot, 2 activated, 4 rev, 8 base, 16 digest, 32 last and 64 at. A clear bit leaves
     * the field null, or 0 for rev.
     */
    public Peer(int i10, String str, Long l10, long j10, Map map, String str2, String str3, Long l11) {
        // Without bit 1 the constructor never finishes. PluginExceptions.e receives the mask, the
        // required mask 1 and the descriptor, and if it returns, throw null raises a
        // NullPointerException.
        if (1 != (i10 & 1)) {
            PluginExceptions.e(i10, 1, PeerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.slot = str;
        if ((i10 & 2) == 0) {
            this.activated = null;
        } else {
            this.activated = l10;
        }
        if ((i10 & 4) == 0) {
            this.rev = 0;
        } else {
            this.rev = j10;
        }
        if ((i10 & 8) == 0) {
            this.base = null;
        } else {
            this.base = map;
        }
        if ((i10 & 16) == 0) {
            this.digest = null;
        } else {
            this.digest = str2;
        }
        if ((i10 & 32) == 0) {
            this.last = null;
        } else {
            this.last = str3;
        }
        if ((i10 & 64) == 0) {
            this.at = null;
        } else {
            this.at = l11;
        }
    }

    /**
     * slot and activated are always taken from peer. Bits 4, 8, 16, 32 and 64 of i10 each keep the
     * old rev, base, digest, last or at instead of the argument. For example, i10 = 12 keeps rev
     * and base and takes digest, last and at from the arguments.
     */
    public static Peer copy$default(Peer peer, long j10, LinkedHashMap linkedHashMap, String str, String str2, Long l10, int i10) {
        String str3 = peer.slot;
        Long l11 = peer.activated;
        if ((i10 & 4) != 0) {
            j10 = peer.rev;
        }
        long j11 = j10;
        Map map = linkedHashMap;
        if ((i10 & 8) != 0) {
            map = peer.base;
        }
        if ((i10 & 16) != 0) {
            str = peer.digest;
        }
        String str4 = str;
        if ((i10 & 32) != 0) {
            str2 = peer.last;
        }
        String str5 = str2;
        if ((i10 & 64) != 0) {
            l10 = peer.at;
        }
        peer.getClass();
        Intrinsics.g(str3, "slot");
        return new Peer(str3, l11, j11, map, str4, str5, l10);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Peer)) {
            return false;
        }
        Peer peer = (Peer) obj;
        if (!Intrinsics.c(this.slot, peer.slot) || !Intrinsics.c(this.activated, peer.activated) || this.rev != peer.rev || !Intrinsics.c(this.base, peer.base) || !Intrinsics.c(this.digest, peer.digest) || !Intrinsics.c(this.last, peer.last) || !Intrinsics.c(this.at, peer.at)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.slot.hashCode() * 31;
        int i10 = 0;
        Long l10 = this.activated;
        int i11;
        if (l10 == null) {
            i11 = 0;
        } else {
            i11 = l10.hashCode();
        }
        int e5 = LongHashing.e(this.rev, (hashCode + i11) * 31, 31);
        Map map = this.base;
        int i12;
        if (map == null) {
            i12 = 0;
        } else {
            i12 = map.hashCode();
        }
        // Each nullable field adds 0 when null before the running value is multiplied by 31 for
        // the next field.
        int i13 = (e5 + i12) * 31;
        String str = this.digest;
        int i14;
        if (str == null) {
            i14 = 0;
        } else {
            i14 = str.hashCode();
        }
        int i15 = (i13 + i14) * 31;
        String str2 = this.last;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        int i16 = (i15 + hashCode2) * 31;
        Long l11 = this.at;
        if (l11 != null) {
            i10 = l11.hashCode();
        }
        // at is added last without a further multiply.
        return i16 + i10;
    }

    public final String toString() {
        // The class is printed as PeerState, not Peer, so logs show that name.
        StringBuilder sb = new StringBuilder("PeerState(slot=");
        sb.append(this.slot);
        sb.append(", activated=");
        sb.append(this.activated);
        sb.append(", rev=");
        sb.append(this.rev);
        sb.append(", base=");
        sb.append(this.base);
        StringBuilderHelper.w(sb, ", digest=", this.digest, ", last=", this.last);
        sb.append(", at=");
        sb.append(this.at);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Direct constructor with no bitmask. Only slot goes through Intrinsics.g, so activated, base,
     * digest, last and at may be null.
     */
    public Peer(String str, Long l10, long j10, Map map, String str2, String str3, Long l11) {
        Intrinsics.g(str, "slot");
        this.slot = str;
        this.activated = l10;
        this.rev = j10;
        this.base = map;
        this.digest = str2;
        this.last = str3;
        this.at = l11;
    }
}
