// Forwarder (stand-in name): mc.d1_2.a is kotlinx.serialization.internal.StringSerializer.INSTANCE, wrapped as an ic.a_2
// (mc.ForwardingSerializer) because the app puts it in ic.a_2[] arrays and ic.a_2-typed variables; every call
// hands on to the real singleton (also reachable as mc.d1_2.REAL). Please keep it a wrapper: a bare
// StringSerializer field breaks every "new ic.a_2[]{mc.d1_2.a ...}" line.
package mc;

public final class d1_2 extends ForwardingSerializer {
    public static final kotlinx.serialization.internal.StringSerializer REAL = kotlinx.serialization.internal.StringSerializer.INSTANCE;
    public static final d1_2 a = new d1_2();
    public static final d1_2 INSTANCE = a;

    private d1_2() {
        super(REAL);
    }
}
