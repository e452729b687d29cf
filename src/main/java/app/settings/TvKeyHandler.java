/*
 * Turns TV remote key events into actions on a ChannelViewModel for a multi-view screen and
 * returns whether the key was consumed. Two MutableState values gate it. While backPressed is
 * false and pendingIndex is null, the confirm keys, Menu, Back, the arrows and the channel keys
 * act on the current selection. Once either state is set, only Back, Escape and Menu are handled,
 * and they reset both states. Confirm, Menu and Back act on type 1 events, while movement and
 * channel stepping act on every other event type.
 */
package app.settings;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import app.core.Channel;
import app.core.ChannelSelection;
import app.core.Direction;
import app.defaults.CollectionsKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import input.CombinedClickableItem;
import input.Key;
import intrinsics.FunctionOwner;
import intrinsics.FunctionReferenceBase;
import intrinsics.Intrinsics;
import app.ui.TvIcons;

public final class TvKeyHandler extends FunctionReferenceBase implements Function1 {
    public final ChannelViewModel controller;
    public final MutableState backPressed;
    public final MutableState pendingIndex;

    /**
     * The super call registers this object as an arity-1 function reference with the given name
     * and descriptor. The three arguments are stored for use on every key event.
     */
    public TvKeyHandler(ChannelViewModel channelViewModel, MutableState mutableState, MutableState mutableState2) {
        super(1, FunctionOwner.class, "onKey", "TvMultiviewScreen$onKey(Ltv/ixdelio/app/ui/tv/TvController;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/view/KeyEvent;)Z", 0);
        this.controller = channelViewModel;
        this.backPressed = mutableState;
        this.pendingIndex = mutableState2;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        Intrinsics.checkNotNullParameter(keyEvent, "$v$c$androidx-compose-ui-input-key-KeyEvent$-p0$0");
        long key = TvIcons.keyFromCode(keyEvent.getKeyCode());
        // type 1 marks the key being released
        boolean z = CombinedClickableItem.getType(keyEvent) == 1;
        // Result flag: true marks the key as handled. It stays false for unmatched keys and
        // whenever there is no current selection.
        boolean z2 = false;
        if (!((Boolean) this.backPressed.getValue()).booleanValue() && ((Integer) this.pendingIndex.getValue()) == null) {
            ChannelSelection channelSelectionE = this.controller.currentSelection();
            if (channelSelectionE != null) {
                int i = channelSelectionE.index;
                if (Key.matches(key, Key.DirectionCenter) || Key.matches(key, Key.Enter) || Key.matches(key, Key.NumPadEnter)) {
                    if (z) {
                        // getOrNull yields null both for an empty slot and for an index past the
                        // list, so that case records the index as pending. A filled slot sets
                        // backPressed instead.
                        if (CollectionsKt.getOrNull(i, channelSelectionE.channels) == null) {
                            this.pendingIndex.setValue(Integer.valueOf(i));
                        } else {
                            this.backPressed.setValue(Boolean.TRUE);
                        }
                    }
                    z2 = true;
                } else if (Key.matches(key, Key.Menu)) {
                    if (z) {
                        this.backPressed.setValue(Boolean.TRUE);
                    }
                    z2 = true;
                } else if (Key.matches(key, Key.Back) || Key.matches(key, Key.Escape)) {
                    if (z) {
                        Channel channel = null;
                        ChannelSelection channelSelectionE2 = this.controller.currentSelection();
                        if (channelSelectionE2 != null) {
                            List list = channelSelectionE2.channels;
                            channel = (Channel) list.get(channelSelectionE2.index);
                            ChannelViewModel channelViewModel = this.controller;
                            // When the selected slot is empty, the fallback prefers a non-null
                            // channel whose id equals currentChannelName, and otherwise takes the
                            // first non-null channel. If there is no non-null channel, or no
                            // selection at all, select receives null.
                            if (channel == null) {
                                ArrayList list2 = CollectionsKt.filterNotNull(list);
                                int size = list2.size();
                                for (int j = 0; j < size; j++) {
                                    Channel candidate = (Channel) list2.get(j);
                                    if (Intrinsics.areEqual(candidate.id, channelViewModel.currentChannelName)) {
                                        channel = candidate;
                                        break;
                                    }
                                }
                                if (channel == null) {
                                    channel = (Channel) CollectionsKt.firstOrNull(CollectionsKt.filterNotNull(list));
                                }
                            }
                        }
                        this.controller.select(channel);
                    }
                    z2 = true;
                } else if (Key.matches(key, Key.DirectionLeft)) {
                    // Arrow and channel keys act on any event other than type 1, the reverse of
                    // the keys above. They still report handled on type 1 events.
                    if (!z) {
                        this.controller.move(Direction.LEFT);
                    }
                    z2 = true;
                } else if (Key.matches(key, Key.DirectionRight)) {
                    if (!z) {
                        this.controller.move(Direction.RIGHT);
                    }
                    z2 = true;
                } else if (Key.matches(key, Key.DirectionUp)) {
                    if (!z) {
                        this.controller.move(Direction.UP);
                    }
                    z2 = true;
                } else if (Key.matches(key, Key.DirectionDown)) {
                    if (!z) {
                        this.controller.move(Direction.DOWN);
                    }
                    z2 = true;
                } else if (Key.matches(key, Key.ChannelUp) || Key.matches(key, Key.PageUp)) {
                    if (!z) {
                        this.controller.step(true);
                    }
                    z2 = true;
                } else if (Key.matches(key, Key.ChannelDown) || Key.matches(key, Key.PageDown)) {
                    if (!z) {
                        this.controller.step(false);
                    }
                    z2 = true;
                }
            }
        } else if (Key.matches(key, Key.Back) || Key.matches(key, Key.Escape) || Key.matches(key, Key.Menu)) {
            if (z) {
                this.backPressed.setValue(Boolean.FALSE);
                this.pendingIndex.setValue(null);
            }
            z2 = true;
        }
        return Boolean.valueOf(z2);
    }
}
