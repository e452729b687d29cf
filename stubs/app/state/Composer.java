// Stand-in (forwarder): "app.state.Composer" is the invented name under which several recovered files hold the Compose
// Composer. It IS a Composer (b1.u, the wrapper of the real composer, with the invented member names); the one
// difference: endRestartGroup() gives an app.state.RecomposeScope, whose restart block those files set as a field.
// `Composer.of(x)` wraps the composer the runtime passes (once per call).
package app.state;

public class Composer extends b1.u {
    protected Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public static Composer of(Object composer) {
        if (composer instanceof Composer) return (Composer) composer;
        return new Composer(composer instanceof b1.u ? ((b1.u) composer).r : (androidx.compose.runtime.Composer) composer);
    }

    @Override
    public RecomposeScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = super.endRestartGroup();
        return scope == null ? null : new RecomposeScope(scope);
    }
}
