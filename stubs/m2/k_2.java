// Stand-in (forwarder): minified name of androidx.compose.ui.node.ComposeUiNode; field d = its Companion.
package m2;

public final class k_2 {
    private k_2() {}
    public static final androidx.compose.ui.node.ComposeUiNode.Companion d = androidx.compose.ui.node.ComposeUiNode.Companion;
}
