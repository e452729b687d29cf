/*
 * Replays BellebexScreensKt.PlaybackControl for a Composer with a PlaybackViewModel, a
 * PlaybackState2 and a float. Both ids make the same call.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
public final class ThumbnailLambda implements nb.e_2 {
    public final int $r8$classId;
    public final int changed;
    /**
     * Holds the float passed to PlaybackControl as its third argument.
     */
    public final float mask;
    public final PlaybackViewModel source;
    public final app.core.PlaybackState2 style;

    public ThumbnailLambda(PlaybackViewModel playbackViewModel, app.core.PlaybackState2 playbackState2, float f, int i, int i2) {
        this.$r8$classId = i2;
        this.source = playbackViewModel;
        this.style = playbackState2;
        this.mask = f;
        this.changed = i;
    }

    @Override // nb.e_2
    public final Object k(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int E = b1.b_2.E(this.changed | 1);
                BellebexScreensKt.PlaybackControl(this.source, this.style, this.mask, composer, E);
                break;
            default:
                int E2 = b1.b_2.E(this.changed | 1);
                BellebexScreensKt.PlaybackControl(this.source, this.style, this.mask, composer, E2);
                break;
        }
        return ya.x_2.a;
    }
}
