// Forwarder (stand-in name): mc.StringSerializer names kotlinx.serialization.internal.StringSerializer; it is a
// wrapper (mc.ForwardingSerializer, so an ic.a_2/KSerializer) whose calls hand on to the real singleton
// (REAL). Callers declare variables of this type ("StringSerializer s = StringSerializer.INSTANCE") and put them in
// KSerializer arrays, which a holder of the real singleton can't satisfy.
package mc;

public final class StringSerializer extends ForwardingSerializer {
    public static final kotlinx.serialization.internal.StringSerializer REAL = kotlinx.serialization.internal.StringSerializer.INSTANCE;
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final StringSerializer a = INSTANCE;

    private StringSerializer() {
        super(REAL);
    }
}
