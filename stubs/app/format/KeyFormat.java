// Stand-in (forwarder): an R8-outlined string concatenation under an invented name: prefixed(value, prefix) is
// prefix + value (e.g. 2, "season-" gives "season-2").
package app.format;

public final class KeyFormat {
    private KeyFormat() {}

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
