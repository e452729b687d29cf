/*
 * Composes the channel's picker logo as a list item's leading slot, and skips that work when
 * Compose reports its inputs unchanged.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import app.core.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A list item's leading content, by kind: 1 = the channel's logo (the multiview picker's items, MultiviewUiKt.pickerItem). */
public final class ChannelLeadingContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Channel channel;

    public ChannelLeadingContent(int kind, Channel channel) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // A changed & 3 value of 2 means the inputs are known to be the same, so the group is
        // skipped unless the low force bit asks for it to run.
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            MultiviewScreens.PickerLeading(channel, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
