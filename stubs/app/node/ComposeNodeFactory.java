// Stand-in (forwarder): invented name used for androidx.compose.ui.node.ComposeUiNode.Companion's setters/constructor
// (see m2.j_2); the types are the real kotlin Function2/Function0 through m2.h_2 / m2.i_2.
package app.node;

public interface ComposeNodeFactory extends m2.i_2 {
    Object Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    Object Constructor = androidx.compose.ui.node.ComposeUiNode.Companion;
    Object companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
