// Forwarder (stand-in name): text.StringsJvmKt names kotlin.text's StringsJVM helpers; members only hand on to them.
package text;

public final class StringsJvmKt {
    private StringsJvmKt() {}

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
