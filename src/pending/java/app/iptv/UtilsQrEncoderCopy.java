/*
 * Encodes a string as a QR code and returns it as rows of booleans, built from a hints map that
 * sets error correction level M, the given margin and UTF-8. The one method runs the whole
 * pipeline in order. It reads the options, picks an encoding mode and the first version whose
 * check passes, and builds the data bit stream with terminator and padding. It then splits that
 * stream into blocks, computes Reed-Solomon bytes by polynomial division, interleaves the blocks,
 * chooses a mask by penalty score and scales the matrix into a grid with a quiet zone.
 */
package app.iptv;

// Library copy (not built): ZXing 3.5.3 qrcode Encoder/MinimalEncoder/ReedSolomonEncoder and
// QRCodeWriter.renderResult, as R8 inlined them into Utils.encodeQrMatrix. Utils now calls the real
// com.google.zxing.qrcode.QRCodeWriter; this copy stays in src/pending/java.
final class UtilsQrEncoderCopy {
    /**
     * margin is the quiet-zone width in cells on each side, and text must be non-empty. A true
     * entry in the result marks a cell where the laid-out matrix holds 1.
     */
    public static boolean[][] encodeQrMatrix(int margin, String text) {
        try {
            b9.a_2 errorCorrectionKey = b9.a_2.ERROR_CORRECTION;
            b9.a_2 marginKey = b9.a_2.MARGIN;
            b9.a_2 charsetKey = b9.a_2.CHARACTER_SET;
            // Every option below is read back from this map, so a key absent here sends its test
            // into the default branch.
            Map hints = za.w_2.A(new kotlin.Pair[]{new kotlin.Pair(errorCorrectionKey, e9.a_2.M),
                    new kotlin.Pair(marginKey, Integer.valueOf(margin)), new kotlin.Pair(charsetKey, "UTF-8")});
            if (text.isEmpty()) {
                throw new IllegalArgumentException("Found empty contents");
            }
            e9.a_2 ecLevel;
            if (hints.containsKey(errorCorrectionKey)) {
                // valueOf on the hint's text means the value must spell an e9.a_2 constant name.
                // e9.a_2.M round-trips through toString, while any other text throws
                // IllegalArgumentException.
                ecLevel = e9.a_2.valueOf(hints.get(errorCorrectionKey).toString());
            } else {
                ecLevel = e9.a_2.L;
            }
            int quietZone;
            if (hints.containsKey(marginKey)) {
                // The margin is parsed back from its text form, and without the hint the quiet
                // zone defaults to 4 cells.
                quietZone = Integer.parseInt(hints.get(marginKey).toString());
            } else {
                quietZone = 4;
            }
            Charset defaultCharset = f9.b_2.b;
            b9.a_2 gs1Key = b9.a_2.GS1_FORMAT;
            // gs1Format and compact are true only when their hints are present and their text
            // parses as true.
            boolean gs1Format = hints.containsKey(gs1Key) && Boolean.parseBoolean(hints.get(gs1Key).toString());
            b9.a_2 compactKey = b9.a_2.QR_COMPACT;
            boolean compact = hints.containsKey(compactKey) && Boolean.parseBoolean(hints.get(compactKey).toString());
            boolean hasCharset = hints.containsKey(charsetKey);
            Charset charset;
            // A charset name the runtime does not support falls back to defaultCharset instead of
            // failing.
            if (hasCharset) {
                try {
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
                // Candidates are compared by the size from candidate.A. One whose size fails
                // f9.b_2.c for its own version is skipped, and because the test is strict, equal
                // sizes keep the earlier index. Example: sizes 300, 280 and 280, all passing, pick
                // index 1.
                int bestIndex = -1;
                int smallestSize = Integer.MAX_VALUE;
                for (int i = 0; i < 3; i++) {
                    ma.a_2 candidate = candidates[i];
                    int size = candidate.A((e9.d_2) candidate.m_3);
                    if (f9.b_2.c(size, versions[i], encoderEcLevel) && size < smallestSize) {
                        bestIndex = i;
                        smallestSize = size;
                    }
                }
                // bestIndex stays -1 only when no candidate passed, and then b9.b_2 is thrown.
                if (bestIndex < 0) {
                    throw new b9.b_2("Data too big for any version");
                }
                ma.a_2 chosen = candidates[bestIndex];
                dataBits = new c9.a_2();
                ArrayList segments = (ArrayList) chosen.l;
                int segmentCount = segments.size();
                // Each segment writes mode.l in 4 bits, then its length field when it has
                // characters. An ECI segment instead writes one 8-bit value looked up by its
                // charset name and skips the content step through continue.
                for (int i = 0; i < segmentCount; i++) {
                    f9.e_2 segment = (f9.e_2) segments.get(i);
                    int charsetIndex = segment.c;
                    ma.a_2 owner = segment.e;
                    b0.h1_2 segmentEncoder = (b0.h1_2) owner.n;
                    e9.b_2 mode = segment.a;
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
                        // The segment's characters are content from start up to start +
                        // characterLength, encoded with the charset at charsetIndex in
                        // segmentEncoder.m.
                        f9.b_2.a(content.substring(start, characterLength + start), mode, dataBits,
                                ((c9.c_2) segmentEncoder.m).a[charsetIndex].charset());
                    }
                }
                version = (e9.d_2) chosen.m_3;
            } else {
                Charset kanjiCharset = c9.d_2.b;
                e9.b_2 byteMode = e9.b_2.BYTE;
                e9.b_2 mode;
                // KANJI is chosen only when c9.d_2.b is non-null, equals the selected charset and
                // f9.b_2.b accepts the text. Every other case runs the character scan.
                if (kanjiCharset != null && kanjiCharset.equals(charset) && f9.b_2.b(text)) {
                    mode = e9.b_2.KANJI;
                } else {
                    boolean hasNumeric = false;
                    boolean hasAlphanumeric = false;
                    boolean needsBytes = false;
                    // The scan stops at the first character that is neither a digit nor below '`'
                    // with a table entry other than -1, and that character forces byte mode.
                    // Otherwise any table hit gives alphanumeric mode and digits alone give
                    // numeric mode. Example: "2024" is numeric, while "abc" is byte mode because
                    // 'a' is not below '`'.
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
                // An ECI header is written only in byte mode with a charset hint whose name is
                // found in c9.b_2.n. A charset with no entry gets no header but is still used to
                // encode the payload.
                if (mode == byteMode && hasCharset) {
                    c9.b_2 eci = (c9.b_2) c9.b_2.n.get(charset.name());
                    if (eci != null) {
                        headerBits.b(7, 4);
                        headerBits.b(eci.k[0], 8);
                    }
                }
                // The GS1 flag puts one more 4-bit value ahead of the mode bits, so the header
                // grows by 4 bits.
                if (gs1Format) {
                    headerBits.b(5, 4);
                }
                headerBits.b(mode.l, 4);
                c9.a_2 payloadBits = new c9.a_2();
                // The payload is encoded once and reused for version sizing, for the count field
                // and for the final copy into dataBits.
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
                    // mode.a takes the version as input, so the second search repeats the scan
                    // with that version's value. Both searches keep the first number from 1 to 40
                    // that f9.b_2.c accepts. Example: if mode.a(9) is larger than mode.a(1),
                    // neededBits grows and the second search can land on version 10.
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
                    // A requested version is used as given. When the check fails, encoding stops
                    // instead of moving to a larger version.
                    version = e9.d_2.a(Integer.parseInt(hints.get(versionKey).toString()));
                    if (!f9.b_2.c(mode.a(version) + headerBits.l + payloadBits.l, version, ecLevel)) {
                        throw new b9.b_2("Data too big for requested version");
                    }
                }
                // dataBits is assembled as the header bits, then the count field, then the payload
                // bits.
                dataBits = new c9.a_2();
                int headerSize = headerBits.l;
                dataBits.c(headerSize);
                for (int i = 0; i < headerSize; i++) {
                    dataBits.a(headerBits.d(i));
                }
                int numLetters;
                // In byte mode the count comes from payloadBits.e() rather than text.length(), so
                // it follows the encoded payload and not the characters.
                if (mode == byteMode) {
                    numLetters = payloadBits.e();
                } else {
                    numLetters = text.length();
                }
                int countBits = mode.a(version);
                // The count must fit in countBits bits. With countBits 8 the limit is 256, so 256
                // letters throw "256 is bigger than 255".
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
            // The block layout comes from version.b, indexed by the level's ordinal. numDataBytes
            // is what remains of totalCodewords after every block's EC bytes. Example: 134
            // codewords with 4 blocks of 12 EC bytes leave 86 data bytes, which is 688 bits of
            // capacity.
            e9.c_2 ecBlocks = version.b[ecLevel.ordinal()];
            int totalCodewords = version.c;
            int ecCodewordsPerBlock = ecBlocks.l;
            b7.e_2[] blockGroups = (b7.e_2[]) ecBlocks.m;
            int numBlocks = 0;
            for (b7.e_2 group : blockGroups) {
                numBlocks += group.a;
            }
            int numDataBytes = totalCodewords - numBlocks * ecCodewordsPerBlock;
            int capacityBits = numDataBytes * 8;
            if (dataBits.l > capacityBits) {
                throw new b9.b_2("data bits cannot fit in the QR Code" + dataBits.l + " > " + capacityBits);
            }
            // terminator, byte alignment and pad bytes
            for (int i = 0; i < 4 && dataBits.l < capacityBits; i++) {
                dataBits.a(false);
            }
            // Aligns to the next multiple of 8. A length of 83 has 3 bits in its last byte, so
            // five more false bits make 88.
            int bitsInLastByte = dataBits.l & 7;
            if (bitsInLastByte > 0) {
                for (; bitsInLastByte < 8; bitsInLastByte++) {
                    dataBits.a(false);
                }
            }
            // The remaining data bytes are filled alternately with 236 and 17, starting with 236,
            // so three missing bytes become 236, 17, 236.
            int paddingBytes = numDataBytes - dataBits.e();
            for (int i = 0; i < paddingBytes; i++) {
                dataBits.b((i & 1) == 0 ? 236 : 17, 8);
            }
            // After padding, the stream must be exactly capacityBits long and hold numDataBytes
            // bytes, or encoding stops.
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
                // Blocks fall into two groups, and the last totalCodewords % totalBlocks blocks
                // carry one more data byte. Example: 134 codewords, 86 data bytes and 4 blocks
                // give blocks 0–1 with 21 data and 12 EC bytes and blocks 2–3 with 22 and 12. The
                // checks confirm that both groups use the same EC size and that (22+12)*2 +
                // (21+12)*2 = 134.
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
                // Each block's bytes are read from dataBits starting at dataBytesOffset * 8, most
                // significant bit first, so the first bit read becomes bit 7 of the value.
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
                // The generator list is rebuilt for every block, starting from the constant
                // polynomial 1 at index 0. generators.get(ecSize) is therefore the product of
                // ecSize two-term factors.
                ArrayList<d9.b_2> generators = new ArrayList<>();
                generators.add(new d9.b_2(field, new int[]{1}));
                if (ecSize == 0) {
                    throw new IllegalArgumentException("No error correction bytes");
                }
                int dataCount = totalSize - ecSize;
                if (dataCount <= 0) {
                    throw new IllegalArgumentException("No data bytes provided");
                }
                // Each new degree multiplies the previous generator by a factor whose first
                // coefficient is 1 and whose second is read from field.a at degree - 1 + field.f.
                // Partial products are summed with XOR.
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
                // Leading zero data bytes are dropped before division so the first coefficient is
                // non-zero. Data that is all zeros becomes the single coefficient 0.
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
                // The copy goes into an array ecSize entries longer, which leaves ecSize trailing
                // zeros and raises the message by ecSize degrees before dividing.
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
                // inverseLeadingTerm is computed once from the generator's leading coefficient and
                // reused in every division step.
                int generatorDegree = generator.b();
                int leadingTerm = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
                if (leadingTerm == 0) {
                    throw new ArithmeticException();
                }
                int inverseLeadingTerm = field.a[field.d - field.b[leadingTerm] - 1];
                d9.b_2 quotient = zero;
                // Each step scales the generator by the remainder's leading coefficient times
                // inverseLeadingTerm and shifts it by degreeDifference through the extra zero
                // slots in product. It then adds the result to the remainder, which lowers the
                // remainder's degree until it falls below the generator's. Only the remainder
                // feeds the EC bytes.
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
                // A remainder shorter than ecSize gets zeros in front so the EC bytes stay aligned
                // to the end. Example: ecSize 12 with 10 coefficients writes two zeros, then the
                // 10 values.
                int numZeroCoefficients = ecSize - ecCoefficients.length;
                for (int i = 0; i < numZeroCoefficients; i++) {
                    toEncode[dataCount + i] = 0;
                }
                System.arraycopy(ecCoefficients, 0, toEncode, dataCount + numZeroCoefficients, ecCoefficients.length);
                byte[] ecBytes = new byte[ecSize];
                for (int i = 0; i < ecSize; i++) {
                    // dataSize equals dataCount here, so the EC bytes are the last ecSize entries
                    // of toEncode.
                    ecBytes[i] = (byte) toEncode[dataSize + i];
                }
                blocks.add(new f9.a_2(dataBytes, ecBytes));
                maxNumDataBytes = Math.max(maxNumDataBytes, dataSize);
                maxNumEcBytes = Math.max(maxNumEcBytes, ecSize);
                // The offset grows by each block's data size, and after the loop it must equal
                // numDataBytes.
                dataBytesOffset += numDataBytesInBlock[0];
            }
            if (numDataBytes != dataBytesOffset) {
                throw new b9.b_2("Data bytes does not match offset");
            }
            // interleave data bytes, then EC bytes, across blocks
            c9.a_2 finalBits = new c9.a_2();
            // Byte i of every block is written before byte i + 1 of any block, and blocks too
            // short for index i are skipped. With blocks of 21, 21, 22 and 22 data bytes, the last
            // round writes from the two longer blocks only. EC bytes follow in the same
            // round-robin order.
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
            // The interleaved stream must hold exactly totalCodewords bytes.
            if (totalCodewords != finalBits.e()) {
                throw new b9.b_2("Interleaving error: " + totalCodewords + " and " + finalBits.e() + " differ.");
            }
            // The side grows by 4 cells per version step on top of 17, so version.a of 1 gives 21
            // and 2 gives 25.
            int dimension = version.a * 4 + 17;
            b1.h1_2 matrix = new b1.h1_2(dimension, dimension, 3);
            int height = matrix.m;
            b9.a_2 maskKey = b9.a_2.QR_MASK_PATTERN;
            int maskPattern;
            if (hints.containsKey(maskKey)) {
                // A mask hint outside 0..7 is replaced by -1, so the search below runs as if no
                // hint were given.
                maskPattern = Integer.parseInt(hints.get(maskKey).toString());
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
                // Each of the 8 masks is laid into matrix and scored. The strict < keeps the
                // lowest-numbered mask when ratings tie.
                for (int candidateMask = 0; candidateMask < 8; candidateMask++) {
                    f9.c_2.b(finalBits, ecLevel, version, candidateMask, matrix);
                    int penalty = f9.c_2.a(matrix, true) + f9.c_2.a(matrix, false);
                    byte[][] cells = (byte[][]) matrix.n;
                    // Every 2x2 square of equal values adds 3. Squares overlap, so a uniform 3x3
                    // area counts 4 squares and adds 12.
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
                    penalty += sameColorBlocks * 3;
                    // A 1,0,1,1,1,0,1 run adds 40 when four cells that are not 1 come before it,
                    // or else when four come after it. Rows and columns are checked separately, so
                    // one start position counts at most once per direction.
                    int finderLikePatterns = 0;
                    for (int y = 0; y < height; y++) {
                        for (int x = 0; x < width; x++) {
                            byte[] row = cells[y];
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
                    // The balance term moves in steps of 10. Example: 441 cells with 250 dark give
                    // |500 - 441| * 10 / 441 = 1, and times 10 that adds 10 to the penalty.
                    int rating = Math.abs(darkCells * 2 - numCells) * 10 / numCells * 10 + penalty;
                    if (rating < minPenalty) {
                        minPenalty = rating;
                        maskPattern = candidateMask;
                    }
                }
            }
            // The chosen mask is laid out again, because the search leaves matrix holding
            // whichever candidate it scored last.
            f9.c_2.b(finalBits, ecLevel, version, maskPattern, matrix);
            int quietZoneSize = quietZone * 2;
            int qrWidth = width + quietZoneSize;
            int qrHeight = quietZoneSize + height;
            // outputWidth and outputHeight equal qrWidth and qrHeight, so multiple is 1 and the
            // padding equals quietZone. Example: a 21-cell side with margin 4 gives a 29 by 29
            // output with the code starting at 4,4.
            int outputWidth = Math.max(0, qrWidth);
            int outputHeight = Math.max(0, qrHeight);
            int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
            int leftPadding = (outputWidth - width * multiple) / 2;
            int topPadding = (outputHeight - height * multiple) / 2;
            if (outputWidth < 1 || outputHeight < 1) {
                throw new IllegalArgumentException("Both dimensions must be greater than 0");
            }
            // Output is packed 32 entries per int, row by row. With width 29, rowSize is 1, and
            // entry x of row y is bit x & 31 of bits[x / 32 + y * rowSize].
            int rowSize = (outputWidth + 31) / 32;
            int[] bits = new int[rowSize * outputHeight];
            int outputY = topPadding;
            for (int inputY = 0; inputY < height; inputY++) {
                int outputX = leftPadding;
                for (int inputX = 0; inputX < width; inputX++) {
                    // Only cells equal to 1 are filled, each as a multiple-by-multiple square. All
                    // other cells and the quiet zone stay 0.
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
            // Unpacks the ints into one boolean row per output line, using the same index and bit
            // position as the fill loop.
            for (int y = 0; y < outputHeight; y++) {
                boolean[] qrBooleansRow = new boolean[outputWidth];
                for (int x = 0; x < outputWidth; x++) {
                    qrBooleansRow[x] = (bits[x / 32 + y * rowSize] >>> (x & 0x1f) & 1) != 0;
                }
                qrBooleans[y] = qrBooleansRow;
            }
            return qrBooleans;
        } catch (Throwable thrown) {
            // Any Throwable, checked exceptions and the b9.b_2 errors above included, leaves
            // through sneakyThrow, so the method declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }
}
