/*
 * Pairs a raw-typed group list with a raw-typed catchup map and gives the pair value equality and
 * hashing through the collections' own equals and hashCode. Both fields must be non-null, because
 * equals and hashCode dereference them directly.
 */
package app.iptv;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Xtream live data: the groups plus catchup info. */
public final class XtreamLive {
    public final ArrayList groups;
    public final LinkedHashMap catchup;

    public XtreamLive(ArrayList groups, LinkedHashMap catchup) {
        this.groups = groups;
        this.catchup = catchup;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once. Otherwise the other object must be an XtreamLive whose
        // groups and catchup both compare equal.
        if (this != o) {
            if (o instanceof XtreamLive) {
                XtreamLive other = (XtreamLive) o;
                if (groups.equals(other.groups) && catchup.equals(other.catchup)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = groups.hashCode() * 31;
        return catchup.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "XtreamLive(groups=" + groups + ", catchup=" + catchup + ")";
    }
}
