/*
 * Orders objects by one key chosen at construction. Kind 0 compares Programme start values, and
 * any other kind compares Episode number values. compareValues places null before non-null.
 */
package app.iptv;

import app.core.Programme;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class NameComparator implements Comparator {
    public final int kind;

    public NameComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                return ComparisonsKt.compareValues(((Programme) a).start, ((Programme) b).start);
            default:
                return ComparisonsKt.compareValues(((Episode) a).number, ((Episode) b).number);
        }
    }
}
