// Stand-in helper for the Compose forwarders: finds a library function by its Kotlin-mangled JVM name
// (e.g. Text-Nvy7gAk), which Java source cannot spell, and calls it.
package app.compose;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public final class Mangled {
    private Mangled() {}

    /** The public static method of that name (and, if given, that first parameter type). */
    public static MethodHandle find(Class<?> owner, String name, Class<?>... firstParam) {
        for (Method m : owner.getMethods()) {
            if (!m.getName().equals(name)) continue;
            if (firstParam.length > 0 && m.getParameterTypes()[0] != firstParam[0]) continue;
            try {
                return MethodHandles.publicLookup().unreflect(m);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no " + name + " in " + owner.getName());
    }

    public static Object call(MethodHandle h, Object... args) {
        try {
            return h.invokeWithArguments(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
