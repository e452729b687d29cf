/*
 * Keeps the paused state of MediaServers.loadLibrary: an OkHttpClient, a VodServer, a
 * MediaLibrary, several strings, an iterator, a step label and the value it resumes with. The o
 * method stores that value and calls loadLibrary again with this object.
 */
package app.vod;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;

public final class SaveEntriesContinuation extends eb.c_2 {
    public okhttp3.OkHttpClient L$0;
    public VodServer L$1;
    public nb.c_2 L$2;
    public MediaLibrary L$3;
    public String L$4;
    public String L$5;
    public Iterator L$6;
    public String L$7;
    public int label;
    public Object result;

    public final MediaServers outer;

    public SaveEntriesContinuation(MediaServers mediaServers, eb.c_2 continuation) {
        super(continuation);
        this.outer = mediaServers;
    }

    @Override
    public final Object o(Object obj) throws UnsupportedEncodingException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Only this object carries data into the call, since the other four arguments are null.
        return this.outer.loadLibrary(null, null, null, null, this);
    }
}
