/*
 * Holds state across calls to ConfigStore.getStatus. o stores the incoming value in result, sets
 * label's top bit with Integer.MIN_VALUE, then calls getStatus again with itself.
 */
package app.premium;

public final class SessionApiContinuationE extends eb.c_2 {
    public kotlinx.coroutines.sync.Mutex catalogs;
    public int index;
    public int label;
    public final ConfigStore outer;
    public Object result;

    public SessionApiContinuationE(ConfigStore outer, eb.c_2 continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object o(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return outer.getStatus(this);
    }
}
