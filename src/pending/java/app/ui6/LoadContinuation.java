/*
 * Keeps the locals of LoadOwner.load across suspensions. invokeSuspend stores the resumed value,
 * marks the call as resumed and re-enters load with itself, so load continues from the saved
 * fields instead of starting over.
 */
package app.ui6;

import app.iptv.IptvList;
import eb.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int alive;
    public int count;
    public int index;
    public IptvList list;
    public hc.a_2 channel;
    public Object result;
    public final LoadOwner this$0;

    public LoadContinuation(LoadOwner loadOwner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = loadOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.alive |= 0x80000000;
        return this.this$0.load(null, this);
    }
}
