package app.bellebex;

import java.util.List;

// Input that eachCount counts by key.
public final class RankedItems implements kotlin.collections.Grouping {
    /**
     * LibraryDerivedLists passes 0 from case 3 and 1 from case 5. items is one show's group of
     * videos.
     */
    public final int rank;
    public final Iterable items;

    public RankedItems(int rank, List items) {
        this.rank = rank;
        this.items = items;
    }

    @Override
    public java.util.Iterator sourceIterator() {
        return items.iterator();
    }

    /** Videos of one show count by their parsed title. */
    @Override
    public Object keyOf(Object video) {
        return ((Video) video).media.title;
    }
}
