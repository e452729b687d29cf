// Stand-in (forwarder): invented name of androidx.compose.runtime.Composer.Companion; EMPTY/Empty/empty = Composer.Empty.
package app.state;

public final class ComposerCompanion {
    private ComposerCompanion() {}
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object Empty = EMPTY;
    public static final Object empty = EMPTY;
}
