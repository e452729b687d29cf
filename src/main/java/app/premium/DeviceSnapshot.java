/*
 * Holds a favorites JsonObject and a wires LinkedHashMap exactly as passed, with no checks,
 * equality or hashing of its own.
 */
package app.premium;

import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonObject;

public final class DeviceSnapshot {
    public final JsonObject favorites;
    public final LinkedHashMap wires;

    public DeviceSnapshot(JsonObject jsonObject, LinkedHashMap linkedHashMap) {
        this.favorites = jsonObject;
        this.wires = linkedHashMap;
    }
}
