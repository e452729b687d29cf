/*
 * Holds the state needed to resume MediaServers.fetchDistinctServers: an OkHttpClient, a
 * collection, an iterator, four ints, the last result and a label.
 */
package app.vod;

import java.util.Collection;
import java.util.Iterator;

public final class FetchContinuation2 extends eb.c_2 {
    public okhttp3.OkHttpClient L$0;
    public Collection L$1;
    public Iterator L$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;
    public final MediaServers this$0;

    public FetchContinuation2(MediaServers servers, eb.c_2 completion) {
        super(completion);
        this.this$0 = servers;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // After the label is flagged, the call passes null and 0 for its other arguments, so this
        // object is the only state handed in.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchDistinctServers(null, 0, null, this);
    }
}
