package b0;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The onDispose results of app DisposableEffects that R8 merged under b0.b1_2 (the class is missing from the tree),
 * by kind: 12 takes the observer off the lifecycle it was added to (PageContentLambda kind 8, the multiview's tile
 * pausing). Parts that use other kinds add them.
 */
public final class b1_2 implements DisposableEffectResult {
    private final int kind;
    private final Object first, second;

    public b1_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        if (kind != 12) {
            throw new IllegalStateException("b1_2 kind " + kind);
        }
        ((androidx.lifecycle.Lifecycle) first).removeObserver((androidx.lifecycle.LifecycleObserver) second);
    }
}
