/*
 * Carries the resumed value, a list result and the label between suspensions; o records the value,
 * sets label's top bit and re-enters getSeriesCategories with this.
 */
package app.iptv;

import java.util.List;

// Suspension state for XtreamClient.getSeriesCategories.
public final class ListLoadContinuation extends eb.c_2 {
    public Object value;
    public int label;
    public List result;
    public final XtreamClient loader;

    public ListLoadContinuation(XtreamClient loader, eb.c_2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object o(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return loader.getSeriesCategories(this);
    }
}
