// Forwarder (stand-in name): nb.e_2 is kotlin.jvm.functions.Function2 under its minified name; the
// renamed method k(...) is the real invoke(...). It extends the real interface, so app classes that implement
// it are real Function2 objects for the library, and invoke() hands on to k().
package nb;

public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R k(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) { return k(p1, p2); }
}
