// Forwarder (stand-in name): mc.f_2.a is kotlinx.serialization.internal.BooleanSerializer.INSTANCE, wrapped as an ic.a_2
// (mc.ForwardingSerializer) because the app puts it in ic.a_2[] arrays and ic.a_2-typed variables; every call
// hands on to the real singleton (also reachable as mc.f_2.REAL). Please keep it a wrapper: a bare
// BooleanSerializer field breaks every "new ic.a_2[]{mc.f_2.a ...}" line.
package mc;

public final class f_2 extends ForwardingSerializer {
    public static final kotlinx.serialization.internal.BooleanSerializer REAL = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
    public static final f_2 a = new f_2();
    public static final f_2 INSTANCE = a;

    private f_2() {
        super(REAL);
    }
}
