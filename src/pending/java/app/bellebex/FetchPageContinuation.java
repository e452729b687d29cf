package app.bellebex;

import app.alleno.AlleNoApi;
import eb.ContinuationImpl;

/**
 * Holds the state of a suspended fetchPage call. limit, offset, pageIndex and pageCount keep the
 * paging position across suspensions.
 */
public final class FetchPageContinuation extends ContinuationImpl {
    public int limit;
    public String key;
    public String name;
    public long size;
    public int pageCount;
    public long date;
    public int pageIndex;
    public int offset;

    public Object result;
    public final AlleNoApi service;
    public int label;

    public FetchPageContinuation(AlleNoApi alleNoApi, ContinuationImpl continuation) {
        super(continuation);
        this.service = alleNoApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws BellebexException {
        // Store the result, flag the resume and re-enter the suspended call
        this.result = obj;
        // The sign bit marks a resume. The resumed call may throw BellebexException.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchPage(null, null, 0L, 0, this);
    }
}
