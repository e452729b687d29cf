/*
 * Stores the arguments of ChannelListScreenKt.ChannelListScreen and, each time k runs, passes them
 * back in the same order followed by the composer and a flags value.
 */
package app.settings;

import app.core.Channel;
import app.data.BrowseViewModel;

/**
 * Recomposes {@link ChannelListScreenKt#ChannelListScreen} with the captured arguments.
 */
public final class ChannelListScreenContent implements nb.e_2 {
    public final BrowseViewModel viewModel;
    public final Channel channel;
    public final long textColor;
    public final long backgroundColor;
    public final long iconColor;
    public final r.h1_2 shape;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final nb.c_2 onSelect;
    public final nb.a_2 onBack;
    public final nb.c_2 onFocus;
    public final nb.a_2 onLongPress;
    public final nb.c_2 onPlay;

    /**
     * The long arguments fill textColor, backgroundColor and iconColor in order. function1,
     * function12 and function13 become onSelect, onFocus and onPlay, while function0 and
     * function02 become onBack and onLongPress.
     */
    public ChannelListScreenContent(BrowseViewModel browseViewModel, Channel channel, long j, long j2, long j3, r.h1_2 shape, androidx.compose.ui.focus.FocusRequester focusRequester, nb.c_2 function1, nb.a_2 function0, nb.c_2 function12, nb.a_2 function02, nb.c_2 function13, int i2) {
        this.viewModel = browseViewModel;
        this.channel = channel;
        this.textColor = j;
        this.backgroundColor = j2;
        this.iconColor = j3;
        this.shape = shape;
        this.focusRequester = focusRequester;
        this.onSelect = function1;
        this.onBack = function0;
        this.onFocus = function12;
        this.onLongPress = function02;
        this.onPlay = function13;
    }

    @Override
    public final Object k(Object composer, Object i2) {
        b1.u composer2 = b1.u.of(composer);
        // The flags depend only on the constant 1, so every call hands ChannelListScreen the same
        // value whatever i2 holds.
        int flags = b1.b_2.E(1);
        ChannelListScreenKt.ChannelListScreen(this.viewModel, this.channel, this.textColor, this.backgroundColor, this.iconColor, this.shape, this.focusRequester, this.onSelect, this.onBack, this.onFocus, this.onLongPress, this.onPlay, composer2, flags);
        return ya.x_2.a;
    }
}
