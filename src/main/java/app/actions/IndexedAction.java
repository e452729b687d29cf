package app.actions;

import kotlin.Unit;

/**
 * An action that captures nothing. Kind 29 is the player's back handler while its overlay is up:
 * it takes the back press so that the player is not left, and the overlay closes itself.
 */
public final class IndexedAction implements nb.a_2 {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object c() {
        return Unit.INSTANCE;
    }
}
