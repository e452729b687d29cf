/*
 * Checked exception that carries a numeric code along with a message, which must not be null.
 */
package app.vod;

import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorException extends Exception {
    public final int code;

    public ApiErrorException(int code, String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
        this.code = code;
    }
}
