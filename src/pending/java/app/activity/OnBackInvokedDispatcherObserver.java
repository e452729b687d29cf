/*
 * On ON_CREATE, fetches the activity's back dispatcher, hands it to the BackDispatcher and
 * reapplies its callbacks; other events are ignored.
 */
package app.activity;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class OnBackInvokedDispatcherObserver implements LifecycleEventObserver {
    public final BackDispatcher host;
    public final HostActivity activity;

    public OnBackInvokedDispatcherObserver(BackDispatcher backDispatcher, HostActivity hostActivity) {
        this.host = backDispatcher;
        this.activity = hostActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher dispatcher = c3.b_2.c(this.activity);
            BackDispatcher backDispatcher = this.host;
            backDispatcher.invokedDispatcher = dispatcher;
            // Called with the current callbacksEnabled value, so only the dispatcher changes here,
            // not the enabled state.
            backDispatcher.updateCallbacks(backDispatcher.callbacksEnabled);
        }
    }
}
