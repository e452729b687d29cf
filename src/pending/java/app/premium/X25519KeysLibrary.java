/*
 * Holds two static routines over 32-byte keys, both working on ten-int arrays through the pd.a_2
 * and qd.a_2 helpers. sharedSecret checks both lengths, clamps the secret into eight 32-bit words,
 * runs a bit-by-bit ladder against the peer key and feeds the 32 resulting bytes to Utils.hsalsa20
 * with ZERO_BLOCK. keyPairFromPrivate clamps a copy of the secret, builds the shared lookup tables
 * under the qd.a_2.h lock when qd.a_2.k is still null, then walks the scalar in 4-bit windows over
 * the qd.a_2.k table to produce the public key. The tables in qd.a_2.i, j and k are static state
 * shared by every caller.
 */
package app.premium;
import app.iptv.Addon;
import app.iptv.IptvList;
import app.iptv.M3uFile;
import app.iptv.M3uUrl;
import app.iptv.Utils;
import app.iptv.Xtream;
import app.iptv.XtreamSource;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

/**
 * Library copy kept out of the build: the X25519 Montgomery ladder and the Ed25519 base-point
 * multiplication (BouncyCastle rfc7748/rfc8032 arithmetic) as they stood inside X25519Keys. The
 * built X25519Keys calls org.bouncycastle.math.ec.rfc7748.X25519 instead.
 */
public abstract class X25519KeysLibrary {

    /**
     * Sixteen-byte input passed with the shared key to Utils.hsalsa20.
     */
    public static final byte[] ZERO_BLOCK = new byte[16];

    /**
     * Computes the X25519 shared secret of the two keys and derives the
     * box key from it with HSalsa20.
     */
    public static byte[] sharedSecret(byte[] theirPublicKey, byte[] mySecret) {
        // Both keys must be exactly 32 bytes; any other length throws IllegalArgumentException
        // before any work.
        boolean pubOk = theirPublicKey.length == 32;
        if (pubOk) {
            pubOk = mySecret.length == 32;
        }
        if (!pubOk) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        byte[] sharedKey = new byte[32];
        r9.k_2.P(mySecret);
        r9.k_2.P(theirPublicKey);
        r9.k_2.P(sharedKey);
        // The secret is read as eight 32-bit words via pd.a_2.i at byte offsets 0, 4, up to 28,
        // then clamped: the low three bits of word 0 are cleared, bit 31 of word 7 cleared and bit
        // 30 of word 7 (scalar bit 254) set.
        int[] clampedSec = new int[8];
        for (int i = 0; i < 8; i++) {
            clampedSec[i] = pd.a_2.i(i << 2, mySecret);
        }
        clampedSec[0] &= -8;
        clampedSec[7] &= Integer.MAX_VALUE;
        clampedSec[7] |= 1073741824;
        // The peer key is read into ten ints in two parts, and the last int is masked to its low
        // 24 bits.
        int[] basePoint = new int[10];
        pd.a_2.g(0, 0, theirPublicKey, basePoint);
        pd.a_2.g(16, 5, theirPublicKey, basePoint);
        basePoint[9] = basePoint[9] & 16777215;
        int[] baseX = new int[10];
        pd.a_2.e(0, 0, basePoint, baseX);
        int[] z2 = new int[10];
        z2[0] = 1;
        int[] x3 = new int[10];
        x3[0] = 1;
        int[] z3 = new int[10];
        int[] z3Tmp1 = new int[10];
        int[] z3Tmp2 = new int[10];
        // bits counts down from 254 and prevSwap starts at 1, matching bit 254 that the clamp
        // always sets.
        int bits = 254;
        int prevSwap = 1;
        // Montgomery ladder over the clamped scalar bits
        while (true) {
            pd.a_2.b(x3, z3, z3Tmp1, x3);
            pd.a_2.b(baseX, z2, z3, baseX);
            pd.a_2.p(z3Tmp1, baseX, z3Tmp1);
            pd.a_2.p(x3, z3, x3);
            pd.a_2.t(z3, z3);
            pd.a_2.t(baseX, baseX);
            pd.a_2.u(z3, baseX, z3Tmp2);
            pd.a_2.o(z3Tmp2, z2);
            pd.a_2.a(z2, baseX, z2);
            pd.a_2.p(z2, z3Tmp2, z2);
            pd.a_2.p(baseX, z3, baseX);
            pd.a_2.b(z3Tmp1, x3, x3, z3);
            pd.a_2.t(x3, x3);
            pd.a_2.t(z3, z3);
            pd.a_2.p(z3, basePoint, z3);
            bits--;
            // Scalar bit number bits sits in word bits >>> 5 at position bits & 31; e.g. bits 253
            // reads bit 29 of word 7.
            int bit = (clampedSec[bits >>> 5] >>> (bits & 31)) & 1;
            // Only the XOR of this bit with the previous one is handed to pd.a_2.f, so the value
            // passed changes only where consecutive scalar bits differ.
            int swap = prevSwap ^ bit;
            pd.a_2.f(swap, baseX, x3);
            pd.a_2.f(swap, z2, z3);
            // Bits 253 down to 2 are read, 252 in all; once bit 2 is done the else branch runs its
            // inner loop three times, one per low bit the clamp cleared, then writes out and
            // returns the result.
            if (bits >= 3) {
                prevSwap = bit;
            } else {
                int cofactor = 0;
                while (cofactor < 3) {
                    int[] v1 = new int[10];
                    int[] v2 = new int[10];
                    pd.a_2.b(baseX, z2, v1, v2);
                    pd.a_2.t(v1, v1);
                    pd.a_2.t(v2, v2);
                    pd.a_2.p(v1, v2, baseX);
                    pd.a_2.u(v1, v2, v1);
                    pd.a_2.o(v1, z2);
                    pd.a_2.a(z2, v2, z2);
                    pd.a_2.p(z2, v1, z2);
                    cofactor++;
                }
                pd.a_2.m(z2, z2);
                pd.a_2.p(baseX, z2, baseX);
                pd.a_2.q(baseX);
                // The 32 output bytes are written in two halves, mirroring the two-part read of
                // the peer key.
                pd.a_2.j(0, 0, sharedKey, baseX);
                pd.a_2.j(5, 16, sharedKey, baseX);
                // The returned key is the HSalsa20 output, not the raw ladder result.
                return Utils.hsalsa20(sharedKey, ZERO_BLOCK);
            }
        }
    }

