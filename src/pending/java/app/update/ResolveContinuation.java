/*
 * Suspension frame for ChannelApi.fetchRadioChannels: o() stores the result, sets label's sign bit
 * and re-enters with a null first argument.
 */
package app.update;

public final class ResolveContinuation extends eb.c_2 {
    public nc.t_2 json;
    public Object result;
    public int label;
    public final ChannelApi api;

    public ResolveContinuation(ChannelApi api, eb.c_2 completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.fetchRadioChannels(null, this);
    }
}
