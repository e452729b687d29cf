/*
 * Picks a display title for a playlist source. It uses the host of the URL for M3uUrl, Xtream and
 * Addon sources, and "Mi lista" for M3uFile or when no host can be parsed. Any other source type
 * throws UnknownJsonError.
 */
package app.iptv;

import kotlin.jvm.internal.Intrinsics;

public final class SourceNameKt {
    public static final String sourceTitle(XtreamSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        String host;
        if (source instanceof M3uUrl) {
            host = hostOf(((M3uUrl) source).url);
            return host != null ? host : "Mi lista";
        }

        String fallback = "Mi lista";
        if (source instanceof Xtream) {
            host = hostOf(((Xtream) source).serverUrl);
            return host != null ? host : fallback;
        }

        // M3uFile is matched by equality with its single INSTANCE rather than by type.
        if (source.equals(M3uFile.INSTANCE)) {
            host = fallback;
        } else {
            if (!(source instanceof Addon))
                throw new app.json.UnknownJsonError();
            host = hostOf(((Addon) source).manifest);
            if (host == null)

                host = fallback;
        }
        return host;
    }

    // Host of the given URL, or null when it cannot be parsed.
    private static String hostOf(String url) {
        // okhttp3.HttpUrl.get throws IllegalArgumentException for text that is not a well-formed
        // http or https URL; the catch turns that into a null result and so the caller's fallback
        // title.
        okhttp3.HttpUrl parsed = null;
        try {
            okhttp3.HttpUrl.Builder builder = new okhttp3.HttpUrl.Builder();
            parsed = okhttp3.HttpUrl.get(url);
        } catch (IllegalArgumentException e) {
        }
        return parsed != null ? parsed.host() : null;
    }
}
