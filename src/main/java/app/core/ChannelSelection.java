package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The channels shown together in multiview (a slot may be null) and the index of the focused tile.
 */
public final class ChannelSelection {
    /** Most tiles multiview shows at once. */
    public static final int MAX_TILES = 9;

    /** Tile layout by channel count: a grid of ceil(sqrt(n)) columns, filled row by row. */
    public static final Map<Integer, List<Bounds>> LAYOUTS = buildLayouts();

    public final int index;
    public final List channels;

    public ChannelSelection(int index, List channels) {
        this.index = index;
        this.channels = channels;
    }

    private static Map<Integer, List<Bounds>> buildLayouts() {
        Map<Integer, List<Bounds>> layouts = new LinkedHashMap<>();
        for (int count = 1; count <= MAX_TILES; count++) {
            int columns = (int) Math.ceil(Math.sqrt(count));
            int rows = (count + columns - 1) / columns;
            List<Bounds> tiles = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                tiles.add(new Bounds((i % columns) / (float) columns, (i / columns) / (float) rows, 1f / columns, 1f / rows));
            }
            layouts.put(count, tiles);
        }
        return layouts;
    }

    /** Copy with a new list (mask bit 1 keeps the old one) and a new index (mask bit 2 keeps the old one). */
    public static ChannelSelection copy$default(ChannelSelection selection, List channels, int index, int mask) {
        return new ChannelSelection((mask & 2) != 0 ? selection.index : index, (mask & 1) != 0 ? selection.channels : channels);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChannelSelection && ((ChannelSelection) other).index == index
                && ((ChannelSelection) other).channels.equals(channels);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(index) * 31 + channels.hashCode();
    }

    @Override
    public String toString() {
        return "ChannelSelection(index=" + index + ", channels=" + channels + ')';
    }
}
