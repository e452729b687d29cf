// Stand-in (forwarder): minified name of the ComposeUiNode constructor, a real kotlin Function0.
package m2;

public interface i_2 extends kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> {}
