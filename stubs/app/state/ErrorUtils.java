// Stand-in (forwarder): invented name for Kotlin's error(message) (kotlin.PreconditionsKt), which throws
// IllegalStateException with the message.
package app.state;

public final class ErrorUtils {
    private ErrorUtils() {}

    public static Void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
