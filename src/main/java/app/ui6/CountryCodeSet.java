package app.ui6;

import java.util.ArrayList;
import java.util.Set;

import app.state.ComposerUtils;
import app.state.MutableValue;
import app.misc.MappingFunction;
import fb.RegionEntryList;
import kc.IndexedIterator;
import nb.Function1;
import ob.Intrinsics;
import app.defaults.CollectionOps;
import app.defaults.CollectionsKt;

public final class CountryCodeSet {

    public static final CountryCodeSet DEFAULT;

    public final MutableValue seen;

    public final Function1 filter;

    public CountryCodeSet(Set seen, Function1 filter) {
        Intrinsics.checkNotNullParameter(seen, "seen");
        this.filter = filter;
        // The set is held in the MutableValue from ComposerUtils.wrap, not stored directly.
        this.seen = ComposerUtils.wrap(seen);
    }

    static {
        // DEFAULT starts with every RegionEntry code, with duplicates collapsed by toSet, and uses
        // MappingFunction(24) as its filter.
        RegionEntryList entries = RegionEntry.ENTRIES;
        ArrayList arrayList = new ArrayList(CollectionOps.collectionSizeOrDefault(entries, 10));
        IndexedIterator listIterator = new IndexedIterator(7, entries);
        while (listIterator.hasNext()) {
            arrayList.add(((RegionEntry) listIterator.next()).code);
        }
        Set set = CollectionsKt.toSet(arrayList);
        DEFAULT = new CountryCodeSet(set, new MappingFunction(24));
    }
}
