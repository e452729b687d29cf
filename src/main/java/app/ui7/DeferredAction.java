/*
 * Wraps a deferred click action as a no-argument function whose behaviour depends on variant.
 * Every variant except 2 schedules a scrobble for a VOD reference with the checked flag inverted;
 * these variants differ only in where the sync manager and the reference come from. Variant 2,
 * built by the three-argument constructor, either sets a state flag or runs a callback.
 */
package app.ui7;

import app.browse.CatalogViewModel;
import app.browse.VodEpisode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.vod.TraktSyncManager;
import app.vod.VodRef;

public final class DeferredAction implements Function0 {
    public final int variant;
    public final Object target;
    public final boolean checked;
    public final Object arg;

    public DeferredAction(Object target, boolean checked, Object arg, int variant) {
        this.variant = variant;
        this.target = target;
        this.arg = arg;
        this.checked = checked;
    }

    public DeferredAction(boolean checked, Function0 action, MutableState state) {
        this.variant = 2;
        this.checked = checked;
        this.target = action;
        this.arg = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((TraktSyncManager) this.target).scheduleScrobble(((VodEpisode) this.arg).ref, !this.checked);
                return unit;
            case 1:
                CatalogViewModel catalogViewModel = (CatalogViewModel) this.target;
                VodRef vodRef = (VodRef) this.arg;
                TraktSyncManager traktSyncManager = catalogViewModel.service;
                // When the view model has no service, the tap does nothing.
                if (traktSyncManager != null) {
                    traktSyncManager.scheduleScrobble(vodRef, !this.checked);
                }
                return unit;
            case 2:
                Function0 function0 = (Function0) this.target;
                MutableState mutableState = (MutableState) this.arg;
                // When checked, only the state is set to true and the action does not run;
                // otherwise the action runs and the state is left untouched.
                if (this.checked) {
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    function0.invoke();
                }
                return unit;
            default:
                ((TraktSyncManager) this.target).scheduleScrobble((VodRef) this.arg, !this.checked);
                return unit;
        }
    }
}
