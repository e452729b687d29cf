/*
 * Orders SmbEntry objects by their name field, using the wrapped comparator.
 */
package app.vod;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public final int variant;
    public final Comparator cmp;

    public ItemComparator(Comparator cmp, int variant) {
        this.variant = variant;
        this.cmp = cmp;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Variant 0 compares the values that wb.m_2.I0 returns for each name with '.'; any other
        // variant compares the raw names. Both casts fail on anything that is not a SmbEntry.
        switch (variant) {
            case 0:
                {
                    String name = wb.m_2.I0(((SmbEntry) first).name, '.');
                    String other = wb.m_2.I0(((SmbEntry) second).name, '.');
                    return cmp.compare(name, other);
                }
            default:
                {
                    String name = ((SmbEntry) first).name;
                    String other = ((SmbEntry) second).name;
                    return cmp.compare(name, other);
                }
        }
    }
}
