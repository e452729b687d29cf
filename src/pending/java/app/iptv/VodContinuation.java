/*
 * Holds the state of a suspended loadXtreamCategories call: name, source and offset, the last
 * result and a state word. o() stores the result, sets bit 31 of stateBits while keeping the other
 * bits, then re-enters loadXtreamCategories with null, null, 0 and itself. Any PlaylistException
 * from that call passes straight out of o().
 */
package app.iptv;

public final class VodContinuation extends eb.c_2 {
    public String name;
    public XtreamClient source;
    public long offset;

    public Object result;
    public int stateBits;
    public final PlaylistRepository owner;

    public VodContinuation(PlaylistRepository owner, eb.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) throws PlaylistException {
        this.result = result;
        stateBits |= Integer.MIN_VALUE;
        return owner.loadXtreamCategories(null, null, 0L, this);
    }
}
