/*
 * Zero-argument callback that reads the Boolean held in the given state at call time and writes it
 * into the view model's isOnline holder, returning Unit, so the view model gets the value as of
 * the latest invoke rather than as of construction.
 */
package app.ui7;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import app.browse.CatalogViewModel;
import kotlin.jvm.functions.Function0;
import ya.Unit;

/**
 * Copies the current Boolean in state into viewModel.isOnline; both kinds do the same.
 */
public final class StateSyncRunnable implements Function0 {
    public final int kind;
    public final CatalogViewModel viewModel;
    public final State state;

    /**
     * The state is kept as the read-only State type, since only getValue is used.
     */
    public StateSyncRunnable(CatalogViewModel catalogViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.viewModel = catalogViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Unboxing throws if state holds null instead of a Boolean.
                Boolean valueOf = Boolean.valueOf(((Boolean) this.state.getValue()).booleanValue());
                valueOf.getClass();
                this.viewModel.isOnline.setValue(valueOf);
                break;
            default:
                // Same steps as case 0; any kind other than 0 lands here.
                Boolean valueOf2 = Boolean.valueOf(((Boolean) this.state.getValue()).booleanValue());
                valueOf2.getClass();
                this.viewModel.isOnline.setValue(valueOf2);
                break;
        }
        return Unit.INSTANCE;
    }
}
