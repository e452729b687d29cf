/*
 * Provides a shared Json instance built with LambdaDispatch kind 0, which turns on
 * ignoreUnknownKeys. It also offers a helper that reads one field of a parsed object as a string.
 */
package app.ui6;

import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class JsonStrings {
    public static final kotlinx.serialization.json.Json jsonStrings = android.support.v4.media.session.b_2.b(new LambdaDispatch(0));

    public static String getStringValue(JsonObject jsonObject, String str) {
        JsonPrimitive jsonPrimitive;
        Object obj = jsonObject.get(str);
        if (obj instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) obj;
        } else {
            jsonPrimitive = null;
        }
        // A missing key, an array, an object and JSON null all yield null. A number such as 5
        // comes back as its content "5".
        if (jsonPrimitive != null) {
            if (!(jsonPrimitive instanceof JsonNull)) {
                return jsonPrimitive.getContent();
            }
            return null;
        }
        return null;
    }
}
