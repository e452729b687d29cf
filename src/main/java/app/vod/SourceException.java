/*
 * Unchecked exception that always carries a SourceErrorReason. When no message is given, the
 * reason's name becomes the message.
 */
package app.vod;

import kotlin.jvm.internal.Intrinsics;

public final class SourceException extends RuntimeException {
    public final SourceErrorReason reason;

    public SourceException(SourceErrorReason sourceErrorReason, String str, int i) {
        // Bit 2 of i discards str. With i = 2 the message becomes the reason's name; with i = 0,
        // str is kept.
        this(sourceErrorReason, (i & 2) != 0 ? null : str, (Exception) null);
    }

    /** Kotlin callers' shapes (default message and cause). */
    public SourceException(SourceErrorReason sourceErrorReason) {
        this(sourceErrorReason, null, (Exception) null);
    }

    public SourceException(SourceErrorReason sourceErrorReason, String str) {
        this(sourceErrorReason, str, (Exception) null);
    }

    public SourceException(SourceErrorReason sourceErrorReason, String str, Exception exc) {
        // A null message falls back to the reason name, so new SourceException(HTTP) has the
        // message "HTTP".
        super(str == null ? sourceErrorReason.name() : str, exc);
        Intrinsics.checkNotNullParameter(sourceErrorReason, "reason");
        this.reason = sourceErrorReason;
    }
}
