/*
 * Composable content that renders either a country item or a clickable label from the same stored
 * label, enabled flag and onClick action. The item's kind chooses which one, and both paths return
 * ya.x_2.a.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
public final class StatefulContentLambda implements nb.e_2 {

    public final int kind;
    public final String label;
    public final boolean enabled;
    public final nb.a_2 onClick;

    public StatefulContentLambda(String str, boolean z, nb.a_2 function0, int changed, int kind) {
        this.kind = kind;
        this.label = str;
        this.enabled = z;
        this.onClick = function0;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Kind 0 calls showCountryItem and any other value calls ClickableLabel. Both get
        // identical arguments, including the fixed b1.b_2.E(1) mask.
        switch (kind) {
            case 0:
                String str = this.label;
                boolean z = this.enabled;
                nb.a_2 function0 = this.onClick;
                BellebexScreensKt.showCountryItem(str, z, function0, composer, b1.b_2.E(1));
                return ya.x_2.a;
            default:
                String str2 = this.label;
                boolean z2 = this.enabled;
                nb.a_2 function02 = this.onClick;
                BellebexScreensKt.ClickableLabel(str2, z2, function02, composer, b1.b_2.E(1));
                return ya.x_2.a;
        }
    }
}
