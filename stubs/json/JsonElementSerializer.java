// Forwarder (stand-in name): json.JsonElementSerializer is kotlinx.serialization.json.JsonElementSerializer; the field is the real singleton.
package json;

public final class JsonElementSerializer {
    private JsonElementSerializer() {}

    public static final kotlinx.serialization.json.JsonElementSerializer INSTANCE = kotlinx.serialization.json.JsonElementSerializer.INSTANCE;
}
