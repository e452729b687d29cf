// Forwarder (stand-in name): mc.LongSerializer names kotlinx.serialization.internal.LongSerializer; it is a
// wrapper (mc.ForwardingSerializer, so an ic.a_2/KSerializer) whose calls hand on to the real singleton
// (REAL). Callers declare variables of this type ("LongSerializer s = LongSerializer.INSTANCE") and put them in
// KSerializer arrays, which a holder of the real singleton can't satisfy.
package mc;

public final class LongSerializer extends ForwardingSerializer {
    public static final kotlinx.serialization.internal.LongSerializer REAL = kotlinx.serialization.internal.LongSerializer.INSTANCE;
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final LongSerializer a = INSTANCE;

    private LongSerializer() {
        super(REAL);
    }
}
