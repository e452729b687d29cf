// Forwarder (stand-in name): qb.a_2 is a minified static host; H is kotlin.coroutines.CoroutineContext.plus.
// Members only hand on to the real library. (Its Compose members are added by their owner.)
package qb;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    private a_2() {}

    public static CoroutineContext H(CoroutineContext context, CoroutineContext other) { return context.plus(other); }
}
