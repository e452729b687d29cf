// Stand-in (forwarder): minified name of androidx.compose.ui.Modifier.Companion; field b = the empty Modifier.
package n1;

public final class o_2 {
    private o_2() {}
    public static final androidx.compose.ui.Modifier.Companion b = androidx.compose.ui.Modifier.Companion;
}
