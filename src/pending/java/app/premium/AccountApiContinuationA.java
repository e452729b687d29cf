/*
 * Holds state across calls to PremiumApi.redeemAccessCode. o stores the incoming value in result,
 * sets label's top bit, then calls redeemAccessCode again with null arguments and itself.
 */
package app.premium;

public final class AccountApiContinuationA extends eb.c_2 {
    public int label;
    public final PremiumApi outer;
    public Object result;

    public AccountApiContinuationA(PremiumApi outer, eb.c_2 continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object o(Object obj) throws HttpException {
        result = obj;
        label |= Integer.MIN_VALUE;
        return outer.redeemAccessCode(null, null, null, this);
    }
}
