// Forwarder (stand-in name): cc.o0_2 holds kotlinx.coroutines.flow StateFlowKt, SharedFlowKt and FlowKt
// members (merged by R8). Members only hand on to the real library.
package cc;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class o0_2 {
    private o0_2() {}

    public static MutableStateFlow b(Object value) { return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value); }
    public static Flow h(Flow flow) { return FlowKt.distinctUntilChanged(flow); }
    public static StateFlow m(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) { return FlowKt.stateIn(flow, scope, started, initialValue); }
    public static Object j(Flow flow, Function2 predicate, Continuation continuation) { return FlowKt.first(flow, predicate, continuation); }
    /** MutableSharedFlow$default(replay, extraBufferCapacity, onBufferOverflow, mask): R8 kept only the buffer and the mask
     *  (bit 0 = default replay 0, bit 2 = default SUSPEND). */
    public static MutableSharedFlow a(int extraBufferCapacity, int mask, BufferOverflow onBufferOverflow) {
        return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, (mask & 4) != 0 || onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow);
    }
}
