/*
 * One restart type serves two composables. The constructor that was used decides whether invoke
 * replays ChannelComposables.ChannelAvatar or SecondaryText with the stored arguments.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.core.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes a ChannelComposables member with the same arguments: ChannelAvatar, or SecondaryText (with its defaults
 * mask). These are the restarts the decompiled code kept in app.ui7.BoxLambda kind 1 and app.ui7.TextLambda2 kind 1.
 */
public final class ChannelComposablesRestart implements Function2<Composer, Integer, Unit> {
    /**
     * A non-null channel selects the ChannelAvatar branch. The text constructor stores null here,
     * and the avatar constructor leaves text null and sets size, so a null channel given to that
     * constructor would fall through to SecondaryText with no text.
     */
    private final Channel channel;
    private final String text;
    private final float size;
    private final Modifier modifier;
    private final int changed;
    private final int defaulted;

    public ChannelComposablesRestart(Channel channel, float size, Modifier modifier, int changed) {
        this.channel = channel;
        this.text = null;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.defaulted = 0;
    }

    public ChannelComposablesRestart(String text, Modifier modifier, int changed, int defaulted) {
        this.channel = null;
        this.text = text;
        this.size = 0;
        this.modifier = modifier;
        this.changed = changed;
        this.defaulted = defaulted;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (channel != null) {
            ChannelComposables.ChannelAvatar(channel, size, modifier, b1.u.of(composer), b1.b_2.E(changed | 1));
        } else {
            // Only SecondaryText takes the defaults mask, and it is passed on unchanged, while the
            // changed flags get their low bit set just as the avatar's do.
            ChannelComposables.SecondaryText(text, modifier, b1.u.of(composer), b1.b_2.E(changed | 1), defaulted);
        }
        return Unit.INSTANCE;
    }
}
