/*
 * Flow adapter that collects an upstream StateFlow and hands it a CollectorWrapper built around
 * the downstream collector. The step given at construction picks the wrapper's mode as step plus
 * one, from 1 for step 0 up to 9 for step 8; any other step, negatives included, uses mode 10.
 * Each collect call builds a new wrapper, so collections share no wrapper state. The call returns
 * the suspension marker while collection is suspended, and Unit once it completes.
 */
package app.playback;

import app.account.CollectorWrapper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/** Collects the upstream flow through a CollectorWrapper whose mode is chosen by {@code step}. */
public final class ResolveStepper implements Flow {
    /**
     * Read on every collect call; values 0 to 8 map to wrapper modes 1 to 9, and anything else
     * maps to 10.
     */
    public final int step;
    public final Flow upstream;

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (step) {
            case 0:
                // The caller's continuation is passed to upstream.collect unchanged, so a
                // suspension inside the upstream resumes the caller directly.
                Object objCollect = upstream.collect(new CollectorWrapper(flowCollector, 1), continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                // COROUTINE_SUSPENDED must be returned as it is so the caller suspends; any other
                // result means collection finished and is reported as Unit.
                if (objCollect != coroutineSingletons) {
                    return unit;
                }
                return objCollect;
            // The cases differ only in the mode they pass: case n uses n + 1, so step 1 gives mode
            // 2.
            case 1:
                Object objCollect2 = upstream.collect(new CollectorWrapper(flowCollector, 2), continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit2 = Unit.INSTANCE;
                if (objCollect2 != coroutineSingletons2) {
                    return unit2;
                }
                return objCollect2;
            case 2:
                Object objCollect3 = upstream.collect(new CollectorWrapper(flowCollector, 3), continuation);
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit3 = Unit.INSTANCE;
                if (objCollect3 != coroutineSingletons3) {
                    return unit3;
                }
                return objCollect3;
            case 3:
                Object objCollect4 = upstream.collect(new CollectorWrapper(flowCollector, 4), continuation);
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit4 = Unit.INSTANCE;
                if (objCollect4 != coroutineSingletons4) {
                    return unit4;
                }
                return objCollect4;
            case 4:
                Object objCollect5 = upstream.collect(new CollectorWrapper(flowCollector, 5), continuation);
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit5 = Unit.INSTANCE;
                if (objCollect5 != coroutineSingletons5) {
                    return unit5;
                }
                return objCollect5;
            case 5:
                Object objCollect6 = upstream.collect(new CollectorWrapper(flowCollector, 6), continuation);
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit6 = Unit.INSTANCE;
                if (objCollect6 != coroutineSingletons6) {
                    return unit6;
                }
                return objCollect6;
            case 6:
                Object objCollect7 = upstream.collect(new CollectorWrapper(flowCollector, 7), continuation);
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit7 = Unit.INSTANCE;
                if (objCollect7 != coroutineSingletons7) {
                    return unit7;
                }
                return objCollect7;
            case 7:
                Object objCollect8 = upstream.collect(new CollectorWrapper(flowCollector, 8), continuation);
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit8 = Unit.INSTANCE;
                if (objCollect8 != coroutineSingletons8) {
                    return unit8;
                }
                return objCollect8;
            case 8:
                Object objCollect9 = upstream.collect(new CollectorWrapper(flowCollector, 9), continuation);
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit9 = Unit.INSTANCE;
                if (objCollect9 != coroutineSingletons9) {
                    return unit9;
                }
                return objCollect9;
            // The default covers step 9 and above as well as negative steps; for example, step 12
            // and step -1 both collect with mode 10.
            default:
                Object objCollect10 = upstream.collect(new CollectorWrapper(flowCollector, 10), continuation);
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit10 = Unit.INSTANCE;
                if (objCollect10 != coroutineSingletons10) {
                    return unit10;
                }
                return objCollect10;
        }
    }

    /**
     * The upstream must be a StateFlow here although the field only needs Flow; step is not
     * range-checked because the default case takes any value.
     */
    public ResolveStepper(StateFlow flow, int i) {
        this.step = i;
        this.upstream = flow;
    }
}
