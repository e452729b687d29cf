// Forwarder (stand-in name): nc.x_2 is kotlinx.serialization.json.JsonNull; the field is the real singleton.
package nc;

public final class x_2 {
    private x_2() {}

    public static final kotlinx.serialization.json.JsonNull INSTANCE = kotlinx.serialization.json.JsonNull.INSTANCE;
}
