package he;

import app.playback.MediaHelper;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import okhttp3.HttpUrl;

/**
 * The app helpers of the R8-merged he.v_2 that the hub's JS bridge calls (app.bridge.WebMessageCallback),
 * written from those calls; its library members (the Compose snapshot ones) are the real library's.
 */
public final class v_2 {
    private v_2() {}

    /** The string value of key in obj, or null when it is missing or not a JSON string. */
    public static String g(JsonObject obj, String key) {
        JsonElement element = (JsonElement) obj.get(key);
        if (element instanceof JsonPrimitive && ((JsonPrimitive) element).isString()) {
            return ((JsonPrimitive) element).getContent();
        }
        return null;
    }

    /** Whether source (a frame origin such as https://host) has the hub's origin. */
    public static boolean n(String source, HttpUrl hub) {
        HttpUrl url = HttpUrl.parse(source);
        return url != null && MediaHelper.originOf(url).equals(MediaHelper.originOf(hub));
    }
}
