/*
 * A deferred action that, when c() runs, calls select on a BrowseRepository with the stored
 * IptvList and false, then returns ya.x_2.a.
 */
package app.ui7;

import app.browse.BrowseRepository;
import app.iptv.IptvList;

public final class ExpandAction implements nb.a_2 {

    public final int kind;
    public final BrowseRepository state;
    public final IptvList editor;

    public ExpandAction(BrowseRepository state, IptvList editor, int kind) {
        this.kind = kind;
        this.state = state;
        this.editor = editor;
    }

    @Override
    public final Object c() {
        // Both branches are identical, so any kind value produces the same select(editor, false)
        // call; the false flag is passed as a constant and never comes from a field.
        switch (kind) {
            case 0 -> {
                IptvList iptvList = this.editor;
                this.state.select(iptvList, false);
            }
            default -> {
                IptvList iptvList2 = this.editor;
                this.state.select(iptvList2, false);
            }
        }
        return ya.x_2.a;
    }
}
