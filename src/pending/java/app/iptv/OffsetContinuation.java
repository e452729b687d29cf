/*
 * Keeps a long offset, the resumed value and the label while getSeriesInfo is suspended. o records
 * the value, sets label's top bit and re-enters getSeriesInfo with 0 and this, letting
 * PlaylistException through.
 */
package app.iptv;

public final class OffsetContinuation extends eb.c_2 {
    public long offset;
    public Object result;
    public int label;
    public final XtreamClient loader;

    public OffsetContinuation(XtreamClient loader, eb.c_2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object o(Object obj) throws PlaylistException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return loader.getSeriesInfo(0L, this);
    }
}
