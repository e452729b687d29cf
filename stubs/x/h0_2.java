// Stand-in (forwarder): minified name of foundation-layout's WindowInsetsHolder. e(composer) = current(composer);
// its fields follow the holder's declaration order, of which the app reads k = safeDrawing.
package x;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

public final class h0_2 {
    public final WindowInsets k;

    private h0_2(WindowInsetsHolder holder) {
        this.k = holder.getSafeDrawing();
    }

    public static h0_2 e(Composer c) {
        return new h0_2(WindowInsetsHolder.Companion.current(c, 0));
    }
}
