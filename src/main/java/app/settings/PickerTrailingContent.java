/*
 * Wraps the multiview picker's trailing mark as a composable lambda: invoke lets Compose skip the
 * group when nothing changed, and otherwise draws MultiviewScreens.PickerTrailing for the stored
 * channel and taken set.
 */
package app.settings;

import java.util.Set;

import androidx.compose.runtime.Composer;
import app.core.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A list item's trailing content, by kind: 1 = the multiview picker's mark on a channel already on screen. */
public final class PickerTrailingContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final Set taken;
    public final Channel channel;

    public PickerTrailingContent(int kind, Set taken, Channel channel) {
        this.kind = kind;
        this.taken = taken;
        this.channel = channel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // With changed = 2, both tests fail (2 & 3 is 2, and 2 & 1 is 0), so the composer may
        // skip; any other low bits pass the first test and run the body.
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            MultiviewScreens.PickerTrailing(taken, channel, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
