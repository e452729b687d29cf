/*
 * Carries ChannelApi.fetchTvRegions's state between calls, with a stream slot; o saves the object
 * it receives in value, sets label's sign bit and calls fetchTvRegions again, passing only itself.
 */
package app.update;

public final class StreamContinuation extends eb.c_2 {
    public final ChannelApi channelApi;
    public nc.t_2 stream;
    public Object value;
    public int label;

    public StreamContinuation(ChannelApi channelApi, eb.c_2 continuation) {
        super(continuation);
        this.channelApi = channelApi;
    }

    @Override
    public final Object o(Object object) {
        this.value = object;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.channelApi.fetchTvRegions(this);
    }
}
