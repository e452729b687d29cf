/*
 * Keeps the arguments of one IptvScreens.playlistRow call so Compose can run that row again by
 * itself when its scope is invalidated.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

/** Restart block of IptvScreens.playlistRow: composes it again with the same arguments. */
public final class PlaylistRowRestart implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String subtitle;
    public final String logoUrl;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * i holds the caller's changed mask. playlistRow gets no defaults mask, so the five stored
     * arguments pass back as first given.
     */
    public final int i;
    public final int kind;

    public PlaylistRowRestart(String title, String subtitle, String logoUrl, Function0 onClick, Modifier modifier, int i, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.logoUrl = logoUrl;
        this.onClick = onClick;
        this.modifier = modifier;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting the lowest bit of i makes playlistRow run instead of skipping, and
        // updateChangedFlags adjusts the other bits for the rerun.
        IptvScreens.playlistRow(title, subtitle, logoUrl, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
