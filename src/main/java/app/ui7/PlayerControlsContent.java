package app.ui7;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.carretera.IncrementAction;
import app.core.Channel;
import app.core.NowNext;
import app.core.PlaybackState2;
import app.core.PlaybackStatus;
import app.core.Programme;
import app.playback.PlayerController;
import app.update.AppServiceFactory;

import java.util.List;
import java.util.Map;

import tv.ixdelio.app.R;

/**
 * Player overlay content drawn inside one full-screen box. The top bar, centre controls, VOD seek
 * bar and bottom bar are drawn in that order, from the state captured at construction.
 */
public final class PlayerControlsContent implements nb.e_2 {
    public final c5.h_2 viewModel;
    public final PlaybackViewModel callbacks;
    public final b1.l1_2 scope;
    public final boolean compact;
    public final Channel item;
    public final nb.a_2 onClose2;
    public final boolean showBack;
    public final b1.f1_2 pendingState;
    public final b1.c3_2 trackMap;
    public final b1.f1_2 playState;
    public final Context context;
    public final nb.a_2 onFullscreen;
    public final b1.c3_2 favorites;
    public final b1.f1_2 locked;
    public final b1.f1_2 lockCallback;

    public PlayerControlsContent(boolean compact, Channel channel, c5.h_2 viewModel, nb.a_2 onClose, boolean showBack, b1.f1_2 pendingState, b1.c3_2 trackMap, b1.f1_2 playState, PlaybackViewModel playbackViewModel, b1.l1_2 scope, Context context, nb.a_2 onFullscreen, b1.c3_2 favorites, b1.f1_2 locked, b1.f1_2 lockCallback) {
        this.compact = compact;
        this.item = channel;
        this.viewModel = viewModel;
        this.onClose2 = onClose;
        this.showBack = showBack;
        this.pendingState = pendingState;
        this.trackMap = trackMap;
        this.playState = playState;
        this.callbacks = playbackViewModel;
        this.scope = scope;
        this.context = context;
        this.onFullscreen = onFullscreen;
        this.favorites = favorites;
        this.locked = locked;
        this.lockCallback = lockCallback;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        b1.u composer = (b1.u) composerArg;
        int changed = (Integer) changedArg;
        n1.j_2 bottomAlignment = n1.c_2.r;
        // When this test on the changed bits fails, only composer.U() runs and nothing below is
        // emitted.
        if (tv.ixdelio.app.R(changed & 1, (changed & 3) != 2)) {
            // Outer box filling the whole screen
            FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
            k2.q0_2 boxPolicy = x.l_2.d(n1.c_2.k, false);
            int boxKey = Long.hashCode(composer.T);
            b1.v1_2 boxLocals = composer.l();
            n1.r_2 boxModifier = n1.a_2.c(composer, fillElement);
            m2.i_2 nodeFactory = m2.j_2.b;
            // The same node sequence repeats for every row and column below. It is e0, then either
            // k(nodeFactory) or o0 depending on composer.S, then policy, locals, key and modifier
            // in that fixed order.
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            m2.h_2 setPolicy = m2.j_2.f;
            b1.b_2.B(composer, boxPolicy, setPolicy);
            m2.h_2 setLocals = m2.j_2.e;
            b1.b_2.B(composer, boxLocals, setLocals);
            m2.h_2 setKey = m2.j_2.g;
            // The key is written only when composer.S is set or the stored value differs from
            // boxKey.
            if (composer.S || !ob.j_2.c(composer.O(), boxKey)) {
                a2.h0_2.A(boxKey, composer, boxKey, setKey);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, boxModifier, setModifier);

            // Top bar: back button, channel name and current programme
            n1.o_2 modifier = n1.o_2.b;
            n1.r_2 fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
            n1.j_2 topAlignment = n1.c_2.l;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            n1.r_2 topBarModifier = boxScope.a(fullWidth, topAlignment);
            u1.r_2[] topGradient = new u1.r_2[2];
            long baseColor = u1.r_2.b;
            // The top gradient runs from shadedColor at index 0 to clearColor at index 1. The
            // bottom bar uses the same two colours in reverse order.
            long shadedColor = u1.r_2.b(0.7F, baseColor);
            topGradient[0] = new u1.r_2(shadedColor);
            long clearColor = u1.r_2.f;
            topGradient[1] = new u1.r_2(clearColor);
            n1.r_2 topBackground = androidx.compose.foundation.a_2.a(topBarModifier, oa.i_2.y(android.support.v4.media.session.b_2.K(topGradient)),
                    null, 6);
            // The same padding value of 4 is reused by the bottom bar.
            float padding = 4;
            n1.r_2 topPadded = androidx.compose.foundation.layout.a_2.n(topBackground, padding, padding);
            n1.i_2 centerVertically = n1.c_2.u;
            x.e1_2 topRowPolicy = x.d1_2.a(x.h_2.a, centerVertically, composer, 48);
            int topRowKey = Long.hashCode(composer.T);
            b1.v1_2 topRowLocals = composer.l();
            n1.r_2 topRowModifier = n1.a_2.c(composer, topPadded);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, topRowPolicy, setPolicy);
            b1.b_2.B(composer, topRowLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), topRowKey)) {
                a2.h0_2.A(topRowKey, composer, topRowKey, setKey);
            }
            b1.b_2.B(composer, topRowModifier, setModifier);
            nb.a_2 onClose = this.onClose2;
            b1.a1_2 empty = b1.n_2.a;
            // Without onClose there is no back button. A spacer 12 wide takes its place, so the
            // title does not start flush with the edge.
            if (onClose != null) {
                composer.a0(-1732078511);
                boolean showBack = this.showBack;
                boolean backChanged = composer.g(showBack) | composer.f(onClose);
                Object backAction = composer.O();
                // The back action is rebuilt when showBack or onClose changes, or when nothing has
                // been stored yet. pendingState is not checked, so a stored action keeps the
                // pendingState it was built with.
                if (backChanged || backAction == empty) {
                    backAction = new BackAction(showBack, onClose, pendingState);
                    composer.l0(backAction);
                }
                PlayerUi.ActionButton((nb.a_2) backAction, null, BellebexScreensKt.backButtonContent, composer, 384, 2);
                composer.p(false);
            } else {
                composer.a0(-1731761443);
                x.b_2.d(composer, androidx.compose.foundation.layout.d_2.p(modifier, 12));
                composer.p(false);
            }
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 with the fill flag true lets the title column take the width left
            // over by the back button and the badge.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            x.q_2 columnPolicy = x.p_2.a(x.h_2.c, n1.c_2.w, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            b1.v1_2 columnLocals = composer.l();
            n1.r_2 columnModifier = n1.a_2.c(composer, element);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, columnPolicy, setPolicy);
            b1.b_2.B(composer, columnLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), columnKey)) {
                a2.h0_2.A(columnKey, composer, columnKey, setKey);
            }
            b1.b_2.B(composer, columnModifier, setModifier);
            Channel channel = item;
            String name = (channel != null ? channel.name : null);
            // A missing channel or a null name falls back to an empty title rather than skipping
            // the text.
            if (name == null) {
                name = "";
            }
            long textColor = u1.r_2.c;
            b1.d3_2 typographyLocal = x0.u8_2.a;
            x0.i8_2.b(name, null, textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((x0.t8_2) composer.j(typographyLocal)).i, composer, 384, 24960,
                    110586);
            String epgKey;
            NowNext nowNext;
            Programme programme;
            // trackMap holds NowNext entries keyed by the channel's epg value. A null channel, a
            // null epg key or a missing entry all leave out the programme line.
            if (channel != null && (epgKey = channel.epg) != null && (nowNext = (NowNext) ((Map) trackMap.getValue()).get(epgKey)) != null) {
                programme = nowNext.now;
            } else {
                programme = null;
            }
            if (programme != null) {
                composer.a0(-388552098);
                x0.i8_2.b(programme.title, null, u1.r_2.b(0.75F, textColor), 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                        ((x0.t8_2) composer.j(typographyLocal)).l, composer, 384, 24960, 110586);
            } else {
                composer.a0(-401234756);
            }
            composer.p(false);
            composer.p(true);
            // The live badge appears for every channel without the "vod" tag, and also when
            // channel is null.
            if (channel != null && channel.tags.contains("vod")) {
                composer.a0(-1743882350);
                composer.p(false);
            } else {
                composer.a0(1468186779);
                PlayerUi.LiveBadge(null, composer, 0);
                composer.p(false);
            }
            x.b_2.d(composer, androidx.compose.foundation.layout.d_2.p(modifier, 8));
            composer.p(true);

            // Centre controls: previous, seek back, play/pause, seek forward, next
            b1.c3_2 playState = this.playState;
            // On ERROR the whole centre row is skipped. Any other status shows it.
            PlaybackStatus status = ((PlaybackState2) playState.getValue()).status;
            boolean compact = this.compact;
            c5.h_2 viewModel = this.viewModel;
            PlaybackViewModel callbacks = this.callbacks;
            b1.l1_2 scope = this.scope;
            PlaybackStatus playbackStatus = PlaybackStatus.ERROR;
            if (status != playbackStatus) {
                composer.a0(1149843647);
                boolean isVod = channel != null && channel.tags.contains("vod");
                // When not compact the row is shifted by -8. Compact layouts get spacing 40
                // between buttons, others 24.
                n1.r_2 centerModifier = androidx.compose.foundation.layout.a_2.k(boxScope.a(modifier, n1.c_2.o), 0.0F, compact ? (float) 0 : -8, 1);
                x.e1_2 centerRowPolicy = x.d1_2.a(x.h_2.g(compact ? (float) 40 : 24), centerVertically, composer, 48);
                int centerRowKey = Long.hashCode(composer.T);
                b1.v1_2 centerRowLocals = composer.l();
                n1.r_2 centerRowModifier = n1.a_2.c(composer, centerModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                b1.b_2.B(composer, centerRowPolicy, setPolicy);
                b1.b_2.B(composer, centerRowLocals, setLocals);
                if (composer.S || !ob.j_2.c(composer.O(), centerRowKey)) {
                    a2.h0_2.A(centerRowKey, composer, centerRowKey, setKey);
                }
                b1.b_2.B(composer, centerRowModifier, setModifier);
                // Previous and next are hidden only for VOD in the non-compact layout. Compact
                // layouts and live channels always show them.
                if (!compact && isVod) {
                    composer.a0(-859085961);
                    composer.p(false);
                } else {
                    composer.a0(-845160234);
                    a2.g_2 previousIcon = r9.i_2.x();
                    String previousLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.m_previous, composer);
                    float previousSize;
                    // Sizes are larger when compact. Previous and next are 64 versus 36, seek back
                    // and forward 56 versus 32, and play/pause 88 versus 40.
                    if (compact) {
                        previousSize = 64;
                    } else {
                        previousSize = 36;
                    }
                    boolean callbacksChanged = composer.f(callbacks);
                    Object previousAction = composer.O();
                    // CounterAction kind 1 is previous and kind 2 is next. Both are rebuilt only
                    // when callbacks changes, so a stored action keeps the scope it was built
                    // with.
                    if (callbacksChanged || previousAction == empty) {
                        previousAction = new CounterAction(callbacks, scope, 1);
                        composer.l0(previousAction);
                    }
                    PlayerUi.IconWithLabel(previousIcon, previousLabel, previousSize, (nb.a_2) previousAction, composer, 0);
                    composer.p(false);
                }
                if (isVod) {
                    composer.a0(-844929408);
                    a2.g_2 backIcon = zc.k_2.w();
                    String backLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.m_back_10, composer);
                    float backSize = compact ? (float) 56 : 32;
                    boolean viewModelChanged = composer.h(viewModel);
                    Object backSeekAction = composer.O();
                    // PlayerSeekAction kinds are 0 for seek back, 1 for play/pause and 2 for seek
                    // forward. Each is rebuilt only when viewModel changes.
                    if (viewModelChanged || backSeekAction == empty) {
                        backSeekAction = new PlayerSeekAction(viewModel, scope, 0);
                        composer.l0(backSeekAction);
                    }
                    PlayerUi.IconWithLabel(backIcon, backLabel, backSize, (nb.a_2) backSeekAction, composer, 0);
                } else {
                    composer.a0(-859085961);
                }
                composer.p(false);
                // The status is read again here rather than reusing status. Only PAUSED shows the
                // play icon and label; every other non-error status shows pause.
                PlaybackStatus currentStatus = ((PlaybackState2) playState.getValue()).status;
                PlaybackStatus paused = PlaybackStatus.PAUSED;
                a2.g_2 playIcon = currentStatus == paused ? ud.b_2.y() : r9.k_2.x();
                String playLabel = androidx.datastore.preferences.protobuf.l1_2.J(((PlaybackState2) playState.getValue()).status == paused
                        ? R.string.m_play : R.string.m_pause, composer);
                float playSize = compact ? 88 : 40;
                boolean viewModelChanged = composer.h(viewModel);
                Object playAction = composer.O();
                if (viewModelChanged || playAction == empty) {
                    playAction = new PlayerSeekAction(viewModel, scope, 1);
                    composer.l0(playAction);
                }
                PlayerUi.IconWithLabel(playIcon, playLabel, playSize, (nb.a_2) playAction, composer, 0);
                if (isVod) {
                    composer.a0(-844266659);
                    a2.g_2 forwardIcon = qb.a_2.r();
                    String forwardLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.m_forward_10, composer);
                    float forwardSize = compact ? (float) 56 : 32;
                    boolean forwardChanged = composer.h(viewModel);
                    Object forwardAction = composer.O();
                    if (forwardChanged || forwardAction == empty) {
                        forwardAction = new PlayerSeekAction(viewModel, scope, 2);
                        composer.l0(forwardAction);
                    }
                    PlayerUi.IconWithLabel(forwardIcon, forwardLabel, forwardSize, (nb.a_2) forwardAction, composer, 0);
                    composer.p(false);
                } else {
                    composer.a0(-859085961);
                    composer.p(false);
                }
                if (!compact && isVod) {
                    composer.a0(-859085961);
                } else {
                    composer.a0(-844004833);
                    a2.g_2 nextIcon = qb.a_2.w();
                    String nextLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.m_next, composer);
                    float nextSize = compact ? (float) 64 : 36;
                    boolean nextChanged = composer.f(callbacks);
                    Object nextAction = composer.O();
                    if (nextChanged || nextAction == empty) {
                        nextAction = new CounterAction(callbacks, scope, 2);
                        composer.l0(nextAction);
                    }
                    PlayerUi.IconWithLabel(nextIcon, nextLabel, nextSize, (nb.a_2) nextAction, composer, 0);
                }
                composer.p(false);
                composer.p(true);
            } else {
                composer.a0(1136343798);
            }
            composer.p(false);

            // Seek bar for VOD content
            if (channel != null && channel.tags.contains("vod") && ((PlaybackState2) playState.getValue()).status != playbackStatus) {
                composer.a0(1151797825);
                b5.l0_2 player = ((PlayerController) viewModel.d).player;
                Object seekAction = composer.O();
                // The IncrementAction is created once and never rebuilt, so it keeps the first
                // scope it saw.
                if (seekAction == empty) {
                    seekAction = new IncrementAction(scope, 5);
                    composer.l0(seekAction);
                }
                SeekbarKt.seekBar(player, (nb.a_2) seekAction, !compact,
                        androidx.compose.foundation.layout.a_2.q(boxScope.a(modifier, bottomAlignment), 0.0F, 0.0F, 0.0F,
                        ((j3.f_2) composer.j(PlayerUi.sharedState)).k, 7), false, null, composer, 48, 48);
            } else {
                composer.a0(1136343798);
            }
            composer.p(false);

            // Bottom bar: favourite, lock, tracks, picture-in-picture and fullscreen
            n1.r_2 bottomBarModifier = boxScope.a(androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), bottomAlignment);
            u1.r_2[] bottomGradient = new u1.r_2[2];
            bottomGradient[0] = new u1.r_2(clearColor);
            long bottomShade = u1.r_2.b(0.7F, baseColor);
            bottomGradient[1] = new u1.r_2(bottomShade);
            n1.r_2 bottomPadded = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.a(bottomBarModifier,
                    oa.i_2.y(android.support.v4.media.session.b_2.K(bottomGradient)), null, 6), padding, 0.0F, 2);
            x.e1_2 bottomRowPolicy = x.d1_2.a(x.h_2.b, centerVertically, composer, 54);
            int bottomRowKey = Long.hashCode(composer.T);
            b1.v1_2 bottomRowLocals = composer.l();
            n1.r_2 bottomRowModifier = n1.a_2.c(composer, bottomPadded);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, bottomRowPolicy, setPolicy);
            b1.b_2.B(composer, bottomRowLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), bottomRowKey)) {
                a2.h0_2.A(bottomRowKey, composer, bottomRowKey, setKey);
            }
            b1.b_2.B(composer, bottomRowModifier, setModifier);
            // The favourite button needs a channel. Its filled state comes from whether favorites
            // contains channel.id, and the action is rebuilt when callbacks or channel changes.
            if (channel != null) {
                composer.a0(-542020151);
                boolean contains = ((List) favorites.getValue()).contains(channel.id);
                boolean favChanged = composer.f(callbacks) | composer.h(channel);
                Object favAction = composer.O();
                if (favChanged || favAction == empty) {
                    favAction = new b1.o_2(callbacks, channel, scope, 8);
                    composer.l0(favAction);
                }
                PlayerUi.ActionButton((nb.a_2) favAction, androidx.compose.ui.platform.a_2.a(modifier, "player-fav"),
                        j1.g_2.e(1510742042, new FavoriteIconLambda(contains, 4, (byte) 0), composer), composer, 432, 0);
            } else {
                composer.a0(-558311333);
            }
            composer.p(false);
            Object lockAction = composer.O();
            // The lock action is created once and never rebuilt, so it keeps the first locked and
            // lockCallback it saw.
            if (lockAction == empty) {
                lockAction = new ToggleFlagsAction(locked, lockCallback, 3);
                composer.l0(lockAction);
            }
            PlayerUi.ActionButton((nb.a_2) lockAction, androidx.compose.ui.platform.a_2.a(modifier, "player-lock"), BellebexScreensKt.handleUpperB1, composer, 438, 0);
            PlaybackState2 playbackState2 = (PlaybackState2) playState.getValue();
            boolean trackChanged = composer.h(viewModel);
            Object trackAction = composer.O();
            if (trackChanged || trackAction == empty) {
                trackAction = new PageContentLambda(1, viewModel, scope);
                composer.l0(trackAction);
            }
            PlayerUi.TrackSelector(playbackState2, (nb.c_2) trackAction, composer, 0);
            int sdkInt = Build.VERSION.SDK_INT;
            // The picture-in-picture button needs API 26 or higher and a device that reports the
            // "android.software.picture_in_picture" feature. Both failing paths use the same group
            // key.
            if (sdkInt >= 26) {
                Context context2 = context;
                if (sdkInt >= 26 && context2.getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
                    composer.a0(-540855078);
                    boolean contextChanged = composer.h(context2);
                    Object pipAction = composer.O();
                    if (contextChanged || pipAction == empty) {
                        pipAction = new AppServiceFactory(context2, 10);
                        composer.l0(pipAction);
                    }
                    PlayerUi.ActionButton((nb.a_2) pipAction, null, BellebexScreensKt.handleUpperC1, composer, 384, 2);
                } else {
                    composer.a0(-558311333);
                }
            } else {
                composer.a0(-558311333);
            }
            composer.p(false);
            nb.a_2 function0 = onFullscreen;
            boolean fullscreenChanged = composer.f(function0);
            Object fullscreenAction = composer.O();
            // The fullscreen action is rebuilt only when onFullscreen changes. Its icon is chosen
            // from compact.
            if (fullscreenChanged || fullscreenAction == empty) {
                fullscreenAction = new a0.s_2(29, function0, scope);
                composer.l0(fullscreenAction);
            }
            PlayerUi.ActionButton((nb.a_2) fullscreenAction, androidx.compose.ui.platform.a_2.a(modifier, "fullscreen"),
                    j1.g_2.e(-433155594, new FavoriteIconLambda(compact, 3, (byte) 0), composer), composer, 432, 0);
            // These two calls close the bottom row and then the outer box.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        return ya.x_2.a;
    }
}
