// Forwarder (stand-in name): app.text.StringChecks holds Kotlin stdlib string checks under an invented name
// (kotlin.text.StringsKt.startsWith, kotlin.jvm.internal.Intrinsics.areEqual). Every member only hands on
// to the real library.
package app.text;

public final class StringChecks {
    private StringChecks() {}

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase); }
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
}
