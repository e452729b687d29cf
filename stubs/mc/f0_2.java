// Forwarder (stand-in name): mc.f0_2.a is kotlinx.serialization.internal.IntSerializer.INSTANCE, wrapped as an ic.a_2
// (mc.ForwardingSerializer) because the app puts it in ic.a_2[] arrays and ic.a_2-typed variables; every call
// hands on to the real singleton (also reachable as mc.f0_2.REAL). Please keep it a wrapper: a bare
// IntSerializer field breaks every "new ic.a_2[]{mc.f0_2.a ...}" line.
package mc;

public final class f0_2 extends ForwardingSerializer {
    public static final kotlinx.serialization.internal.IntSerializer REAL = kotlinx.serialization.internal.IntSerializer.INSTANCE;
    public static final f0_2 a = new f0_2();
    public static final f0_2 INSTANCE = a;

    private f0_2() {
        super(REAL);
    }
}
