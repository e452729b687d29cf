/*
 * Wraps a PlaybackState2 and a selection callback so that a later call to k with a Composer hands
 * both to PlayerUi.TrackSelector; nothing else is kept or computed.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.core.PlaybackState2;

public final class CarouselContent implements nb.e_2 {
    public final int kind;
    public final PlaybackState2 channel;
    public final nb.c_2 onSelect;

    public CarouselContent(PlaybackState2 playerState, nb.c_2 onSelect, int flags, int kind) {
        this.kind = kind;
        this.channel = playerState;
        this.onSelect = onSelect;
    }

    /**
     * The Composer comes from the first argument and the second argument is ignored; both kind
     * branches make the same TrackSelector call with b1.b_2.E(1) as the last argument and return
     * ya.x_2.a.
     */
    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                PlayerUi.TrackSelector(this.channel, this.onSelect, composer, b1.b_2.E(1));
                break;
            default:
                composer = (Composer) obj;
                PlayerUi.TrackSelector(this.channel, this.onSelect, composer, b1.b_2.E(1));
                break;
        }
        return ya.x_2.a;
    }
}
