/*
 * Draws the remove dialog's title for one stored list through IptvParts.removeTitle, or skips it
 * when Compose reports nothing to redraw.
 */
package runtime;

import androidx.compose.runtime.Composer;
import app.iptv.IptvList;
import app.ui7.IptvParts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The remove dialog's title (IptvScreens.playlistList), naming the list. The kind is 9 for that title. */
public final class DialogText implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final IptvList list;

    public DialogText(int kind, IptvList list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Runs when the low two flag bits are not 2, or when bit 0 is set; otherwise the group is
        // skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            IptvParts.removeTitle(list, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
