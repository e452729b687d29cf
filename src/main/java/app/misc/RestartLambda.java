/*
 * Holds the arguments of one composable call so that Compose can run it again when its scope is
 * invalidated; invoke chooses what to compose by kind.
 */
package app.misc;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui6.PlayerUiUtils;
import app.ui6.ShownPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of composables; kind 2 recomposes {@link PlayerUiUtils#officialPage} with the same arguments. */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    private final Object first, second;
    private final Modifier modifier;
    private final int changed, kind;

    public RestartLambda(Object first, Object second, Modifier modifier, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only kind 2 is handled, and any other kind composes nothing and returns Unit; first is
        // cast to the shown page and second to the callback officialPage takes.
        if (kind == 2) {
            // Setting the lowest bit of the stored mask before updateChangedFlags keeps the
            // restart from being skipped.
            PlayerUiUtils.officialPage((ShownPage) first, (Function0) second, modifier, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
