// Forwarder (stand-in name): mc.IntSerializer names kotlinx.serialization.internal.IntSerializer; it is a
// wrapper (mc.ForwardingSerializer, so an ic.a_2/KSerializer) whose calls hand on to the real singleton
// (REAL). Callers declare variables of this type ("IntSerializer s = IntSerializer.INSTANCE") and put them in
// KSerializer arrays, which a holder of the real singleton can't satisfy.
package mc;

public final class IntSerializer extends ForwardingSerializer {
    public static final kotlinx.serialization.internal.IntSerializer REAL = kotlinx.serialization.internal.IntSerializer.INSTANCE;
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final IntSerializer a = INSTANCE;

    private IntSerializer() {
        super(REAL);
    }
}
