package app.dispatch;

import java.util.ArrayList;
import java.util.List;

import app.core.ChannelSelection;

/**
 * One-argument bodies that carry an index and a value; kind picks the body. Kind 3 (the TV grid,
 * ChannelViewModel.switchChannel): the grid with the tile at index replaced by the channel. Kind 1 (the phone
 * favourites' move buttons, LoaderCoroutine kind 1): the saved favourites with the channel id first moved to index;
 * an id not among them, or an index outside them (LayoutLambda passes -1 for a channel it can't place), moves nothing.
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
            case 1: {
                androidx.datastore.preferences.core.MutablePreferences prefs = (androidx.datastore.preferences.core.MutablePreferences) arg;
                androidx.datastore.preferences.core.Preferences.Key key = app.update.SettingsRepository.Companion.getFAVORITES();
                List favorites = new ArrayList(app.update.StationUtilsKt.splitNonBlankLines((String) prefs.get(key)));
                int index = (Integer) second;
                if (favorites.remove(first) && index >= 0 && index <= favorites.size()) {
                    favorites.add(index, first);
                    prefs.set(key, app.update.StationUtilsKt.joinLines(favorites));
                }
                return kotlin.Unit.INSTANCE;
            }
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
