// Stand-in (forwarder): invented name of kotlin.text.StringsKt.contains(cs, other, false).
package app.text;

public final class Strings {
    private Strings() {}
    public static boolean contains(CharSequence text, CharSequence other) { return kotlin.text.StringsKt.contains(text, other, false); }
}
