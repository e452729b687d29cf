/*
 * Holds resume state for a suspended SyncManager.registerDevice call, carrying the catalog list,
 * session and two indices between suspensions.
 */
package app.premium;

import catalog.CatalogList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateSessionContinuation extends ContinuationImpl {
    public final SyncManager owner;
    public Object result;
    public int state;
    public CatalogList channel;
    public Session session;
    public int phaseIndex;
    public int stepIndex;

    public SuspendStateSessionContinuation(SyncManager syncManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, sets the sign bit of state without clearing its lower bits,
        // then re-enters registerDevice with this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.registerDevice(this);
    }
}
