package app.refs;

import app.vod.TraktSyncManager;

/**
 * A bound method reference (a Kotlin FunctionReferenceImpl) with no arguments; the last int picks the method:
 * 16 TraktSyncManager.resetState (sign out), 17 TraktSyncManager.startLink (the Trakt link's buttons).
 */
public final class MethodRefLambda extends ob.h_2 implements nb.a_2 {
    public final int kind;

    public MethodRefLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int mergedConstructorId, int kind) {
        super(arity, receiver, owner, name, signature, flags, mergedConstructorId);
        this.kind = kind;
    }

    @Override
    public Object c() {
        switch (kind) {
            case 16:
                ((TraktSyncManager) this.receiver).resetState();
                break;
            case 17:
                ((TraktSyncManager) this.receiver).startLink();
                break;
            default:
                throw new UnsupportedOperationException("MethodRefLambda kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
