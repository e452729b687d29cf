/*
 * Continuation for TvScreens.loadSections, whose fields keep that method's values across a
 * suspension. o stores the result, sets the sign bit of stateBits and calls loadSections again,
 * with null for every other argument and this continuation last.
 */
package app.settings;

import app.browse.CatalogViewModel;
import app.iptv.PlaylistSource;
import app.ui6.Settings;
import java.util.ArrayList;
import java.util.List;

public final class StateCollectContinuation extends eb.c_2 {
    public CatalogViewModel source;
    public List results;
    public Settings settings;
    public nb.c_2 onSelect;
    public ChannelViewModel viewModel;
    public PlaylistSource repository;
    public String cursor;
    public SearchTitles scope;
    public Object result;
    public int stateBits;
    public ArrayList pending;

    public StateCollectContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return TvScreens.loadSections(null, null, null, null, null, null, null, this);
    }
}
