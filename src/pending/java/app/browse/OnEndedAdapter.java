/*
 * Adapts CatalogViewModel's onEnded handling to a FlowCollector: each emitted value is cast to
 * VodRef and passed with the continuation to onEndedImpl. If that call suspends, the suspension
 * marker is returned so the collector suspends too; any other result becomes Unit. equals and
 * hashCode defer to the object getFunctionDelegate returns, which names the view model's onEnded
 * method. Only objects that are both a FlowCollector and a FunctionAdapter can be equal to it.
 */
package app.browse;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.FunctionAdapter;
import ob.h_2;
import app.vod.VodRef;
import kotlin.Function;
import ya.Unit;

public final class OnEndedAdapter implements FlowCollector, FunctionAdapter {
    public final CatalogViewModel viewModel;

    public OnEndedAdapter(CatalogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Function getFunctionDelegate() {
        return new h_2(2, viewModel, CatalogViewModel.class, "onEnded",
                "onEnded(Ltv/ixdelio/app/vod/VodRef;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        VodRef ref = (VodRef) obj;
        Object emit = CatalogViewModel.onEndedImpl(viewModel, ref, continuation);
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
