package app.misc;

import app.image.ThumbnailCache;
import app.settings.SettingsStore;
import app.titlebar.DeleteTitleBar;

/**
 * Cases of TaskCoroutine kept here as they were, out of the build, while the classes they use (of other parts) are pending:
 * h: case 0; invokeSuspend: case 0.
 * Each returns to its switch in TaskCoroutine as soon as its classes build; their callers are pending too.
 */
final class TaskCoroutinePendingKinds {

    public final kotlin.coroutines.Continuation h(kotlin.coroutines.Continuation continuation, java.lang.Object value) {
        switch (this.label) {
            case 0:
                {
                    TaskCoroutine task = new TaskCoroutine((ThumbnailCache) this.first, (ThumbnailRequest) this.second, (SettingsStore) this.third, continuation, 0);
                    task.receiver = value;
                    return task;
                }
        }
    }

    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
            switch (this.label) {
                case 0:
                    {
                        ya.ResultKt.e(obj);
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                        ThumbnailCache cache = (ThumbnailCache) this.first;
                        ThumbnailRequest request = (ThumbnailRequest) this.second;
                        zb.a0_2.u(scope, null, new PlaybackController(cache, request, null, 0), 1);
                        SettingsStore settings = (SettingsStore) this.third;
                        zb.a0_2.u(scope, null, new DeleteTitleBar(cache, settings, null, 13), 1);
                        return result;
                    }
            }
    }
}
