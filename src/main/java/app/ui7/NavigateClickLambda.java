package app.ui7;

import app.settings.ChannelViewModel;
import app.settings.NavEntry;

/**
 * The click of an entry of the TV navigation drawer (ContentLambda4 kind 1): kind 7 shows the
 * entry's section in the TV shell. It has no other
 * kinds yet.
 */
public final class NavigateClickLambda implements nb.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public NavigateClickLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object c() {
        if (this.kind != 7) {
            throw new IllegalStateException("NavigateClickLambda kind " + this.kind);
        }
        ((ChannelViewModel) this.first).screen.setValue(((NavEntry) this.second).section);
        return kotlin.Unit.INSTANCE;
    }
}
