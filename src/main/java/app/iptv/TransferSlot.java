package app.iptv;

/** A transfer slot; its string form leaves out the data and the url. */
public final class TransferSlot {
    public final String id;
    public final int ttl;
    /**
     * The array is kept by reference, not copied.
     */
    public final byte[] data;
    public final long createdAt;
    public final String url;

    public TransferSlot(String id, int ttl, byte[] data, long createdAt, String url) {
        this.id = id;
        this.ttl = ttl;
        this.data = data;
        this.createdAt = createdAt;
        this.url = url;
    }

    /**
     * createdAt is left out as well as data and url. There is no equals override, so slots compare
     * by identity.
     */
    @Override
    public final String toString() {
        return "TransferSlot(id=" + id + ", ttl=" + ttl + ")";
    }
}
