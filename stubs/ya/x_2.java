// Forwarder (stand-in name): ya.x_2 names kotlin.Unit in the decompiled tree. It holds no object of its
// own: every field is the real kotlin.Unit.INSTANCE, so the value that crosses into the library is the real Unit.
package ya;

public final class x_2 {
    private x_2() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;
}
