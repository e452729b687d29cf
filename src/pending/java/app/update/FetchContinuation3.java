/*
 * Carries ChannelApi.fetchTvChannels's state between calls, including a request slot; o saves the
 * incoming object in value, sets label's sign bit and calls fetchTvChannels again with null and
 * itself.
 */
package app.update;

public final class FetchContinuation3 extends eb.c_2 {
    public final ChannelApi channelApi;
    public nc.t_2 request;
    public Object value;
    public int label;

    public FetchContinuation3(ChannelApi channelApi, eb.c_2 continuation) {
        super(continuation);
        this.channelApi = channelApi;
    }

    @Override
    public final Object o(Object object) {
        this.value = object;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.channelApi.fetchTvChannels(null, this);
    }
}
