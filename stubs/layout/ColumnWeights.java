// Stand-in (forwarder): invented name of ColumnScope.weight(1f) (fill = true) as R8 inlined it:
// the modifier followed by a LayoutWeightElement.
package layout;

public final class ColumnWeights {
    private ColumnWeights() {}
    public static androidx.compose.ui.Modifier weighted(androidx.compose.ui.Modifier m) {
        return m.then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true));
    }
}
