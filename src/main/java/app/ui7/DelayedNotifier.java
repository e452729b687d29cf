/*
 * Callback that moves the volume by one step through PlayerControls.adjustVolume, using the stored
 * Context and the view model's host, then runs the next callback.
 */
package app.ui7;

import android.content.Context;

public final class DelayedNotifier implements nb.a_2 {
    public final int kind;
    public final Context context;
    public final PlaybackViewModel state;
    public final nb.a_2 next;

    public DelayedNotifier(Context context, PlaybackViewModel state, nb.a_2 next, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
        this.next = next;
    }

    /**
     * next.c() runs only after adjustVolume returns, so an exception from the volume change skips
     * it; the value from next.c() is discarded and ya.x_2.a is returned.
     */
    @Override
    public final Object c() {
        // kind 0 steps backwards, any other kind steps forwards
        switch (this.kind) {
            case 0:
                app.di.PlayerHolder player = this.state.host;
                Context context = this.context;
                PlayerControls.adjustVolume(context, player, -1);
                this.next.c();
                break;
            default:
                player = this.state.host;
                context = this.context;
                PlayerControls.adjustVolume(context, player, 1);
                this.next.c();
                break;
        }

        return ya.x_2.a;
    }
}
