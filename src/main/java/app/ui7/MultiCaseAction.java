/*
 * Runs one of several actions in c(), chosen by kind, which also decides how owner and handler are
 * cast. The actions are: retrying or toggling playback, passing a chosen quality, start-screen or
 * interface option to a callback, passing a Programme to a callback, or picking a refresher value
 * for a catalog. Most kinds return ya.x_2.a. Kind 8 instead returns one of two s1.s_2 values.
 */
package app.ui7;

import app.browse.CatalogViewModel;
import app.core.Channel;
import app.core.InterfaceOption;
import app.core.PlaybackState2;
import app.core.PlaybackStatus;
import app.core.Programme;
import app.core.QualityOption;
import app.core.StartScreenOption;
import app.playback.PlayerController;
import app.settings.ChannelViewModel;
import app.settings.NavEntry;
import app.settings.NavigationDestination;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.RandomAccess;
import java.util.regex.Matcher;

public final class MultiCaseAction implements nb.a_2 {

    public final int kind;
    /**
     * Typed as Object because its real type depends on kind. A value of the wrong type for the
     * chosen kind fails with ClassCastException at the cast.
     */
    public final Object owner;
    public final Object handler;

    public MultiCaseAction(int kind, Object owner, Object handler) {
        this.kind = kind;
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                PlaybackState2 playbackState2 = (PlaybackState2) this.owner;
                PlaybackViewModel playbackViewModel = (PlaybackViewModel) this.handler;
                // In the ERROR state the current channel is reloaded rather than toggled. If the
                // state holds no channel, nothing happens at all.
                if (playbackState2.status == PlaybackStatus.ERROR) {
                    Channel channel = playbackState2.channel;
                    if (channel != null) {
                        ((PlayerController) playbackViewModel.host.player).loadChannel(channel);
                    }
                } else {
                    ((PlayerController) playbackViewModel.host.player).togglePlayPause();
                }
                break;
            // Kinds 2, 3 and 4 each wrap their option in l1.u with a different integer (17, 16,
            // 15) before passing it to the same kind of callback.
            case 2:
                ((nb.c_2) this.owner).a(new l1.u(17, (QualityOption) this.handler));
                break;
            case 3:
                ((nb.c_2) this.owner).a(new l1.u(16, (StartScreenOption) this.handler));
                break;
            case 4:
                ((nb.c_2) this.owner).a(new l1.u(15, (InterfaceOption) this.handler));
                break;
            case 6:
                nb.c_2 function1 = (nb.c_2) this.owner;
                Object obj2 = this.handler;
                function1.a((Programme) obj2);
                break;
            // This is the only kind that returns something other than ya.x_2.a. An empty item list
            // yields s1.s_2.b, and any other list yields the handler itself.
            case 8:
                CatalogViewModel catalogViewModel = (CatalogViewModel) this.owner;
                s1.s_2 refresher = (s1.s_2) this.handler;
                if (catalogViewModel.getItems().isEmpty()) {
                    return s1.s_2.b;
                }
                return refresher;
            default:
                throw new UnsupportedOperationException("MultiCaseAction kind " + this.kind + " waits in MultiCaseActionPendingCases.java.txt");
        }
        // Reached by kinds 0, 2, 3, 4 and 6 after their break.
        return ya.x_2.a;
    }


}
