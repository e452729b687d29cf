/*
 * Keeps the suspended locals of TvScreens.anyMatches. On resumption it stores the result, sets the
 * sign bit of resumeFlags, and calls anyMatches again with itself as the continuation.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import eb.ContinuationImpl;
import androidx.compose.ui.focus.FocusRequester;

/* Continuation state for TvScreens.anyMatches; the sign bit of resumeFlags marks a resumed call. */
public final class SuspendContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public FocusRequester state;
    public Object result;
    public int resumeFlags;

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 leaves the lower bits, which hold the saved position, unchanged.
        this.resumeFlags |= Integer.MIN_VALUE;
        return TvScreens.anyMatches(null, 0, this);
    }
}
