/*
 * Describes one playable source of a channel as an immutable value compared on every field. It has
 * a required kind plus optional url, id, request headers, app flag, Drm settings and subtitles.
 * SourceSerializer decodes into the mask constructor, which fills each absent optional field with
 * the same default the serializer leaves out on encode. The other constructor builds a Source
 * directly from a bitmask of defaults. The serializers table supplies the lazily built element
 * serializers for headers and subtitles.
 */
package app.core;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Source {
    public final String kind;
    public final String url;
    public final String id;
    public final Map headers;
    public final boolean app;
    public final Drm drm;
    public final List subtitles;
    public static final SourceCompanion Companion = new SourceCompanion();
    /**
     * Indexed by element position, from kind at 0 to subtitles at 6. Only slots 3 (headers) and 6
     * (subtitles, built from SubtitleSerializer) are filled. The null slots are elements whose
     * serializers SourceSerializer names directly.
     */
    public static final Lazy[] serializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new mc.h0_2(mc.d1_2.a)), null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new mc.c_2(SubtitleSerializer.INSTANCE))};

    /**
     * Each set bit in seen means that element was read. Bit 1 is kind (required), then 2 url, 4
     * id, 8 headers, 16 app, 32 drm and 64 subtitles. Example: seen = 0x21 keeps kind and drm; url
     * and id become null, headers an empty map, app false and subtitles an empty list.
     */
    public Source(int seen, Drm drm, String kind, String url, String id, List subtitles, Map headers, boolean app) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SourceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        if ((seen & 2) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen & 4) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 8) == 0) {
            this.headers = MapsKt.emptyMap();
        } else {
            this.headers = headers;
        }
        if ((seen & 16) == 0) {
            this.app = false;
        } else {
            this.app = app;
        }
        if ((seen & 32) == 0) {
            this.drm = null;
        } else {
            this.drm = drm;
        }
        if ((seen & 64) == 0) {
            this.subtitles = EmptyList.INSTANCE;
        } else {
            this.subtitles = subtitles;
        }
    }

    /**
     * Here a set bit means the opposite of the decoding constructor: use the default and ignore
     * the argument. Example: bitmask = 2 | 64 nulls url and empties subtitles, while id, headers
     * and drm stay as passed.
     */
    public Source(String kind, String url, String id, Map headers, Drm drm, List subtitles, int bitmask) {
        if ((bitmask & 2) != 0) {
            url = null;
        }
        if ((bitmask & 4) != 0) {
            id = null;
        }
        if ((bitmask & 8) != 0) {
            headers = MapsKt.emptyMap();
        }
        if ((bitmask & 32) != 0) {
            drm = null;
        }
        if ((bitmask & 64) != 0) {
            subtitles = EmptyList.INSTANCE;
        }
        // app is true unless its default bit is set
        boolean app = (bitmask & 16) == 0;
        this.kind = kind;
        this.url = url;
        this.id = id;
        this.headers = headers;
        this.app = app;
        this.drm = drm;
        this.subtitles = subtitles;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Source)) {
            return false;
        }
        Source source = (Source) other;
        if (!Intrinsics.areEqual(this.kind, source.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, source.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, source.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, source.headers)) {
            return false;
        }
        if (this.app != source.app) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drm, source.drm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitles, source.subtitles)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // kind, headers and subtitles are hashed directly and must be non-null. url, id and drm
        // contribute 0 when null.
        int hashCode = this.kind.hashCode() * 31;
        String url = this.url;
        String id = this.id;
        Drm drm = this.drm;
        return (((((hashCode + (url == null ? 0 : url.hashCode())) * 31 + (id == null ? 0 : id.hashCode())) * 31 + this.headers.hashCode()) * 31 + Boolean.hashCode(this.app)) * 31 + (drm == null ? 0 : drm.hashCode())) * 31 + this.subtitles.hashCode();
    }

    public String toString() {
        return "Source(kind=" + this.kind + ", url=" + this.url + ", id=" + this.id + ", headers=" + this.headers + ", app=" + this.app + ", drm=" + this.drm + ", subtitles=" + this.subtitles + ')';
    }
}
