/*
 * IOException whose message names the HTTP status, keeping the code in statusCode for callers to
 * branch on.
 */
package app.update;

import java.io.IOException;

/** HTTP failure carrying its status code. */
public final class HttpException extends IOException {
    public final int statusCode;

    public HttpException(int statusCode, String err, String msg) {
        // Example: (503, "Unavailable", "retry") gives "HTTP 503: Unavailable (retry)". A null err
        // or msg drops that part, so (404, null, null) gives "HTTP 404".
        super("HTTP " + statusCode + messageSuffix(err) + causeSuffix(msg));
        this.statusCode = statusCode;
    }

    private static String messageSuffix(String err) {
        if (err != null) {
            String concated = ": ".concat(err);
            if (concated != null) {
                return concated;
            }
        }
        return "";
    }

    private static String causeSuffix(String msg) {
        if (msg != null) {
            String concated = " (" + msg + ")";
            if (concated != null) {
                return concated;
            }
        }
        return "";
    }
}
