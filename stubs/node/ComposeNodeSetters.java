// Stand-in (forwarder): invented name used for androidx.compose.ui.node.ComposeUiNode.Companion's setters/constructor
// (see m2.j_2); the types are the real kotlin Function2/Function0 through m2.h_2 / m2.i_2.
package node;

public final class ComposeNodeSetters {
    private ComposeNodeSetters() {}
    /** One setter value usable as each setter type of this package. */
    public interface Setter extends ComposeNodeSetter, NodeSetter {}
    public interface Factory extends ComposeNodeFactoryBlock, NodeFactory, ComposeNodeFactory {}
    /**
     * Each field is its own lambda that reads and calls the m2.j_2 function on every use, so
     * aliases of one setter are distinct objects, unlike ComposeUiNode.Companion, whose properties
     * each hold one function object.
     */
    public static final Factory CONSTRUCTOR = () -> m2.j_2.b.invoke();
    public static final Factory Constructor = () -> m2.j_2.b.invoke();
    public static final Setter SET_COMPOSITE_KEY_HASH = (n, v) -> m2.j_2.g.invoke(n, v);
    public static final Setter SET_COMPOSITION_LOCAL_MAP = (n, v) -> m2.j_2.e.invoke(n, v);
    public static final Setter SET_KEY_HASH = (n, v) -> m2.j_2.g.invoke(n, v);
    public static final Setter SET_LOCALS = (n, v) -> m2.j_2.e.invoke(n, v);
    public static final Setter SET_MEASURE_POLICY = (n, v) -> m2.j_2.f.invoke(n, v);
    public static final Setter SET_MODIFIER = (n, v) -> m2.j_2.d.invoke(n, v);
    public static final Setter SetCompositeKeyHash = (n, v) -> m2.j_2.g.invoke(n, v);
    public static final Setter SetCompositionLocalMap = (n, v) -> m2.j_2.e.invoke(n, v);
    public static final Setter SetMeasurePolicy = (n, v) -> m2.j_2.f.invoke(n, v);
    public static final Setter SetModifier = (n, v) -> m2.j_2.d.invoke(n, v);
    public static final Factory constructor = () -> m2.j_2.b.invoke();
    public static final Factory factory = () -> m2.j_2.b.invoke();
    public static final Setter setCompositeKeyHash = (n, v) -> m2.j_2.g.invoke(n, v);
    public static final Setter setCompositionLocals = (n, v) -> m2.j_2.e.invoke(n, v);
    public static final Setter setHash = (n, v) -> m2.j_2.g.invoke(n, v);
    public static final Setter setLocalMap = (n, v) -> m2.j_2.e.invoke(n, v);
    public static final Setter setLocals = (n, v) -> m2.j_2.e.invoke(n, v);
    public static final Setter setMeasurePolicy = (n, v) -> m2.j_2.f.invoke(n, v);
    public static final Setter setModifier = (n, v) -> m2.j_2.d.invoke(n, v);
    /** The modifier setter under the name app/ui7 ContentBlocks uses. */
    public static final Setter setRef = (n, v) -> m2.j_2.d.invoke(n, v);
}
