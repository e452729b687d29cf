// Stand-in (forwarder): invented name of material3 button statics (see x0.n_2).
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class IconButtons {
    private IconButtons() {}
    public static void iconButton(Function0 onClick, Modifier m, boolean enabled, androidx.compose.material3.IconButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource source, Function2 content, Composer c, int changed, int defaults) {
        x0.n_2.f(onClick, m, enabled, colors, source, content, c, changed, defaults);
    }
    public static void iconButton(Function0 onClick, Modifier m, boolean enabled, Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues padding, Function3 content, Composer c, int changed, int defaults) {
        x0.n_2.b(onClick, m, enabled, shape, colors, elevation, border, padding, content, c, changed, defaults);
    }
    /** IconButton with its shape (material3 1.4); its only caller (app/ui7 ContentBlocks) gives an icon as content. */
    public static void plainIconButton(Function0 onClick, Modifier m, boolean enabled, androidx.compose.material3.IconButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource source, Shape shape, Function2 content, Composer c, int changed, int defaults) {
        androidx.compose.material3.IconButtonKt.IconButton(onClick, m, enabled, colors, source, shape, content, c, changed, defaults);
    }
    /** FilledIconButton; R8 dropped the null interactionSource. */
    public static void filledIconButton(Function0 onClick, Modifier m, boolean enabled, Shape shape, androidx.compose.material3.IconButtonColors colors,
            Function2 content, Composer c, int changed, int defaults) {
        androidx.compose.material3.IconButtonKt.FilledIconButton(onClick, m, enabled, shape, colors, null, content, c, changed, defaults);
    }
}