    /**
     * Derives the X25519 key pair for a 32-byte secret key.
     */
    public static BoxKeyPair keyPairFromPrivate(byte[] secretKey) {
        // Only a 32-byte secret is accepted; the returned private key is a copy of this unclamped
        // input.
        boolean lenOk = secretKey.length == 32;
        if (!lenOk) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        byte[] publicKey = new byte[32];
        r9.k_2.P(secretKey);
        r9.k_2.P(publicKey);
        int[] y = new int[10];
        int[] z = new int[10];
        r9.k_2.P(secretKey);
        // Clamping works on a copy, so the caller's array is not changed: low three bits of byte 0
        // cleared, top bit of byte 31 cleared, bit 6 of byte 31 set.
        byte[] s = new byte[32];
        System.arraycopy(secretKey, 0, s, 0, 32);
        s[0] = (byte) (s[0] & -8);
        s[31] = (byte) (s[31] & 127);
        s[31] = (byte) (s[31] | 64);
        a8.e_2 state = new a8.e_2(8);
        Object lock = qd.a_2.h;
        // Tables are built under qd.a_2.h and only while qd.a_2.k is null, so concurrent first
        // callers build them once and later callers go straight to the scalar.
        synchronized (lock) {
            // The shared base-point tables are built once
            if (qd.a_2.k == null) {
                // pt holds 96 entries: 0 to 15 grow from the point in qd.a_2.a and qd.a_2.b, 16 to
                // 31 from the one in qd.a_2.c and qd.a_2.d, and 32 to 95 come from the eight
                // rounds below.
                d7.b_2[] pt = new d7.b_2[96];
                o0.j_2 t = new o0.j_2(28, false);
                t.l = new int[10];
                t.m_3 = new int[10];
                int[] xaa = new int[10];
                int[] yaa = new int[10];
                int[] baseX = qd.a_2.a;
                pd.a_2.e(0, 0, baseX, xaa);
                int[] baseY = qd.a_2.b;
                pd.a_2.e(0, 0, baseY, yaa);
                d7.b_2 p = new d7.b_2(12);
                pd.a_2.e(0, 0, xaa, (int[]) p.l);
                pd.a_2.e(0, 0, yaa, (int[]) p.m);
                pd.a_2.r((int[]) p.n);
                pd.a_2.p(xaa, yaa, (int[]) p.o_3);
                pt[0] = p;
                d7.b_2 p2 = new d7.b_2(12);
                qd.a_2.b(p, p, p2, t);
                for (int i = 1; i < 16; i++) {
                    d7.b_2 p3 = new d7.b_2(12);
                    qd.a_2.b(pt[i - 1], p2, p3, t);
                    pt[i] = p3;
                }
                int[] x2 = new int[10];
                int[] y2 = new int[10];
                pd.a_2.e(0, 0, qd.a_2.c, x2);
                pd.a_2.e(0, 0, qd.a_2.d, y2);
                d7.b_2 pb = new d7.b_2(12);
                pd.a_2.e(0, 0, x2, (int[]) pb.l);
                pd.a_2.e(0, 0, y2, (int[]) pb.m);
                pd.a_2.r((int[]) pb.n);
                pd.a_2.p(x2, y2, (int[]) pb.o_3);
                pt[16] = pb;
                d7.b_2 pb2 = new d7.b_2(12);
                qd.a_2.b(pb, pb, pb2, t);
                for (int i = 1; i < 16; i++) {
                    d7.b_2 p2b = new d7.b_2(12);
                    qd.a_2.b(pt[i + 15], pb2, p2b, t);
                    pt[16 + i] = p2b;
                }
                a8.e_2 ladder = new a8.e_2(8);
                pd.a_2.e(0, 0, baseX, (int[]) ladder.k);
                pd.a_2.e(0, 0, baseY, (int[]) ladder.l);
                pd.a_2.r((int[]) ladder.m);
                pd.a_2.e(0, 0, (int[]) ladder.k, (int[]) ladder.n);
                pd.a_2.e(0, 0, (int[]) ladder.l, (int[]) ladder.o);
                d7.b_2[] q = new d7.b_2[4];
                for (int i3 = 0; i3 < 4; i3++) {
                    q[i3] = new d7.b_2(12);
                }
                d7.b_2 pih = new d7.b_2(12);
                int p3i = 32;
                // Each of the eight rounds stores one entry with its l and o_3 arrays negated,
                // then 1, 2 and 4 more combined with q[0], q[1] and q[2], so eight entries per
                // round and 64 in all, filling indices 32 to 95.
                for (int i3 = 0; i3 < 8; i3++) {
                    d7.b_2 pi = new d7.b_2(12);
                    for (int pj = 0; pj < 4; pj++) {
                        if (pj == 0) {
                            qd.a_2.c(ladder, pi);
                        } else {
                            qd.a_2.c(ladder, pih);
                            qd.a_2.b(pi, pih, pi, t);
                        }
                        qd.a_2.d(ladder);
                        qd.a_2.c(ladder, q[pj]);
                        // With i3 at most 7 and pj at most 3, the sum reaches 10 only in the very
                        // last step, so only there are the seven extra qd.a_2.d calls skipped.
                        if (i3 + pj != 10) {
                            for (int dj = 1; dj < 8; dj++) {
                                qd.a_2.d(ladder);
                            }
                        }
                    }
                    int[] pix = (int[]) pi.l;
                    for (int i7 = 0; i7 < 10; i7++) {
                        pix[i7] = -pix[i7];
                    }
                    int[] pit = (int[]) pi.o_3;
                    for (int i7 = 0; i7 < 10; i7++) {
                        pit[i7] = -pit[i7];
                    }
                    pt[p3i] = pi;
                    p3i++;
                    for (int pj = 0; pj < 3; pj++) {
                        int efj = 1 << pj;
                        for (int ej = 0; ej < efj; ej++) {
                            d7.b_2 pz = new d7.b_2(12);
                            pt[p3i] = pz;
                            qd.a_2.b(pt[p3i - efj], q[pj], pz, t);
                            p3i++;
                        }
                    }
                }
                qd.a_2.a(pt);
                // qd.a_2.i and qd.a_2.j each keep 16 entries, taken from pt[0..15] and pt[16..31].
                qd.a_2.i = new ma.a_2[16];
                for (int i = 0; i < 16; i++) {
                    d7.b_2 p4 = pt[i];
                    ma.a_2 che = new ma.a_2(27);
                    pd.a_2.p((int[]) p4.l, (int[]) p4.n, (int[]) p4.l);
                    pd.a_2.p((int[]) p4.m, (int[]) p4.n, (int[]) p4.m);
                    pd.a_2.b((int[]) p4.m, (int[]) p4.l, (int[]) che.m_3, (int[]) che.l);
                    pd.a_2.p((int[]) p4.l, (int[]) p4.m, (int[]) che.n);
                    pd.a_2.p((int[]) che.n, qd.a_2.g, (int[]) che.n);
                    pd.a_2.q((int[]) che.l);
                    pd.a_2.q((int[]) che.m_3);
                    pd.a_2.q((int[]) che.n);
                    qd.a_2.i[i] = che;
                }
                qd.a_2.j = new ma.a_2[16];
                for (int i = 0; i < 16; i++) {
                    d7.b_2 p5 = pt[16 + i];
                    ma.a_2 che2 = new ma.a_2(27);
                    pd.a_2.p((int[]) p5.l, (int[]) p5.n, (int[]) p5.l);
                    pd.a_2.p((int[]) p5.m, (int[]) p5.n, (int[]) p5.m);
                    pd.a_2.b((int[]) p5.m, (int[]) p5.l, (int[]) che2.m_3, (int[]) che2.l);
                    pd.a_2.p((int[]) p5.l, (int[]) p5.m, (int[]) che2.n);
                    pd.a_2.p((int[]) che2.n, qd.a_2.g, (int[]) che2.n);
                    pd.a_2.q((int[]) che2.l);
                    pd.a_2.q((int[]) che2.m_3);
                    pd.a_2.q((int[]) che2.n);
                    qd.a_2.j[i] = che2;
                }
                // 1920 ints = 64 entries × 30, each entry stored as three ten-int values at
                // offsets 0, 10 and 20 within its slot.
                qd.a_2.k = new int[1920];
                int[] ypx = new int[10];
                int[] ymx = new int[10];
                int[] xy2d = new int[10];
                int ofs = 0;
                for (int j = 32; j < 96; j++) {
                    d7.b_2 p6 = pt[j];
                    pd.a_2.p((int[]) p6.l, (int[]) p6.n, (int[]) p6.l);
                    pd.a_2.p((int[]) p6.m, (int[]) p6.n, (int[]) p6.m);
                    pd.a_2.b((int[]) p6.m, (int[]) p6.l, ymx, ypx);
                    pd.a_2.p((int[]) p6.l, (int[]) p6.m, xy2d);
                    pd.a_2.p(xy2d, qd.a_2.g, xy2d);
                    pd.a_2.q(ypx);
                    pd.a_2.q(ymx);
                    pd.a_2.q(xy2d);
                    pd.a_2.e(0, ofs, ypx, qd.a_2.k);
                    pd.a_2.e(0, 10 + ofs, ymx, qd.a_2.k);
                    pd.a_2.e(0, 20 + ofs, xy2d, qd.a_2.k);
                    ofs += 30;
                }
            }
        }

        int[] k = new int[8];
        // Little-endian words: bytes 01 02 03 04 at off give 0x04030201.
        for (int i = 0; i < 8; i++) {
            int off = i * 4;
            k[i] = (s[off] & 255) | ((s[off + 1] & 255) << 8) | ((s[off + 2] & 255) << 16) | (s[off + 3] << 24);
        }
        // Conditionally add the group order so the scalar is odd, then halve it
        int mask = ~k[0];
        int[] order = qd.a_2.l;
        // addMask is 0xFFFFFFFF when k[0] is even and 0 when it is odd, so qd.a_2.l is added only
        // to an even scalar, with carries passed word to word through sum >>> 32.
        long addMask = -(mask & 1) & 4294967295L;
        long carry = 0L;
        for (int i = 0; i < 8; i++) {
            long sum = (k[i] & 4294967295L) + (order[i] & addMask) + carry;
            k[i] = (int) sum;
            carry = sum >>> 32;
        }
        // Shifts the eight words right by one from the top down, each word taking the low bit of
        // the word above as its top bit; word 7 takes a 1 from prev's start value.
        int prev = 1;
        int word = 8;
        while (--word >= 0) {
            int current = k[word];
            k[word] = prev << 31 | current >>> 1;
            prev = current;
        }
        for (int i = 0; i < 8; i++) {
            k[i] = zc.k_2.f(zc.k_2.f(zc.k_2.f(zc.k_2.f(k[i], 11141290, 7), 52428, 14), 15728880, 4), 65280, 8);
        }
        int[] y_plus_x = new int[10];
        int[] y_minus_x = new int[10];
        int[] t2d = new int[10];
        int[] d = new int[10];
        int[] accX = (int[]) state.k;
        for (int i = 0; i < 10; i++) {
            accX[i] = 0;
        }
        pd.a_2.r((int[]) state.l);
        pd.a_2.r((int[]) state.m);
        int[] accU = (int[]) state.n;
        for (int i = 0; i < 10; i++) {
            accU[i] = 0;
        }
        pd.a_2.r((int[]) state.o);
        // Eight passes at pos 28, 24, down to 0, each reading one 4-bit window from each of the
        // eight words, 64 windows in all; qd.a_2.d(state) runs between passes but not after the
        // last.
        int pos = 28;
        int swapPrev = 0;
        while (true) {
            int j = 0;
            while (j < 8) {
                int w = k[j] >>> pos;
                // Bit 3 of the window is its sign; digit keeps the low three bits, inverted when
                // the sign is set: window 11 (1011) gives sign 1 and digit 4, window 5 gives sign
                // 0 and digit 5.
                int sign = w >>> 3 & 1;
                int digit = (-sign ^ w) & 7;
                // Word j owns eight 30-int entries, so its block starts at j × 240 and the eight
                // blocks cover all 1920 ints.
                int dofs = j * 240;
                // Constant-time lookup of the table entry for this digit
                for (int entry = 0; entry < 8; entry++) {
                    // b is -1 only when entry equals digit and 0 otherwise, e.g. entry 3 and digit
                    // 3 give (0 - 1) >> 31 = -1; all eight entries are read whatever the digit.
                    int b = ((entry ^ digit) - 1) >> 31;
                    pd.a_2.c(b, dofs, qd.a_2.k, y_plus_x);
                    pd.a_2.c(b, dofs + 10, qd.a_2.k, y_minus_x);
                    pd.a_2.c(b, dofs + 20, qd.a_2.k, t2d);
                    dofs += 30;
                }
                // The value passed is the XOR of this sign and the last one; together with the
                // final call on swapPrev after the last pass, the values given to pd.a_2.d for
                // state.k and state.n XOR to zero overall.
                int swap = swapPrev ^ sign;
                pd.a_2.d(swap, (int[]) state.k);
                pd.a_2.d(swap, (int[]) state.n);
                int[] px = (int[]) state.k;
                int[] py = (int[]) state.l;
                int[] pu = (int[]) state.n;
                int[] pv = (int[]) state.o;
                pd.a_2.b(py, px, py, px);
                pd.a_2.p(px, y_plus_x, px);
                pd.a_2.p(py, y_minus_x, py);
                pd.a_2.p(pu, pv, d);
                pd.a_2.p(d, t2d, d);
                pd.a_2.b(py, px, pv, pu);
                int[] pz = (int[]) state.m;
                pd.a_2.b(pz, d, py, px);
                pd.a_2.p(px, py, pz);
                pd.a_2.p(px, pu, (int[]) state.k);
                pd.a_2.p(py, pv, py);
                j++;
                swapPrev = sign;
            }
            pos -= 4;
            if (pos < 0) {
                pd.a_2.d(swapPrev, (int[]) state.k);
                pd.a_2.d(swapPrev, (int[]) state.n);
                int[] x2 = new int[10];
                int[] y2 = new int[10];
                int[] z2 = new int[10];
                int[] tmp = new int[10];
                pd.a_2.t((int[]) state.k, y2);
                pd.a_2.t((int[]) state.l, z2);
                pd.a_2.t((int[]) state.m, tmp);
                pd.a_2.p(y2, z2, x2);
                pd.a_2.u(y2, z2, y2);
                pd.a_2.p(y2, tmp, y2);
                pd.a_2.t(tmp, tmp);
                pd.a_2.p(x2, qd.a_2.e, x2);
                pd.a_2.a(x2, tmp, x2);
                pd.a_2.a(x2, y2, x2);
                pd.a_2.q(x2);
                pd.a_2.q(z2);
                pd.a_2.q(tmp);
                // Rejects an inconsistent result point
                if ((pd.a_2.n(x2) & ~pd.a_2.n(z2) & ~pd.a_2.n(tmp)) == 0) {
                    throw new IllegalStateException();
                }

                // The public key is formed from state.l and state.m only and written in the same
                // two halves as the shared key.
                pd.a_2.e(0, 0, (int[]) state.l, y);
                pd.a_2.e(0, 0, (int[]) state.m, z);
                pd.a_2.b(z, y, y, z);
                pd.a_2.m(z, z);
                pd.a_2.p(y, z, y);
                pd.a_2.q(y);
                pd.a_2.j(0, 0, publicKey, y);
                pd.a_2.j(5, 16, publicKey, y);
                byte[] privateKey = Arrays.copyOf(secretKey, secretKey.length);
                return new BoxKeyPair(publicKey, privateKey);
            }
            qd.a_2.d(state);
        }
    }

}
