/*
 * Resumes a suspended MediaServers.loadLibraryItems call: o stores the resume value, flags label
 * and re-enters that method with this object.
 */
package app.vod;

import java.util.Map;

/**
 * Keeps the locals of loadLibraryItems, including server, string, sync state and map, across
 * suspensions.
 */
public final class SettingsContinuation extends eb.c_2 {
    public okhttp3.OkHttpClient L$0;
    public VodServer L$1;
    public String L$2;
    public nb.c_2 L$3;
    public SyncState L$4;
    public Map L$5;
    public Object result;
    public int label;
    public final MediaServers this$0;

    public SettingsContinuation(MediaServers servers, eb.c_2 continuation) {
        super(continuation);
        this.this$0 = servers;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // The sign bit marks this state as a resumption; the low bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        // Passing this lets loadLibraryItems read the saved result and label.
        return this.this$0.loadLibraryItems(null, null, null, null, this);
    }
}
