package b0;

import androidx.compose.runtime.Composer;
import app.core.PlaybackState2;
import app.settings.TvPlayerScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts of app composables that R8 merged under b0.c0_2 (the class is missing from the tree), by kind: 9 recomposes
 * TvPlayerScreens.TracksPanel with the arguments it was composed with. Parts that use other kinds add them.
 */
public final class c0_2 implements Function2<Composer, Integer, Unit> {
    private final Object a, b, c, d;
    private final int changed, kind;

    public c0_2(Object a, Object b, Object c, Object d, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // 7 = MultiviewUiKt.showTitledCard, 8 = MultiviewUiKt.showPicker (the multiview's panels).
        if (kind == 7) {
            app.settings.MultiviewUiKt.showTitledCard((androidx.compose.ui.graphics.vector.ImageVector) a, (String) b, (nb.a_2) c,
                    (androidx.compose.ui.Modifier) d, b1.u.of(composer), b1.b_2.E(changed | 1));
            return Unit.INSTANCE;
        }
        if (kind == 8) {
            app.settings.MultiviewUiKt.showPicker((app.settings.ChannelViewModel) a, (java.util.Set) b, (nb.c_2) c,
                    (androidx.compose.ui.Modifier) d, b1.u.of(composer), b1.b_2.E(changed | 1));
            return Unit.INSTANCE;
        }
        if (kind != 9) {
            throw new IllegalArgumentException("kind " + kind);
        }
        TvPlayerScreens.TracksPanel((PlaybackState2) a, (nb.c_2) b, (oc.k_2) c, (androidx.compose.ui.Modifier) d, b1.u.of(composer),
                b1.b_2.E(changed | 1));
        return Unit.INSTANCE;
    }
}
