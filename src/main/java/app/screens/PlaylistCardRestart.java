/*
 * Captures the arguments of one PlaylistCard call; on invoke it re-enters PlaylistCard with them
 * and with the composer it is handed, so the card is redrawn exactly as first composed.
 */
package app.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.settings.*;

/** Runs IptvScreenKt.PlaylistCard again with the arguments it was composed with, when its recompose scope is invalidated. */
public final class PlaylistCardRestart implements Function2 {
    public final app.iptv.IptvList playlist;
    public final boolean active;
    public final nb.a_2 onClick;
    public final nb.a_2 onLongClick;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Change flags of the first call; unlike the form field's restart, no defaults mask is stored
     * or passed.
     */
    public final int changed;

    public PlaylistCardRestart(app.iptv.IptvList playlist, boolean active, nb.a_2 onClick, nb.a_2 onLongClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.playlist = playlist;
        this.active = active;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing in 1 forces the card to recompose instead of skipping, and updateChangedFlags
        // adapts the stored flags for the restart before they are passed on.
        IptvScreenKt.PlaylistCard(playlist, active, onClick, onLongClick, modifier, b1.u.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
