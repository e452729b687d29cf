// Stand-in (forwarder): invented name used for androidx.compose.ui.node.ComposeUiNode.Companion's setters/constructor
// (see m2.j_2); the types are the real kotlin Function2/Function0 through m2.h_2 / m2.i_2.
package nodes;

public final class ComposeNodeSetters {
    private ComposeNodeSetters() {}
    /** One setter value usable as each setter type of this package. */
    public interface Setter extends ComposeNodeSetter {}
    public interface Factory extends ComposeNodeFactoryBlock, ComposeNodeFactory {}
    public static final Factory CONSTRUCTOR = () -> m2.j_2.b.invoke();
    public static final Setter SET_HASH = (n, v) -> m2.j_2.g.invoke(n, v);
    public static final Setter SET_LOCALS = (n, v) -> m2.j_2.e.invoke(n, v);
    public static final Setter SET_LOCAL_MAP = (n, v) -> m2.j_2.e.invoke(n, v);
    public static final Setter SET_MEASURE_POLICY = (n, v) -> m2.j_2.f.invoke(n, v);
    public static final Setter SET_MODIFIER = (n, v) -> m2.j_2.d.invoke(n, v);
    public static final Setter SET_NODE_KEY = (n, v) -> m2.j_2.g.invoke(n, v);
    public static final Factory constructor = () -> m2.j_2.b.invoke();
    public static final Setter setCompositeKeyHash = (n, v) -> m2.j_2.g.invoke(n, v);
    public static final Setter setCompositionLocalMap = (n, v) -> m2.j_2.e.invoke(n, v);
    public static final Setter setLocalMap = (n, v) -> m2.j_2.e.invoke(n, v);
    public static final Setter setMeasurePolicy = (n, v) -> m2.j_2.f.invoke(n, v);
    public static final Setter setModifier = (n, v) -> m2.j_2.d.invoke(n, v);
}
