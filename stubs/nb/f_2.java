// Forwarder (stand-in name): nb.f_2 is kotlin.jvm.functions.Function3 under its minified name; the
// renamed method e(...) is the real invoke(...). It extends the real interface, so app classes that implement
// it are real Function3 objects for the library, and invoke() hands on to e().
package nb;

public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R e(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) { return e(p1, p2, p3); }
}
