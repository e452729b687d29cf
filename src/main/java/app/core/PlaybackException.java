/*
 * A checked exception that tags a playback failure with a FailReason.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackException extends Exception {
    public final FailReason reason;

    public PlaybackException(FailReason reason, String message) {
        // When message is null, the exception message becomes the reason's constant name, e.g.
        // "NETWORK".
        super(message == null ? reason.name() : message);
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }
}
