package app.update;

import app.vod.PlaybackAction;
import app.vod.TraktSyncManager;
import app.vod.VodRef;
import kotlin.jvm.functions.Function3;
import ob.Intrinsics;
import ya.Unit;

/** Trakt callback bridge for scrobbles. */
public final class ScrobbleFunction extends ob.h_2 implements Function3 {
    public ScrobbleFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int xflags) {
        super(arity, receiver, owner, name, signature, flags, xflags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        VodRef item = (VodRef) p0;
        PlaybackAction action = (PlaybackAction) p1;
        float progress = ((Number) p2).floatValue();

        Intrinsics.checkNotNullParameter(item, "p0");
        Intrinsics.checkNotNullParameter(action, "p1");
        TraktSyncManager manager = (TraktSyncManager) getBoundReceiver();
        // Nothing is sent while the manager is not connected, or while it is connected but
        // usernameState holds no username.
        if (manager.isConnected()) {
            if (manager.getUsernameFlow().getValue() == null) {
                return Unit.INSTANCE;
            }
            // The report itself (lookup, scrobble, history on a finished play) runs in the background.
            kotlinx.coroutines.BuildersKt.launch(AppContainer.appScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> manager.reportProgress(item, action, progress, c));
        }
        return Unit.INSTANCE;
    }
}
