/*
 * One process-wide MutableStateFlow, starting at null, that any code can read or set.
 */
package app.browse;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SharedState {
    public static final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
}
