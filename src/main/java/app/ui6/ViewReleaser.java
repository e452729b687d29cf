package app.ui6;

import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Release step of the player's AndroidView (kind 28): the leaving view lets go of its player. */
public final class ViewReleaser implements Function1<Object, Unit> {
    public final int kind;

    public ViewReleaser(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object view) {
        ((PlayerView) view).setPlayer(null);
        return Unit.INSTANCE;
    }
}
