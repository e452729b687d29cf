/*
 * Holds state across calls to PremiumApi.fetchOffer, including a Json instance and a serializer. o
 * stores the incoming value in result, sets label's top bit, then calls fetchOffer again with
 * itself.
 */
package app.premium;

public final class SessionApiContinuationD extends eb.c_2 {
    public kotlinx.serialization.json.Json bus;
    public int label;
    public final PremiumApi outer;
    public ic.a_2 serializer;
    public Object result;

    public SessionApiContinuationD(PremiumApi outer, eb.c_2 continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object o(Object obj) throws HttpException {
        result = obj;
        label |= Integer.MIN_VALUE;
        return outer.fetchOffer(this);
    }
}
