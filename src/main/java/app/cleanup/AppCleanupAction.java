/*
 * Each instance runs one of two background chores, chosen by caseIndex: with 0 it sends any
 * pending crash report, and with any other value it deletes the "kodi" directory under the app's
 * files directory. h copies the action for a new continuation. invoke runs that copy's
 * invokeSuspend body at once and returns Unit.
 */
package app.cleanup;

import android.content.Context;

import app.content.CrashReporter;

import app.update.AppContainer;

import kotlin.coroutines.Continuation;

import eb.SuspendLambda;

import java.io.File;

import kotlin.io.FilesKt;

import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;

import tv.ixdelio.app.IxdelioApp;

import ya.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class AppCleanupAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value 0 selects the crash report upload; every other value selects the directory
     * deletion.
     */
    public final int caseIndex;
    public final IxdelioApp app;

    public AppCleanupAction(IxdelioApp ixdelioApp, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.app = ixdelioApp;
    }

    /**
     * Only 0 and 1 are produced, and both invokeSuspend and invoke treat any non-zero index like
     * 1, so the copy keeps the same branch and the same app.
     */
    @Override
    public final Continuation h(Continuation continuation, Object obj) {
        switch (this.caseIndex) {
            case 0:
                return new AppCleanupAction(this.app, continuation, 0);
            default:
                return new AppCleanupAction(this.app, continuation, 1);
        }
    }

    /**
     * The receiver's own body is not run; each call builds a fresh copy through h with the given
     * continuation and runs it, and both arms do the same thing.
     */
    @Override // nb.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                AppCleanupAction appCleanupAction = (AppCleanupAction) h(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                appCleanupAction.invokeSuspend(unit);
                return unit;
            default:
                AppCleanupAction appCleanupAction2 = (AppCleanupAction) h(continuation, coroutineScope);
                Unit unit2 = Unit.INSTANCE;
                appCleanupAction2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Context context = this.app;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                MediaType jsonMediaType = CrashReporter.JSON_TYPE;
                AppContainer appContainer = AppContainer.instance;
                // The HTTP client comes from the container for this context, and the base URL is
                // read from the container's dispatchers field.
                CrashReporter.sendPendingReport(context, AppContainer.getHttpClient(context), AppContainer.dispatchers.baseUrl);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // Remove the leftover "kodi" data directory, if present
                File file = new File(context.getFilesDir(), "kodi");
                // Nulling a missing directory means deleteRecursively runs only on a path that
                // exists.
                if (!file.exists()) {
                    file = null;
                }
                if (file != null) {
                    FilesKt.deleteRecursively(file);
                }
                return unit;
        }
    }
}
