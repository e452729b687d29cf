package app.settings;

import androidx.media3.ui.PlayerView;
import kotlin.Unit;

/** View callbacks of the TV screens, by kind. Kind 13: TvPlayerScreens.VideoSurface's release of its PlayerView, which lets the player go. */
public final class ViewResetCallback implements nb.c_2<Object, Object> {
    private final int kind;

    public ViewResetCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object view) {
        if (kind != 13) {
            throw new IllegalArgumentException("kind " + kind);
        }
        ((PlayerView) view).setPlayer(null);
        return Unit.INSTANCE;
    }
}
