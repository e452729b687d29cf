package mirror.session;

import java.security.SecureRandom;

import nc.a0_2;
import nc.f0_2;

public abstract class MessageFields {

    /**
     * One shared generator supplies every nonce in sendSignal.
     */
    public static final SecureRandom random = new SecureRandom();

    // returns the string value under str, or null if it is missing, not a string,
    // empty or longer than i characters
    public static final String getBoundedString(a0_2 jsonObject, String str, int i) {
        Object jsonElement = jsonObject.get(str);
        f0_2 jsonPrimitive = jsonElement instanceof f0_2 ? (f0_2) jsonElement : null;
        if (jsonPrimitive != null) {
            if (!jsonPrimitive.b()) {
                jsonPrimitive = null;
            }
            if (jsonPrimitive != null) {
                String str2 = jsonPrimitive.a();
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
