/*
 * A one-argument c_2 function whose behavior is fixed by mode, with index as its parameter. Modes
 * 0 and 1 return a Settings2 copy that carries index, mode 2 moves the channel at index into the
 * first multi-view slot, and mode 3 resizes the multi-view slot list. Any other mode, set by the
 * o_2 constructor, calls n0_2.a for a run of consecutive positions starting at index.
 */
package app.ui7;

import app.core.Channel;
import app.core.MultiViewState;
import app.core.Settings2;
import app.ui.n0_2;
import app.playback.v_2;
import java.util.ArrayList;
import java.util.List;
import app.ui5.f_2;
import nb.c_2;
import ob.j_2;
import z.o_2;
import app.defaults.l_2;

public final class ModeFunction implements c_2 {
    public final int mode;
    public final int index;

    /**
     * Takes index before mode, the reverse of the field order.
     */
    public ModeFunction(int index, int mode) {
        this.mode = mode;
        this.index = index;
    }

    /**
     * The o_2 argument is not stored; this form only fixes mode 4, which reaches the default
     * branch.
     */
    public ModeFunction(o_2 state, int index) {
        this.mode = 4;
        this.index = index;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.mode) {
            case 0:
                Settings2 settings2 = (Settings2) obj;
                j_2.g(settings2, "it");
                // Builds a Settings2 from the argument with this.index in the tenth value slot;
                // mode 1 below does the same without the j_2.g call.
                return Settings2.copy$default(settings2, null, null, false, null, null, null, false, false, false, this.index, false, null, null, 15359);
            case 1:
                return Settings2.copy$default((Settings2) obj, null, null, false, null, null, null, false, false, false, this.index, false, null, null, 15359);
            case 2:
                // Swap the chosen slot with the first one and select the first slot
                MultiViewState state = (MultiViewState) obj;
                j_2.g(state, "it");
                List list = state.channels;
                int target = this.index;
                // For [A, B, C] and index 2 the result is [C, B, A] with slot 0 selected; index 0
                // or one outside the list returns the state unchanged.
                if (target >= 0 && target < list.size() && target != 0) {
                    ArrayList reordered = l_2.G0(list);
                    Object chosen = list.get(target);
                    Channel channel = (Channel) chosen;
                    reordered.set(target, list.get(0));
                    reordered.set(0, chosen);
                    return new MultiViewState(0, reordered);
                }
                return state;
            case 3:
                // Resize to 1..4 slots, dropping empty slots first and keeping the selected channel selected
                MultiViewState current = (MultiViewState) obj;
                j_2.g(current, "it");
                int selected = current.selectedIndex;
                int slotCount = za.x_2.m(this.index, 1, 4);
                List list2 = current.channels;
                if (slotCount == list2.size()) {
                    return current;
                }
                if (slotCount > list2.size()) {
                    int missing = slotCount - list2.size();
                    ArrayList padding = new ArrayList(missing);
                    for (int i2 = 0; i2 < missing; i2++) {
                        padding.add(null);
                    }
                    // Growing appends null slots, so [A] resized to 3 becomes [A, null, null].
                    current = MultiViewState.copy$default(current, l_2.x0(list2, padding), 0, 2);
                } else {
                    ArrayList trimmed = l_2.G0(list2);
                    // Empty slots go first, the last one each time: [A, null, B, null] cut to 2
                    // removes index 3 and then 1, giving [A, B]; only when no null remains is the
                    // index from b_2.B removed.
                    while (trimmed.size() > slotCount) {
                        int removeAt = trimmed.lastIndexOf(null);
                        if (removeAt < 0) {
                            removeAt = android.support.v4.media.session.b_2.B(trimmed);
                        }
                        trimmed.remove(removeAt);
                    }
                    // selected is read against the untrimmed list, so it must be a valid index
                    // there.
                    Channel selectedChannel = (Channel) list2.get(selected);
                    Integer newIndex = null;
                    if (selectedChannel != null) {
                        int size = trimmed.size();
                        int position = 0;
                        int found = 0;
                        // Linear search for the first trimmed slot whose channel id equals the
                        // selected channel's id; found ends as that position, or -1 when nothing
                        // matches.
                        while (true) {
                            if (position >= size) {
                                found = -1;
                                break;
                            }
                            Object next = trimmed.get(position);
                            position++;
                            Channel candidate = (Channel) next;
                            if (j_2.c(candidate != null ? candidate.id : null, selectedChannel.id)) {
                                break;
                            }
                            found++;
                        }
                        Integer boxed = Integer.valueOf(found);
                        if (found < 0) {
                            boxed = null;
                        }
                        newIndex = boxed;
                    }
                    Object companion = MultiViewState.Companion;
                    if (newIndex != null) {
                        selected = newIndex.intValue();
                    } else {
                        int last = trimmed.size() - 1;
                        if (selected > last) {
                            selected = last;
                        }
                    }
                    current = new MultiViewState(selected, trimmed);
                }
                return current;
            default:
                n0_2 scope = (n0_2) obj;
                f_2 snapshot = v_2.k();
                c_2 readObserver = snapshot != null ? snapshot.e() : null;
                v_2.w(snapshot, v_2.q(snapshot), readObserver);
                // A count of -1 falls back to 2
                int count = scope.a;
                if (count == -1) {
                    count = 2;
                }
                // With index 5 and a count of -1 this calls scope.a(5) then scope.a(6); any other
                // count of 0 or less makes no call.
                for (int offset = 0; offset < count; offset++) {
                    scope.a(this.index + offset);
                }
                return ya.x_2.a;
        }
    }
}
