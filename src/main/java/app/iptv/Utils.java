/*
 * Static helpers that read loosely typed values out of kotlinx JSON trees, clean up a server
 * address, parse compact date-time strings into epoch seconds, render QR codes as boolean grids,
 * and implement an XSalsa20-Poly1305 secret box. The scalar readers (asBoolean, asDouble, asLong,
 * asInteger) all go through asNonEmptyString, so a null element, JsonNull, a non-primitive or an
 * empty result turns into null or false instead of an exception. parseCompressedJson drives the
 * crypto path: secretBoxOpen builds a keystream with salsaKeystream (hsalsa20, initState,
 * salsaCore) and checks a poly1305Mac tag before decrypting, and the plaintext is then optionally
 * gunzipped and parsed as JSON. No method writes shared state; each call works on its own arrays.
 */
package app.iptv;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Shared JSON, date, crypto and QR code helpers.
 */
public abstract class Utils {
    /** Salsa20 constant words. */
    public static final int[] SIGMA = {1634760805, 857760878, 2036477234, 1797285236};

    public static final boolean asBoolean(kotlinx.serialization.json.JsonElement jsonElement) {
        String asNonEmptyString;
        String lowerCase;
        if (jsonElement == null) {
            asNonEmptyString = null;
        } else {
            asNonEmptyString = asNonEmptyString(jsonElement);
        }
        if (asNonEmptyString != null) {
            // Lowercasing with Locale.ROOT keeps the result independent of the device locale, so
            // TRUE or Yes also count; only the texts 1, true and yes give true, and null,
            // JsonNull, objects, 0, false, no and any other text give false.
            lowerCase = asNonEmptyString.toLowerCase(Locale.ROOT);
        } else {
            lowerCase = null;
        }
        if (lowerCase != null) {
            // Switches on the string hash and then confirms with equals, because different strings
            // can share a hash; a hash match with unequal text falls through to false.
            switch (lowerCase.hashCode()) {
                case 49:
                    if (lowerCase.equals("1")) {
                        return true;
                    }
                    return false;
                case 3569038:
                    if (lowerCase.equals("true")) {
                        return true;
                    }
                    return false;
                case 119527:
                    if (lowerCase.equals("yes")) {
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }
        return false;
    }

    public static final Double asDouble(kotlinx.serialization.json.JsonElement jsonElement) {
        String asNonEmptyString;
        Double doubleOrNull;
        if (jsonElement == null) {
            asNonEmptyString = null;
        } else {
            asNonEmptyString = asNonEmptyString(jsonElement);
        }
        // The text is passed to wb.t_2.b0 with a comma and a dot, and that result goes to
        // wb.s_2.T; only a non-null result that is not NaN is returned, so NaN yields null just as
        // unusable text does, while infinite values are not filtered.
        if (asNonEmptyString != null && (doubleOrNull = wb.s_2.T(wb.t_2.b0(asNonEmptyString, ',', '.'))) != null) {
            double doubleValue = doubleOrNull.doubleValue();
            if (!Double.isNaN(doubleValue)) {
                return doubleOrNull;
            }
        }
        return null;
    }

    /** Enqueues the request and suspends until its callback resumes the continuation; cancelling cancels the call. */
    public static final Object awaitCall(okhttp3.OkHttpClient client, okhttp3.Request request, kotlin.coroutines.Continuation continuation) {
        // Takes the continuation as the last argument, the shape Kotlin uses for a suspend
        // function, and hands all three arguments to CallAwaitKt unchanged.
        return CallAwaitKt.awaitCall(client, request, continuation);
    }

    public static final Integer asInteger(kotlinx.serialization.json.JsonElement jsonElement) {
        Long asLong = asLong(jsonElement);
        if (asLong != null) {
            long longValue = asLong.longValue();
            // Values outside the int range give null instead of wrapping: without this check
            // 2147483648 would cast to -2147483648.
            if (-2147483648L <= longValue && longValue <= 2147483647L) {
                return Integer.valueOf((int) longValue);
            }
        }
        return null;
    }

    public static final kotlinx.serialization.json.JsonObject asJsonObject(kotlinx.serialization.json.JsonElement jsonElement) {
        // Null and every non-object element give null; no conversion is tried.
        if (jsonElement instanceof kotlinx.serialization.json.JsonObject) {
            return (kotlinx.serialization.json.JsonObject) jsonElement;
        }
        return null;
    }

    public static final Long asLong(kotlinx.serialization.json.JsonElement jsonElement) {
        String asNonEmptyString;
        Long longOrNull;
        if (jsonElement == null) {
            asNonEmptyString = null;
        } else {
            asNonEmptyString = asNonEmptyString(jsonElement);
        }
        if (asNonEmptyString == null) {
            return null;
        }
        // This is tried first; only when it returns null is the text handed to wb.s_2.T.
        Long longOrNull2 = wb.t_2.g0(asNonEmptyString);
        if (longOrNull2 == null) {
            Double doubleOrNull = wb.s_2.T(asNonEmptyString);
            if (doubleOrNull == null) {
                return null;
            }
            // The cast truncates toward zero, so 12.9 becomes 12 and -12.9 becomes -12; by Java's
            // narrowing rules values beyond the long range saturate at Long.MAX_VALUE or
            // Long.MIN_VALUE.
            longOrNull = Long.valueOf((long) doubleOrNull.doubleValue());
        } else {
            longOrNull = longOrNull2;
        }
        return longOrNull;
    }

    public static String normalizeServerUrl(String server) {
        String trimmed = wb.m_2.M0(wb.m_2.K0(server).toString(), '/');
        // The two endpoint suffixes are checked in this order against the running value; when
        // wb.t_2.W matches one, wb.m_2.l0 is applied with that suffix's length.
        for (String suffix : (List<String>) android.support.v4.media.session.b_2.K(new String[]{"/player_api.php",
                "/get.php"})) {
            if (wb.t_2.W(trimmed, suffix, true)) {
                trimmed = wb.m_2.l0(suffix.length(), trimmed);
            }
        }
        String normalized = wb.m_2.M0(trimmed, '/');
        Pattern compile = Pattern.compile("^https?://", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        if (compile.matcher(normalized).find()) {
            return normalized;
        }
        return "http://".concat(normalized);
    }

    public static final String getTruncatedString(kotlinx.serialization.json.JsonObject jsonObject, String str, int maxLength) {
        Object value = jsonObject.get(str);
        String result = null;
        kotlinx.serialization.json.JsonPrimitive jsonPrimitive;
        // Missing keys, nested objects and arrays fail this test; JsonNull, numbers and booleans
        // fail the string test below; all of them end as an empty string.
        if (value instanceof kotlinx.serialization.json.JsonPrimitive) {
            jsonPrimitive = (kotlinx.serialization.json.JsonPrimitive) value;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            // only string primitives are taken
            kotlinx.serialization.json.JsonPrimitive stringPrimitive = jsonPrimitive.isString() ? jsonPrimitive : null;
            if (stringPrimitive != null) {
                String content = stringPrimitive.getContent();
                if (content != null) {
                    String trim = wb.m_2.K0(content).toString();
                    if (trim != null) {
                        // The text is passed with maxLength to wb.m_2.J0, and its result is what
                        // the caller gets.
                        result = wb.m_2.J0(maxLength, trim);
                    }
                }
            }
        }
        // Callers never get null: every rejected case collapses to the empty string, so an absent
        // field cannot be told apart from one whose text came out empty.
        if (result == null) {
            return "";
        }
        return result;
    }

    public static final kotlinx.serialization.json.JsonElement getMember(String str, kotlinx.serialization.json.JsonElement jsonElement) {
        kotlinx.serialization.json.JsonObject jsonObject = null;
        // Non-object elements and null give null, and so does a missing key, since JsonObject.get
        // is a map lookup.
        if (jsonElement instanceof kotlinx.serialization.json.JsonObject) {
            jsonObject = (kotlinx.serialization.json.JsonObject) jsonElement;
        }
        if (jsonObject != null) {
            return (kotlinx.serialization.json.JsonElement) jsonObject.get(str);
        }
        return null;
    }

    public static final List asList(kotlinx.serialization.json.JsonElement jsonElement) {
        // A JsonArray is itself a List of elements and is returned by a direct cast.
        if (jsonElement instanceof kotlinx.serialization.json.JsonArray) {
            return (List) jsonElement;
        }
        // For an object only the values are used and the keys are dropped.
        if (jsonElement instanceof kotlinx.serialization.json.JsonObject) {
            return za.l_2.F0((Iterable) ((kotlinx.serialization.json.JsonObject) jsonElement).values());
        }
        // Every other input, including null and primitives, returns za.s_2.k.
        return za.s_2.k;
    }

    /** Reads {@code count} ASCII digits at the cursor and advances it; null if they are not all digits. */
    public static final Integer parseDigits(ob.s_2 pos, String str, int count) {
        // Fails before reading anything if fewer than count characters remain; pos.k is advanced
        // only after all digits pass, so on null the cursor stays where it was.
        if (pos.k + count > str.length()) {
            return null;
        }
        int value = 0;
        for (int i = 0; i < count; i++) {
            char charAt = str.charAt(pos.k + i);
            // ':' is the character right after '9', so only ASCII 0 to 9 pass, unlike
            // Character.isDigit, which parseTimestamp uses to decide whether to call this.
            if ('0' <= charAt && charAt < ':') {
                // Example: on "12345678" with pos.k = 4 and count 2, value goes 5 then 56, and
                // pos.k ends at 6.
                value = ((value * 10) + charAt) - '0';
            } else {
                return null;
            }
        }
        pos.k += count;
        return Integer.valueOf(value);
    }

    /** Encodes the text as a QR code and returns its modules, including the quiet zone, as rows of booleans. */
    public static boolean[][] encodeQrMatrix(int margin, String text) {
        try {
            // Error correction level M, the given margin and UTF-8, as the inlined encoder had them.
            Map<com.google.zxing.EncodeHintType, Object> hints = new java.util.EnumMap<>(com.google.zxing.EncodeHintType.class);
            hints.put(com.google.zxing.EncodeHintType.ERROR_CORRECTION, com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.M);
            hints.put(com.google.zxing.EncodeHintType.MARGIN, Integer.valueOf(margin));
            hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8");
            // Width and height 0 let the writer use its minimum size, so each module maps to
            // exactly one matrix cell, with margin modules of quiet zone on every side.
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0, hints);
            // Rows are indexed by y and columns by x, while BitMatrix.get takes x first; true
            // marks a dark module.
            boolean[][] qrBooleans = new boolean[matrix.getHeight()][matrix.getWidth()];
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    qrBooleans[y][x] = matrix.get(x, y);
                }
            }
            return qrBooleans;
        } catch (Throwable thrown) {
            // Any failure, such as WriterException for text too long to fit a code, is rethrown
            // unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public static final String asNonEmptyString(kotlinx.serialization.json.JsonElement jsonElement) {
        kotlinx.serialization.json.JsonPrimitive jsonPrimitive;
        if (jsonElement instanceof kotlinx.serialization.json.JsonPrimitive) {
            jsonPrimitive = (kotlinx.serialization.json.JsonPrimitive) jsonElement;
        } else {
            jsonPrimitive = null;
        }
        // JsonNull is a JsonPrimitive whose content is the text null, so it is dropped here to
        // keep JSON null from reading as that word.
        if (jsonPrimitive instanceof kotlinx.serialization.json.JsonNull) {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            // Number and boolean primitives pass too, giving their literal text, which is how
            // asLong and asDouble read numeric JSON values.
            String str = jsonPrimitive.getContent();
            if (str != null) {
                String trimmed = wb.m_2.K0(str).toString();
                if (trimmed.length() > 0) {
                    return trimmed;
                }
            }
        }
        return null;
    }

    /** Opens an encrypted body: 24-byte nonce, then a secret box whose plaintext is a flag byte, a gzip byte and JSON. */
    public static kotlinx.serialization.json.JsonElement parseCompressedJson(byte[] body, byte[] key) throws IptvException {
        byte[] json;
        ErrorType format = ErrorType.FORMAT;
        // 42 is the smallest body that can pass: 24 nonce bytes, a 16-byte tag and the two header
        // bytes of plaintext.
        if (body.length >= 42) {
            byte[] nonce = za.k_2.S(body, 0, 24);
            byte[] boxed = za.k_2.S(body, 24, body.length);
            // The box is everything after the nonce; null means the tag did not match or a size
            // was wrong.
            byte[] plain = secretBoxOpen(boxed, nonce, key);
            // The first plaintext byte must be 1; any other value is reported the same way as a
            // failed decryption.
            if (plain == null || plain.length < 2 || plain[0] != 1) {
                throw new IptvException(format, "cannot decrypt", null);
            } else if (plain[1] == 1) {
                try {
                    // Decompression starts after the two header bytes.
                    GZIPInputStream stream = new GZIPInputStream(new ByteArrayInputStream(plain, 2, plain.length - 2));
                    try {
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        byte[] buffer = new byte[65536];
                        while (true) {
                            int read = stream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            output.write(buffer, 0, read);
                            // The check runs after each write, so output may pass the 64 MiB limit
                            // by up to one 64 KiB read before the error is thrown; it keeps a
                            // small body from inflating without bound.
                            if (output.size() > 67108864) {
                                throw new IptvException(format, "too big", null);
                            }
                        }
                        json = output.toByteArray();
                    } catch (Throwable e) {
                        // On any failure the stream and the error go to w7.a_2.h before the error
                        // is rethrown; the normal path closes the stream below.
                        w7.a_2.h(stream, e);
                        throw e;
                    }
                    stream.close();
                } catch (IOException e) {
                    // Corrupt or truncated gzip data arrives here as an IOException and is
                    // reported with the FORMAT type.
                    throw new IptvException(format, "bad gzip", e);
                }
            } else {
                // With any second byte other than 1 the rest is taken as uncompressed JSON bytes.
                json = za.k_2.S(plain, 2, plain.length);
            }
            try {
                return nc.d_2.d.parseToJsonElement(new String(json, wb.a_2.a));
            } catch (IllegalArgumentException e) {
                // kotlinx parse errors are SerializationException, a subclass of
                // IllegalArgumentException, so malformed JSON lands here.
                throw new IptvException(format, "not JSON", e);
            }
        } else {
            throw new IptvException(format, "too short", null);
        }
    }

    /** XSalsa20-Poly1305 seal: returns the 16-byte tag followed by the ciphertext. */
    public static byte[] secretBoxSeal(byte[] message, byte[] nonce, byte[] key) {
        // The key must be 32 bytes and the nonce 24: hsalsa20 reads nonce bytes 0 to 15 and
        // salsaKeystream reads bytes 16 to 23.
        if (key.length != 32 || nonce.length != 24) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The first 32 keystream bytes become the one-time Poly1305 key and the rest encrypt the
        // message; a 10-byte message takes 42 keystream bytes and gives a 26-byte box.
        byte[] stream = salsaKeystream(key, nonce, message.length + 32);
        byte[] out = new byte[(message.length + 16)];
        for (int i = 0; i < message.length; i++) {
            out[i + 16] = (byte) (message[i] ^ stream[i + 32]);
        }
        // The ciphertext must already be in place, because poly1305Mac reads message.length bytes
        // from offset 16 of out; the tag then fills the 16 reserved leading bytes.
        byte[] tag = poly1305Mac(out, za.k_2.S(stream, 0, 32), message.length);
        System.arraycopy(tag, 0, out, 0, 16);
        return out;
    }

    /** XSalsa20-Poly1305 open; null when the sizes are wrong or the tag does not match. */
    public static byte[] secretBoxOpen(byte[] box, byte[] nonce, byte[] key) {
        if (!(key.length != 32 || nonce.length != 24 || box.length < 16)) {
            // A 16-byte box holds only a tag and opens to an empty array when the tag matches.
            int messageLen = box.length - 16;
            // Same layout as secretBoxSeal: box.length + 16 equals the 32 key bytes plus one
            // keystream byte per ciphertext byte.
            byte[] stream = salsaKeystream(key, nonce, box.length + 16);
            // The tag is computed over the ciphertext and compared before any byte is decrypted,
            // so a mismatch returns null and no plaintext is produced.
            byte[] tag = poly1305Mac(box, za.k_2.S(stream, 0, 32), messageLen);
            // constant-time tag comparison
            int diff = 0;
            // All 16 bytes are folded into diff with no early exit, so any differing byte leaves
            // it non-zero.
            for (int i = 0; i < 16; i++) {
                diff |= tag[i] ^ box[i];
            }
            if (diff == 0) {
                byte[] plain = new byte[messageLen];
                for (int i = 0; i < messageLen; i++) {
                    plain[i] = (byte) (box[i + 16] ^ stream[i + 32]);
                }
                return plain;
            }
        }
        return null;
    }

    /** Parses "yyyyMMdd[HH[mm[ss]]] [Z|+HH[:]mm|-HH[:]mm]" into epoch seconds. */
    public static Long parseTimestamp(String str) {
        // Only the date part is required; the time fields are optional in order, so 8, 10, 12 and
        // 14 digits are all accepted.
        String input = wb.m_2.K0(str).toString();
        ob.s_2 pos = new ob.s_2();
        Integer year = parseDigits(pos, input, 4);
        if (year == null) {
            return null;
        }
        int year2 = year.intValue();
        Integer month = parseDigits(pos, input, 2);
        if (month == null) {
            return null;
        }
        int month2 = month.intValue();
        Integer day = parseDigits(pos, input, 2);
        if (day == null) {
            return null;
        }
        int day2 = day.intValue();
        int hour = 0;
        // A time field is read only when the next character is a digit; a non-ASCII digit passes
        // this test but fails in parseDigits, and a lone trailing digit fails because two are
        // needed, both making the whole result null.
        if (pos.k < input.length() && Character.isDigit(input.charAt(pos.k))) {
            Integer hour2 = parseDigits(pos, input, 2);
            if (hour2 == null) {
                return null;
            }
            hour = hour2.intValue();
        }
        int minute = 0;
        if (pos.k < input.length() && Character.isDigit(input.charAt(pos.k))) {
            Integer minute2 = parseDigits(pos, input, 2);
            if (minute2 == null) {
                return null;
            }
            minute = minute2.intValue();
        }
        int second = 0;
        if (pos.k < input.length() && Character.isDigit(input.charAt(pos.k))) {
            Integer second2 = parseDigits(pos, input, 2);
            if (second2 == null) {
                return null;
            }
            second = second2.intValue();
        }
        // Ranges are checked per field only: day 31 is accepted for any month and second 60 is
        // allowed, and the day arithmetic below carries such values into the following day or
        // minute.
        if (!(1 <= month2 && month2 < 13) || !(1 <= day2 && day2 < 32) || hour > 23 || minute > 59 || second > 60) {
            return null;
        }
        // Any number of spaces may separate the time from the zone; with nothing after them the
        // time is taken as UTC.
        while (pos.k < input.length() && input.charAt(pos.k) == ' ') {
            pos.k++;
        }
        int offsetSeconds = 0;
        if (pos.k < input.length()) {
            int sign = 0;
            switch (input.charAt(pos.k)) {
                case '+':
                    sign = 1;
                    break;
                case '-':
                    sign = -1;
                    break;
                // Z or z means offset zero and reads no digits.
                case 'Z':
                case 'z':
                    sign = 0;
                    break;
                default:
                    return null;
            }
            if (sign != 0) {
                pos.k++;
                Integer offHour = parseDigits(pos, input, 2);
                if (offHour == null) {
                    return null;
                }
                int offHourValue = offHour.intValue();
                // The colon between offset hours and minutes is optional, and offset minutes are
                // read only if characters remain, so +02, +0200 and +02:00 all parse.
                if (pos.k < input.length() && input.charAt(pos.k) == ':') {
                    pos.k++;
                }
                int offMinuteValue = 0;
                if (pos.k < input.length()) {
                    Integer offMinute = parseDigits(pos, input, 2);
                    if (offMinute == null) {
                        return null;
                    }
                    offMinuteValue = offMinute.intValue();
                }
                // Example: +0530 gives 1 * (30 * 60 + 5 * 3600) = 19800 seconds; it is subtracted
                // below, turning local time into UTC.
                offsetSeconds = sign * (offMinuteValue * 60 + offHourValue * 3600);
            }
        }
        // days since 1970-01-01 from the civil date (March-based years, 400-year eras)
        int effectiveYear = month2 <= 2 ? year2 - 1 : year2;
        // Subtracting 399 before dividing makes the division round down for negative years, which
        // occur only for year 0000 in January or February, where effectiveYear is -1 and the era
        // becomes -1.
        int era2 = (effectiveYear >= 0 ? effectiveYear : effectiveYear - 399) / 400;
        int yearOfEra = effectiveYear - (era2 * 400);
        // Months are counted from March so the leap day ends the shifted year: March maps to 0 and
        // January to 10, giving (10 * 153 + 2) / 5 = 306 days before the first of January.
        int doy = (((month2 > 2 ? month2 - 3 : month2 + 9) * 153) + 2) / 5 + day2 - 1;
        // Adds 365 days per year of the era plus a leap day every 4 years, minus one every 100;
        // the 400-year rule is covered by the era length of 146097 days.
        int doe = (yearOfEra * 365) + (yearOfEra / 4) - (yearOfEra / 100) + doy;
        int days2 = (era2 * 146097) + doe;
        // 719468 is the value the formula gives for the Unix epoch, so subtracting it makes that
        // day 0; the cast to long comes before multiplying by 86400, so the product cannot
        // overflow int.
        long localSeconds = ((long) (days2 - 719468)) * 86400;
        return Long.valueOf((localSeconds + ((long) (hour * 3600)) + ((long) (minute * 60)) + ((long) second)) - ((long) offsetSeconds));
    }

    /** Salsa20 core: 10 double rounds in place. */
    public static void salsaCore(int[] state) {
        // Each pass is a column round followed by a row round, so 10 passes give 20 rounds; each
        // quarter-round adds two words, rotates by 7, 9, 13 or 18 and XORs into a third. The input
        // is overwritten with no feed-forward, so callers that need one keep a copy.
        for (int i = 0; i < 10; i++) {
            int temp4 = state[4] ^ Integer.rotateLeft(state[0] + state[12], 7);
            state[4] = temp4;
            int temp8 = state[8] ^ Integer.rotateLeft(temp4 + state[0], 9);
            state[8] = temp8;
            int temp12 = state[12] ^ Integer.rotateLeft(temp8 + state[4], 13);
            state[12] = temp12;
            state[0] = state[0] ^ Integer.rotateLeft(temp12 + state[8], 18);
            int temp9 = state[9] ^ Integer.rotateLeft(state[5] + state[1], 7);
            state[9] = temp9;
            int temp13 = state[13] ^ Integer.rotateLeft(temp9 + state[5], 9);
            state[13] = temp13;
            int temp1 = state[1] ^ Integer.rotateLeft(temp13 + state[9], 13);
            state[1] = temp1;
            state[5] = state[5] ^ Integer.rotateLeft(temp1 + state[13], 18);
            int temp14 = state[14] ^ Integer.rotateLeft(state[10] + state[6], 7);
            state[14] = temp14;
            int temp2 = state[2] ^ Integer.rotateLeft(temp14 + state[10], 9);
            state[2] = temp2;
            int temp6 = state[6] ^ Integer.rotateLeft(temp2 + state[14], 13);
            state[6] = temp6;
            state[10] = state[10] ^ Integer.rotateLeft(temp6 + state[2], 18);
            int temp3 = state[3] ^ Integer.rotateLeft(state[15] + state[11], 7);
            state[3] = temp3;
            int temp7 = state[7] ^ Integer.rotateLeft(temp3 + state[15], 9);
            state[7] = temp7;
            int temp11 = state[11] ^ Integer.rotateLeft(temp7 + state[3], 13);
            state[11] = temp11;
            state[15] = state[15] ^ Integer.rotateLeft(temp11 + state[7], 18);
            // Row round: the same quarter-round on the rows of the 4x4 state, using the words the
            // column round just updated.
            int row1 = state[1] ^ Integer.rotateLeft(state[0] + state[3], 7);
            state[1] = row1;
            int row2 = state[2] ^ Integer.rotateLeft(row1 + state[0], 9);
            state[2] = row2;
            int row3 = state[3] ^ Integer.rotateLeft(row2 + state[1], 13);
            state[3] = row3;
            state[0] = state[0] ^ Integer.rotateLeft(row3 + state[2], 18);
            int row6 = state[6] ^ Integer.rotateLeft(state[5] + state[4], 7);
            state[6] = row6;
            int row7 = state[7] ^ Integer.rotateLeft(row6 + state[5], 9);
            state[7] = row7;
            int row4 = state[4] ^ Integer.rotateLeft(row7 + state[6], 13);
            state[4] = row4;
            state[5] = state[5] ^ Integer.rotateLeft(row4 + state[7], 18);
            int row11 = state[11] ^ Integer.rotateLeft(state[10] + state[9], 7);
            state[11] = row11;
            int row8 = state[8] ^ Integer.rotateLeft(row11 + state[10], 9);
            state[8] = row8;
            int row9 = state[9] ^ Integer.rotateLeft(row8 + state[11], 13);
            state[9] = row9;
            state[10] = state[10] ^ Integer.rotateLeft(row9 + state[8], 18);
            int row12 = state[12] ^ Integer.rotateLeft(state[15] + state[14], 7);
            state[12] = row12;
            int row13 = state[13] ^ Integer.rotateLeft(row12 + state[15], 9);
            state[13] = row13;
            int row14 = state[14] ^ Integer.rotateLeft(row13 + state[12], 13);
            state[14] = row14;
            state[15] = state[15] ^ Integer.rotateLeft(row14 + state[13], 18);
        }
    }

    public static int readLeInt(int offset, byte[] data) {
        // Little-endian: bytes 01 02 03 04 at offset give 0x04030201; masking each byte with 0xff
        // stops sign extension of negative bytes. Needs offset + 3 inside the array.
        return (data[offset] & 0xff) | ((data[offset + 1] & 0xff) << 8) | ((data[offset + 2] & 0xff) << 16) | ((data[offset + 3] & 0xff) << 24);
    }

    public static void writeLeInt(byte[] out, int offset, int value) {
        // Inverse of readLeInt; each byte cast keeps only the low 8 bits of the unsigned shift.
        out[offset] = (byte) value;
        out[offset + 1] = (byte) (value >>> 8);
        out[offset + 2] = (byte) (value >>> 16);
        out[offset + 3] = (byte) (value >>> 24);
    }

    public static int[] initState(byte[] key, int[] input) {
        // Constants go on the diagonal at words 0, 5, 10 and 15, the first 16 key bytes in words 1
        // to 4, the last 16 in words 11 to 14 and the four input words in 6 to 9, so key must hold
        // at least 32 bytes.
        int[] state = new int[16];
        int[] sigma = SIGMA;
        state[0] = sigma[0];
        state[1] = readLeInt(0, key);
        state[2] = readLeInt(4, key);
        state[3] = readLeInt(8, key);
        state[4] = readLeInt(12, key);
        state[5] = sigma[1];
        state[6] = input[0];
        state[7] = input[1];
        state[8] = input[2];
        state[9] = input[3];
        state[10] = sigma[2];
        state[11] = readLeInt(16, key);
        state[12] = readLeInt(20, key);
        state[13] = readLeInt(24, key);
        state[14] = readLeInt(28, key);
        state[15] = sigma[3];
        return state;
    }

    /** HSalsa20: derives a 32-byte subkey from the key and the first 16 nonce bytes. */
    public static byte[] hsalsa20(byte[] key, byte[] nonce) {
        int[] words;
        // The first 16 nonce bytes take the input slots; the remaining 8 are used later by
        // salsaKeystream.
        int[] initState = initState(key, new int[]{readLeInt(0, nonce), readLeInt(4, nonce), readLeInt(8, nonce), readLeInt(12, nonce)});
        salsaCore(initState);
        byte[] out = new byte[32];
        int i = 0;
        int j = 0;
        // Only the diagonal and input-position words are output, with no addition of the starting
        // state, unlike a keystream block.
        words = new int[]{initState[0], initState[5], initState[10], initState[15], initState[6], initState[7], initState[8], initState[9]};
        while (i < 8) {
            writeLeInt(out, j * 4, words[i]);
            i++;
            j++;
        }
        return out;
    }

    /** XSalsa20 keystream of the given length. */
    public static byte[] salsaKeystream(byte[] key, byte[] nonce, int length) {
        byte[] subKey = hsalsa20(key, nonce);
        byte[] out = new byte[length];
        // Nonce bytes 16 to 23 fill input words 0 and 1 and the 64-bit block counter fills words 2
        // and 3, low half first.
        int nc0 = readLeInt(16, nonce);
        int nc1 = readLeInt(20, nonce);
        byte[] block = new byte[64];
        int written = 0;
        long counter = 0;
        while (written < length) {
            int[] input = {nc0, nc1, (int) counter, (int) (counter >>> 32)};
            int[] st = initState(subKey, input);
            // The core runs on a copy so the starting state st can be added back word by word
            // below.
            int[] wk = Arrays.copyOf(st, 16);
            salsaCore(wk);
            for (int w = 0; w < 16; w++) {
                writeLeInt(block, w * 4, wk[w] + st[w]);
            }
            // Only the last block can be short: length 100 takes blocks 0 and 1, copying 64 and
            // then 36 bytes.
            int n = Math.min(64, length - written);
            System.arraycopy(block, 0, out, written, n);
            written += n;
            counter++;
        }
        return out;
    }

    /** Poly1305 tag over {@code length} bytes of the message starting at offset 16. */
    public static byte[] poly1305Mac(byte[] message, byte[] key, int length) {
        // The first 16 key bytes give r as five 26-bit limbs read at byte offsets 0, 3, 6, 9 and
        // 12 with shifts of 0, 2, 4, 6 and 8 bits; the masks also clear the bits Poly1305 clamping
        // requires.
        long r0 = ((long) readLeInt(0, key)) & 67108863;
        long r1 = ((4294967295L & ((long) readLeInt(3, key))) >>> 2) & 67108611;
        long r2 = ((4294967295L & ((long) readLeInt(6, key))) >>> 4) & 67092735;
        long r3 = ((4294967295L & ((long) readLeInt(9, key))) >>> 6) & 66076671;
        long r4 = ((4294967295L & ((long) readLeInt(12, key))) >>> 8) & 1048575;
        // Because 2^130 is congruent to 5 modulo 2^130 - 5, product terms past limb 4 wrap around
        // multiplied by 5; precomputing r times 5 folds that into the multiply.
        long s1 = r1 * 5;
        long s2 = r2 * 5;
        long s3 = r3 * 5;
        long s4 = r4 * 5;
        long h0 = 0;
        long h1 = 0;
        long h2 = 0;
        long h3 = 0;
        long h4 = 0;
        byte[] block = new byte[16];
        int offset = 0;
        while (offset < length) {
            int n = Math.min(16, length - offset);
            long hibit = 0;
            if (n == 16) {
                // The message is read from offset 16, so the array must hold length + 16 bytes;
                // both callers pass the box with its tag slot in front.
                System.arraycopy(message, offset + 16, block, 0, 16);
                // Bit 24 of limb 4 is bit 128 of the block, the 1 that every full 16-byte block
                // gets.
                hibit = 1 << 24;
            } else {
                Arrays.fill(block, 0, 16, (byte) 0);
                System.arraycopy(message, offset + 16, block, 0, n);
                // A short final block gets its 1 as the byte right after the data instead, with
                // zero padding and no high bit; a 5-byte tail sets block[5] = 1.
                block[n] = 1;
            }
            h0 += ((long) readLeInt(0, block)) & 67108863;
            h1 += (((4294967295L & ((long) readLeInt(3, block))) >>> 2) & 67108863);
            h2 += (((4294967295L & ((long) readLeInt(6, block))) >>> 4) & 67108863);
            h3 += (((4294967295L & ((long) readLeInt(9, block))) >>> 6) & 67108863);
            h4 += (((4294967295L & ((long) readLeInt(12, block))) >>> 8) | hibit);
            // Multiplies h by r modulo 2^130 - 5 limb by limb, carrying the bits above 26 from
            // each partial sum into the next.
            long t0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1;
            long t1 = h0 * r1 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2 + (t0 >>> 26);
            long t2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * s4 + h4 * s3 + (t1 >>> 26);
            long t3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * s4 + (t2 >>> 26);
            long t4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0 + (t3 >>> 26);
            h4 = t4 & 67108863;
            // The carry out of limb 4 re-enters limb 0 multiplied by 5; h1 takes the carry from
            // the new h0, so h stays only partly reduced between blocks.
            long carry = 5 * (t4 >>> 26);
            h0 = (t0 & 67108863) + carry;
            h1 = (t1 & 67108863) + (h0 >>> 26);
            h0 &= 67108863;
            h2 = t2 & 67108863;
            h3 = t3 & 67108863;
            offset += n;
        }
        // A full carry chain brings every limb within 26 bits before the final comparison.
        long c = h1 >>> 26;
        h2 += c;
        h1 &= 67108863;
        long c2 = h2 >>> 26;
        h3 += c2;
        h2 &= 67108863;
        long c3 = h3 >>> 26;
        h4 += c3;
        h3 &= 67108863;
        long c4 = h4 >>> 26;
        h0 += 5 * c4;
        h4 &= 67108863;
        long c5 = h0 >>> 26;
        h1 += c5;
        h0 &= 67108863;
        // subtract 2^130 - 5 when h is not smaller than it
        long g0 = h0 + 5;
        long g1 = h1 + (g0 >>> 26);
        long g0_masked = g0 & 67108863;
        long g2 = h2 + (g1 >>> 26);
        long g1_masked = g1 & 67108863;
        long g3 = h3 + (g2 >>> 26);
        long g2_masked = g2 & 67108863;
        long g4 = h4 + (g3 >>> 26) - 67108864;
        // g4 is non-negative exactly when h + 5 reaches 2^130, meaning h is at least 2^130 - 5,
        // and then the reduced limbs in g replace h.
        boolean mask = (g4 >= 0);
        if (mask) {
            h0 = g0_masked;
            h1 = g1_masked;
            h2 = g2_masked;
            h3 = g3 & 67108863;
            h4 = g4;
        }
        // Repacks the five 26-bit limbs into four 32-bit words, h0 with the low 6 bits of h1, and
        // so on.
        long f0 = (h0 | (h1 << 26)) & 4294967295L;
        long h1_shifted = (h1 >>> 6) | (h2 << 20);
        long f1 = h1_shifted & 4294967295L;
        long f2 = (h2 >>> 12) | (h3 << 14);
        long f2_masked = f2 & 4294967295L;
        long f3 = (h3 >>> 18) | (h4 << 8);
        long f3_masked = f3 & 4294967295L;
        // Adds the second key half s modulo 2^128: carries move up word by word and the carry out
        // of the top word is dropped by the final masks.
        long sum0 = f0 + (4294967295L & ((long) readLeInt(16, key)));
        long sum1 = f1 + (4294967295L & ((long) readLeInt(20, key)));
        long sum2 = f2_masked + (4294967295L & ((long) readLeInt(24, key)));
        long sum3 = f3_masked + (4294967295L & ((long) readLeInt(28, key)));
        long shift_1 = sum0 >>> 32;
        sum1 += shift_1;
        long shift_2 = sum1 >>> 32;
        sum2 += shift_2;
        long shift_3 = sum2 >>> 32;
        sum3 += shift_3;
        long s0 = 4294967295L & sum0;
        long s1_mod = 4294967295L & sum1;
        long s2_mod = 4294967295L & sum2;
        long s3_mod = 4294967295L & sum3;
        byte[] tag = new byte[16];
        writeLeInt(tag, 0, (int) s0);
        writeLeInt(tag, 4, (int) s1_mod);
        writeLeInt(tag, 8, (int) s2_mod);
        writeLeInt(tag, 12, (int) s3_mod);
        return tag;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the erased cast never checks, so
        // checked exceptions pass through undeclared; the method never returns, and its return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
