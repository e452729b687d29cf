// Forwarder (stand-in name): qc.b_2 is okhttp3.RequestBody.Companion; c(content, type) is
// RequestBody.create(content, contentType) (String.toRequestBody). Members hand on to the real OkHttp 4.12.
package qc;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class b_2 {
    private b_2() {}

    public static RequestBody c(String content, MediaType contentType) { return RequestBody.Companion.create(content, contentType); }
}
