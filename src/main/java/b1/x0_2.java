package b1;

import androidx.compose.ui.focus.FocusState;

/**
 * Lambdas R8 kept under b1.x0_2, written from their callers (only the kinds built code creates).
 * Kind 22 (StreamCardItem): a channel card's focus listener: when the card gains focus, onFocus gets the
 * card's key ("row|channel"). Kinds 25 and 26 (ChannelListItem): a row's card chosen and long-pressed.
 */
public final class x0_2 implements nb.c_2 {
    private final int kind;
    private final Object first;
    private final Object second;

    public x0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a(Object value) {
        switch (kind) {
            case 22:
                if (((FocusState) value).isFocused()) {
                    ((kotlin.jvm.functions.Function1) first).invoke(second);
                }
                return kotlin.Unit.INSTANCE;
            case 25: {
                // ChannelListItem: a card chosen in a row plays its channel, zapping within that row.
                app.settings.ChannelRow row = (app.settings.ChannelRow) second;
                ((app.settings.ChannelViewModel) first).playChannel((app.core.Channel) value, row.channels, row.key);
                return kotlin.Unit.INSTANCE;
            }
            case 26:
                // ChannelListItem: a card's long press opens the channel's menu (the menu target: the row and its
                // channel; FavoriteToggleAction clears it).
                ((androidx.compose.runtime.MutableState) second).setValue(new kotlin.Pair(first, value));
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("b1.x0_2 kind " + kind + " has no creator in the build");
        }
    }
}
