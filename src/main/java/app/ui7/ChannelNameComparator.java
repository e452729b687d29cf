/*
 * Comparator over IptvList objects that ranks each list by whether its id equals the string held
 * in the shared MutableState, reading that state on every comparison so the ordering follows its
 * latest value.
 */
package app.ui7;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import app.iptv.IptvList;
import java.util.Comparator;

public final class ChannelNameComparator implements Comparator {
    public final int kind;
    public final MutableState locale;

    public ChannelNameComparator(MutableState state, int kind) {
        this.kind = kind;
        this.locale = state;
    }

    /**
     * Both arguments are cast to IptvList, so other element types throw ClassCastException; both
     * kind branches compute the same thing, handing obj2's match result first and obj's second to
     * r9.i_2.j.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        // Lists whose id matches the current value sort first
        switch (this.kind) {
            case 0:
                String str = ((IptvList) obj2).id;
                State current = this.locale;
                int result = r9.i_2.j(ob.j_2.c(str, (String) current.getValue()), ob.j_2.c(((IptvList) obj).id, (String) current.getValue()));
                return result;
            default:
                String str2 = ((IptvList) obj2).id;
                State current2 = this.locale;
                int result2 = r9.i_2.j(ob.j_2.c(str2, (String) current2.getValue()), ob.j_2.c(((IptvList) obj).id, (String) current2.getValue()));
                return result2;
        }
    }
}
