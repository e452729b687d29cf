/*
 * Holds the suspended locals of TvScreens.fetchCinemaList between resumptions and sends each
 * resumption back into that method.
 */
package app.settings;

import app.browse.CatalogViewModel;
import app.vod.VodCatalog;
import java.util.Collection;
import java.util.Iterator;

public final class LoadContinuation extends eb.c_2 {
    public ChannelViewModel L$0;
    public CatalogViewModel L$1;
    public String L$2;
    public CatalogEntry L$3;
    public VodCatalog L$4;
    public Collection L$5;
    public Iterator L$6;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;

    public LoadContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so fetchCinemaList reads result and the saved
        // fields instead of its null arguments.
        this.label |= Integer.MIN_VALUE;
        return TvScreens.fetchCinemaList(null, null, null, null, this);
    }
}
