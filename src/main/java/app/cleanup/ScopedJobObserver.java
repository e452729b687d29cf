/*
 * Keeps a sync job alive only between a lifecycle owner's start and stop. onStart sets
 * SyncManager's running flag and stores the Job that a0_2.u returns for the app-wide scope and a
 * SuspendTask over the EPG cache. onStop clears the flag, cancels the stored Job and drops the
 * reference.
 */
package app.cleanup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.fetch.SuspendTask;

import app.premium.SyncManager;

import app.update.AppContainer;
import app.update.EpgCache;

import ob.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import zb.a0_2;
import kotlinx.coroutines.Job;

public final class ScopedJobObserver implements DefaultLifecycleObserver {
    public Job job;
    public final SyncManager progressView;

    public ScopedJobObserver(SyncManager syncManager, EpgCache epgCache) {
        this.progressView = syncManager;
        this.dataSource = epgCache;
    }

    public final EpgCache dataSource;

    @Override
    public final void onStart(LifecycleOwner owner) {
        this.progressView.setSyncRunning(true);
        AppContainer appContainer = AppContainer.instance;
        CoroutineScope appScope = AppContainer.getAppScope();
        Intrinsics.g(appScope, "scope");
        // The task is built on the app-wide scope rather than the owner's, so it ends only through
        // this stored Job.
        job = a0_2.u(appScope, null, new SuspendTask(this.dataSource, null, 11), 3);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.progressView.setSyncRunning(false);
        // The null check covers an onStop with no prior onStart, and clearing the field makes a
        // repeated onStop skip the cancel.
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        this.job = null;
    }
}
