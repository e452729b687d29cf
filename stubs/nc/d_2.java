// Forwarder (stand-in name): nc.d_2 is kotlinx.serialization.json.Json; d is the real Json.Default.
package nc;

public final class d_2 {
    private d_2() {}

    public static final kotlinx.serialization.json.Json d = kotlinx.serialization.json.Json.Default;
}
