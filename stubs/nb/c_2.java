// Forwarder (stand-in name): nb.c_2 is kotlin.jvm.functions.Function1 under its minified name; the
// renamed method a(...) is the real invoke(...). It extends the real interface, so app classes that implement
// it are real Function1 objects for the library, and invoke() hands on to a().
package nb;

public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R a(P1 p1);

    @Override
    default R invoke(P1 p1) { return a(p1); }
}
