package a0;

import app.core.Channel;
import app.ui7.ChannelSection;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Functions of the phone screens holding two values, chosen by kind. Kind 19 is the row key of a channel section's
 * list (the LazyColumn items key): the section key and the channel id, so a channel listed in two sections (a
 * favourite also in its group) gets a distinct key in each.
 */
public final class v_2 implements Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public v_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 19: {
                Channel channel = (Channel) ((List) second).get(((Number) arg).intValue());
                return ((ChannelSection) first).key + ":" + channel.id;
            }
            // 24: the phone guide's channel click, which plays the channel within the guide's channel list.
            case 24:
                ((app.ui7.PlaybackViewModel) first).play((Channel) arg, (List) second);
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("a0.v_2 kind " + kind + " is not written yet");
        }
    }
}
