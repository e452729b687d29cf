/*
 * Keeps the resumed value and label for MediaServers.fetchTotalCount; o stores the value, sets the
 * sign bit of label and calls fetchTotalCount again with this object.
 */
package app.vod;

public final class ResolveContinuation extends eb.c_2 {
    public Object result;
    public int label;
    public final MediaServers this$0;

    public ResolveContinuation(MediaServers mediaServers, eb.c_2 continuation) {
        super(continuation);
        this.this$0 = mediaServers;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchTotalCount(null, null, this);
    }
}
