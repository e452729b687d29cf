/*
 * Resumes ChannelApi.fetchEpgChannel after a suspension, keeping its step in label and a saved
 * local in L$1.
 */
package app.update;

import eb.ContinuationImpl;

// Continuation for ChannelApi.fetchEpgChannel.
public final class CatalogLoadContinuation extends ContinuationImpl {
    public nc.t_2 L$1;
    public int label;
    public Object result;
    public final ChannelApi owner;

    public CatalogLoadContinuation(ChannelApi owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumed call; the first argument is passed
        // as null and the call relies on the state held here.
        label |= Integer.MIN_VALUE;
        return owner.fetchEpgChannel(null, this);
    }
}
