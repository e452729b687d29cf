// Forwarder (stand-in name): nb.a_2 is kotlin.jvm.functions.Function0 under its minified name; the
// renamed method c(...) is the real invoke(...). It extends the real interface, so app classes that implement
// it are real Function0 objects for the library, and invoke() hands on to c().
package nb;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R c();

    @Override
    default R invoke() { return c(); }
}
