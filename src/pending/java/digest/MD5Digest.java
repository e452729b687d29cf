/*
 * Computes an MD5 hash over 32-bit words. update reads one word at a time into a 16-word buffer
 * and runs processBlock when the buffer fills. setBitLength puts the message length into the last
 * two buffer slots, and doFinal calls finish, writes the four chaining registers out as 16 bytes,
 * and resets. processBlock mixes the buffer into hashA through hashD and then clears the buffer
 * and word count. copy and copyFrom duplicate the whole state, so a partly hashed stream can be
 * forked.
 */
package digest;

import crypto.DigestPolicy;
import crypto.ProviderInit;
import app.dispatch2.LongHashing;
import memo.Digest;
import util.ByteUtil;
import util.DigestUtil;

public final class MD5Digest extends DigestBase {

    /**
     * The four chaining registers carry state from block to block and are the output of doFinal.
     */
    public int hashA;
    public int hashB;
    public int hashC;
    public int hashD;
    /**
     * The number of filled slots in words; update processes the block as soon as this reaches 16.
     */
    public int wordCount;
    public int[] words;

    public MD5Digest() {
        super(DigestPolicy.ANY);
        // words must exist before reset runs, since reset loops over words.length.
        words = new int[16];
        DigestUtil.register(this);
        ProviderInit.init();
        reset();
    }

    public static int funcF(int x, int y, int z) {
        // Each result bit comes from y where x has a 1 and from z where x has a 0. For example, x
        // = 1100, y = 1010 and z = 0110 give 1010.
        return ((y & x) | (~x & z));
    }

    public static int funcG(int x, int y, int z) {
        // Each result bit comes from x where z has a 1 and from y where z has a 0.
        return ((x & z) | (y & ~z));
    }

    @Override
    public final int doFinal(int offset, byte[] out) {
        // The registers are read only after finish has run. The reset afterwards leaves the object
        // ready for a new message.
        finish();
        // Each register goes into its own 4-byte slot, A at offset and D at offset + 12, so out
        // needs 16 bytes free from offset.
        ByteUtil.writeIntLE(out, hashA, offset);
        ByteUtil.writeIntLE(out, hashB, offset + 4);
        ByteUtil.writeIntLE(out, hashC, offset + 8);
        ByteUtil.writeIntLE(out, hashD, offset + 12);
        reset();
        return 16;
    }

    @Override
    public final Digest copy() {
        // The copy constructor copies only the base state and leaves words unset, so an array is
        // allocated before copyState fills it.
        final MD5Digest result = new MD5Digest(this);
        result.words = new int[16];
        result.copyState(this);
        return result;
    }

    @Override
    public final void copyFrom(Digest other) {
        // The cast means a digest of another type throws ClassCastException.
        copyState((MD5Digest) other);
    }

    @Override
    public final String getAlgorithmName() {
        return "MD5";
    }

    @Override
    public final int getDigestLength() {
        return 16;
    }

