/*
 * Adapts the two-argument k callback to IptvScreenKt.showGroupList. It forwards the stored
 * repository, group list, enabled flag and selection callback together with the object from
 * b1.u.of.
 */
package app.settings;

import app.browse.BrowseRepository;
import java.util.List;

public final class ListContentLambda implements nb.e_2 {
    public final int caseId;
    public final BrowseRepository repository;
    public final List groups;
    public final boolean enabled;
    public final nb.c_2 onSelect;
    /**
     * Flags captured at construction. Every call reuses them instead of the flags passed to k.
     */
    public final int changedFlags;

    public ListContentLambda(BrowseRepository browseRepository, List list, boolean z, nb.c_2 onSelect, int i, int i2) {
        this.caseId = i2;
        this.repository = browseRepository;
        this.groups = list;
        this.enabled = z;
        this.onSelect = onSelect;
        this.changedFlags = i;
    }

    @Override
    public final Object k(Object composerArg, Object flags) {
        switch (this.caseId) {
            case 0: {
                b1.u composer = b1.u.of(composerArg);
                ((Integer) flags).intValue();
                // Bit 0 is forced on before E is applied, so a stored 6 reaches E as 7 and a
                // stored 7 is unchanged. Both branches do the same work.
                int iUpdateChangedFlags = b1.b_2.E(this.changedFlags | 1);
                IptvScreenKt.showGroupList(this.repository, this.groups, this.enabled, this.onSelect, composer, iUpdateChangedFlags);
                break;
            }
            default: {
                b1.u composer = b1.u.of(composerArg);
                ((Integer) flags).intValue();
                int iUpdateChangedFlags2 = b1.b_2.E(this.changedFlags | 1);
                IptvScreenKt.showGroupList(this.repository, this.groups, this.enabled, this.onSelect, composer, iUpdateChangedFlags2);
                break;
            }
        }
        return ya.x_2.a;
    }
}
