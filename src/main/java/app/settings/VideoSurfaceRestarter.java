/*
 * Keeps the player, view option and flag words of one VideoSurface call, so that invoking it with
 * a composer calls VideoSurface again with those same values.
 */
package app.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs TvPlayerScreens.VideoSurface again with the arguments it was composed with, when its recompose scope is invalidated. */
public final class VideoSurfaceRestarter implements Function2 {
    public final androidx.media3.common.Player player;
    public final boolean viewOption;
    /**
     * The changed and defaults flags pass straight back into VideoSurface; only changed gets its
     * low bit set.
     */
    public final int changed;
    public final int defaults;

    public VideoSurfaceRestarter(androidx.media3.common.Player player, boolean viewOption, int changed, int defaults) {
        this.player = player;
        this.viewOption = viewOption;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the low bit marks the call as forced, so VideoSurface recomposes instead of
        // skipping.
        TvPlayerScreens.VideoSurface(player, viewOption, b1.u.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
