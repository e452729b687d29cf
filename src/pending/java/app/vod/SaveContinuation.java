/*
 * Holds the state needed to resume MediaServers.isReachable: a VodServer, a q0.e0_2, an
 * UpdateStore, an OkHttpClient, a MediaServers and an int. o stores the result, flags label's sign
 * bit and calls isReachable with six nulls and this.
 */
package app.vod;

import app.UpdateStore;

public final class SaveContinuation extends eb.c_2 {
    public VodServer L$0;
    public q0.e0_2 L$1;
    public UpdateStore L$2;
    public okhttp3.OkHttpClient L$3;
    public MediaServers L$4;
    public int I$0;
    public Object result;
    public int label;
    public final MediaServers this$0;

    public SaveContinuation(MediaServers servers, eb.c_2 completion) {
        super(completion);
        this.this$0 = servers;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isReachable(null, null, null, null, null, null, this);
    }
}
