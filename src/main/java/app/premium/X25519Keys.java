/*
 * Performs X25519 key agreement and key-pair derivation, and turns playlists and arbitrary extra
 * JSON into bounded JSON values. generateKeyPair feeds random bytes into keyPairFromPrivate, which
 * derives the matching public key. sharedSecret combines a peer public key with a local secret and
 * passes the raw point through Utils.hsalsa20. The JSON helpers stand apart from the key code:
 * sanitizeOrEmpty relies on isWithinSizeLimit, and playlistToJsonObject maps each playlist source
 * kind to a type-tagged object.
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

public abstract class X25519Keys {

    /**
     * Sixteen-byte block passed by sharedSecret as the second argument of Utils.hsalsa20, shared
     * by every call.
     */
    public static final byte[] ZERO_BLOCK = new byte[16];

    /**
     * Computes the X25519 shared secret of the two keys and derives the
     * box key from it with HSalsa20.
     */
    public static byte[] sharedSecret(byte[] theirPublicKey, byte[] mySecret) {
        // Both arrays must be exactly 32 bytes; any other length throws before any key work is
        // done.
        if (theirPublicKey.length != 32 || mySecret.length != 32) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        byte[] sharedKey = new byte[32];
        // BouncyCastle's scalarMult takes the scalar first, so the local secret multiplies the
        // peer's public point, and the 32-byte result is written into sharedKey from offset 0.
        org.bouncycastle.math.ec.rfc7748.X25519.scalarMult(mySecret, 0, theirPublicKey, 0, sharedKey, 0);
        return Utils.hsalsa20(sharedKey, ZERO_BLOCK);
    }

    /**
     * Derives the X25519 key pair for a 32-byte secret key.
     */
    public static BoxKeyPair keyPairFromPrivate(byte[] secretKey) {
        if (secretKey.length != 32) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        byte[] publicKey = new byte[32];
        org.bouncycastle.math.ec.rfc7748.X25519.generatePublicKey(secretKey, 0, publicKey, 0);
        // The returned pair holds its own copy, so later writes to the caller's array do not
        // change its private key.
        byte[] privateKey = Arrays.copyOf(secretKey, secretKey.length);
        return new BoxKeyPair(publicKey, privateKey);
    }

    /**
     * Generates an X25519 key pair from 32 random bytes.
     */
    public static BoxKeyPair generateKeyPair(SecureRandom random) {
        byte[] seed = new byte[32];
        // The random bytes are used directly as the secret key; keyPairFromPrivate then derives
        // the public half and copies the seed.
        random.nextBytes(seed);
        return keyPairFromPrivate(seed);
    }

    /* True when the element is present and its text encodes to at most 65536 bytes. */
    public static boolean isWithinSizeLimit(JsonElement extras) {
        // A null element yields false, as does text longer than 65536 bytes; text of exactly 65536
        // bytes passes.
        if (extras != null) {
            byte[] bytes = extras.toString().getBytes(wb.a_2.a);
            if (bytes.length <= 65536) {
                return true;
            }
        }
        return false;
    }

    public static JsonElement sanitizeOrEmpty(JsonElement extras) {
        // Null or oversized input becomes JsonNull, so callers never get null back; for example a
        // 70000-byte object yields JsonNull instead of itself.
        extras = !isWithinSizeLimit(extras) ? null : extras;
        return extras != null ? extras : JsonNull.INSTANCE;
    }

    /* Empty names fall back to "Mi lista". */
    public static JsonObject playlistToJsonObject(IptvList list) {
        String xtreamName;
        String m3uName;
        String name = list.name;
        // LinkedHashMap keeps insertion order, so id, type and name come first when serialized,
        // followed by the source-specific keys.
        Map<String, JsonElement> map = new LinkedHashMap<>();
        map.put("id", JsonElementKt.JsonPrimitive(list.id));
        XtreamSource source = list.source;
        if (source instanceof M3uUrl) {
            map.put("type", JsonElementKt.JsonPrimitive("m3u"));
            // The name goes through wb.m_2.J0 with 60 and the url with 2000; an empty name result
            // falls back to the default.
            String name2 = wb.m_2.J0(60, name);
            if (name2.length() != 0) {
                m3uName = name2;
            } else {
                m3uName = "Mi lista";
            }
            map.put("name", JsonElementKt.JsonPrimitive(m3uName));
            map.put("url", JsonElementKt.JsonPrimitive(wb.m_2.J0(2000, ((M3uUrl) source).url)));
        } else if (source instanceof Xtream) {
            map.put("type", JsonElementKt.JsonPrimitive("xtream"));
            String name3 = wb.m_2.J0(60, name);

            if (name3.length() != 0) {
                xtreamName = name3;
            } else {
                xtreamName = "Mi lista";
            }
            map.put("name", JsonElementKt.JsonPrimitive(xtreamName));
            // Xtream sources add server, username and password, each passed through wb.m_2.J0 with
            // 2000.
            map.put("server", JsonElementKt.JsonPrimitive(wb.m_2.J0(2000, ((Xtream) source).serverUrl)));
            map.put("username", JsonElementKt.JsonPrimitive(wb.m_2.J0(2000, ((Xtream) source).username)));
            map.put("password", JsonElementKt.JsonPrimitive(wb.m_2.J0(2000, ((Xtream) source).password)));
        } else if (!Intrinsics.areEqual(source, M3uFile.INSTANCE) && !(source instanceof Addon)) {
            throw new NoWhenBranchMatchedException();
        } else {
            map.put("type", JsonElementKt.JsonPrimitive("file"));
            String str = wb.m_2.J0(60, name);
            if (str.length() != 0) {
                name = str;
            } else {
                name = "Mi lista";
            }
            map.put("name", JsonElementKt.JsonPrimitive(name));
        }
        return new JsonObject(map);
    }
}
