/*
 * Toggles whether a channel is a favourite and reports it. It checks whether the channel id is
 * already in the favourites list, then hands the scope, player holder and channel to
 * ChannelListParts.launchFavoriteToggle. It then shows an added or removed message naming the
 * channel, stores a focus target for the channel, and resets the two UI states it was given.
 * Because the check runs before the toggle is launched, the message and the chosen row reflect the
 * state before the change.
 */
package app.settings;

import java.util.List;

import app.core.Channel;
import app.di.PlayerHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tv.ixdelio.app.R;

public final class FavoriteToggleAction implements Function0 {
    public final androidx.compose.runtime.State favorites;
    public final Channel item;
    public final PlayerHolder loading;
    public final androidx.compose.runtime.MutableState pending;
    public final ChannelRow repository;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ChannelViewModel snackbar;
    public final androidx.compose.runtime.MutableState selection;

    public FavoriteToggleAction(Channel channel, kotlinx.coroutines.CoroutineScope coroutineScope, ChannelViewModel channelViewModel, ChannelRow accountChangedEvent, androidx.compose.runtime.State mutableState, PlayerHolder playerHolder, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.item = channel;
        this.scope = coroutineScope;
        this.snackbar = channelViewModel;
        this.repository = accountChangedEvent;
        this.favorites = mutableState;
        this.loading = playerHolder;
        this.pending = mutableState2;
        this.selection = mutableState3;
    }

    @Override
    public final Object invoke() {
        // This is read before launchFavoriteToggle runs, so it is the membership before this
        // toggle. True means the message says removed, and if the current row is fav, focus goes
        // to the group row instead.
        boolean contains = ((List) this.favorites.getValue()).contains(this.item.id);
        PlayerHolder playerHolder = this.loading;
        ChannelListParts.launchFavoriteToggle(this.scope, playerHolder, this.item);
        // Example: an id not yet in the list gives contains false, which picks tv_favorite_added.
        int i = !contains ? R.string.tv_favorite_added : R.string.tv_favorite_removed;
        Channel channel = this.item;
        ChannelViewModel channelViewModel = this.snackbar;
        channelViewModel.showMessage(i, new Object[]{channel.name});
        // Focus goes back to this channel, paired with the row's key; taken out of the Favourites row, which then no
        // longer holds it, with its own group row's key ("g:" and its group, as the rows are keyed).
        String rowKey = contains && "fav".equals(this.repository.key) ? "g:" + (channel.group != null ? channel.group : "") : this.repository.key;
        channelViewModel.setSelection(new FocusTarget(this.item.id, rowKey));
        // Both caller-supplied states are reset only after the message and focus target are set.
        TvScreens.setBooleanState(this.pending, false);
        this.selection.setValue(null);
        return Unit.INSTANCE;
    }
}
