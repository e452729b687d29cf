/*
 * Holds state across calls to PremiumApi.execute. o stores the incoming value in result, sets
 * label's top bit, then calls execute again with a null argument and itself.
 */
package app.premium;

public final class AccountApiContinuationB extends eb.c_2 {
    public int label;
    public final PremiumApi outer;
    public Object result;

    public AccountApiContinuationB(PremiumApi outer, eb.c_2 continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object o(Object obj) throws HttpException {
        result = obj;
        label |= Integer.MIN_VALUE;
        return outer.execute(null, this);
    }
}
