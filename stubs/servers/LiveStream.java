package servers;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for a channel's live stream as the hub hands it out (`media/ID.m3u8`): a live HLS playlist whose window
 * moves with the clock, and fragmented MP4 segments of plain 16-bit PCM ('sowt'), a tone whose pitch is taken from
 * the id. The player renders PCM without a decoder, so the host needs none (Robolectric has no codecs).
 */
final class LiveStream {
    static final int RATE = 8000;
    static final int SEGMENT_SECONDS = 2;
    /** Segments in the playlist's window (a minute). */
    static final int WINDOW = 30;
    /** Sequence numbers count segments from an hour before the stand-ins started. */
    private static final long EPOCH = System.currentTimeMillis() - 3_600_000;

    private LiveStream() {
    }

    /** The live playlist: the last WINDOW segments up to now, no end tag. */
    static String playlist(String id) {
        long last = (System.currentTimeMillis() - EPOCH) / 1000 / SEGMENT_SECONDS;
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:7\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS + "\n");
        m3u8.append("#EXT-X-MEDIA-SEQUENCE:").append(last - WINDOW + 1).append('\n');
        m3u8.append("#EXT-X-MAP:URI=\"").append(id).append("/init.mp4\"\n");
        for (long seq = last - WINDOW + 1; seq <= last; seq++) {
            m3u8.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\n").append(id).append('/').append(seq).append(".m4s\n");
        }
        return m3u8.toString();
    }

    /** The initialisation segment: one mono PCM track at RATE Hz, fragmented. */
    static byte[] init() {
        byte[] matrix = new byte[36];
        matrix[1] = matrix[17] = 1;
        matrix[32] = 0x40;
        byte[] sowt = cat(new byte[6], u16(1), new byte[8], u16(1), u16(16), new byte[4], u32(RATE << 16));
        byte[] stbl = box("stbl", box("stsd", u32(0), u32(1), box("sowt", sowt)), box("stts", u32(0), u32(0)),
                box("stsc", u32(0), u32(0)), box("stsz", u32(0), u32(0), u32(0)), box("stco", u32(0), u32(0)));
        byte[] minf = box("minf", box("smhd", u32(0), u32(0)), box("dinf", box("dref", u32(0), u32(1), box("url ", u32(1)))), stbl);
        byte[] mdia = box("mdia", box("mdhd", u32(0), u32(0), u32(0), u32(RATE), u32(0), u16(0x55c4), u16(0)),
                box("hdlr", u32(0), u32(0), ascii("soun"), new byte[12], new byte[1]), minf);
        byte[] tkhd = box("tkhd", u32(7), u32(0), u32(0), u32(1), u32(0), u32(0), new byte[8], u16(0), u16(0), u16(0x0100), u16(0),
                matrix, u32(0), u32(0));
        byte[] mvhd = box("mvhd", u32(0), u32(0), u32(0), u32(1000), u32(0), u32(0x00010000), u16(0x0100), new byte[10], matrix,
                new byte[24], u32(2));
        byte[] mvex = box("mvex", box("trex", u32(0), u32(1), u32(1), u32(0), u32(0), u32(0)));
        return cat(box("ftyp", ascii("iso6"), u32(0), ascii("iso6"), ascii("mp41")), box("moov", mvhd, box("trak", tkhd, mdia), mvex));
    }

    /** Segment [seq]: one sample of SEGMENT_SECONDS of the id's tone, its decode time where the previous one ended. */
    static byte[] segment(String id, long seq) {
        int frames = RATE * SEGMENT_SECONDS;
        double hz = 220 + Math.floorMod(id.hashCode(), 24) * 20;
        byte[] pcm = new byte[frames * 2];
        for (int k = 0; k < frames; k++) {
            int v = (int) (8000 * Math.sin(2 * Math.PI * hz * ((seq * frames + k) % RATE) / RATE));
            pcm[2 * k] = (byte) v;
            pcm[2 * k + 1] = (byte) (v >> 8);
        }
        // trun's data offset counts from the moof's start (tfhd: default-base-is-moof) to the mdat's payload.
        byte[] moof = moof(seq, frames, pcm.length, 0);
        moof = moof(seq, frames, pcm.length, moof.length + 8);
        return cat(moof, box("mdat", pcm));
    }

    private static byte[] moof(long seq, int frames, int size, int offset) {
        return box("moof", box("mfhd", u32(0), u32((int) seq)), box("traf", box("tfhd", u32(0x020000), u32(1)),
                box("tfdt", u32(0x01000000), u32((int) (seq * frames >>> 32)), u32((int) (seq * frames))),
                box("trun", u32(0x000301), u32(1), u32(offset), u32(frames), u32(size))));
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = cat(parts);
        return cat(u32(body.length + 8), ascii(type), body);
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] u32(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    private static byte[] u16(int v) {
        return new byte[]{(byte) (v >> 8), (byte) v};
    }
}
