/*
 * Resume object for SyncManager.verifyAccount. invokeSuspend stores the resumed value in value,
 * sets the sign bit of result and re-enters verifyAccount with this same object.
 */
package app.premium;

import eb.ContinuationImpl;
import hc.CatalogList;

public final class AccountSuspendState extends ContinuationImpl {
    public int L$0;
    public CatalogList L$1;
    public int I$0;
    /**
     * Here the int counter is named result, while the resumed object goes in value.
     */
    public int result;
    public Object value;
    public final SyncManager y;

    public AccountSuspendState(SyncManager syncManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.y = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.result |= Integer.MIN_VALUE;
        return this.y.verifyAccount(this);
    }
}
