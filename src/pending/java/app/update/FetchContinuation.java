/*
 * Resumes RadioBrowserClient.queryMirrors after a suspension, keeping the iterator in L$0, a Pair
 * array in L$3 and another saved local in L$1 between steps.
 */
package app.update;

import eb.ContinuationImpl;
import java.util.Iterator;
import kotlin.Pair;

// Continuation for RadioBrowserClient.queryMirrors.
public final class FetchContinuation extends ContinuationImpl {
    public Iterator L$0;
    public Pair[] L$3;
    public nc.t_2 L$1;
    public int label;
    public Object result;
    public final RadioBrowserClient owner;

    public FetchContinuation(RadioBrowserClient owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumed call; the first argument is passed
        // as null and the loop position comes back from the saved iterator.
        label |= Integer.MIN_VALUE;
        return owner.queryMirrors(null, this);
    }
}
