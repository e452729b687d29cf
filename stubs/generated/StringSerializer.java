// Forwarder (stand-in name): generated.StringSerializer names kotlinx.serialization.internal.StringSerializer; its fields are the real singleton.
package generated;

public final class StringSerializer {
    private StringSerializer() {}

    public static final kotlinx.serialization.internal.StringSerializer a = kotlinx.serialization.internal.StringSerializer.INSTANCE;
    public static final kotlinx.serialization.internal.StringSerializer INSTANCE = a;
}
