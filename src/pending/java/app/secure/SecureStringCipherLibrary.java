/*
 * Implements several small interfaces in one class whose final formatId selects behaviour. The
 * four-byte header check and the parser pick among branches for 19, 25, 26 and every other id,
 * while the remaining overrides return fixed values or throw. Two static factories build objects
 * from default or zero packed values, and stripBody rebuilds a response through its builder with
 * field g cleared.
 */
package app.secure;
import app.dispatch2.DispatchLambda;
import app.vod.ActionSwitchMap;
import app.vod.CatalogException;
import app.vod.SourceErrorReason;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import app.pager.o1_2;
import app.pager.p_2;
import qc.d0_2;
import okhttp3.Response;
import t9.b0_2;
import t9.r_2;
import t9.w_2;
import t9.y_2;
import u1.a0_2;
import u1.f0_2;
import wb.t_2;
import y5.o_2;
import y5.z_2;

/**
 * Library copy kept out of the build: the members of SecureStringCipher that belong to the merged
 * library roles (smbj packet-signature factories, NtStatus success check, an OkHttp cache helper,
 * Compose gradient and snap-animation helpers, a media3 seek map). No app code uses them.
 */
public final class SecureStringCipherLibrary implements o1_2, r5.l_2, ua.k_2, fa.a_2, t6.g_2 {
    /**
     * Chosen once at construction. 19, 25 and 26 pick their own branches in i and read, and every
     * other value takes the default branch, including the 2 set by the DispatchLambda constructor.
     */
    public final int formatId;

    public SecureStringCipherLibrary(int formatId) {
        this.formatId = formatId;
    }

    /** Checks the 4-byte packet signature (one marker byte followed by "SMB"). */
    @Override
    public boolean i(byte[] header) {
        // All four branches require at least four bytes and the same last three bytes, and only
        // the first byte differs. Example: formatId 2 accepts a header starting with -3 and
        // rejects one starting with -1. Arrays shorter than four bytes return false before any
        // index is read, so no exception escapes.
        switch (formatId) {
            case 19:
                return header.length >= 4 && header[0] == -1 && header[1] == 83 && header[2] == 77 && header[3] == 66;
            case 25:
                return header.length >= 4 && header[0] == -2 && header[1] == 83 && header[2] == 77 && header[3] == 66;
            case 26:
                return header.length >= 4 && header[0] == -4 && header[1] == 83 && header[2] == 77 && header[3] == 66;
            default:
                return header.length >= 4 && header[0] == -3 && header[1] == 83 && header[2] == 77 && header[3] == 66;
        }
    }
    public static final e0_2 stripBody(e0_2 response) {
        // A null response, or one whose q is null, is returned unchanged. Otherwise g is set to
        // null on a builder copy, and a new instance is built from that copy.
        if ((response != null ? response.q : null) != null) {
            d0_2 builder = response.f();
            builder.g = null;
            response = builder.a();
        }
        return response;
    }
    @Override
    public boolean c(long status) {
        // Exactly two values pass: zero and one fixed code. Every other status returns false.
        return status == 2147483693L || status == 0L;
    }
    public static f0_2 createWithDefaults(List list, long offset, float radius, int defaultsMask) {
        // Bit 2 of defaultsMask replaces the passed offset and bit 4 replaces the radius, and
        // other bits are ignored. Example: mask 6 discards both arguments, while mask 0 keeps
        // them.
        if ((defaultsMask & 2) != 0) {
            // Two packed NaN floats: an unspecified position.
            offset = 9205357640488583168L;
        }
        if ((defaultsMask & 4) != 0) {
            radius = Float.POSITIVE_INFINITY;
        }
        return new f0_2(list, offset, radius);
    }
    public static a0_2 createZeroed(List availableCapacities) {
        // Each long packs two floats: high 32 bits x, low 32 bits y.
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        // Packing +Infinity gives y bits 0x7F800000, so end equals 0x7F800000L. start is 0L
        // because both zero floats pack to zero bits.
        long end = (long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
        return new a0_2(availableCapacities, null, start, end);
    }
    @Override
    public long e() {
        throw new NoSuchElementException();
    }
    @Override
    public p_2 j(long playTimeNanos, p_2 initialValue, p_2 targetValue, p_2 initialVelocity) {
        // The threshold is zero nanoseconds, so the result jumps to targetValue at time 0 with no
        // interpolation, and only negative times yield initialValue. initialVelocity is ignored
        // here, and d returns it unchanged.
        if (playTimeNanos < 0 * 1000000L) {
            return initialValue;
        }
        return targetValue;
    }
    @Override
    public p_2 d(long playTimeNanos, p_2 initialValue, p_2 targetValue, p_2 initialVelocity) {
        return initialVelocity;
    }
    @Override
    public long g() {
        throw new NoSuchElementException();
    }
    @Override
    public ka.c_2 read(byte[] data) throws ca.b_2, s9.a_2 {
        // Format 19 has no parser and throws s9.a_2. Formats 25 and 26 wrap the bytes directly,
        // and the default pairs a fresh w_2 with them.
        switch (formatId) {
            case 19:
                throw new s9.a_2();
            case 25:
                return new r_2(data);
            case 26:
                return new t9.a_2(data);
            default:
                return new y_2(new w_2(), data);
        }
    }
    @Override
    public boolean next() {
        return false;
    }
    @Override
    public z_2 k() {
        // Returns a new a6.b_2 on every call instead of a shared instance.
        return new a6.b_2(-9223372036854775807L);
    }
    @Override
    public long f(o_2 input) {
        // Returns -1 without touching input, and n ignores its position argument.
        return -1L;
    }
    @Override
    public void n(long position) {
    }
    @Override
    public int l() {
        return 0;
    }
    @Override
    public int m() {
        return 0;
    }

    /**
     * Takes nothing from dispatchLambda and only fixes formatId at 2, which sends i and read to
     * their default branches.
     */
    public SecureStringCipherLibrary(DispatchLambda dispatchLambda) {
        formatId = 2;
    }
}
