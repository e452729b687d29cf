package app.update;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Orders the player's track choices by a sort key (app.sorting.SortKey). Kind 1, the one the player
 * uses for the video list (the only one built), puts the largest key first.
 */
public final class FormatComparator implements Comparator<Object> {
    public final int kind;
    public final Function1<Object, Comparable<?>> key;

    public FormatComparator(int kind, Function1<Object, Comparable<?>> key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(key.invoke(b), key.invoke(a));
    }
}
