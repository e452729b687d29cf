// Stand-in (forwarder): invented name used for androidx.compose.ui.node.ComposeUiNode.Companion's setters/constructor
// (see m2.j_2); the types are the real kotlin Function2/Function0 through m2.h_2 / m2.i_2.
package app.node;

public final class ComposeNodes {
    private ComposeNodes() {}
    /** One setter value usable as each setter type of this package. */
    public interface Setter extends ComposeNodeSetter, NodeSetter, HashSetter, NodeUpdater {}
    public interface Factory extends ComposeNodeFactoryBlock, NodeFactory, ComposeNodeFactory {}
    public static final Factory factory = () -> m2.j_2.b.invoke();
    public static final Setter setKeyHash = (n, v) -> m2.j_2.g.invoke(n, v);
    public static final Setter setLocals = (n, v) -> m2.j_2.e.invoke(n, v);
    public static final Setter setMeasurePolicy = (n, v) -> m2.j_2.f.invoke(n, v);
    public static final Setter setModifier = (n, v) -> m2.j_2.d.invoke(n, v);
}
