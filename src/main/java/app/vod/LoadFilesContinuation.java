/*
 * Keeps the suspended state of MediaServers.authenticateJellyfin: an OkHttpClient, four strings, a
 * JsonObject, the step label and the resume value. Resuming stores the value, sets the top bit of
 * label and re-enters authenticateJellyfin with null arguments and this object.
 */
package app.vod;

public final class LoadFilesContinuation extends eb.c_2 {
    public okhttp3.OkHttpClient L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public kotlinx.serialization.json.JsonObject L$5;
    public int label;
    public Object result;

    public final MediaServers outer;

    public LoadFilesContinuation(MediaServers mediaServers, eb.c_2 continuation) {
        super(continuation);
        this.outer = mediaServers;
    }

    @Override
    public final Object o(Object obj) throws SourceException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.authenticateJellyfin(null, null, null, null, null, this);
    }
}
