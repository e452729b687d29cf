/*
 * Pairs a state-held set of codes with a callback, and builds DEFAULT from the codes of all HintId
 * entries. The constructor passes the set to ComposerUtils.wrap, and the result is stored as the
 * seen state.
 */
package app.ui6;

import java.util.ArrayList;
import java.util.Set;

import app.state.ComposerUtils;
import androidx.compose.runtime.MutableState;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import ob.Intrinsics;
import app.defaults.CollectionOps;
import app.defaults.CollectionsKt;

public final class CountryCodeSet {

    public static final CountryCodeSet DEFAULT;

    public final MutableState seen;

    public final Function1 filter;

    public CountryCodeSet(Set seen, Function1 filter) {
        Intrinsics.checkNotNullParameter(seen, "seen");
        this.filter = filter;
        this.seen = ComposerUtils.wrap(seen);
    }

    static {
        // Duplicate codes among the HintId entries collapse in toSet. The DEFAULT filter ignores
        // its argument and returns Unit.
        List entries = HintId.getEntries();
        ArrayList arrayList = new ArrayList(CollectionOps.collectionSizeOrDefault(entries, 10));
        Iterator listIterator = entries.iterator();
        while (listIterator.hasNext()) {
            arrayList.add(((HintId) listIterator.next()).code);
        }
        Set set = CollectionsKt.toSet(arrayList);
        DEFAULT = new CountryCodeSet(set, seenCodes -> kotlin.Unit.INSTANCE);
    }
}
