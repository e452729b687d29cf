/*
 * Click callback that removes one IptvList from a BrowseRepository and then sets a shared
 * MutableState selection to null. Every variant value runs the same two steps.
 */
package app.ui7;

import base.Unit;
import kotlin.jvm.functions.Function0;
import app.iptv.IptvList;
import app.browse.BrowseRepository;
import androidx.compose.runtime.MutableState;

public final class ClearSelectionAction implements Function0 {
    public final int variant;
    public final BrowseRepository handler;
    public final IptvList item;
    public final MutableState selection;

    public ClearSelectionAction(BrowseRepository browseRepository, IptvList iptvList, MutableState mutableState, int i) {
        this.variant = i;
        this.handler = browseRepository;
        this.item = iptvList;
        this.selection = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Removal comes first. Writing null to the state then makes every composable
                // reading selection recompose with nothing selected.
                this.handler.remove(this.item);
                this.selection.setValue(null);
                return Unit.INSTANCE;
            default:
                this.handler.remove(this.item);
                this.selection.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
