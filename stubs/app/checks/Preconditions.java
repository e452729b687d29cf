// Forwarder (stand-in name): app.checks.Preconditions holds Kotlin/Compose precondition throwers under a renamed name.
// Members only hand on to the real androidx.compose.ui.internal.InlineClassHelperKt
// (throwIllegalArgumentException / throwIllegalStateException), as the messages in the callers show.
package app.checks;

import androidx.compose.ui.internal.InlineClassHelperKt;

public final class Preconditions {
    private Preconditions() {}

    public static void illegalArgument(String message) { InlineClassHelperKt.throwIllegalArgumentException(message); }
    public static void throwIllegalArgument(String message) { InlineClassHelperKt.throwIllegalArgumentException(message); }
    public static void fail(String message) { InlineClassHelperKt.throwIllegalArgumentException(message); }
    public static void check(String message) { InlineClassHelperKt.throwIllegalStateException(message); }
}
