/*
 * Coroutine body that starts streaming on a CatalogViewModel when a Compose Boolean state reads
 * true at the moment it runs. invoke builds a fresh instance through h and then runs that
 * instance's o step directly with Unit. o rethrows a failed result before it reads the state. Both
 * ids behave the same way.
 */
package app.ui7;

import androidx.compose.runtime.State;
import app.browse.CatalogViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleCoroutine extends eb.i_2 implements Function2 {

    public final /* synthetic */ int $r8$classId;
    public final State $contReceiver;
    public final CatalogViewModel catalogState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($r8$classId) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                // Each call gets a new instance that keeps the view model and state but takes the
                // given continuation; h does not use the scope.
                ToggleCoroutine coroutine = (ToggleCoroutine) h(continuation, coroutineScope);
                coroutine.o(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                ToggleCoroutine coroutine2 = (ToggleCoroutine) h(continuation2, coroutineScope2);
                coroutine2.o(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object o(Object $result) {
        switch ($r8$classId) {
            case 0:
                ResultKt.throwOnFailure($result);
                // The state is read when o runs, not when the coroutine is created, and it must
                // hold a non-null Boolean.
                if (((Boolean) $contReceiver.getValue()).booleanValue()) {
                    catalogState.beginStreaming();
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure($result);
                if (((Boolean) $contReceiver.getValue()).booleanValue()) {
                    catalogState.beginStreaming();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The int becomes the id; h passes 0 on for id 0 and 1 for any other id.
     */
    public ToggleCoroutine(CatalogViewModel catalogViewModel, State composeState, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.catalogState = catalogViewModel;
        this.$contReceiver = composeState;
    }

    @Override
    public final Continuation h(Continuation content, Object obj) {
        switch ($r8$classId) {
            case 0:
                return new ToggleCoroutine(this.catalogState, this.$contReceiver, content, 0);
            default:
                return new ToggleCoroutine(this.catalogState, this.$contReceiver, content, 1);
        }
    }

}
