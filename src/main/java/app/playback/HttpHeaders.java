package app.playback;

import app.defaults.MapsKt;
import app.headers.HeaderSource;
import kotlin.Pair;

/**
 * Headers built from either a User-Agent string or a header source; the String form
 * pre-builds the header map.
 */
public final class HttpHeaders {
    public volatile java.util.Map requestHeaders;
    public final Object userAgent;
    public volatile Object cachedHeaders;
    /** The host the request headers belong to; requests to other hosts get the User-Agent only. */
    public volatile String host;

    public HttpHeaders(HeaderSource lazyHeaders) {
        this.userAgent = lazyHeaders;
    }

    public HttpHeaders(String userAgent) {
        this.userAgent = userAgent;
        // Only the String constructor fills cachedHeaders, with a single User-Agent entry. The
        // HeaderSource form leaves both maps null.
        this.cachedHeaders = MapsKt.mapOf(new Pair("User-Agent", userAgent));
    }

    /** A request with the stream's headers added (for its host), else with the User-Agent alone. */
    public androidx.media3.datasource.DataSpec apply(androidx.media3.datasource.DataSpec spec) {
        java.util.Map headers = requestHeaders;
        String streamHost = host;
        if (headers == null || (streamHost != null && !streamHost.equals(spec.uri.getHost()))) {
            headers = (java.util.Map) cachedHeaders;
        }
        return headers == null ? spec : spec.withAdditionalHeaders(headers);
    }
}
