/*
 * Holds the state createTransfer keeps across a suspension: a data path, a reader and the resume
 * label. On resumption, o stores the value, sets label's top bit and calls createTransfer again
 * with this.
 */
package app.iptv;

import java.io.Closeable;

// Suspension state for TransferClient.createTransfer.
public final class FileReadContinuation extends eb.c_2 {
    public String dataPath;
    public Closeable reader;
    public Object result;
    public int label;
    public final TransferClient loader;

    public FileReadContinuation(TransferClient loader, eb.c_2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return loader.createTransfer(null, this);
    }
}
