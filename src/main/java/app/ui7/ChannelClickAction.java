package app.ui7;

import app.core.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click on a guide row's channel header: hands the channel to the row's click callback. */
public final class ChannelClickAction implements Function0<Unit> {
    public final Function1 onItemClick;
    public final Channel channel;
    public final int kind;

    public ChannelClickAction(Function1 onItemClick, Channel channel, int kind) {
        this.onItemClick = onItemClick;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        onItemClick.invoke(channel);
        return Unit.INSTANCE;
    }
}
