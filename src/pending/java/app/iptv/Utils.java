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

    /**
     * True only for "1", "true" or "yes" after trimming, ignoring case. Missing or blank elements,
     * "0", "1.0" and every other text give false.
     */
    public static final boolean asBoolean(nc.o_2 jsonElement) {
        String asNonEmptyString;
        String lowerCase;
        if (jsonElement == null) {
            asNonEmptyString = null;
        } else {
            asNonEmptyString = asNonEmptyString(jsonElement);
        }
        if (asNonEmptyString != null) {
            lowerCase = asNonEmptyString.toLowerCase(Locale.ROOT);
        } else {
            lowerCase = null;
        }
        if (lowerCase != null) {
            // Cases match on String.hashCode, and equals confirms, so another string with the same
            // hash still returns false.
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

    /**
     * Returns null for missing or blank input, unparsable text and NaN.
     */
    public static final Double asDouble(nc.o_2 jsonElement) {
        String asNonEmptyString;
        Double doubleOrNull;
        if (jsonElement == null) {
            asNonEmptyString = null;
        } else {
            asNonEmptyString = asNonEmptyString(jsonElement);
        }
        if (asNonEmptyString != null && (doubleOrNull = wb.s_2.T(wb.t_2.b0(asNonEmptyString, ',', '.'))) != null) {
            double doubleValue = doubleOrNull.doubleValue();
            if (!Double.isNaN(doubleValue)) {
                return doubleOrNull;
            }
        }
        return null;
    }

    /** Enqueues the request and suspends until its callback resumes the continuation; cancelling cancels the call. */
    public static final Object awaitCall(qc.x_2 client, qc.z_2 request, eb.c_2 continuation) {
        zb.k_2 cancellable = new zb.k_2(1, a.a_2.z(continuation));
        cancellable.s();
        uc.i_2 call = client.b(request);
        cancellable.u(new de.c0_2(call, 1));
        call.e(new de.e0_2(cancellable, 1));
        return cancellable.r();
    }

    /**
     * Values outside the int range give null rather than wrapping. Fractional text is truncated
     * toward zero by asLong, so "3.9" gives 3.
     */
    public static final Integer asInteger(nc.o_2 jsonElement) {
        Long asLong = asLong(jsonElement);
        if (asLong != null) {
            long longValue = asLong.longValue();
            if (-2147483648L <= longValue && longValue <= 2147483647L) {
                return Integer.valueOf((int) longValue);
            }
        }
        return null;
    }

    public static final nc.a0_2 asJsonObject(nc.o_2 jsonElement) {
        if (jsonElement instanceof nc.a0_2) {
            return (nc.a0_2) jsonElement;
        }
        return null;
    }

    public static final Long asLong(nc.o_2 jsonElement) {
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
        Long longOrNull2 = wb.t_2.g0(asNonEmptyString);
        if (longOrNull2 == null) {
            Double doubleOrNull = wb.s_2.T(asNonEmptyString);
            if (doubleOrNull == null) {
                return null;
            }
            // Text that is not a whole number is parsed as a double and cast. The cast truncates
            // toward zero and clamps out-of-range values to Long.MIN_VALUE or Long.MAX_VALUE; a
            // NaN would become 0.
            longOrNull = Long.valueOf((long) doubleOrNull.doubleValue());
        } else {
            longOrNull = longOrNull2;
        }
        return longOrNull;
    }

    public static String normalizeServerUrl(String server) {
        String trimmed = wb.m_2.M0(wb.m_2.K0(server).toString(), '/');
        // Both suffixes are tried in order on the same string, so "/player_api.php" is removed
        // before "/get.php" is checked.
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

    /**
     * Never returns null: a missing key or a non-primitive value gives "". Otherwise the result is
     * the trimmed text cut to maxLength.
     */
    public static final String getTruncatedString(nc.a0_2 jsonObject, String str, int maxLength) {
        Object value = jsonObject.get(str);
        String result = null;
        nc.f0_2 jsonPrimitive;
        if (value instanceof nc.f0_2) {
            jsonPrimitive = (nc.f0_2) value;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            // only string primitives are taken
            nc.f0_2 stringPrimitive = jsonPrimitive.b() ? jsonPrimitive : null;
            if (stringPrimitive != null) {
                String content = stringPrimitive.a();
                if (content != null) {
                    String trim = wb.m_2.K0(content).toString();
                    if (trim != null) {
                        result = wb.m_2.J0(maxLength, trim);
                    }
                }
            }
        }
        if (result == null) {
            return "";
        }
        return result;
    }

    /**
     * Returns null when the element is not an object or lacks the key.
     */
    public static final nc.o_2 getMember(String str, nc.o_2 jsonElement) {
        nc.a0_2 jsonObject = null;
        if (jsonElement instanceof nc.a0_2) {
            jsonObject = (nc.a0_2) jsonElement;
        }
        if (jsonObject != null) {
            return (nc.o_2) jsonObject.get(str);
        }
        return null;
    }

    /**
     * Arrays are returned as they are, and objects as a list of their values in map order.
     * Anything else, null included, gives za.s_2.k.
     */
    public static final List asList(nc.o_2 jsonElement) {
        if (jsonElement instanceof nc.f_2) {
            return (List) jsonElement;
        }
        if (jsonElement instanceof nc.a0_2) {
            return za.l_2.F0((Iterable) ((nc.a0_2) jsonElement).k.values());
        }
        return za.s_2.k;
    }

    /** Reads {@code count} ASCII digits at the cursor and advances it; null if they are not all digits. */
    public static final Integer parseDigits(ob.s_2 pos, String str, int count) {
        if (pos.k + count > str.length()) {
            return null;
        }
        int value = 0;
        for (int i = 0; i < count; i++) {
            char charAt = str.charAt(pos.k + i);
            // ':' follows '9' in ASCII, so this accepts exactly '0' to '9'.
            if ('0' <= charAt && charAt < ':') {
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
            // Only three hints are set: error correction level M, the given margin and UTF-8. The
            // compact, GS1, version and mask lookups below find no hint and take their defaults.
            b9.a_2 errorCorrectionKey = b9.a_2.ERROR_CORRECTION;
            b9.a_2 marginKey = b9.a_2.MARGIN;
            b9.a_2 charsetKey = b9.a_2.CHARACTER_SET;
            Map hints = za.w_2.A(new kotlin.Pair[]{new kotlin.Pair(errorCorrectionKey, e9.a_2.M),
                    new kotlin.Pair(marginKey, Integer.valueOf(margin)), new kotlin.Pair(charsetKey, "UTF-8")});
            if (text.isEmpty()) {
                throw new IllegalArgumentException("Found empty contents");
            }
            e9.a_2 ecLevel;
            if (hints.containsKey(errorCorrectionKey)) {
                ecLevel = e9.a_2.valueOf(hints.get(errorCorrectionKey).toString());
            } else {
                ecLevel = e9.a_2.L;
            }
            int quietZone;
            if (hints.containsKey(marginKey)) {
                // quietZone counts blank modules on each side. It is doubled for the output size
                // at the end.
                quietZone = Integer.parseInt(hints.get(marginKey).toString());
            } else {
                quietZone = 4;
            }
            Charset defaultCharset = f9.b_2.b;
            b9.a_2 gs1Key = b9.a_2.GS1_FORMAT;
            boolean gs1Format = hints.containsKey(gs1Key) && Boolean.parseBoolean(hints.get(gs1Key).toString());
            b9.a_2 compactKey = b9.a_2.QR_COMPACT;
            boolean compact = hints.containsKey(compactKey) && Boolean.parseBoolean(hints.get(compactKey).toString());
            boolean hasCharset = hints.containsKey(charsetKey);
            Charset charset;
            if (hasCharset) {
                try {
                    // An unknown charset name falls back to the encoder default instead of
                    // failing.
                    charset = Charset.forName(hints.get(charsetKey).toString());
                } catch (UnsupportedCharsetException e) {
                    charset = defaultCharset;
                }
            } else {
                charset = defaultCharset;
            }
            c9.a_2 dataBits;
            e9.d_2 version;
            if (compact) {
                // try the three version size classes and keep the smallest encoding that fits
                Charset priorityCharset = charset.equals(defaultCharset) ? null : charset;
                ma.a_2[] candidates = new ma.a_2[3];
                b0.h1_2 minimalEncoder = new b0.h1_2(text, priorityCharset, gs1Format, ecLevel);
                e9.a_2 encoderEcLevel = (e9.a_2) minimalEncoder.n;
                e9.d_2[] versions = {b0.h1_2.n(1), b0.h1_2.n(2), b0.h1_2.n(3)};
                candidates[0] = minimalEncoder.i(versions[0]);
                candidates[1] = minimalEncoder.i(versions[1]);
                candidates[2] = minimalEncoder.i(versions[2]);
                int bestIndex = -1;
                int smallestSize = Integer.MAX_VALUE;
                for (int i = 0; i < 3; i++) {
                    ma.a_2 candidate = candidates[i];
                    int size = candidate.A((e9.d_2) candidate.m_3);
                    // A candidate counts only if its size fits its own version at the encoder's
                    // level. Strict less-than keeps the earlier size class on a tie.
                    if (f9.b_2.c(size, versions[i], encoderEcLevel) && size < smallestSize) {
                        bestIndex = i;
                        smallestSize = size;
                    }
                }
                if (bestIndex < 0) {
                    throw new b9.b_2("Data too big for any version");
                }
                ma.a_2 chosen = candidates[bestIndex];
                dataBits = new c9.a_2();
                ArrayList segments = (ArrayList) chosen.l;
                int segmentCount = segments.size();
                for (int i = 0; i < segmentCount; i++) {
                    f9.e_2 segment = (f9.e_2) segments.get(i);
                    int charsetIndex = segment.c;
                    ma.a_2 owner = segment.e;
                    b0.h1_2 segmentEncoder = (b0.h1_2) owner.n;
                    e9.b_2 mode = segment.a;
                    // Each segment is written as a 4-bit mode indicator, then a character count
                    // whose width depends on mode and version, then its data. ECI segments carry
                    // an 8-bit charset designator instead of data.
                    dataBits.b(mode.l, 4);
                    int characterLength = segment.d;
                    if (characterLength > 0) {
                        dataBits.b(segment.a(), mode.a((e9.d_2) owner.m_3));
                    }
                    if (mode == e9.b_2.ECI) {
                        Charset eciCharset = ((c9.c_2) segmentEncoder.m).a[charsetIndex].charset();
                        dataBits.b(((c9.b_2) c9.b_2.n.get(eciCharset.name())).k[0], 8);
                        continue;
                    }
                    if (characterLength > 0) {
                        String content = (String) segmentEncoder.l;
                        int start = segment.b;
                        f9.b_2.a(content.substring(start, characterLength + start), mode, dataBits,
                                ((c9.c_2) segmentEncoder.m).a[charsetIndex].charset());
                    }
                }
                version = (e9.d_2) chosen.m_3;
            } else {
                Charset kanjiCharset = c9.d_2.b;
                e9.b_2 byteMode = e9.b_2.BYTE;
                e9.b_2 mode;
                // Kanji mode is used only when the charset is the Kanji charset and the text
                // qualifies. Otherwise the text is scanned once.
                if (kanjiCharset != null && kanjiCharset.equals(charset) && f9.b_2.b(text)) {
                    mode = e9.b_2.KANJI;
                } else {
                    boolean hasNumeric = false;
                    boolean hasAlphanumeric = false;
                    boolean needsBytes = false;
                    for (int i = 0; i < text.length(); i++) {
                        char c = text.charAt(i);
                        if (c >= '0' && c <= '9') {
                            hasNumeric = true;
                        } else if ((c < '`' ? f9.b_2.a[c] : -1) != -1) {
                            hasAlphanumeric = true;
                        } else {
                            needsBytes = true;
                            break;
                        }
                    }
                    if (needsBytes) {
                        mode = byteMode;
                    } else if (hasAlphanumeric) {
                        mode = e9.b_2.ALPHANUMERIC;
                    } else if (hasNumeric) {
                        mode = e9.b_2.NUMERIC;
                    } else {
                        mode = byteMode;
                    }
                }
                c9.a_2 headerBits = new c9.a_2();
                // Because the charset hint is present, byte mode is preceded by an ECI header:
                // mode indicator 7 in 4 bits, then the charset's 8-bit designator.
                if (mode == byteMode && hasCharset) {
                    c9.b_2 eci = (c9.b_2) c9.b_2.n.get(charset.name());
                    if (eci != null) {
                        headerBits.b(7, 4);
                        headerBits.b(eci.k[0], 8);
                    }
                }
                // GS1 adds the FNC1 mode indicator 5 in front of the data mode.
                if (gs1Format) {
                    headerBits.b(5, 4);
                }
                headerBits.b(mode.l, 4);
                c9.a_2 payloadBits = new c9.a_2();
                f9.b_2.a(text, mode, payloadBits, charset);
                b9.a_2 versionKey = b9.a_2.QR_VERSION;
                if (!hints.containsKey(versionKey)) {
                    // estimate with version 1, then recompute with the count length of the provisional version
                    int provisionalBits = mode.a(e9.d_2.a(1)) + headerBits.l + payloadBits.l;
                    e9.d_2 provisionalVersion = null;
                    for (int number = 1; number <= 40; number++) {
                        e9.d_2 candidateVersion = e9.d_2.a(number);
                        if (f9.b_2.c(provisionalBits, candidateVersion, ecLevel)) {
                            provisionalVersion = candidateVersion;
                            break;
                        }
                    }
                    if (provisionalVersion == null) {
                        throw new b9.b_2("Data too big");
                    }
                    // The count field width grows with the version: byte mode uses 8 bits up to
                    // version 9 and 16 bits from version 10. So the size is recomputed with the
                    // provisional version's width and the search is repeated. Since neededBits >=
                    // provisionalBits, the second pass never picks a smaller version.
                    int neededBits = mode.a(provisionalVersion) + headerBits.l + payloadBits.l;
                    version = null;
                    for (int number = 1; number <= 40; number++) {
                        e9.d_2 candidateVersion = e9.d_2.a(number);
                        if (f9.b_2.c(neededBits, candidateVersion, ecLevel)) {
                            version = candidateVersion;
                            break;
                        }
                    }
                    if (version == null) {
                        throw new b9.b_2("Data too big");
                    }
                } else {
                    version = e9.d_2.a(Integer.parseInt(hints.get(versionKey).toString()));
                    if (!f9.b_2.c(mode.a(version) + headerBits.l + payloadBits.l, version, ecLevel)) {
                        throw new b9.b_2("Data too big for requested version");
                    }
                }
                dataBits = new c9.a_2();
                int headerSize = headerBits.l;
                // Capacity is reserved before bits are appended one at a time.
                dataBits.c(headerSize);
                for (int i = 0; i < headerSize; i++) {
                    dataBits.a(headerBits.d(i));
                }
                int numLetters;
                // In byte mode the count is the number of encoded bytes, not characters, so a
                // two-byte UTF-8 character counts twice.
                if (mode == byteMode) {
                    numLetters = payloadBits.e();
                } else {
                    numLetters = text.length();
                }
                int countBits = mode.a(version);
                // The count must fit in countBits bits. With 8 bits, at most 255 is allowed.
                int limit = 1 << countBits;
                if (numLetters >= limit) {
                    throw new b9.b_2(numLetters + " is bigger than " + (limit - 1));
                }
                dataBits.b(numLetters, countBits);
                int payloadSize = payloadBits.l;
                dataBits.c(dataBits.l + payloadSize);
                for (int i = 0; i < payloadSize; i++) {
                    dataBits.a(payloadBits.d(i));
                }
            }
            e9.c_2 ecBlocks = version.b[ecLevel.ordinal()];
            int totalCodewords = version.c;
            int ecCodewordsPerBlock = ecBlocks.l;
            b7.e_2[] blockGroups = (b7.e_2[]) ecBlocks.m;
            int numBlocks = 0;
            for (b7.e_2 group : blockGroups) {
                numBlocks += group.a;
            }
            // Data capacity is the total codewords minus the EC codewords of all blocks. Example:
            // 100 codewords with 4 blocks of 18 EC bytes leaves 28 data bytes, which is 224 bits.
            int numDataBytes = totalCodewords - numBlocks * ecCodewordsPerBlock;
            int capacityBits = numDataBytes * 8;
            if (dataBits.l > capacityBits) {
                throw new b9.b_2("data bits cannot fit in the QR Code" + dataBits.l + " > " + capacityBits);
            }
            // terminator, byte alignment and pad bytes
            for (int i = 0; i < 4 && dataBits.l < capacityBits; i++) {
                dataBits.a(false);
            }
            // Zero bits up to the next byte boundary. A length already on a boundary gets nothing
            // added.
            int bitsInLastByte = dataBits.l & 7;
            if (bitsInLastByte > 0) {
                for (; bitsInLastByte < 8; bitsInLastByte++) {
                    dataBits.a(false);
                }
            }
            int paddingBytes = numDataBytes - dataBits.e();
            for (int i = 0; i < paddingBytes; i++) {
                // Pad codewords alternate 236 and 17, starting with 236. The checks below confirm
                // that the stream now fills capacity exactly.
                dataBits.b((i & 1) == 0 ? 236 : 17, 8);
            }
            if (dataBits.l != capacityBits) {
                throw new b9.b_2("Bits size does not equal capacity");
            }
            int totalBlocks = 0;
            for (b7.e_2 group : blockGroups) {
                totalBlocks += group.a;
            }
            if (dataBits.e() != numDataBytes) {
                throw new b9.b_2("Number of bits and data bytes does not match");
            }
            ArrayList<f9.a_2> blocks = new ArrayList<>(totalBlocks);
            int dataBytesOffset = 0;
            int maxNumDataBytes = 0;
            int maxNumEcBytes = 0;
            for (int blockId = 0; blockId < totalBlocks; blockId++) {
                int[] numDataBytesInBlock = new int[1];
                int[] numEcBytesInBlock = new int[1];
                if (blockId >= totalBlocks) {
                    throw new b9.b_2("Block ID too large");
                }
                // Blocks form two groups, and the last totalCodewords % totalBlocks blocks hold
                // one more data byte. Example: 70 codewords, 50 data bytes and 4 blocks give
                // blocks 0 and 1 with 12 data + 5 EC, and blocks 2 and 3 with 13 data + 5 EC.
                // Check: 2 * 17 + 2 * 18 = 70.
                int numRsBlocksInGroup2 = totalCodewords % totalBlocks;
                int numRsBlocksInGroup1 = totalBlocks - numRsBlocksInGroup2;
                int numTotalBytesInGroup1 = totalCodewords / totalBlocks;
                int numDataBytesInGroup1 = numDataBytes / totalBlocks;
                int numDataBytesInGroup2 = numDataBytesInGroup1 + 1;
                int numEcBytesInGroup1 = numTotalBytesInGroup1 - numDataBytesInGroup1;
                int numEcBytesInGroup2 = numTotalBytesInGroup1 + 1 - numDataBytesInGroup2;
                if (numEcBytesInGroup1 != numEcBytesInGroup2) {
                    throw new b9.b_2("EC bytes mismatch");
                }
                if (totalBlocks != numRsBlocksInGroup1 + numRsBlocksInGroup2) {
                    throw new b9.b_2("RS blocks mismatch");
                }
                if (totalCodewords != (numDataBytesInGroup2 + numEcBytesInGroup2) * numRsBlocksInGroup2
                        + (numDataBytesInGroup1 + numEcBytesInGroup1) * numRsBlocksInGroup1) {
                    throw new b9.b_2("Total bytes mismatch");
                }
                if (blockId < numRsBlocksInGroup1) {
                    numDataBytesInBlock[0] = numDataBytesInGroup1;
                    numEcBytesInBlock[0] = numEcBytesInGroup1;
                } else {
                    numDataBytesInBlock[0] = numDataBytesInGroup2;
                    numEcBytesInBlock[0] = numEcBytesInGroup2;
                }
                int dataSize = numDataBytesInBlock[0];
                byte[] dataBytes = new byte[dataSize];
                // This block's bytes start at dataBytesOffset in the padded stream and are read
                // most significant bit first.
                int bitOffset = dataBytesOffset * 8;
                for (int i = 0; i < dataSize; i++) {
                    int value = 0;
                    for (int bit = 0; bit < 8; bit++) {
                        if (dataBits.d(bitOffset)) {
                            value |= 1 << 7 - bit;
                        }
                        bitOffset++;
                    }
                    dataBytes[i] = (byte) value;
                }
                int ecSize = numEcBytesInBlock[0];
                int totalSize = dataSize + ecSize;
                int[] toEncode = new int[totalSize];
                for (int i = 0; i < dataSize; i++) {
                    toEncode[i] = dataBytes[i] & 0xff;
                }
                // Reed-Solomon: build the generator polynomial for ecSize
                d9.a_2 field = d9.a_2.g;
                ArrayList<d9.b_2> generators = new ArrayList<>();
                // generators[d] is the generator of degree d. Entry 0 is the constant 1, and each
                // later entry multiplies the previous one by (x + field.a[d - 1 + field.f]). In
                // characteristic 2, addition and subtraction coincide.
                generators.add(new d9.b_2(field, new int[]{1}));
                if (ecSize == 0) {
                    throw new IllegalArgumentException("No error correction bytes");
                }
                int dataCount = totalSize - ecSize;
                if (dataCount <= 0) {
                    throw new IllegalArgumentException("No data bytes provided");
                }
                if (ecSize >= generators.size()) {
                    d9.b_2 lastGenerator = generators.get(generators.size() - 1);
                    for (int degree = generators.size(); degree <= ecSize; degree++) {
                        int[] factor = new int[2];
                        factor[0] = 1;
                        factor[1] = field.a[degree - 1 + field.f];
                        if (factor[0] == 0) {
                            int firstNonZero;
                            for (firstNonZero = 1; firstNonZero < 2 && factor[firstNonZero] == 0; firstNonZero++) {
                            }
                            if (firstNonZero == 2) {
                                factor = new int[]{0};
                            } else {
                                int trimmedLength = 2 - firstNonZero;
                                int[] trimmedFactor = new int[trimmedLength];
                                System.arraycopy(factor, firstNonZero, trimmedFactor, 0, trimmedLength);
                                factor = trimmedFactor;
                            }
                        }
                        d9.a_2 lastField = lastGenerator.a;
                        if (!lastField.equals(field)) {
                            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                        }
                        if (!lastGenerator.c() && factor[0] != 0) {
                            int[] lastCoefficients = lastGenerator.b;
                            int lastLength = lastCoefficients.length;
                            int factorLength = factor.length;
                            int[] product = new int[lastLength + factorLength - 1];
                            for (int i = 0; i < lastLength; i++) {
                                int coefficient = lastCoefficients[i];
                                for (int j = 0; j < factorLength; j++) {
                                    // Polynomial product by convolution, with coefficients
                                    // combined by XOR, the field's addition.
                                    product[i + j] ^= lastField.a(coefficient, factor[j]);
                                }
                            }
                            lastGenerator = new d9.b_2(lastField, product);
                        } else {
                            lastGenerator = lastField.c;
                        }
                        generators.add(lastGenerator);
                    }
                }
                d9.b_2 generator = generators.get(ecSize);
                int[] infoCoefficients = new int[dataCount];
                System.arraycopy(toEncode, 0, infoCoefficients, 0, dataCount);
                if (dataCount == 0) {
                    throw new IllegalArgumentException();
                }
                if (dataCount > 1 && infoCoefficients[0] == 0) {
                    int firstNonZero;
                    for (firstNonZero = 1; firstNonZero < dataCount && infoCoefficients[firstNonZero] == 0; firstNonZero++) {
                    }
                    if (firstNonZero == dataCount) {
                        infoCoefficients = new int[]{0};
                    } else {
                        int trimmedLength = dataCount - firstNonZero;
                        int[] trimmedInfo = new int[trimmedLength];
                        System.arraycopy(infoCoefficients, firstNonZero, trimmedInfo, 0, trimmedLength);
                        infoCoefficients = trimmedInfo;
                    }
                }
                if (ecSize < 0) {
                    throw new IllegalArgumentException();
                }
                // Extra zero coefficients multiply the message by x^ecSize. Multiplying each
                // coefficient by 1 keeps it unchanged.
                int infoLength = infoCoefficients.length;
                int[] shifted = new int[infoLength + ecSize];
                for (int i = 0; i < infoLength; i++) {
                    shifted[i] = field.a(infoCoefficients[i], 1);
                }
                // divide the shifted message by the generator; the remainder holds the EC codewords
                d9.b_2 remainder = new d9.b_2(field, shifted);
                d9.a_2 generatorField = generator.a;
                int[] generatorCoefficients = generator.b;
                boolean sameField = field.equals(generatorField);
                d9.b_2 zero = field.c;
                if (!sameField) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                if (generator.c()) {
                    throw new IllegalArgumentException("Divide by 0");
                }
                int generatorDegree = generator.b();
                // Coefficients are stored highest degree first, so the leading term sits at index
                // length - 1 - degree.
                int leadingTerm = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
                if (leadingTerm == 0) {
                    throw new ArithmeticException();
                }
                int inverseLeadingTerm = field.a[field.d - field.b[leadingTerm] - 1];
                d9.b_2 quotient = zero;
                // Long division: each step cancels the remainder's leading term with a scaled,
                // shifted generator. The quotient is built, but only the remainder is used.
                while (remainder.b() >= generator.b() && !remainder.c()) {
                    int degreeDifference = remainder.b() - generator.b();
                    int remainderDegree = remainder.b();
                    int[] remainderCoefficients = remainder.b;
                    int scale = field.a(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree],
                            inverseLeadingTerm);
                    d9.a_2 divisorField = generator.a;
                    if (degreeDifference < 0) {
                        throw new IllegalArgumentException();
                    }
                    d9.b_2 term;
                    if (scale == 0) {
                        term = divisorField.c;
                    } else {
                        int generatorLength = generatorCoefficients.length;
                        int[] product = new int[generatorLength + degreeDifference];
                        for (int i = 0; i < generatorLength; i++) {
                            product[i] = divisorField.a(generatorCoefficients[i], scale);
                        }
                        term = new d9.b_2(divisorField, product);
                    }
                    if (degreeDifference < 0) {
                        throw new IllegalArgumentException();
                    }
                    d9.b_2 monomial;
                    if (scale == 0) {
                        monomial = zero;
                    } else {
                        int[] monomialCoefficients = new int[degreeDifference + 1];
                        monomialCoefficients[0] = scale;
                        monomial = new d9.b_2(field, monomialCoefficients);
                    }
                    quotient = quotient.a(monomial);
                    remainder = remainder.a(term);
                }
                int[] ecCoefficients = remainder.b;
                // A remainder shorter than ecSize has zero top coefficients. Writing them as
                // leading zeros keeps exactly ecSize EC bytes per block.
                int numZeroCoefficients = ecSize - ecCoefficients.length;
                for (int i = 0; i < numZeroCoefficients; i++) {
                    toEncode[dataCount + i] = 0;
                }
                System.arraycopy(ecCoefficients, 0, toEncode, dataCount + numZeroCoefficients, ecCoefficients.length);
                byte[] ecBytes = new byte[ecSize];
                for (int i = 0; i < ecSize; i++) {
                    ecBytes[i] = (byte) toEncode[dataSize + i];
                }
                blocks.add(new f9.a_2(dataBytes, ecBytes));
                maxNumDataBytes = Math.max(maxNumDataBytes, dataSize);
                maxNumEcBytes = Math.max(maxNumEcBytes, ecSize);
                dataBytesOffset += numDataBytesInBlock[0];
            }
            if (numDataBytes != dataBytesOffset) {
                throw new b9.b_2("Data bytes does not match offset");
            }
            // interleave data bytes, then EC bytes, across blocks
            c9.a_2 finalBits = new c9.a_2();
            // Interleaving goes by index. Shorter group-1 blocks skip the last data round.
            for (int i = 0; i < maxNumDataBytes; i++) {
                for (f9.a_2 block : blocks) {
                    byte[] data = block.a;
                    if (i < data.length) {
                        finalBits.b(data[i], 8);
                    }
                }
            }
            for (int i = 0; i < maxNumEcBytes; i++) {
                for (f9.a_2 block : blocks) {
                    byte[] ec = block.b;
                    if (i < ec.length) {
                        finalBits.b(ec[i], 8);
                    }
                }
            }
            if (totalCodewords != finalBits.e()) {
                throw new b9.b_2("Interleaving error: " + totalCodewords + " and " + finalBits.e() + " differ.");
            }
            // Side length in modules: version 1 gives 21 and version 40 gives 177.
            int dimension = version.a * 4 + 17;
            b1.h1_2 matrix = new b1.h1_2(dimension, dimension, 3);
            int height = matrix.m;
            b9.a_2 maskKey = b9.a_2.QR_MASK_PATTERN;
            int maskPattern;
            if (hints.containsKey(maskKey)) {
                maskPattern = Integer.parseInt(hints.get(maskKey).toString());
                // An out-of-range mask hint falls back to choosing the mask automatically.
                if (!(maskPattern >= 0 && maskPattern < 8)) {
                    maskPattern = -1;
                }
            } else {
                maskPattern = -1;
            }
            int width = matrix.l;
            if (maskPattern == -1) {
                // pick the mask with the lowest penalty score
                int minPenalty = Integer.MAX_VALUE;
                // Each candidate is laid out in the same matrix and scored. The layout is redone
                // with the winner afterwards, because the matrix holds the last candidate when the
                // loop ends.
                for (int candidateMask = 0; candidateMask < 8; candidateMask++) {
                    f9.c_2.b(finalBits, ecLevel, version, candidateMask, matrix);
                    int penalty = f9.c_2.a(matrix, true) + f9.c_2.a(matrix, false);
                    byte[][] cells = (byte[][]) matrix.n;
                    int sameColorBlocks = 0;
                    for (int y = 0; y < height - 1; y++) {
                        byte[] row = cells[y];
                        for (int x = 0; x < width - 1; x++) {
                            byte value = row[x];
                            if (value == row[x + 1]) {
                                byte[] nextRow = cells[y + 1];
                                if (value == nextRow[x] && value == nextRow[x + 1]) {
                                    sameColorBlocks++;
                                }
                            }
                        }
                    }
                    // 2x2 single-colour areas cost 3 each. Overlapping areas are each counted.
                    penalty += sameColorBlocks * 3;
                    int finderLikePatterns = 0;
                    for (int y = 0; y < height; y++) {
                        for (int x = 0; x < width; x++) {
                            byte[] row = cells[y];
                            // A dark-light 1:1:3:1:1 run with four light modules on one side looks
                            // like a finder pattern and costs 40. Rows and columns are checked
                            // separately.
                            if (x + 6 < width && row[x] == 1 && row[x + 1] == 0 && row[x + 2] == 1 && row[x + 3] == 1
                                    && row[x + 4] == 1 && row[x + 5] == 0 && row[x + 6] == 1) {
                                boolean whiteBefore = false;
                                if (x - 4 >= 0 && row.length >= x) {
                                    whiteBefore = true;
                                    for (int k = x - 4; k < x; k++) {
                                        if (row[k] == 1) {
                                            whiteBefore = false;
                                            break;
                                        }
                                    }
                                }
                                if (whiteBefore) {
                                    finderLikePatterns++;
                                } else {
                                    boolean whiteAfter = false;
                                    if (x + 7 >= 0 && row.length >= x + 11) {
                                        whiteAfter = true;
                                        for (int k = x + 7; k < x + 11; k++) {
                                            if (row[k] == 1) {
                                                whiteAfter = false;
                                                break;
                                            }
                                        }
                                    }
                                    if (whiteAfter) {
                                        finderLikePatterns++;
                                    }
                                }
                            }
                            if (y + 6 < height && cells[y][x] == 1 && cells[y + 1][x] == 0 && cells[y + 2][x] == 1
                                    && cells[y + 3][x] == 1 && cells[y + 4][x] == 1 && cells[y + 5][x] == 0
                                    && cells[y + 6][x] == 1) {
                                boolean whiteAbove = false;
                                if (y - 4 >= 0 && cells.length >= y) {
                                    whiteAbove = true;
                                    for (int k = y - 4; k < y; k++) {
                                        if (cells[k][x] == 1) {
                                            whiteAbove = false;
                                            break;
                                        }
                                    }
                                }
                                if (whiteAbove) {
                                    finderLikePatterns++;
                                } else {
                                    boolean whiteBelow = false;
                                    if (y + 7 >= 0 && cells.length >= y + 11) {
                                        whiteBelow = true;
                                        for (int k = y + 7; k < y + 11; k++) {
                                            if (cells[k][x] == 1) {
                                                whiteBelow = false;
                                                break;
                                            }
                                        }
                                    }
                                    if (whiteBelow) {
                                        finderLikePatterns++;
                                    }
                                }
                            }
                        }
                    }
                    penalty += finderLikePatterns * 40;
                    int darkCells = 0;
                    for (int y = 0; y < height; y++) {
                        byte[] row = cells[y];
                        for (int x = 0; x < width; x++) {
                            if (row[x] == 1) {
                                darkCells++;
                            }
                        }
                    }
                    int numCells = height * width;
                    // Balance penalty: 10 points per whole 10% step away from half dark. Example:
                    // 441 modules with 250 dark gives |500 - 441| * 10 / 441 = 1, so 10 points.
                    int rating = Math.abs(darkCells * 2 - numCells) * 10 / numCells * 10 + penalty;
                    // Strict less-than keeps the lowest-numbered mask among equal scores.
                    if (rating < minPenalty) {
                        minPenalty = rating;
                        maskPattern = candidateMask;
                    }
                }
            }
            f9.c_2.b(finalBits, ecLevel, version, maskPattern, matrix);
            int quietZoneSize = quietZone * 2;
            int qrWidth = width + quietZoneSize;
            int qrHeight = quietZoneSize + height;
            int outputWidth = Math.max(0, qrWidth);
            int outputHeight = Math.max(0, qrHeight);
            // The output size equals the code size plus the quiet zone, so multiple is 1 and the
            // padding equals quietZone. Example: version 1 with margin 4 gives a 29 x 29 grid with
            // modules at indices 4 to 24.
            int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
            int leftPadding = (outputWidth - width * multiple) / 2;
            int topPadding = (outputHeight - height * multiple) / 2;
            if (outputWidth < 1 || outputHeight < 1) {
                throw new IllegalArgumentException("Both dimensions must be greater than 0");
            }
            // Rows are packed 32 modules per int, lowest bit first. rowSize rounds up, so 29
            // columns use one int per row.
            int rowSize = (outputWidth + 31) / 32;
            int[] bits = new int[rowSize * outputHeight];
            int outputY = topPadding;
            for (int inputY = 0; inputY < height; inputY++) {
                int outputX = leftPadding;
                for (int inputX = 0; inputX < width; inputX++) {
                    if (matrix.q(inputX, inputY) == 1) {
                        if (outputY < 0 || outputX < 0) {
                            throw new IllegalArgumentException("Left and top must be nonnegative");
                        }
                        if (multiple < 1) {
                            throw new IllegalArgumentException("Height and width must be at least 1");
                        }
                        int right = outputX + multiple;
                        int bottom = outputY + multiple;
                        if (bottom > outputHeight || right > outputWidth) {
                            throw new IllegalArgumentException("The region must fit inside the matrix");
                        }
                        for (int y = outputY; y < bottom; y++) {
                            int rowOffset = y * rowSize;
                            for (int x = outputX; x < right; x++) {
                                bits[x / 32 + rowOffset] |= 1 << (x & 0x1f);
                            }
                        }
                    }
                    outputX += multiple;
                }
                outputY += multiple;
            }
            boolean[][] qrBooleans = new boolean[outputHeight][];
            for (int y = 0; y < outputHeight; y++) {
                boolean[] qrBooleansRow = new boolean[outputWidth];
                for (int x = 0; x < outputWidth; x++) {
                    qrBooleansRow[x] = (bits[x / 32 + y * rowSize] >>> (x & 0x1f) & 1) != 0;
                }
                qrBooleans[y] = qrBooleansRow;
            }
            return qrBooleans;
        } catch (Throwable thrown) {
            // Every failure, checked exceptions from the encoder included, is rethrown unchanged
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Blank text, nc.x_2 primitives and non-primitives all give null, so callers treat them alike.
     */
    public static final String asNonEmptyString(nc.o_2 jsonElement) {
        nc.f0_2 jsonPrimitive;
        if (jsonElement instanceof nc.f0_2) {
            jsonPrimitive = (nc.f0_2) jsonElement;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive instanceof nc.x_2) {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            String str = jsonPrimitive.a();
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
    public static nc.o_2 parseCompressedJson(byte[] body, byte[] key) throws IptvException {
        byte[] json;
        ErrorType format = ErrorType.FORMAT;
        // 42 bytes is the smallest body accepted: a 24-byte nonce, a 16-byte tag and the two
        // plaintext header bytes.
        if (body.length >= 42) {
            byte[] nonce = za.k_2.S(body, 0, 24);
            byte[] boxed = za.k_2.S(body, 24, body.length);
            byte[] plain = secretBoxOpen(boxed, nonce, key);
            // The first plaintext byte must be exactly 1. The second byte selects gzip when it is
            // 1; any other value means the JSON follows uncompressed.
            if (plain == null || plain.length < 2 || plain[0] != 1) {
                throw new IptvException(format, "cannot decrypt", null);
            } else if (plain[1] == 1) {
                try {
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
                            // The limit of 67108864 bytes (64 MiB) is checked after each chunk.
                            // Output can therefore pass it by less than one 65536-byte chunk
                            // before the error, which bounds memory for highly compressed input.
                            if (output.size() > 67108864) {
                                throw new IptvException(format, "too big", null);
                            }
                        }
                        json = output.toByteArray();
                    } catch (Throwable e) {
                        // On failure the stream is closed here with the original error attached,
                        // then the error is rethrown. On success it is closed after the loop.
                        w7.a_2.h(stream, e);
                        throw e;
                    }
                    stream.close();
                } catch (IOException e) {
                    throw new IptvException(format, "bad gzip", e);
                }
            } else {
                json = za.k_2.S(plain, 2, plain.length);
            }
            try {
                // A parse failure shows up as IllegalArgumentException and is reported as a format
                // error, keeping the cause.
                return nc.d_2.d.c(new String(json, wb.a_2.a));
            } catch (IllegalArgumentException e) {
                throw new IptvException(format, "not JSON", e);
            }
        } else {
            throw new IptvException(format, "too short", null);
        }
    }

    /** XSalsa20-Poly1305 seal: returns the 16-byte tag followed by the ciphertext. */
    public static byte[] secretBoxSeal(byte[] message, byte[] nonce, byte[] key) {
        if (key.length != 32 || nonce.length != 24) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        byte[] stream = salsaKeystream(key, nonce, message.length + 32);
        byte[] out = new byte[(message.length + 16)];
        for (int i = 0; i < message.length; i++) {
            out[i + 16] = (byte) (message[i] ^ stream[i + 32]);
        }
        // The tag is computed while positions 0..15 of out are still zero. poly1305Mac reads only
        // from offset 16, so it covers just the ciphertext, and the tag is copied into the front
        // afterwards.
        byte[] tag = poly1305Mac(out, za.k_2.S(stream, 0, 32), message.length);
        System.arraycopy(tag, 0, out, 0, 16);
        return out;
    }

    /** XSalsa20-Poly1305 open; null when the sizes are wrong or the tag does not match. */
    public static byte[] secretBoxOpen(byte[] box, byte[] nonce, byte[] key) {
        // A key that is not 32 bytes, a nonce that is not 24 bytes, or a box shorter than the
        // 16-byte tag gives null. secretBoxSeal throws for the same key and nonce sizes.
        if (!(key.length != 32 || nonce.length != 24 || box.length < 16)) {
            int messageLen = box.length - 16;
            // box.length + 16 equals messageLen + 32. That is the same 32-byte MAC key plus one
            // keystream byte per ciphertext byte, mirroring secretBoxSeal.
            byte[] stream = salsaKeystream(key, nonce, box.length + 16);
            byte[] tag = poly1305Mac(box, za.k_2.S(stream, 0, 32), messageLen);
            // constant-time tag comparison
            int diff = 0;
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
        // Hour, minute and second are each optional, but they must come in that order as two
        // digits each. "yyyyMMdd" alone means midnight.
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
        // Character.isDigit also accepts non-ASCII digits, which parseDigits then rejects, so such
        // input gives null.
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
        if (!(1 <= month2 && month2 < 13) || !(1 <= day2 && day2 < 32) || hour > 23 || minute > 59 || second > 60) {
            return null;
        }
        while (pos.k < input.length() && input.charAt(pos.k) == ' ') {
            pos.k++;
        }
        int offsetSeconds = 0;
        // After optional spaces, only '+', '-', 'Z' or 'z' may follow. Any other character makes
        // the result null.
        if (pos.k < input.length()) {
            int sign = 0;
            switch (input.charAt(pos.k)) {
                case '+':
                    sign = 1;
                    break;
                case '-':
                    sign = -1;
                    break;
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
                // Offset minutes are optional and may follow a colon, so "+0130", "+01:30" and
                // "+01" are all accepted. Example: "+0130" is 5400 seconds, subtracted to reach
                // UTC, while "-05" adds 18000.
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
                offsetSeconds = sign * (offMinuteValue * 60 + offHourValue * 3600);
            }
        }
        // days since 1970-01-01 from the civil date (March-based years, 400-year eras)
        int effectiveYear = month2 <= 2 ? year2 - 1 : year2;
        // Floor division for negative years: effectiveYear -1 gives era -1, not 0.
        int era2 = (effectiveYear >= 0 ? effectiveYear : effectiveYear - 399) / 400;
        int yearOfEra = effectiveYear - (era2 * 400);
        // Day within the March-based year, at 153 days per 5 months. Example: month 1 gives (10 *
        // 153 + 2) / 5 = 306, plus day - 1.
        int doy = (((month2 > 2 ? month2 - 3 : month2 + 9) * 153) + 2) / 5 + day2 - 1;
        int doe = (yearOfEra * 365) + (yearOfEra / 4) - (yearOfEra / 100) + doy;
        int days2 = (era2 * 146097) + doe;
        // 719468 is the epoch's day count in this scheme, so the epoch maps to 0. Example:
        // 19700101 gives effectiveYear 1969, era 4, yearOfEra 369, doy 306, doe 135080 and days
        // 719468, hence 0 seconds.
        long localSeconds = ((long) (days2 - 719468)) * 86400;
        return Long.valueOf((localSeconds + ((long) (hour * 3600)) + ((long) (minute * 60)) + ((long) second)) - ((long) offsetSeconds));
    }

    /** Salsa20 core: 10 double rounds in place. */
    public static void salsaCore(int[] state) {
        // Each pass is a column round followed by a row round, so 10 passes give the 20 Salsa20
        // rounds. The state is changed in place.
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
        // Little-endian read. offset + 3 must be inside data.
        return (data[offset] & 0xff) | ((data[offset + 1] & 0xff) << 8) | ((data[offset + 2] & 0xff) << 16) | ((data[offset + 3] & 0xff) << 24);
    }

    public static void writeLeInt(byte[] out, int offset, int value) {
        // Little-endian write. out needs four bytes starting at offset.
        out[offset] = (byte) value;
        out[offset + 1] = (byte) (value >>> 8);
        out[offset + 2] = (byte) (value >>> 16);
        out[offset + 3] = (byte) (value >>> 24);
    }

    /**
     * Layout: the four constants on the diagonal (words 0, 5, 10, 15), key bytes 0..15 in words
     * 1..4, key bytes 16..31 in words 11..14, and the four input words in 6..9. The key needs at
     * least 32 bytes.
     */
    public static int[] initState(byte[] key, int[] input) {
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
        // HSalsa20 puts the first 16 nonce bytes where the Salsa20 nonce and counter go, in words
        // 6..9.
        int[] initState = initState(key, new int[]{readLeInt(0, nonce), readLeInt(4, nonce), readLeInt(8, nonce), readLeInt(12, nonce)});
        salsaCore(initState);
        byte[] out = new byte[32];
        int i = 0;
        int j = 0;
        // Unlike a keystream block, HSalsa20 takes words 0, 5, 10, 15, 6, 7, 8, 9 straight from
        // the permuted state and does not add the input back.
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
        // Nonce bytes 16..23 fill words 6 and 7. The 64-bit block counter fills words 8 and 9, low
        // word first. All blocks use the HSalsa20 subkey, not the original key.
        int nc0 = readLeInt(16, nonce);
        int nc1 = readLeInt(20, nonce);
        byte[] block = new byte[64];
        int written = 0;
        long counter = 0;
        while (written < length) {
            int[] input = {nc0, nc1, (int) counter, (int) (counter >>> 32)};
            int[] st = initState(subKey, input);
            int[] wk = Arrays.copyOf(st, 16);
            salsaCore(wk);
            for (int w = 0; w < 16; w++) {
                // Feed-forward: each output word is the permuted word plus the matching input
                // word, as Salsa20 defines a block.
                writeLeInt(block, w * 4, wk[w] + st[w]);
            }
            // The last block is cut to what is still needed. A length of 0 returns an empty array.
            int n = Math.min(64, length - written);
            System.arraycopy(block, 0, out, written, n);
            written += n;
            counter++;
        }
        return out;
    }

    /** Poly1305 tag over {@code length} bytes of the message starting at offset 16. */
    public static byte[] poly1305Mac(byte[] message, byte[] key, int length) {
        // r is read as five 26-bit limbs from overlapping 4-byte windows at offsets 0, 3, 6, 9 and
        // 12, shifted right by 0, 2, 4, 6 and 8 bits. The masks also apply the Poly1305 clamping
        // of r. Key bytes 16..31 are the final addend s.
        long r0 = ((long) readLeInt(0, key)) & 67108863;
        long r1 = ((4294967295L & ((long) readLeInt(3, key))) >>> 2) & 67108611;
        long r2 = ((4294967295L & ((long) readLeInt(6, key))) >>> 4) & 67092735;
        long r3 = ((4294967295L & ((long) readLeInt(9, key))) >>> 6) & 66076671;
        long r4 = ((4294967295L & ((long) readLeInt(12, key))) >>> 8) & 1048575;
        // These fold the part above 2^130 back in, because 2^130 is congruent to 5 modulo 2^130 -
        // 5. Every product that would land above limb 4 uses s instead of r.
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
        // The message is read from message[16 + offset], matching the box layout where the tag
        // comes first. With length 0 the loop is skipped and the tag equals s.
        while (offset < length) {
            int n = Math.min(16, length - offset);
            long hibit = 0;
            // A full 16-byte block gets the 2^128 bit as 1 << 24 in the top limb. A shorter last
            // block gets a 1 byte right after its data instead, and no high bit.
            if (n == 16) {
                System.arraycopy(message, offset + 16, block, 0, 16);
                hibit = 1 << 24;
            } else {
                Arrays.fill(block, 0, 16, (byte) 0);
                System.arraycopy(message, offset + 16, block, 0, n);
                block[n] = 1;
            }
            h0 += ((long) readLeInt(0, block)) & 67108863;
            h1 += (((4294967295L & ((long) readLeInt(3, block))) >>> 2) & 67108863);
            h2 += (((4294967295L & ((long) readLeInt(6, block))) >>> 4) & 67108863);
            h3 += (((4294967295L & ((long) readLeInt(9, block))) >>> 6) & 67108863);
            h4 += (((4294967295L & ((long) readLeInt(12, block))) >>> 8) | hibit);
            long t0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1;
            long t1 = h0 * r1 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2 + (t0 >>> 26);
            long t2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * s4 + h4 * s3 + (t1 >>> 26);
            long t3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * s4 + (t2 >>> 26);
            long t4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0 + (t3 >>> 26);
            // Each limb's carry goes into the next t. The carry out of limb 4 is multiplied by 5
            // and added back into limb 0, which keeps h near 2^130 between blocks.
            h4 = t4 & 67108863;
            long carry = 5 * (t4 >>> 26);
            h0 = (t0 & 67108863) + carry;
            h1 = (t1 & 67108863) + (h0 >>> 26);
            h0 &= 67108863;
            h2 = t2 & 67108863;
            h3 = t3 & 67108863;
            offset += n;
        }
        // Full carry pass, so every limb is below 2^26 before the final reduction.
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
        boolean mask = (g4 >= 0);
        if (mask) {
            h0 = g0_masked;
            h1 = g1_masked;
            h2 = g2_masked;
            h3 = g3 & 67108863;
            h4 = g4;
        }
        // Repack the five 26-bit limbs into four 32-bit words, at bits 0, 32, 64 and 96, before
        // adding s.
        long f0 = (h0 | (h1 << 26)) & 4294967295L;
        long h1_shifted = (h1 >>> 6) | (h2 << 20);
        long f1 = h1_shifted & 4294967295L;
        long f2 = (h2 >>> 12) | (h3 << 14);
        long f2_masked = f2 & 4294967295L;
        long f3 = (h3 >>> 18) | (h4 << 8);
        long f3_masked = f3 & 4294967295L;
        long sum0 = f0 + (4294967295L & ((long) readLeInt(16, key)));
        long sum1 = f1 + (4294967295L & ((long) readLeInt(20, key)));
        long sum2 = f2_masked + (4294967295L & ((long) readLeInt(24, key)));
        long sum3 = f3_masked + (4294967295L & ((long) readLeInt(28, key)));
        // Carries move upward and the carry out of word 3 is dropped, so the tag is (h + s) mod
        // 2^128.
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
        // The unchecked cast lets a checked exception leave a method that does not declare it. No
        // value is ever returned.
        throw (T) thrown;
    }
}
