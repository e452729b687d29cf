// Stand-in (forwarder): minified name of androidx.compose.runtime.Composer.Companion; field a = Composer.Empty.
package b1;

public final class n_2 {
    private n_2() {}
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}
