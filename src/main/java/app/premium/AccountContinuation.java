/*
 * Continuation object for SyncManager.syncAll. Its fields keep that call's locals across
 * suspension points, and invokeSuspend re-enters syncAll with this object.
 */
package app.premium;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountContinuation extends ContinuationImpl {
    public boolean flag;
    public Session session;
    public kotlin.jvm.internal.Ref.ObjectRef ref;
    public kotlin.jvm.internal.Ref.ObjectRef otherRef;
    public List list;
    public Car car;
    public Account account;
    public PremiumStatus status;
    public Account otherAccount;
    public int index;
    public Object result;
    public int label;
    public final SyncManager syncManager;

    public AccountContinuation(SyncManager syncManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.syncManager = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering, which is the Kotlin state-machine
        // convention for marking a resumed call; syncAll receives false and this object.
        this.label |= Integer.MIN_VALUE;
        return this.syncManager.syncAll(false, this);
    }
}
