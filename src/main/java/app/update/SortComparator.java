/*
 * Comparator over raw objects whose switch_id picks the element type; both cases delegate the
 * comparison to r9.i_2.j.
 */
package app.update;

import app.core.Programme;

import java.util.Comparator;
import java.util.Map;

// Case 0 sorts programmes by start, otherwise map entries by descending value.
public final class SortComparator implements Comparator {
    public final int switch_id;

    public SortComparator(int switchId) {
        this.switch_id = switchId;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.switch_id) {
            case 0:
                return r9.i_2.j(((Programme) obj).start, ((Programme) obj2).start);
            default:
                // Passing obj2 before obj is what reverses the order here; both entry values must
                // be Integer, or the cast throws.
                return r9.i_2.j((Integer) ((Map.Entry) obj2).getValue(), (Integer) ((Map.Entry) obj).getValue());
        }
    }
}
