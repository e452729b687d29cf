// Forwarder (stand-in name): mc.l0_2.a is kotlinx.serialization.internal.LongSerializer.INSTANCE, wrapped as an ic.a_2
// (mc.ForwardingSerializer) because the app puts it in ic.a_2[] arrays and ic.a_2-typed variables; every call
// hands on to the real singleton (also reachable as mc.l0_2.REAL). Please keep it a wrapper: a bare
// LongSerializer field breaks every "new ic.a_2[]{mc.l0_2.a ...}" line.
package mc;

public final class l0_2 extends ForwardingSerializer {
    public static final kotlinx.serialization.internal.LongSerializer REAL = kotlinx.serialization.internal.LongSerializer.INSTANCE;
    public static final l0_2 a = new l0_2();
    public static final l0_2 INSTANCE = a;

    private l0_2() {
        super(REAL);
    }
}
