/*
 * Resumes ChannelApi.fetchEpgNow after a suspension, keeping its step in label and a saved local
 * in L$0.
 */
package app.update;

import eb.ContinuationImpl;

// Continuation for ChannelApi.fetchEpgNow.
public final class CatalogRefreshContinuation extends ContinuationImpl {
    public nc.t_2 L$0;
    public int label;
    public Object result;
    public final ChannelApi owner;

    public CatalogRefreshContinuation(ChannelApi owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumed call, and result carries the value
        // the awaited step produced.
        label |= Integer.MIN_VALUE;
        return owner.fetchEpgNow(this);
    }
}
