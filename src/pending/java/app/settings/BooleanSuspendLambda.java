/*
 * Two-argument suspend lambda that returns the Boolean it receives: k casts the flag, h builds a
 * fresh instance holding it with the given continuation, and o returns the stored value after
 * ya.a_2.e(obj).
 */
package app.settings;

public final class BooleanSuspendLambda extends eb.i_2 implements nb.e_2 {
    public boolean value;

    @Override
    public final kotlin.coroutines.Continuation h(kotlin.coroutines.Continuation completion, Object obj) {
        BooleanSuspendLambda booleanSuspendLambda = new BooleanSuspendLambda(2, completion);
        booleanSuspendLambda.value = (Boolean) obj;
        return booleanSuspendLambda;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Boolean flag = (Boolean) obj;
        // A null flag throws a NullPointerException here, before any instance is built.
        flag.booleanValue();
        return ((BooleanSuspendLambda) h((kotlin.coroutines.Continuation) obj2, flag)).o(ya.x_2.a);
    }

    @Override
    public final Object o(Object obj) {
        boolean z10 = this.value;
        ya.a_2.e(obj);
        // The stored boolean is boxed on return, so callers receive a Boolean object.
        return z10;
    }

    public BooleanSuspendLambda(int i2, kotlin.coroutines.Continuation continuation) {
        super(i2, continuation);
    }
}
