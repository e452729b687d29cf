// Forwarder (stand-in name): mc.BooleanSerializer names kotlinx.serialization.internal.BooleanSerializer; it is a
// wrapper (mc.ForwardingSerializer, so an ic.a_2/KSerializer) whose calls hand on to the real singleton
// (REAL). Callers declare variables of this type ("BooleanSerializer s = BooleanSerializer.INSTANCE") and put them in
// KSerializer arrays, which a holder of the real singleton can't satisfy.
package mc;

public final class BooleanSerializer extends ForwardingSerializer {
    public static final kotlinx.serialization.internal.BooleanSerializer REAL = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final BooleanSerializer a = INSTANCE;

    private BooleanSerializer() {
        super(REAL);
    }
}
