/*
 * Carries ChannelApi.resolveChannel's state between calls, with key and session slots; o saves the
 * incoming object in the field named result, sets label's sign bit and re-enters resolveChannel
 * with null and itself.
 */
package app.update;

public final class ResolveUrlContinuation extends eb.c_2 {
    public final ChannelApi channelApi;
    public String key;
    public nc.t_2 session;
    public Object result;
    public int label;

    public ResolveUrlContinuation(ChannelApi channelApi, eb.c_2 continuation) {
        super(continuation);
        this.channelApi = channelApi;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.channelApi.resolveChannel(null, this);
    }
}
