/*
 * Keeps a Closeable reader, the resumed value and the label across fetchTransfer's suspensions. o
 * stores the value, sets label's top bit and re-enters fetchTransfer with null and this; any
 * PlaylistException from it passes to the caller.
 */
package app.iptv;

import java.io.Closeable;

// Suspension state for TransferClient.fetchTransfer.
public final class ReaderContinuation extends eb.c_2 {
    public Closeable reader;
    public Object result;
    public int label;
    public final TransferClient loader;

    public ReaderContinuation(TransferClient loader, eb.c_2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object o(Object obj) throws PlaylistException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return loader.fetchTransfer(null, this);
    }
}
