/*
 * Keeps the suspended state of MediaServers.isSameServer: an OkHttpClient, a VodServer, an nb.a_2
 * value, a string, the step label and the resume value. Resuming sets the top bit of label and
 * re-enters isSameServer with null arguments and this object.
 */
package app.vod;

public final class SaveStateContinuation extends eb.c_2 {
    public okhttp3.OkHttpClient L$0;
    public VodServer L$1;
    public nb.a_2 L$2;
    public String L$3;
    public int label;
    public Object result;

    public final MediaServers outer;

    public SaveStateContinuation(MediaServers mediaServers, eb.c_2 continuation) {
        super(continuation);
        this.outer = mediaServers;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return this.outer.isSameServer(null, null, null, null, this);
    }
}
