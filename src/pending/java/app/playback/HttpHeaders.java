package app.playback;

import app.defaults.MapsKt;
import app.headers.HeaderSource;
import kotlin.Pair;

/**
 * Headers built from either a User-Agent string or a header source; the String form
 * pre-builds the header map.
 */
public final class HttpHeaders {
    public volatile Object headers;
    public final Object source;
    public volatile Object cachedHeaders;

    public HttpHeaders(HeaderSource lazyHeaders) {
        this.source = lazyHeaders;
    }

    public HttpHeaders(String userAgent) {
        this.source = userAgent;
        // Only the String constructor fills cachedHeaders, with a single User-Agent entry. The
        // HeaderSource form leaves both maps null.
        this.cachedHeaders = MapsKt.mapOf(new Pair("User-Agent", userAgent));
    }
}
