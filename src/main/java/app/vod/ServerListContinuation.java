/*
 * Keeps the locals of MediaServers.countItems across suspensions: client, server, two iterators, a
 * key, and index and total counters. When resumed, o stores the value, sets the sign bit of label
 * and re-enters countItems with this object.
 */
package app.vod;

import java.util.Iterator;

public final class ServerListContinuation extends eb.c_2 {
    public okhttp3.OkHttpClient client;
    public VodServer server;
    public Iterator outerIterator;
    public String key;
    public Iterator innerIterator;
    public int index;
    public int total;
    public Object result;
    public int label;
    public final MediaServers this$0;

    public ServerListContinuation(MediaServers mediaServers, eb.c_2 continuation) {
        super(continuation);
        this.this$0 = mediaServers;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.countItems(null, null, this);
    }
}
