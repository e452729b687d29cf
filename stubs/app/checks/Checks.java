// Stand-in (forwarder): invented name of kotlin.jvm.internal.Intrinsics' parameter check, as app.ui7.ContentLambda2 calls it.
package app.checks;

public final class Checks {
    private Checks() {}
    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
}
