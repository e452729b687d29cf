/*
 * Supplies the content of an AnimatedVisibility block for the player controls. When e is invoked,
 * it picks a banner height from the expanded flag and the channel's tags and wraps that height
 * with PlaybackCounterKt.LocalBannerHeight.provides. It passes that provided value, together with
 * a PlayerControlsContent built from the same fifteen captured values, to b1.b_2.a. The
 * constructor only stores its arguments, and e hands the state objects, actions, view model and
 * context on untouched.
 */
package app.ui7;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;

import app.core.Channel;

public final class AnimatedBannerContent implements nb.f_2 {
    public final boolean expanded;
    /**
     * May be null; the height rule then treats it like a channel without the vod tag.
     */
    public final Channel channel;
    public final app.di.PlayerHolder holder;
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final boolean enabled;
    public final MutableState firstState;
    public final State secondState;
    public final State thirdState;
    public final PlaybackViewModel screenState;
    public final b1.l1_2 counter;
    public final Context context;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final State fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;

    public AnimatedBannerContent(boolean expanded, Channel channel, app.di.PlayerHolder holder, kotlin.jvm.functions.Function0 primaryAction,
            boolean enabled, MutableState firstState, State secondState, State thirdState,
            PlaybackViewModel screenState, b1.l1_2 counter, Context context, kotlin.jvm.functions.Function0 secondaryAction,
            State fourthState, MutableState fifthState, MutableState sixthState) {
        this.expanded = expanded;
        this.channel = channel;
        this.holder = holder;
        this.primaryAction = primaryAction;
        this.enabled = enabled;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.screenState = screenState;
        this.counter = counter;
        this.context = context;
        this.secondaryAction = secondaryAction;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changed) {
        androidx.compose.animation.AnimatedVisibilityScope AnimatedVisibility = (androidx.compose.animation.AnimatedVisibilityScope) scope;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        ob.j_2.g(AnimatedVisibility, "$this$AnimatedVisibility");
        androidx.compose.runtime.ProvidableCompositionLocal bannerHeight = PlaybackCounterKt.LocalBannerHeight;
        boolean expanded = this.expanded;
        // Worked cases for the height: collapsed gives 48 whatever the channel; expanded with a
        // channel whose tags contain "vod" gives 64; expanded with a null channel or no such tag
        // gives 56.
        Channel channel = this.channel;
        // Banner height: collapsed, expanded, or expanded for VOD channels
        androidx.compose.runtime.ProvidedValue provided = bannerHeight.provides(PlayerUiSupport.dp(!expanded ? 48 : (channel == null || !channel.tags.contains("vod")) ? 56 : 64));
        // Built fresh on every call from the current field values, in the constructor's argument
        // order, so nothing is reused between invocations.
        PlayerControlsContent content = new PlayerControlsContent(expanded, channel, holder, primaryAction, enabled,
                firstState, secondState, thirdState, screenState, counter, context, secondaryAction, fourthState,
                fifthState, sixthState);
        b1.b_2.a(provided, j1.g_2.e(-1443097882, content, composer), composer, 56);
        return ya.x_2.a;
    }
}
