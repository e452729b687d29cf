// Stand-in (forwarder): invented name of kotlin.jvm.internal.Intrinsics (areEqual).
package internal;

public final class Checks {
    private Checks() {}
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
}
