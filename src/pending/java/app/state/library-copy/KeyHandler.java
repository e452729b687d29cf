/*
 * Implements a one-argument callback with a single working branch, kind 0. That branch clears a
 * waiter's two fields and then decrements a shared atomic counter only while a tag held in its
 * high bits matches. Any other kind throws IllegalStateException.
 */
package app.state;

import android.view.KeyEvent;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.browse.CatalogViewModel;
import app.settings.MapEntryRemover;
import app.settings.SwipeAnimator;
import app.vod.TraktSyncManager;
import app.state.d_2;
import app.state.f_2;
import app.state.m0_2;

public final class KeyHandler implements nb.c_2 {
    public final int kind;
    public final Object holder;
    public final Object state;
    public final Object flag;

    /**
     * All three operands are stored untyped. Kind 0 expects a d_2, an f_2 and a Ref.IntRef, in
     * that order.
     */
    public KeyHandler(Object holder, Object state, Object flag, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object a(Object obj) {
        Object result;
        switch (this.kind) {
            case 0: {
                d_2 waiter = (d_2) this.holder;
                waiter.a = null;
                waiter.b = null;
                AtomicInteger atomicInteger = ((f_2) this.state).n;
                int expected = ((kotlin.jvm.internal.Ref.IntRef) this.flag).k;
                // Bits 27 to 30 of the counter hold the tag. When the tag equals expected, the
                // value drops by one: tag 3 with expected 3 turns (3 << 27) | 5 into (3 << 27) |
                // 4. A different tag writes the value back unchanged. The loop retries only when
                // compareAndSet finds that the counter changed in between.
                while (true) {
                    int current = atomicInteger.get();
                    int tag = (current >>> 27) & 15;
                    int next = current;
                    if (tag == expected) {
                        next = current - 1;
                    }
                    if (atomicInteger.compareAndSet(current, next)) {
                        return ya.x_2.a;
                    }
                }
            }
            // Kinds 1 and up are the app's own; they stand in ../KeyHandler.java.
            default:
                throw new IllegalStateException("app branch " + this.kind);
        }
    }
}
