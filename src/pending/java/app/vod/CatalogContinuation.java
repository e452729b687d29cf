/*
 * Holds the state of a suspended MediaServers.pageItems call across suspension: a SyncState, a
 * server, two callbacks, a LibraryBuilder, a string and two ints.
 */
package app.vod;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import sync.SyncState;

public final class CatalogContinuation extends ContinuationImpl {
    public SyncState L$0;
    public VodServer L$1;
    public Function1 L$2;
    public LibraryBuilder L$3;
    public String L$4;
    public Function1 L$5;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;

    public CatalogContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Every argument but this object is null or zero, so the resumed call depends on these
        // fields.
        return MediaServers.pageItems(null, null, null, null, null, 0, null, this);
    }
}
