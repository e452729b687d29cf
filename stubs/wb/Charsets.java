// Forwarder (stand-in name): wb.Charsets is kotlin.text.Charsets; its fields are the real charsets.
package wb;

import java.nio.charset.Charset;

public final class Charsets {
    private Charsets() {}

    public static final Charset a = kotlin.text.Charsets.UTF_8;
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset US_ASCII = kotlin.text.Charsets.US_ASCII;
    public static final Charset ISO_8859_1 = kotlin.text.Charsets.ISO_8859_1;
}
