/*
 * Converts between byte arrays and URL-safe Base64 text through okio's ByteString. encode hands
 * the bytes to base64Url() and passes the resulting string through wb.m_2.M0 before returning it.
 * decode checks the text against base64Pattern first. It then works out how many padding
 * characters bring the length to a multiple of four, appends the string that wb.t_2.a0 builds from
 * that count, and decodes. It returns a new array, or null when the pattern check or the decode
 * fails.
 */
package app.premium;

import okio.ByteString;
import java.util.Arrays;
import ob.Intrinsics;
import kotlin.text.Regex;

public abstract class Base64Url {
    /**
     * Accepts letters, digits, '_' and '-', followed only by trailing '=' signs, so text
     * containing '+' or '/' fails the match and decode returns null for it.
     */
    public static final Regex base64Pattern;

    static {
        base64Pattern = new Regex("^[A-Za-z0-9_-]*=*$");
    }

    public Base64Url() {}

    public static final String encode(final byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");

        ByteString value = ByteString.of(bytes);

        // URL-safe Base64 without trailing padding
        String str = value.base64Url();
        str = wb.m_2.M0(str, '=');
        return str;
    }

    public static final byte[] decode(final String text) {
        Intrinsics.checkNotNullParameter(text, "text");

        if (!base64Pattern.matches(text)) {
            return null;
        } else {
            String prefix = wb.m_2.M0(text, '=');
            int remainder = prefix.length() % 4;
            // pad is the count that lifts the length to a multiple of four: a 6-character prefix
            // gives remainder 2 and pad 2, while an 8-character one gives (4 - 0) % 4 = 0 rather
            // than 4.
            int pad = (4 - remainder) % 4;
            String padding = wb.t_2.a0(pad, "=");
            String padded = prefix + padding;
            // okio returns null here when the padded text is not valid Base64, and decode passes
            // that on as null.
            ByteString decoded = ByteString.decodeBase64(padded);
            if (decoded != null) {
                byte[] bytes = decoded.toByteArray();
                byte[] copy = Arrays.copyOf(bytes, bytes.length);
                Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
                return copy;
            } else {
                return null;
            }
        }
    }
}
