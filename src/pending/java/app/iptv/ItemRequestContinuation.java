/*
 * Keeps a request object, the received response, the resumed value and the label across
 * suspensions. o stores the value, sets label's top bit and re-enters request with null arguments
 * and this.
 */
package app.iptv;

// Suspension state for XtreamClient.request.
public final class ItemRequestContinuation extends eb.c_2 {
    public nb.c_2 request;
    public okhttp3.Response item;
    public Object result;
    public int label;
    public final XtreamClient loader;

    public ItemRequestContinuation(XtreamClient loader, eb.c_2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return loader.request(null, null, this);
    }
}
