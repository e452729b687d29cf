/*
 * Exposes the shared emit reference as a Function3, after passing it through ob.x_2.c with arity
 * 3.
 */
package app.sharedflow;

import nb.Function3;

public abstract class EmitFunctions {
    public static final Function3 emitFunction;

    static {
        EmitFunctionAdapter reference = EmitFunctionAdapter.emitReference;
        ob.x_2.c(3, reference);
        emitFunction = reference;
    }
}
