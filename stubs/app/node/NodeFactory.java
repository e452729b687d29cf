// Stand-in (forwarder): invented name used for androidx.compose.ui.node.ComposeUiNode.Companion's setters/constructor
// (see m2.j_2); the types are the real kotlin Function2/Function0 through m2.h_2 / m2.i_2.
package app.node;

public interface NodeFactory extends m2.i_2 {
}
