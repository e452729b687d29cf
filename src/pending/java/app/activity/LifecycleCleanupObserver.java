/*
 * Lifecycle observer whose kind selects one of two cleanups for the host activity: kind 0 cancels
 * pending input events on stop, and any other kind releases state on destroy.
 */
package app.activity;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.q0_2;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class LifecycleCleanupObserver implements LifecycleEventObserver {
    public final int kind;
    public final HostActivity owner;

    public LifecycleCleanupObserver(HostActivity hostActivity, int kind) {
        this.kind = kind;
        this.owner = hostActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0: {
                Activity activity = this.owner;
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null instead of creating a decor view that was
                        // never built.
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                        }
                    }
                }
                break;
            }
            default: {
                HostActivity hostActivity = this.owner;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Clears the helper's stored context so it is not held after destroy.
                    hostActivity.contextHelper.context = null;
                    // During a configuration change the view models are kept for the recreated
                    // activity; otherwise a() is called on each and the store is emptied.
                    if (!hostActivity.isChangingConfigurations()) {
                        LinkedHashMap viewModels = hostActivity.getViewModelStore().a;
                        for (q0_2 viewModel : (Collection<q0_2>) viewModels.values()) {
                            viewModel.a();
                        }
                        viewModels.clear();
                    }
                    DrawSyncExecutor drawSyncExecutor = hostActivity.drawExecutor;
                    Activity activity = drawSyncExecutor.activity;
                    // Removes both the posted detach callback and the draw listener, so neither
                    // runs against this activity's window after destroy.
                    activity.getWindow().getDecorView().removeCallbacks(drawSyncExecutor);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawSyncExecutor);
                }
                break;
            }
        }
    }
}
