/*
 * Suspending block that hides controls by writing false to a MutableState when a CatalogViewModel
 * shows a dialog or a screen. invoke builds a fresh instance through h with the same view model,
 * state and $r8$classId, then runs its o with Unit. o does the check once and returns Unit. Id 0
 * reacts to any dialog or screen state; other ids react only to a Confirm or Repo dialog or a
 * screen state.
 */
package app.ui7;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;

public final class PlaybackResetSuspend extends eb.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $r8$classId;
    public final app.browse.CatalogViewModel player;
    public final MutableState controlsVisible;

    public PlaybackResetSuspend(app.browse.CatalogViewModel catalogViewModel, MutableState mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.player = catalogViewModel;
        this.controlsVisible = mutableState;
    }

    /**
     * Builds a new instance bound to the given continuation and keeps the id, so the copy runs the
     * same check.
     */
    @Override // eb.i_2
    public final Continuation h(Continuation continuation, Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return new PlaybackResetSuspend(this.player, this.controlsVisible, continuation, 0);
            default:
                return new PlaybackResetSuspend(this.player, this.controlsVisible, continuation, 1);
        }
    }

    /**
     * Each call runs on a fresh copy, so the same instance can be invoked repeatedly. obj must be
     * a CoroutineScope and obj2 a Continuation, or the casts throw.
     */
    @Override // nb.e_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                return ((PlaybackResetSuspend) h((Continuation) obj2, (CoroutineScope) obj)).o(ya.x_2.a);
            default:
                return ((PlaybackResetSuspend) h((Continuation) obj2, (CoroutineScope) obj)).o(ya.x_2.a);
        }
    }

    /**
     * Nothing suspends here: after ya.a_2.e on the incoming result, the check runs and Unit is
     * returned. The controls are only ever hidden, never shown. With id 1, a non-null dialog that
     * is neither Confirm nor Repo, plus a null screen state, leaves the value unchanged, while id
     * 0 would set it to false.
     */
    @Override // eb.i_2
    public final Object o(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                ya.a_2.e(obj);
                app.browse.CatalogViewModel catalogViewModel = this.player;
                if (catalogViewModel.getDialogState() != null || catalogViewModel.getScreenState() != null) {
                    this.controlsVisible.setValue(Boolean.FALSE);
                }
                return ya.x_2.a;
            default:
                ya.a_2.e(obj);
                app.browse.CatalogViewModel catalogViewModel2 = this.player;
                if (catalogViewModel2.getDialogState() instanceof app.browse.Confirm ? true : catalogViewModel2.getDialogState() instanceof app.browse.Repo ? true : catalogViewModel2.getScreenState() != null) {
                    this.controlsVisible.setValue(Boolean.FALSE);
                }
                return ya.x_2.a;
        }
    }
}
