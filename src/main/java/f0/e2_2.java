package f0;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** App content lambdas R8 merged under f0.e2_2 (missing from the tree), by kind: 10 = a titled card's icon (MultiviewUiKt.showTitledCard); 9 = an IPTV poster card's content (a BoxScope lambda). */
public final class e2_2 implements Function3<Object, Object, Object, Object> {
    private final int kind;
    private final Object arg;

    public e2_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        if (kind == 9) {
            // The IPTV poster card's content (IptvScreenKt.PosterCard): the poster's image, title and subtitle.
            Composer c = (Composer) composer;
            if (c.shouldExecute(((Integer) changed & 17) != 16, (Integer) changed & 1)) {
                app.settings.IptvPosterContent.PosterContent((app.settings.Poster) arg, c, 0);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        if (kind != 10) {
            throw new IllegalStateException("e2_2 kind " + kind);
        }
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            app.settings.MultiviewScreens.CardIcon((androidx.compose.ui.graphics.vector.ImageVector) arg, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
