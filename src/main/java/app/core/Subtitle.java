/*
 * Describes a subtitle track by url, language and format as an immutable value compared on all
 * three fields. The mask constructor used by SubtitleSerializer requires url. It defaults lang to
 * an empty string and format to "vtt", the same values the serializer omits on encode.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Subtitle {
    public final String url;
    public final String lang;
    public final String format;
    public static final SubtitleCompanion Companion = new SubtitleCompanion();

    public Subtitle(String url, String lang, String format) {
        this.url = url;
        this.lang = lang;
        this.format = format;
    }

    /**
     * Bit 0 (url) must be set; bits 1 and 2 mark lang and format. Example: seen = 1 gives lang ""
     * and format "vtt", while seen = 5 keeps the decoded format and defaults lang.
     */
    public Subtitle(int seen, String url, String lang, String format) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SubtitleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        if ((seen & 2) == 0) {
            this.lang = "";
        } else {
            this.lang = lang;
        }
        if ((seen & 4) == 0) {
            this.format = "vtt";
        } else {
            this.format = format;
        }
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Subtitle)) {
            return false;
        }
        Subtitle subtitle = (Subtitle) object;
        if (!Intrinsics.areEqual(this.url, subtitle.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lang, subtitle.lang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.format, subtitle.format)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // All three fields are hashed directly, so each must be non-null.
        return (this.url.hashCode() * 31 + this.lang.hashCode()) * 31 + this.format.hashCode();
    }

    public String toString() {
        return "Subtitle(url=" + this.url + ", lang=" + this.lang + ", format=" + this.format + ')';
    }
}
