/*
 * Turns a button press into a settings change. It wraps the held list state in an ItemCopier that
 * steps one region field, then hands that updater with the player holder and the coroutine scope
 * to TvScreens.launchInScope.
 */
package app.settings;

import androidx.compose.runtime.State;
import app.di.PlayerHolder;
import kotlin.jvm.functions.Function0;
import ya.Unit;
import kotlinx.coroutines.CoroutineScope;

/* Launches a settings update built from the held state; kind selects the updater. */
public final class FlagInvoker implements Function0 {
    public final State stateHolder;
    public final CoroutineScope scope;
    public final PlayerHolder onAction;
    public final int kind;

    public FlagInvoker(State setValue, CoroutineScope update, PlayerHolder apply, int kind) {
        this.kind = kind;
        this.stateHolder = setValue;
        this.scope = update;
        this.onAction = apply;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The numbering is inverted. Kind 0 builds ItemCopier kind 1, which steps
                // radioRegion. Any other kind builds ItemCopier kind 0, which steps tvRegion.
                ItemCopier itemCopier = new ItemCopier(stateHolder, 1);
                TvScreens.launchInScope(scope, onAction, itemCopier);
                return Unit.INSTANCE;
            }
            default: {
                ItemCopier itemCopier = new ItemCopier(stateHolder, 0);
                TvScreens.launchInScope(scope, onAction, itemCopier);
                return Unit.INSTANCE;
            }
        }
    }
}
