/*
 * Action that first sets dialogVisible to false and then changes the model's channel selection.
 * Kind 0 dispatches MultiviewActions.edit with the captured selection's index and 2. Any other
 * kind removes the channel at that index from the model's current selection, then dispatches the
 * shorter selection, or calls clearAndPlay(null) when no non-null entry is left.
 */
package app.settings;

import app.actions.SelectionAction;
import app.core.ChannelSelection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RemoveChannelAction implements nb.a_2 {
    public final int kind;
    public final ChannelViewModel model;
    public final ChannelSelection selection;
    public final androidx.compose.runtime.MutableState dialogVisible;

    public RemoveChannelAction(ChannelViewModel channelViewModel, ChannelSelection channelSelection, androidx.compose.runtime.MutableState dialogVisible, int kind) {
        this.kind = kind;
        this.model = channelViewModel;
        this.selection = channelSelection;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0: {
                this.dialogVisible.setValue(Boolean.FALSE);
                // The index comes from the selection captured at construction; the other kind
                // applies that index to the model's current selection, which may be a different
                // object.
                int index = this.selection.index;
                ChannelViewModel channelViewModel = this.model;
                channelViewModel.getClass();
                channelViewModel.dispatch(MultiviewActions.edit(index, 2));
                return ya.x_2.a;
            }
            default: {
                this.dialogVisible.setValue(Boolean.FALSE);
                int index = this.selection.index;
                ChannelViewModel channelViewModel = this.model;
                ChannelSelection current = channelViewModel.currentSelection();
                // With no current selection, only the dialog state changes and nothing is
                // dispatched.
                if (current != null) {
                    List channels = current.channels;
                    // An out-of-range index skips the removal, so the unchanged current selection
                    // is dispatched again.
                    if (index >= 0 && index < channels.size()) {
                        // Copy every channel except the one at the removed position
                        ArrayList remaining = new ArrayList<>();
                        Iterator iterator = channels.iterator();
                        int position = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            if (position != index) {
                                remaining.add(item);
                            }
                            position++;
                        }
                        // Null entries alone do not count as channels; a list of only nulls, or an
                        // empty list, clears the selection.
                        boolean hasChannel = false;
                        for (int i = 0; i < remaining.size(); i++) {
                            if (remaining.get(i) != null) {
                                hasChannel = true;
                                break;
                            }
                        }
                        if (hasChannel) {
                            // The index is clamped to the new last position: from a, b, c, index 2
                            // leaves a, b at index 1 and index 0 leaves b, c at index 0, while
                            // removing a lone channel leaves nothing and calls clearAndPlay(null).
                            int last = remaining.size() - 1;
                            current = new ChannelSelection(index > last ? last : index, remaining);
                        } else {
                            current = null;
                        }
                    }
                    if (current == null) {
                        channelViewModel.clearAndPlay(null);
                    } else {
                        // SelectionAction with type 19 carries the rebuilt selection to the model.
                        channelViewModel.dispatch(new SelectionAction(19, current));
                    }
                }
                return ya.x_2.a;
            }
        }
    }
}
