package app.actions;

import app.core.ChannelSelection;

/** Grid updates for ChannelViewModel.updateChannels, by kind: 19 = replace the grid with the captured selection. */
public final class SelectionAction implements nb.c_2<Object, Object> {
    public final int kind;
    public final ChannelSelection selection;

    public SelectionAction(int kind, ChannelSelection selection) {
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public Object a(Object current) {
        if (kind != 19) {
            throw new IllegalStateException("SelectionAction kind " + kind);
        }
        return selection;
    }
}
