package b1;

import androidx.compose.runtime.MutableState;

/**
 * Lambdas R8 kept under b1.t1_2, written from their callers (only the kinds built code creates; their bodies are lost).
 * Kind 1 (ChannelListItem): run once the channel list's first focus is placed (the card's focus effect, MultiStepTask
 * kind 9): the flag is set, so no row asks for the focus again until a group is chosen or a favourite toggled, which
 * clear it (ListLambda kind 0, FavoriteToggleAction).
 */
public final class t1_2 implements nb.a_2 {
    private final int kind;
    private final MutableState state;

    public t1_2(int kind, androidx.compose.runtime.State state) {
        this.kind = kind;
        this.state = (MutableState) state;
    }

    @Override
    public Object c() {
        if (kind != 1) throw new IllegalStateException("b1.t1_2 kind " + kind + " has no creator in the build");
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
