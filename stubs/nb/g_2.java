// Forwarder (stand-in name): nb.g_2 is kotlin.jvm.functions.Function4 under its minified name; the
// renamed method f(...) is the real invoke(...). It extends the real interface, so app classes that implement
// it are real Function4 objects for the library, and invoke() hands on to f().
package nb;

public interface g_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    R f(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) { return f(p1, p2, p3, p4); }
}
