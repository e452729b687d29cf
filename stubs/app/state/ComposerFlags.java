// Stand-in (forwarder): invented name of the runtime's RecomposeScopeImplKt.updateChangedFlags.
package app.state;

public final class ComposerFlags {
    private ComposerFlags() {}

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
