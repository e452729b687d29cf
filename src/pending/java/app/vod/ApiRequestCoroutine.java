/*
 * Coroutine body that makes one HTTP call for TraktSyncManager and returns a Pair of status code
 * and body text. The URL is the manager's apiClient base plus encodedPath, with each headers entry
 * added through urlBuilder.c. Fixed API headers are set, plus a Bearer authorization when
 * authToken is non-null. Error status codes come back in the Pair rather than as exceptions; only
 * an IOException becomes ApiErrorException.
 */
package app.vod;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

public final class ApiRequestCoroutine extends eb.i_2 implements nb.e_2 {
    public final TraktSyncManager client;
    public final String encodedPath;
    public final String method;
    public final kotlinx.serialization.json.JsonElement body;
    public final Map headers;
    public final String authToken;

    public ApiRequestCoroutine(TraktSyncManager traktSyncManager, String str, String str2, kotlinx.serialization.json.JsonElement jsonElement, Map map, String str3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.client = traktSyncManager;
        this.encodedPath = str;
        this.method = str2;
        this.body = jsonElement;
        this.headers = map;
        this.authToken = str3;
    }

    @Override
    public final kotlin.coroutines.Continuation h(kotlin.coroutines.Continuation continuation, Object obj) {
        Map map = this.headers;
        String str3 = this.authToken;
        return new ApiRequestCoroutine(this.client, this.encodedPath, this.method, this.body, map, str3, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // k runs the body directly on a fresh copy made by h, passing the unit value as the resume
        // input.
        return ((ApiRequestCoroutine) h((kotlin.coroutines.Continuation) obj2, scope)).o(ya.x_2.a);
    }

    @Override
    public final Object o(Object obj) {
        ya.a_2.e(obj);
        TraktSyncManager traktSyncManager = this.client;
        TraktConfig traktConfig = traktSyncManager.config;
        va.b_2 urlBuilder = traktSyncManager.apiClient.f();
        String str = this.encodedPath;
        ob.j_2.g(str, "encodedPathSegments");
        urlBuilder.b(str, true);
        // Entries of the headers map go to the URL builder, not to the request headers set below.
        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            urlBuilder.c((String) entry.getKey(), (String) entry.getValue());
        }
        okhttp3.HttpUrl httpUrl = urlBuilder.d();
        a8.e_2 requestBuilder = new a8.e_2(7);
        requestBuilder.k = httpUrl;
        requestBuilder.y("Content-Type", "application/json");
        requestBuilder.y("trakt-api-version", "2");
        traktConfig.getClass();
        requestBuilder.y("trakt-api-key", "");
        traktConfig.getClass();
        requestBuilder.y("User-Agent", "VodApp/0.1.1153-a1f3c6c");
        String str3 = this.authToken;
        if (str3 != null) {
            // Only a non-null token adds Authorization; a null token sends the request without it.
            requestBuilder.y("Authorization", "Bearer ".concat(str3));
        }
        String bodyText = null;
        String str2 = this.method;
        kotlinx.serialization.json.JsonElement jsonElement = this.body;
        okhttp3.RequestBody requestBody;
        if (jsonElement != null) {
            nc.d_2 serializer = traktSyncManager.serializer;
            serializer.getClass();
            // A body is serialized as a JsonElement with the manager's serializer and sent with
            // the manager's JSON media type, whatever the method.
            requestBody = qc.b_2.c(serializer.b((ic.a_2) kotlinx.serialization.json.JsonElement.Companion.serializer(), jsonElement), TraktSyncManager.jsonMediaType);
        } else if (ob.j_2.c(str2, "POST")) {
            // POST without a payload still sends an empty JSON body
            byte[] bytes = new byte[0];
            okhttp3.MediaType mediaType = TraktSyncManager.jsonMediaType;
            long size = 0;
            rc.b_2.c(size, size, size);
            requestBody = new okhttp3.RequestBody(mediaType, 0, bytes);
        } else {
            // Methods other than POST with no body are built with a null request body.
            requestBody = null;
        }
        requestBuilder.A(str2, requestBody);
        okhttp3.Request request = requestBuilder.m();
        try {
            // The call blocks on the coroutine's thread until the response arrives.
            okhttp3.Response response = traktSyncManager.httpClient.b(request).f();
            kotlin.Pair pair;
            try {
                Integer code = Integer.valueOf(response.n);
                okhttp3.ResponseBody responseBody = response.q;
                if (responseBody != null) {
                    bodyText = responseBody.g();
                }
                // A missing response body is reported as "", so the second element of the Pair is
                // never null.
                pair = new kotlin.Pair(code, bodyText != null ? bodyText : "");
            } catch (Throwable th) {
                w7.a_2.h(response, th);
                throw th;
            }
            // The response is closed only after the body text has been read.
            response.close();
            return pair;
        } catch (IOException e) {
            String message = e.getMessage();
            if (message == null) {
                message = "network";
            }
            // Network failures surface as ApiErrorException with 0 and the exception message, or
            // "network" when the message is null.
            throw new ApiErrorException(0, message);
        }
    }
}
