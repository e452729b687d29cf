// Stand-in (forwarder): minified name of the Compose InlineClassHelper's
// throwIllegalArgumentException(message), used by the inlined weight() check.
package y;

public final class a_2 {
    private a_2() {}
    public static void a(String message) { throw new IllegalArgumentException(message); }
}
