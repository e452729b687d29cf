// Stand-in (forwarder): x.g1_2 is the minified RowScopeInstance; a is the instance and
// b(modifier, weight, fill) is RowScope.weight.
package x;

public final class g1_2 {
    public static final g1_2 a = new g1_2();

    private g1_2() {}

    public androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
