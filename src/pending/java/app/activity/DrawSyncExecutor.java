/*
 * Executor that runs a submitted action on the next draw pass of the host activity's decor view.
 * execute stores the action and forces a draw, onDraw runs it, and run removes the draw listener.
 * The listener detaches after an action runs once the host reports fully drawn, or when a draw
 * with nothing pending happens after the ten-second deadline.
 */
package app.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.a0_2;

import java.util.concurrent.Executor;

public final class DrawSyncExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final HostActivity activity;
    /**
     * Fixed at construction as ten seconds of uptime after creation.
     */
    public final long deadline;
    public boolean listenerAttached;
    /**
     * Only one action is held; a second execute before the next draw replaces the first.
     */
    public Runnable pendingAction;

    public DrawSyncExecutor(HostActivity hostActivity) {
        this.activity = hostActivity;
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    public final void registerDrawListener(View view) {
        // Keeps the same listener from being added twice.
        if (this.listenerAttached) {
            return;
        }
        this.listenerAttached = true;
        view.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.pendingAction = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        // With no listener attached yet, a callback is posted for the next animation frame instead
        // of invalidating.
        if (!this.listenerAttached) {
            decorView.postOnAnimation(new a0_2(7, this));
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            decorView.invalidate();
        } else {
            decorView.postInvalidate();
        }
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        HostActivity hostActivity = this.activity;
        Runnable runnable = this.pendingAction;
        if (runnable != null) {
            runnable.run();
            this.pendingAction = null;
            DrawState drawState = (DrawState) hostActivity.drawState.getValue();
            boolean fullyDrawn;
            synchronized (drawState.lock) {
                fullyDrawn = drawState.fullyDrawn;
            }
            if (fullyDrawn) {
                this.listenerAttached = false;
                // Removal is posted rather than done here, since a listener cannot be removed from
                // inside onDraw.
                hostActivity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        // With nothing pending, the listener is dropped only once the deadline has passed.
        if (SystemClock.uptimeMillis() > this.deadline) {
            this.listenerAttached = false;
            hostActivity.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
