package app.ui6;

public abstract class DefaultFlowHolder {
    /**
     * A single static flow shared by every reader, created from null.
     */
    public static final kotlinx.coroutines.flow.MutableStateFlow defaultFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    /** The same flow under the name the screens use. */
    public static final kotlinx.coroutines.flow.MutableStateFlow flow = defaultFlow;
}
