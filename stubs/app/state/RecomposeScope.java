// Stand-in (forwarder): invented name of the runtime's restart scope (ScopeUpdateScope) as app.state.Composer gives it:
// the files set its restart block as the field `block`; the real scope calls that block when it recomposes.
package app.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RecomposeScope implements androidx.compose.runtime.ScopeUpdateScope {
    /** The restart block: called with the composer and the changed flags when the scope recomposes. */
    public Function2 block;

    RecomposeScope(androidx.compose.runtime.ScopeUpdateScope real) {
        real.updateScope((composer, changed) -> {
            block.invoke(composer, changed);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2 block) {
        this.block = block;
    }
}
