// Stand-in (forwarder): minified name of a ComposeUiNode property setter, a real kotlin Function2.
package m2;

public interface h_2 extends kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, Object, kotlin.Unit> {}
