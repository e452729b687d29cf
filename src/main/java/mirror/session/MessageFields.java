package mirror.session;

import java.security.SecureRandom;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class MessageFields {

    /**
     * One shared generator supplies every nonce in sendSignal.
     */
    public static final SecureRandom random = new SecureRandom();

    // returns the string value under str, or null if it is missing, not a string,
    // empty or longer than i characters
    public static final String getBoundedString(JsonObject jsonObject, String str, int i) {
        Object jsonElement = jsonObject.get(str);
        JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
        if (jsonPrimitive != null) {
            if (!jsonPrimitive.isString()) {
                jsonPrimitive = null;
            }
            if (jsonPrimitive != null) {
                String str2 = jsonPrimitive.getContent();
                // With i = 40, lengths 1 to 40 pass. An empty value or a 41-character value gives
                // null.
                if (str2 != null && str2.length() > 0 && str2.length() <= i) {
                    return str2;
                }
                return null;
            }
        }
        return null;
    }
}
