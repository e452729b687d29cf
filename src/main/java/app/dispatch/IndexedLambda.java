package app.dispatch;

import java.util.ArrayList;
import java.util.List;

import app.core.ChannelSelection;

/**
 * One-argument bodies that carry an index and a value; kind picks the body. Kind 3 (the TV grid,
 * ChannelViewModel.switchChannel): the grid with the tile at index replaced by the channel.
 */
public final class IndexedLambda implements nb.c_2<Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public IndexedLambda(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object a(Object arg) {
        switch (kind) {
            case 3: {
                ChannelSelection selection = (ChannelSelection) arg;
                List channels = new ArrayList(selection.channels);
                channels.set((Integer) first, second);
                return ChannelSelection.copy$default(selection, channels, 0, 2);
            }
            default:
                throw new IllegalStateException("IndexedLambda kind " + kind);
        }
    }
}
