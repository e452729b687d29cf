/*
 * Restarts the multiviewTile composition: stores the tile's controller, selection, index and the
 * caller's changed flags, and composes the tile again with them when invoked.
 */
package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.core.ChannelSelection;
import app.settings.ChannelViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of MultiviewUiKt.multiviewTile with the arguments it was composed with (R8 named it a0.o_2). */
public final class o_2 implements Function2<Composer, Integer, Unit> {
    private final ChannelViewModel controller;
    private final ChannelSelection state;
    private final int index, changed;

    public o_2(ChannelViewModel controller, ChannelSelection state, int index, int changed) {
        this.controller = controller;
        this.state = state;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The 1 bit is set on changed before updateChangedFlags, and the Integer argument is not
        // used.
        app.settings.MultiviewUiKt.multiviewTile(controller, state, index, b1.u.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
