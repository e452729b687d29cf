/*
 * Continuation for XtreamClient.getLiveStreams; the items, title and url fields hold values that
 * the resumed call keeps across suspensions.
 */
package app.iptv;

import java.util.List;

import eb.ContinuationImpl;

public final class ParseContinuation extends ContinuationImpl {
    public int label;
    public List items;
    public final XtreamClient owner;
    public Object result;
    public String title;
    public String url;

    public ParseContinuation(XtreamClient xtreamClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = xtreamClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume it flags label's sign bit and re-enters getLiveStreams with null arguments and
        // itself; the saved state travels in this object.
        return owner.getLiveStreams(null, null, this);
    }
}
