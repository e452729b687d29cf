package app.carretera;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Hands the bridge its command target (a, the BridgeState) and builds the JSON replies it posts back
 * to the page.
 */
public final class MessageBuilder {
    public final BridgeState a;

    public MessageBuilder(BridgeState bridgeState) {
        this.a = bridgeState;
    }

    /** A reply: the request's id (when it had one) with the payload's entries, as JSON text. */
    public static String a(Long id, Map payload) {
        Map<String, JsonElement> fields = new LinkedHashMap<>();
        if (id != null) {
            fields.put("id", JsonElementKt.JsonPrimitive(id));
        }
        fields.putAll(payload);
        return new JsonObject(fields).toString();
    }
}