    @Override
    public final void processBlock() {
        // The work is done on local copies of the registers, which are added back only after all
        // 64 steps.
        int hA = hashA;
        int hB = hashB;
        int hC = hashC;
        int hD = hashD;
        int[] x = words;
        // The first 16 steps use funcF, words 0 to 15 in order, and shifts 7, 12, 17 and 22. Each
        // step updates one register from the other three, in the order A, D, C, B, passing the
        // chosen word, a step constant, a shift and the following register to LongHashing.step.
        hA += funcF(hB, hC, hD); hA = LongHashing.step(hA, x[0],-680876936,7,hB);
        hD += funcF(hA, hB, hC); hD = LongHashing.step(hD, x[1],-389564586,12,hA);
        hC += funcF(hD, hA, hB); hC = LongHashing.step(hC, x[2],606105819,17,hD);
        hB += funcF(hC, hD, hA); hB = LongHashing.step(hB, x[3],-1044525330,22,hC);
        hA += funcF(hB, hC, hD); hA = LongHashing.step(hA, x[4],-176418897,7,hB);
        hD += funcF(hA, hB, hC); hD = LongHashing.step(hD, x[5],1200080426,12,hA);
        hC += funcF(hD, hA, hB); hC = LongHashing.step(hC, x[6],-1473231341,17,hD);
        hB += funcF(hC, hD, hA); hB = LongHashing.step(hB, x[7],-45705983,22,hC);
        hA += funcF(hB, hC, hD); hA = LongHashing.step(hA, x[8],1770035416,7,hB);
        hD += funcF(hA, hB, hC); hD = LongHashing.step(hD, x[9],-1958414417,12,hA);
        hC += funcF(hD, hA, hB); hC = LongHashing.step(hC, x[10],-42063,17,hD);
        hB += funcF(hC, hD, hA); hB = LongHashing.step(hB, x[11],-1990404162,22,hC);
        hA += funcF(hB, hC, hD); hA = LongHashing.step(hA, x[12],1804603682,7,hB);
        hD += funcF(hA, hB, hC); hD = LongHashing.step(hD, x[13],-40341101,12,hA);
        hC += funcF(hD, hA, hB); hC = LongHashing.step(hC, x[14],-1502002290,17,hD);
        hB += funcF(hC, hD, hA); hB = LongHashing.step(hB, x[15],1236535329,22,hC);
        // The second 16 steps use funcG, shifts 5, 9, 14 and 20, and word index (1 + 5i) mod 16,
        // which gives 1, 6, 11, 0 and so on.
        hA += funcG(hB, hC, hD); hA = LongHashing.step(hA, x[1],-165796510,5,hB);
        hD += funcG(hA, hB, hC); hD = LongHashing.step(hD, x[6],-1069501632,9,hA);
        hC += funcG(hD, hA, hB); hC = LongHashing.step(hC, x[11],643717713,14,hD);
        hB += funcG(hC, hD, hA); hB = LongHashing.step(hB, x[0],-373897302,20,hC);
        hA += funcG(hB, hC, hD); hA = LongHashing.step(hA, x[5],-701558691,5,hB);
        hD += funcG(hA, hB, hC); hD = LongHashing.step(hD, x[10],38016083,9,hA);
        hC += funcG(hD, hA, hB); hC = LongHashing.step(hC, x[15],-660478335,14,hD);
        hB += funcG(hC, hD, hA); hB = LongHashing.step(hB, x[4],-405537848,20,hC);
        hA += funcG(hB, hC, hD); hA = LongHashing.step(hA, x[9],568446438,5,hB);
        hD += funcG(hA, hB, hC); hD = LongHashing.step(hD, x[14],-1019803690,9,hA);
        hC += funcG(hD, hA, hB); hC = LongHashing.step(hC, x[3],-187363961,14,hD);
        hB += funcG(hC, hD, hA); hB = LongHashing.step(hB, x[8],1163531501,20,hC);
        hA += funcG(hB, hC, hD); hA = LongHashing.step(hA, x[13],-1444681467,5,hB);
        hD += funcG(hA, hB, hC); hD = LongHashing.step(hD, x[2],-51403784,9,hA);
        hC += funcG(hD, hA, hB); hC = LongHashing.step(hC, x[7],1735328473,14,hD);
        hB += funcG(hC, hD, hA); hB = LongHashing.step(hB, x[12],-1926607734,20,hC);
        // The third 16 steps use the XOR of the three other registers, shifts 4, 11, 16 and 23,
        // and word index (5 + 3i) mod 16, which gives 5, 8, 11, 14, 1 and so on.
        hA += (hB ^ hC ^ hD); hA = LongHashing.step(hA, x[5],-378558,4,hB);
        hD += (hA ^ hB ^ hC); hD = LongHashing.step(hD, x[8],-2022574463,11,hA);
        hC += (hD ^ hA ^ hB); hC = LongHashing.step(hC, x[11],1839030562,16,hD);
        hB += (hC ^ hD ^ hA); hB = LongHashing.step(hB, x[14],-35309556,23,hC);
        hA += (hB ^ hC ^ hD); hA = LongHashing.step(hA, x[1],-1530992060,4,hB);
        hD += (hA ^ hB ^ hC); hD = LongHashing.step(hD, x[4],1272893353,11,hA);
        hC += (hD ^ hA ^ hB); hC = LongHashing.step(hC, x[7],-155497632,16,hD);
        hB += (hC ^ hD ^ hA); hB = LongHashing.step(hB, x[10],-1094730640,23,hC);
        hA += (hB ^ hC ^ hD); hA = LongHashing.step(hA, x[13],681279174,4,hB);
        hD += (hA ^ hB ^ hC); hD = LongHashing.step(hD, x[0],-358537222,11,hA);
        hC += (hD ^ hA ^ hB); hC = LongHashing.step(hC, x[3],-722521979,16,hD);
        hB += (hC ^ hD ^ hA); hB = LongHashing.step(hB, x[6],76029189,23,hC);
        hA += (hB ^ hC ^ hD); hA = LongHashing.step(hA, x[9],-640364487,4,hB);
        hD += (hA ^ hB ^ hC); hD = LongHashing.step(hD, x[12],-421815835,11,hA);
        hC += (hD ^ hA ^ hB); hC = LongHashing.step(hC, x[15],530742520,16,hD);
        hB += (hC ^ hD ^ hA); hB = LongHashing.step(hB, x[2],-995338651,23,hC);
        // The last 16 steps use the form C ^ (B | ~D), shifts 6, 10, 15 and 21, and word index 7i
        // mod 16, which gives 0, 7, 14, 5 and so on.
        hA += ((hC ^ (hB | ~hD))); hA = LongHashing.step(hA, x[0],-198630844,6,hB);
        hD += ((hB ^ (hA | ~hC))); hD = LongHashing.step(hD, x[7],1126891415,10,hA);
        hC += ((hA ^ (hD | ~hB))); hC = LongHashing.step(hC, x[14],-1416354905,15,hD);
        hB += ((hD ^ (hC | ~hA))); hB = LongHashing.step(hB, x[5],-57434055,21,hC);
        hA += ((hC ^ (hB | ~hD))); hA = LongHashing.step(hA, x[12],1700485571,6,hB);
        hD += ((hB ^ (hA | ~hC))); hD = LongHashing.step(hD, x[3],-1894986606,10,hA);
        hC += ((hA ^ (hD | ~hB))); hC = LongHashing.step(hC, x[10],-1051523,15,hD);
        hB += ((hD ^ (hC | ~hA))); hB = LongHashing.step(hB, x[1],-2054922799,21,hC);
        hA += ((hC ^ (hB | ~hD))); hA = LongHashing.step(hA, x[8],1873313359,6,hB);
        hD += ((hB ^ (hA | ~hC))); hD = LongHashing.step(hD, x[15],-30611744,10,hA);
        hC += ((hA ^ (hD | ~hB))); hC = LongHashing.step(hC, x[6],-1560198380,15,hD);
        hB += ((hD ^ (hC | ~hA))); hB = LongHashing.step(hB, x[13],1309151649,21,hC);
        hA += ((hC ^ (hB | ~hD))); hA = LongHashing.step(hA, x[4],-145523070,6,hB);
        hD += ((hB ^ (hA | ~hC))); hD = LongHashing.step(hD, x[11],-1120210379,10,hA);
        hC += ((hA ^ (hD | ~hB))); hC = LongHashing.step(hC, x[2],718787259,15,hD);
        hB += ((hD ^ (hC | ~hA))); hB = LongHashing.step(hB, x[9],-343485551,21,hC);
        // Adding this block's result to the previous register values chains each block onto the
        // blocks before it.
        hashA += hA;
        hashB += hB;
        hashC += hC;
        hashD += hD;
        // Clearing words and wordCount starts the next block empty, so any slots a later block
        // leaves unfilled are zero.
        wordCount = 0;
        for (int i = 0; i != x.length; i++) {
            x[i] = 0;
        }
    }

