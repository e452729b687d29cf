package b0;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The onDispose results of app DisposableEffects that R8 merged under b0.v_2 (the class is missing from the tree),
 * by kind. Kind 15 is ChannelAddedHandler variant 0's result over the TV controller; nothing in the tree creates
 * that variant, and the tree does not show what its disposal did, so it is refused rather than guessed. Parts
 * that learn a kind's work add it here.
 */
public final class v_2 implements DisposableEffectResult {
    private final int kind;
    private final Object owner;

    public v_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void dispose() {
        throw new IllegalStateException("b0.v_2 kind " + kind + " (" + owner + "): its disposal is not known");
    }
}
