package app.settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.compose.runtime.MutableState;
import app.core.Channel;
import app.core.ChannelSelection;

/**
 * The TV multiview menu's and picker's actions (the lambdas the phone shell's copy of the grid builds under
 * ContentLambda 16, ActionRunnable 4, ClickHandlerLambda 13, IndexedStateLambda 2, which are missing from the
 * tree; RemoveChannelAction and PageContentLambda 9 are the project's own and are handed on to). kind >= 0: the
 * picker's choice for that slot; the negative kinds are the menu's buttons.
 */
public final class MultiviewActions implements nb.a_2<Object>, nb.c_2<Object, Object> {
    public static final int SCREENS = -1, ADD = -2, PICK = -3, MAIN = -4, FULL_SCREEN = -5, REMOVE = -6;
    /** Most tiles the menu's screen count offers (ModeFunction mode 3 clamps to 1..4). */
    public static final int MAX_SCREENS = 4;

    public final ChannelViewModel controller;
    public final ChannelSelection state;
    public final MutableState menuOpen;
    public final MutableState pickerIndex;
    public final int kind;

    public MultiviewActions(ChannelViewModel controller, ChannelSelection state, MutableState menuOpen, MutableState pickerIndex, int kind) {
        this.controller = controller;
        this.state = state;
        this.menuOpen = menuOpen;
        this.pickerIndex = pickerIndex;
        this.kind = kind;
    }

    @Override
    public Object c() {
        switch (kind) {
            case ADD: {
                // An empty slot is added only when the grid has none yet; the picker opens on the first empty slot.
                menuOpen.setValue(Boolean.FALSE);
                if (!controller.getChannelList().channels.contains(null)) {
                    controller.updateChannels(resize(controller.getChannelList().channels.size() + 1));
                }
                openPickerOnEmptySlot();
                break;
            }
            case PICK:
                menuOpen.setValue(Boolean.FALSE);
                pickerIndex.setValue(state.index);
                break;
            case MAIN:
                new RemoveChannelAction(controller, state, menuOpen, 0).c();
                break;
            case REMOVE:
                new RemoveChannelAction(controller, state, menuOpen, 1).c();
                break;
            default:
                throw new IllegalStateException("MultiviewActions kind " + kind + " takes an argument");
        }
        return ya.x_2.a;
    }

    @Override
    public Object a(Object arg) {
        if (kind == SCREENS) {
            menuOpen.setValue(Boolean.FALSE);
            controller.updateChannels(resize((Integer) arg));
            openPickerOnEmptySlot();
        } else if (kind == FULL_SCREEN) {
            new app.ui7.PageContentLambda(9, controller, menuOpen).a(arg);
        } else if (kind >= 0) {
            // The picker's choice goes into its slot, and the picker closes.
            pickerIndex.setValue(null);
            controller.updateChannels(new app.dispatch.IndexedLambda(kind, (Channel) arg, 3));
        } else {
            throw new IllegalStateException("MultiviewActions kind " + kind + " takes no argument");
        }
        return ya.x_2.a;
    }

    private void openPickerOnEmptySlot() {
        ChannelSelection grid = controller.getChannelList();
        int empty = grid == null ? -1 : grid.channels.indexOf(null);
        pickerIndex.setValue(empty < 0 ? null : empty);
    }

    /** The grid edits of ModeFunction (app/ui7, pending): mode 2 moves slot index to the first tile, mode 3 resizes to index slots. */
    public static nb.c_2 edit(int index, int mode) {
        return mode == 2 ? (nb.c_2<Object, Object>) grid -> toFirst((ChannelSelection) grid, index) : resize(index);
    }

    static ChannelSelection toFirst(ChannelSelection grid, int target) {
        List list = grid.channels;
        // Index 0 or an out-of-range index returns the same grid unchanged.
        if (target <= 0 || target >= list.size()) {
            return grid;
        }
        ArrayList reordered = new ArrayList(list);
        reordered.set(target, list.get(0));
        reordered.set(0, list.get(target));
        return new ChannelSelection(0, reordered);
    }

    static nb.c_2 resize(int count) {
        return (nb.c_2<Object, Object>) value -> {
            ChannelSelection grid = (ChannelSelection) value;
            int slots = Math.max(1, Math.min(count, MAX_SCREENS));
            List list = grid.channels;
            if (slots == list.size()) {
                return grid;
            }
            if (slots > list.size()) {
                // Growing appends empty slots at the end.
                ArrayList grown = new ArrayList(list);
                grown.addAll(Collections.nCopies(slots - list.size(), null));
                return new ChannelSelection(grid.index, grown);
            }
            ArrayList trimmed = new ArrayList(list);
            while (trimmed.size() > slots) {
                // The last empty slot goes first; a filled slot is removed only when no empty one is left.
                int at = trimmed.lastIndexOf(null);
                trimmed.remove(at < 0 ? trimmed.size() - 1 : at);
            }
            Channel selected = (Channel) list.get(grid.index);
            int index = selected == null ? -1 : trimmed.indexOf(selected);
            return new ChannelSelection(index >= 0 ? index : Math.min(grid.index, trimmed.size() - 1), trimmed);
        };
    }
}
