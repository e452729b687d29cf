/*
 * Describes one video file: its name, size, link, Origin, from string, nullable magnet value,
 * path, date and the MediaName parsed from its name. The first constructor is the deserialization
 * path and fills defaults for the five optional fields according to the bits VideoSerializer
 * collected. The second builds a Video in code and always derives media from name. Equality,
 * hashing and toString cover all nine fields.
 */
package app.bellebex;

import java.util.List;
import mc.PluginExceptionsKt;
import ob.Intrinsics;
import kotlin.Lazy;
import ya.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class Video {
    public static final VideoCompanion Companion = new VideoCompanion();

    public final String name;
    public final long size;

    public final String link;

    public final Origin origin;

    public final String from;

    public final Long magnet;

    public final List path;
    public final long date;

    public final MediaName media;

    // Serializers for origin (index 3) and path (index 6), created on first use
    public static final Lazy[] lazySerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> Origin.Companion.serializer()), null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new mc.c_2(mc.d1_2.a)), null, null};

    // Deserialization constructor; each bit of seen marks a field present in the input
    public Video(int seen, String name, long size, String link, Origin origin, String from, Long magnet, List path, long date, MediaName mediaName) {
        // Bits 1, 2, 4 and 8 are name, size, link and origin, all required; 15 tests all four at
        // once, e.g. seen 11 (no link bit) fails.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, VideoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.size = size;
        this.link = link;
        this.origin = origin;
        // Optional fields fall back to "", null, za.s_2.k, 0 and a fresh parse of name;
        // VideoSerializer leaves out exactly these values on write, so changing a default here
        // means changing the matching check there.
        if ((seen & 16) == 0) {
            this.from = "";
        } else {
            this.from = from;
        }
        if ((seen & 32) == 0) {
            this.magnet = null;
        } else {
            this.magnet = magnet;
        }
        if ((seen & 64) == 0) {
            this.path = za.s_2.k;
        } else {
            this.path = path;
        }
        if ((seen & 128) == 0) {
            this.date = 0L;
        } else {
            this.date = date;
        }
        if ((seen & 256) == 0) {
            // Media is parsed only when absent, so a stored media value wins over what the name
            // would give.
            this.media = MediaNameParser.parse(name);
        } else {
            this.media = mediaName;
        }
    }

    // Bits 32 and 64 of defaults select the default magnet and path
    public Video(String name, long size, String link, Origin origin, String from, Long magnet, List path, long date, int defaults) {
        // Bit 32 discards the magnet argument and bit 64 the path argument; other bits of defaults
        // are ignored, and the remaining arguments are used as passed.
        if ((defaults & 32) != 0) {
            magnet = null;
        }
        if ((defaults & 64) != 0) {
            path = za.s_2.k;
        }
        // name reaches parse before its null check below runs.
        MediaName mediaName = MediaNameParser.parse(name);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(path, "path");
        this.name = name;
        this.size = size;
        this.link = link;
        this.origin = origin;
        this.from = from;
        this.magnet = magnet;
        this.path = path;
        this.date = date;
        this.media = mediaName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Video)) {
            return false;
        }
        Video video = (Video) obj;
        return Intrinsics.areEqual(this.name, video.name) && this.size == video.size && Intrinsics.areEqual(this.link, video.link) && this.origin == video.origin && Intrinsics.areEqual(this.from, video.from) && Intrinsics.areEqual(this.magnet, video.magnet) && Intrinsics.areEqual(this.path, video.path) && this.date == video.date && Intrinsics.areEqual(this.media, video.media);
    }

    @Override
    public final int hashCode() {
        // Folds all nine fields with factor 31, a null magnet counting as 0, in step with equals.
        int result = this.name.hashCode() * 31;
        result = (result + Long.hashCode(this.size)) * 31;
        result = (result + this.link.hashCode()) * 31;
        result = (this.origin.hashCode() + result) * 31;
        result = (result + this.from.hashCode()) * 31;
        Long l = this.magnet;
        result = (result + (l == null ? 0 : l.hashCode())) * 31;
        result = (this.path.hashCode() + result) * 31;
        result = (result + Long.hashCode(this.date)) * 31;
        return this.media.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Video(name=" + this.name + ", size=" + this.size + ", link=" + this.link + ", origin=" + this.origin + ", from=" + this.from + ", magnet=" + this.magnet + ", path=" + this.path + ", date=" + this.date + ", media=" + this.media + ")";
    }
}
