/*
 * Keeps the suspended locals of MediaServers.fetchSeriesPages in the L$ and I$ fields, with label
 * marking where it stopped; o stores the resumed result and calls that function again with this
 * object.
 */
package app.vod;

import java.util.Map;

/**
 * Unlike its siblings it keeps no outer instance, because fetchSeriesPages is called statically.
 */
public final class LoadContinuation extends eb.c_2 {
    public okhttp3.OkHttpClient L$0;
    public VodServer L$1;
    public Map L$2;
    public nb.c_2 L$3;
    public SyncState L$4;
    public String L$5;
    public nb.c_2 L$6;
    public int I$0;
    public Object result;
    public int label;

    public LoadContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // The top bit tells fetchSeriesPages it is being resumed, not called fresh.
        this.label |= Integer.MIN_VALUE;
        return MediaServers.fetchSeriesPages(null, null, null, null, null, null, null, this);
    }
}
