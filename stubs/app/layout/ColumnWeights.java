// Stand-in (forwarder): invented name of ColumnScope.weight(modifier, 1f, fill = true)
// (a LayoutWeightElement), as ComposeScreens.PhonePlayerLayout gives the list below the player the rest of the column.
package app.layout;

public final class ColumnWeights {
    private ColumnWeights() {}
    public static androidx.compose.ui.Modifier fill(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
    }
}
