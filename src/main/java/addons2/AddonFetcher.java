/*
 * Downloads JSON text over HTTP with a size cap and reports every failure as a SourceException.
 * The constructor derives a client from the caller's client, and fetchJson runs one blocking call
 * on it. It then checks, in order, the status, whether a body exists, the declared length and the
 * buffered length, and only then decodes the bytes as UTF-8.
 */
package addons2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.vod.SourceErrorReason;
import app.vod.SourceException;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class AddonFetcher {
    public final OkHttpClient client;

    /**
     * newBuilder keeps the given client's pool and settings, so the 15-second limit on the whole
     * call and the disabled cookie store apply only to this fetcher's client.
     */
    public AddonFetcher(OkHttpClient http) {
        Intrinsics.checkNotNullParameter(http, "http");
        OkHttpClient.Builder newBuilder = http.newBuilder();
        newBuilder.callTimeout(15L, TimeUnit.SECONDS);
        newBuilder.cookieJar(okhttp3.CookieJar.NO_COOKIES);
        this.client = newBuilder.build();
    }

    // Fetches the URL as JSON text; bodies larger than 2 MiB are refused.
    public static String fetchJson(AddonFetcher fetcher, HttpUrl url) {
        SourceErrorReason network = SourceErrorReason.NETWORK;
        Request request = new Request.Builder().url(url).header("Accept", "application/json").build();
        Response response;
        // Connection and read failures from execute become NETWORK errors that carry the IO
        // message and cause.
        try {
            response = fetcher.client.newCall(request).execute();
        } catch (IOException e) {
            throw new SourceException(network, e.getMessage(), e);
        }
        // try-with-resources closes the response on every exit, including each throw below.
        try (Response result = response) {
            if (!result.isSuccessful()) {
                throw new SourceException(SourceErrorReason.HTTP, "http " + result.code(), 4);
            }
            ResponseBody body = result.body();
            if (body == null) {
                throw new SourceException(SourceErrorReason.HTTP, "no body", 4);
            }
            // A declared length over the cap is refused before any byte is read; an unknown length
            // reports -1 and falls through to the buffered check.
            if (body.contentLength() > 2097152L) {
                throw new SourceException(SourceErrorReason.TOO_BIG, null, 6);
            }
            BufferedSource source = body.source();
            try {
                // One byte past the limit shows whether the body is too big.
                source.request(2097153L);
            } catch (IOException e) {
                throw new SourceException(network, e.getMessage(), e);
            }
            // Example: a 3,000,000-byte body with no length header buffers 2,097,153 bytes, which
            // exceeds 2,097,152, so it is refused. A body of exactly 2,097,152 bytes ends early,
            // request returns false without throwing, and the text is returned.
            if (source.getBuffer().size() > 2097152L) {
                throw new SourceException(SourceErrorReason.TOO_BIG, null, 6);
            }
            return source.getBuffer().readUtf8();
        }
    }
}
