/*
 * Keeps the suspended state of TvGuideScreenKt.pollUntilTrue. On resume, o stores the result, sets
 * the sign bit of resultFlags and re-enters pollUntilTrue with this object.
 */
package app.settings;

public final class SuspendStateMachine extends eb.c_2 {
    public int I$0;
    public int I$1;
    public Object result;
    public int resultFlags;
    public androidx.compose.ui.focus.FocusRequester state;

    public SuspendStateMachine(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object $result) {
        this.result = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        return TvGuideScreenKt.pollUntilTrue(null, 0, this);
    }
}