    @Override
    public final void setBitLength(long bitsLength) {
        // A wordCount above 14 means slot 14 is already taken, so the current words are processed
        // first, which clears the buffer for the length.
        if (wordCount > 14) {
            processBlock();
        }
        // The low 32 bits go into slot 14 and the high 32 bits into slot 15; a length of
        // 0x100000008 gives 8 and 1.
        words[14] = (int)bitsLength;
        words[15] = (int)(bitsLength >>> 32);
    }

    @Override
    public final void update(int byteIndex, byte[] input) {
        // One word read from input at byteIndex goes into the next slot. Filling the 16th slot
        // processes the block at once, so wordCount never stays at 16.
        words[wordCount++] = ByteUtil.readIntLE(byteIndex, input);
        if (wordCount == 16) {
            processBlock();
        }
    }

    public final void copyState(MD5Digest other) {
        copyBase(other);
        hashA = other.hashA;
        hashB = other.hashB;
        hashC = other.hashC;
        hashD = other.hashD;
        // All 16 words are copied, including unused zero slots, so the copy resumes exactly where
        // other stopped.
        System.arraycopy(other.words, 0, words, 0, other.words.length);
        wordCount = other.wordCount;
    }

    @Override
    public final void reset() {
        super.reset();
        // These are the standard MD5 starting register values, which reset restores for a new
        // message.
        hashA = 0x67452301;
        hashB = 0xefcdab89;
        hashC = 0x98badcfe;
        hashD = 0x10325476;
        wordCount = 0;
        // Zeroing the buffer removes any words left over from an earlier message.
        for (int i = 0; i != words.length; i++) {
            words[i] = 0;
        }
    }

    /**
     * Only the base state is copied here, and words stays null until copy allocates it.
     */
    public MD5Digest(DigestBase other) {
        super(other);
    }
}
