// Stand-in (forwarder): minified name of androidx.compose.ui.node.ComposeUiNode.Companion's getters:
// b = Constructor, d = SetModifier, e = SetResolvedCompositionLocals, f = SetMeasurePolicy, g = SetCompositeKeyHash.
package m2;

import androidx.compose.ui.node.ComposeUiNode;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class j_2 {
    private j_2() {}
    private static final ComposeUiNode.Companion C = ComposeUiNode.Companion;
    public static final i_2 b = () -> C.getConstructor().invoke();
    public static final h_2 d = (n, v) -> (kotlin.Unit) ((kotlin.jvm.functions.Function2) C.getSetModifier()).invoke(n, v);
    public static final h_2 e = (n, v) -> (kotlin.Unit) ((kotlin.jvm.functions.Function2) C.getSetResolvedCompositionLocals()).invoke(n, v);
    public static final h_2 f = (n, v) -> (kotlin.Unit) ((kotlin.jvm.functions.Function2) C.getSetMeasurePolicy()).invoke(n, v);
    public static final h_2 g = (n, v) -> (kotlin.Unit) ((kotlin.jvm.functions.Function2) C.getSetCompositeKeyHash()).invoke(n, v);
}
