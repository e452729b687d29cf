package app.browse;

import app.coroutine.MutableStateFlow;
import app.coroutine.StateFlowKt;

public abstract class SharedState {
    /**
     * Starts as null, so every reader has to handle the null value.
     */
    public static final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
}
