/*
 * Immutable snapshot of a platform BackEvent's touch position, progress, swipe edge and frame
 * time, with a readable toString.
 */
package app.activity;

import android.os.Build;
import android.window.BackEvent;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    public BackEventCompat(BackEvent backEvent) {
        this.touchX = c3.c_2.s(backEvent);
        this.touchY = c3.c_2.t(backEvent);
        this.progress = c3.c_2.l(backEvent);
        this.swipeEdge = c3.c_2.r(backEvent);
        // Frame time is read only on API 36 and up; older releases store 0.
        this.frameTimeMillis = Build.VERSION.SDK_INT >= 36 ? FrameTime.frameTimeMillis(backEvent) : 0L;
    }

    @Override
    public final String toString() {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + "}";
    }
}
