/*
 * Continuation for XtreamClient.login that stores the resume result and re-enters login with
 * itself.
 */
package app.iptv;

import eb.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public final XtreamClient owner;
    public Object result;

    public LoadContinuation(XtreamClient xtreamClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = xtreamClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which by the Kotlin coroutine convention tells login it is
        // resuming this frame rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return owner.login(this);
    }
}
