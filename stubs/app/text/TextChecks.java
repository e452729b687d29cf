// Stand-in (forwarder): invented name of kotlin.text.StringsKt.isBlank.
package app.text;

public final class TextChecks {
    private TextChecks() {}
    public static boolean isBlank(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }
}
