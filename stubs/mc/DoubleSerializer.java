// Forwarder (stand-in name): mc.DoubleSerializer names kotlinx.serialization.internal.DoubleSerializer; it is a
// wrapper (mc.ForwardingSerializer, so an ic.a_2/KSerializer) whose calls hand on to the real singleton
// (REAL). Callers declare variables of this type ("DoubleSerializer s = DoubleSerializer.INSTANCE") and put them in
// KSerializer arrays, which a holder of the real singleton can't satisfy.
package mc;

public final class DoubleSerializer extends ForwardingSerializer {
    public static final kotlinx.serialization.internal.DoubleSerializer REAL = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final DoubleSerializer a = INSTANCE;

    private DoubleSerializer() {
        super(REAL);
    }
}
