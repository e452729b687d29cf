/*
 * Draws the player overlay for one channel inside a full-screen box: a shaded top bar with back
 * button, channel name, current programme and live badge; centre transport buttons unless status
 * is ERROR; a seek bar for VOD; and a shaded bottom bar of favourite, lock, track,
 * picture-in-picture and fullscreen actions. Rows are emitted on the shared composer with one
 * repeated node sequence, and each click action is remembered and rebuilt only when the inputs it
 * compares change. A channel counts as VOD when its tags contain "vod"; that flag chooses the
 * centre buttons and the seek bar.
 */
package app.ui7;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.Typography;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.carretera.IncrementAction;
import app.core.Channel;
import app.di.PlayerHolder;

import app.core.NowNext;
import app.core.PlaybackState2;
import app.core.PlaybackStatus;
import app.core.Programme;
import app.playback.PlayerController;
import app.update.AppServiceFactory;

import java.util.List;
import java.util.Map;

import tv.ixdelio.app.R;

public final class PlayerControlsContent implements nb.e_2 {
    /**
     * Its player field is cast to PlayerController to reach the ExoPlayer for the seek bar, and it
     * is captured by the seek, play/pause and track actions, which are rebuilt when this instance
     * changes.
     */
    public final PlayerHolder viewModel;
    /**
     * Captured by the previous, next and favourite actions; when composer.changed reports a change
     * to it, each of them is rebuilt.
     */
    public final PlaybackViewModel callbacks;
    /**
     * Captured by the previous, seek, play/pause, next, seek-bar, favourite, track and fullscreen
     * actions; no remembered action compares it, so a new scope alone does not rebuild them.
     */
    public final b1.l1_2 scope;
    /**
     * True selects the larger sizes: play 88 instead of 40, previous and next 64 instead of 36,
     * seek buttons 56 instead of 32, and 40 instead of 24 for the centre row arrangement; it also
     * keeps previous and next visible for VOD.
     */
    public final boolean compact;
    public final Channel item;
    /**
     * When null, no back button is drawn and a placeholder built from d_2.p(modifier, 12) takes
     * its place.
     */
    public final Function0 onClose2;
    public final boolean showBack;
    /**
     * Reaches only the back action, together with showBack and onClose2.
     */
    public final MutableState pendingState;
    /**
     * Read as a Map from EPG id to NowNext; the channel's epg field selects the entry whose now
     * programme gives the second title line.
     */
    public final State trackMap;
    /**
     * Holds a PlaybackState2 whose status hides the centre row and the seek bar on ERROR, and
     * shows the play icon and label only on PAUSED.
     */
    public final State playState;

    /**
     * Used for the picture-in-picture feature check and captured by the picture-in-picture action,
     * which is rebuilt when this instance changes.
     */
    public final Context context;
    public final Function0 onFullscreen;
    /**
     * Read as a List; whether it contains item.id decides the state passed to the favourite icon.
     */
    public final State favorites;
    /**
     * This and lockCallback go only into the lock action, which is remembered on first composition
     * and never compared, so it keeps the first pair it received.
     */
    public final MutableState locked;
    public final MutableState lockCallback;

    public PlayerControlsContent(boolean compact, Channel channel, PlayerHolder viewModel, Function0 onClose, boolean showBack, MutableState pendingState, State trackMap, State playState, PlaybackViewModel playbackViewModel, b1.l1_2 scope, Context context, Function0 onFullscreen, State favorites, MutableState locked, MutableState lockCallback) {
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
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Shared by the seek bar and the bottom bar so both use the same alignment inside the box.
        Alignment bottomAlignment = n1.c_2.r;
        // When this test on the changed bits fails, only composer.skipToGroupEnd() runs and nothing below is
        // emitted.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Outer box filling the whole screen
            Modifier fillElement = androidx.compose.foundation.layout.d_2.c;
            MeasurePolicy boxPolicy = x.l_2.d(n1.c_2.k, false);
            // Long.hashCode XORs the high and low 32 bits, so a hash of 0x100000002 becomes the
            // int 3; each row computes its own key this way at its own position.
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = n1.a_2.c(composer, fillElement);
            // One node factory serves the box and every row and column below.
            m2.i_2 nodeFactory = m2.j_2.b;
            // The same node sequence repeats for every row and column below. It is e0, then either
            // k(nodeFactory) or o0 depending on composer.getInserting(), then policy, locals, key and modifier
            // in that fixed order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.h_2 setPolicy = m2.j_2.f;
            b1.b_2.B(composer, boxPolicy, setPolicy);
            m2.h_2 setLocals = m2.j_2.e;
            b1.b_2.B(composer, boxLocals, setLocals);
            m2.h_2 setKey = m2.j_2.g;
            // The key is written only when composer.getInserting() is set or the stored value differs from
            // boxKey.
            if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), boxKey)) {
                a2.h0_2.A(boxKey, composer, boxKey, setKey);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, boxModifier, setModifier);

            // Top bar: back button, channel name and current programme
            Modifier modifier = n1.o_2.b;
            // modifier is the base that each later chain starts from; here 1.0F is passed to d_2.d
            // before the result is aligned in the box.
            Modifier fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
            Alignment topAlignment = n1.c_2.l;
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.b_2.a;
            Modifier topBarModifier = boxScope.align(fullWidth, topAlignment);

            long baseColor = u1.r_2.b;
            long shadedColor = u1.r_2.b(0.7F, baseColor);

            long clearColor = u1.r_2.f;
            // The top bar shades from shadedColor to clearColor; the bottom bar builds the same
            // colours in the opposite order.
            Modifier topBackground = androidx.compose.foundation.a_2.a(topBarModifier, PlayerColors.verticalShade(shadedColor, clearColor),
                    null, 6);
            float padding = 4;
            // padding is passed for both arguments here and once more for the bottom bar, so
            // changing it affects both bars.
            Modifier topPadded = androidx.compose.foundation.layout.a_2.n(topBackground, padding, padding);
            Alignment.Vertical centerVertically = n1.c_2.u;
            MeasurePolicy topRowPolicy = x.d1_2.a(x.h_2.a, centerVertically, composer, 48);
            int topRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap topRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier topRowModifier = n1.a_2.c(composer, topPadded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            b1.b_2.B(composer, topRowPolicy, setPolicy);
            b1.b_2.B(composer, topRowLocals, setLocals);
            if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), topRowKey)) {
                a2.h0_2.A(topRowKey, composer, topRowKey, setKey);
            }
            b1.b_2.B(composer, topRowModifier, setModifier);
            Function0 onClose = this.onClose2;
            Object empty = b1.n_2.a;
            if (onClose != null) {
                // Each branch opens a replace group with its own key, so switching between having
                // and lacking onClose2 replaces this part instead of reusing its slots.
                composer.startReplaceGroup(-1732078511);
                boolean showBack = this.showBack;
                // The back action is rebuilt when showBack or onClose changes; pendingState is not
                // compared, so a new pendingState alone keeps the earlier action.
                boolean backChanged = composer.changed(showBack) | composer.changed(onClose);
                Object backAction = composer.rememberedValue();
                if (backChanged || backAction == empty) {
                    backAction = new BackAction(showBack, onClose, pendingState);
                    composer.updateRememberedValue(backAction);
                }
                PlayerUi.ActionButton((Function0) backAction, null, BellebexScreensKt.backButtonContent, composer, 384, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1731761443);
                x.b_2.d(composer, androidx.compose.foundation.layout.d_2.p(modifier, 12));
                composer.endReplaceGroup();
            }
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the text column take the width left over by the back
            // button, the badge and the end gap.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = x.p_2.a(x.h_2.c, n1.c_2.w, composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = n1.a_2.c(composer, element);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            b1.b_2.B(composer, columnPolicy, setPolicy);
            b1.b_2.B(composer, columnLocals, setLocals);
            if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), columnKey)) {
                a2.h0_2.A(columnKey, composer, columnKey, setKey);
            }
            b1.b_2.B(composer, columnModifier, setModifier);
            Channel channel = item;
            // A null channel or a null name gives an empty title instead of an exception.
            String name = (channel != null ? channel.name : null);
            if (name == null) {
                name = "";
            }
            long textColor = u1.r_2.c;
            ProvidableCompositionLocal typographyLocal = x0.u8_2.a;
            x0.i8_2.b(name, null, textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(typographyLocal)).getTitleSmall(), composer, 384, 24960,
                    110586);
            String epgKey;
            NowNext nowNext;
            Programme programme;
            // Each step can yield null: no channel, no epg id, or no NowNext for that id; for
            // example epg "news1" with no entry in trackMap leaves programme null, and no second
            // line is drawn.
            if (channel != null && (epgKey = channel.epg) != null && (nowNext = (NowNext) ((Map) trackMap.getValue()).get(epgKey)) != null) {
                programme = nowNext.now;
            } else {
                programme = null;
            }
            if (programme != null) {
                composer.startReplaceGroup(-388552098);
                x0.i8_2.b(programme.title, null, u1.r_2.b(0.75F, textColor), 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                        ((Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 384, 24960, 110586);
            } else {
                // The empty branch still opens a group, so the single endReplaceGroup after the if
                // closes exactly one group on either path.
                composer.startReplaceGroup(-401234756);
            }
            composer.endReplaceGroup();
            // Closes the text column; the endNode after the badge and the gap closes the top row.
            composer.endNode();
            // A null channel, or any channel whose tags lack "vod", shows the live badge; VOD
            // channels open an empty group instead.
            if (channel != null && channel.tags.contains("vod")) {
                composer.startReplaceGroup(-1743882350);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1468186779);
                PlayerUi.LiveBadge(null, composer, 0);
                composer.endReplaceGroup();
            }
            x.b_2.d(composer, androidx.compose.foundation.layout.d_2.p(modifier, 8));
            composer.endNode();

            // Centre controls: previous, seek back, play/pause, seek forward, next
            State playState = this.playState;
            // status is read here for the ERROR test; the play/pause choice reads playState again
            // further down.
            PlaybackStatus status = ((PlaybackState2) playState.getValue()).status;
            boolean compact = this.compact;
            PlayerHolder viewModel = this.viewModel;
            PlaybackViewModel callbacks = this.callbacks;
            b1.l1_2 scope = this.scope;
            // playbackStatus holds ERROR and is reused by the seek bar test below.
            PlaybackStatus playbackStatus = PlaybackStatus.ERROR;
            if (status != playbackStatus) {
                composer.startReplaceGroup(1149843647);
                // isVod is false for a null channel, so without a channel no seek buttons and no
                // seek bar appear.
                boolean isVod = channel != null && channel.tags.contains("vod");
                // Non-compact passes -8 to a_2.k and compact passes 0; the row is aligned in the
                // box with n1.c_2.o.
                Modifier centerModifier = androidx.compose.foundation.layout.a_2.k(boxScope.align(modifier, n1.c_2.o), 0.0F, compact ? (float) 0 : -8, 1);
                MeasurePolicy centerRowPolicy = x.d1_2.a(x.h_2.g(compact ? (float) 40 : 24), centerVertically, composer, 48);
                int centerRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap centerRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier centerRowModifier = n1.a_2.c(composer, centerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                b1.b_2.B(composer, centerRowPolicy, setPolicy);
                b1.b_2.B(composer, centerRowLocals, setLocals);
                if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), centerRowKey)) {
                    a2.h0_2.A(centerRowKey, composer, centerRowKey, setKey);
                }
                b1.b_2.B(composer, centerRowModifier, setModifier);
                // Previous is hidden only when non-compact and VOD, so compact VOD and every
                // non-VOD channel show it; next follows the same rule below.
                if (!compact && isVod) {
                    composer.startReplaceGroup(-859085961);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-845160234);
                    ImageVector previousIcon = PlayerIcons.skipPrevious;
                    String previousLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.m_previous, composer);
                    float previousSize;
                    if (compact) {
                        previousSize = 64;
                    } else {
                        previousSize = 36;
                    }
                    boolean callbacksChanged = composer.changed(callbacks);
                    Object previousAction = composer.rememberedValue();
                    if (callbacksChanged || previousAction == empty) {
                        // Kind 1 is used for previous and kind 2 for next; both are rebuilt only
                        // when callbacks changes.
                        previousAction = new CounterAction(callbacks, scope, 1);
                        composer.updateRememberedValue(previousAction);
                    }
                    PlayerUi.IconWithLabel(previousIcon, previousLabel, previousSize, (Function0) previousAction, composer, 0);
                    composer.endReplaceGroup();
                }
                if (isVod) {
                    composer.startReplaceGroup(-844929408);
                    ImageVector backIcon = PlayerIcons.replay;
                    String backLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.m_back_10, composer);
                    float backSize = compact ? (float) 56 : 32;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object backSeekAction = composer.rememberedValue();
                    if (viewModelChanged || backSeekAction == empty) {
                        // PlayerSeekAction kinds 0, 1 and 2 back the back-10, play/pause and
                        // forward-10 buttons, and each is rebuilt when the viewModel instance
                        // changes.
                        backSeekAction = new PlayerSeekAction(viewModel, scope, 0);
                        composer.updateRememberedValue(backSeekAction);
                    }
                    PlayerUi.IconWithLabel(backIcon, backLabel, backSize, (Function0) backSeekAction, composer, 0);
                } else {
                    // Opens an empty group with the same key the other empty branches use, so the
                    // shared endReplaceGroup below balances either path.
                    composer.startReplaceGroup(-859085961);
                }
                composer.endReplaceGroup();
                PlaybackStatus currentStatus = ((PlaybackState2) playState.getValue()).status;
                PlaybackStatus paused = PlaybackStatus.PAUSED;
                // Only PAUSED shows the play icon and label; any other status that reaches this
                // point shows pause.
                ImageVector playIcon = currentStatus == paused ? PlayerIcons.play : PlayerIcons.pause;
                String playLabel = androidx.datastore.preferences.protobuf.l1_2.J(((PlaybackState2) playState.getValue()).status == paused
                        ? R.string.m_play : R.string.m_pause, composer);
                float playSize = compact ? 88 : 40;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object playAction = composer.rememberedValue();
                if (viewModelChanged || playAction == empty) {
                    playAction = new PlayerSeekAction(viewModel, scope, 1);
                    composer.updateRememberedValue(playAction);
                }
                PlayerUi.IconWithLabel(playIcon, playLabel, playSize, (Function0) playAction, composer, 0);
                if (isVod) {
                    composer.startReplaceGroup(-844266659);
                    ImageVector forwardIcon = PlayerIcons.forward;
                    String forwardLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.m_forward_10, composer);
                    float forwardSize = compact ? (float) 56 : 32;
                    boolean forwardChanged = composer.changedInstance(viewModel);
                    Object forwardAction = composer.rememberedValue();
                    if (forwardChanged || forwardAction == empty) {
                        forwardAction = new PlayerSeekAction(viewModel, scope, 2);
                        composer.updateRememberedValue(forwardAction);
                    }
                    PlayerUi.IconWithLabel(forwardIcon, forwardLabel, forwardSize, (Function0) forwardAction, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-859085961);
                    composer.endReplaceGroup();
                }
                if (!compact && isVod) {
                    // This empty branch opens a group that the shared endReplaceGroup after the if
                    // closes, the same as the opposite branch.
                    composer.startReplaceGroup(-859085961);
                } else {
                    composer.startReplaceGroup(-844004833);
                    ImageVector nextIcon = PlayerIcons.skipNext;
                    String nextLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.m_next, composer);
                    float nextSize = compact ? (float) 64 : 36;
                    boolean nextChanged = composer.changed(callbacks);
                    Object nextAction = composer.rememberedValue();
                    if (nextChanged || nextAction == empty) {
                        nextAction = new CounterAction(callbacks, scope, 2);
                        composer.updateRememberedValue(nextAction);
                    }
                    PlayerUi.IconWithLabel(nextIcon, nextLabel, nextSize, (Function0) nextAction, composer, 0);
                }
                composer.endReplaceGroup();
                // Closes the centre row; the endReplaceGroup after the else closes the group
                // opened at the ERROR test.
                composer.endNode();
            } else {
                composer.startReplaceGroup(1136343798);
            }
            composer.endReplaceGroup();

            // Seek bar for VOD content
            if (channel != null && channel.tags.contains("vod") && ((PlaybackState2) playState.getValue()).status != playbackStatus) {
                composer.startReplaceGroup(1151797825);
                // Requires viewModel.player to be a PlayerController; any other type throws
                // ClassCastException here.
                ExoPlayer player = ((PlayerController) viewModel.player).player;
                Object seekAction = composer.rememberedValue();
                // Built once and never compared, so this action keeps the scope from the first
                // composition.
                if (seekAction == empty) {
                    seekAction = new IncrementAction(scope, 5);
                    composer.updateRememberedValue(seekAction);
                }
                // !compact is passed as the third argument; the fourth value given to a_2.q is the
                // Dp read from PlayerUi.sharedState, and the modifier shares bottomAlignment with
                // the bottom bar.
                PlayerControls.seekBar(player, (Function0) seekAction, !compact,
                        androidx.compose.foundation.layout.a_2.q(boxScope.align(modifier, bottomAlignment), 0.0F, 0.0F, 0.0F,
                        ((androidx.compose.ui.unit.Dp) composer.consume(PlayerUi.sharedState)).getValue(), 7), false, null, composer, 48, 48);
            } else {
                composer.startReplaceGroup(1136343798);
            }
            composer.endReplaceGroup();

            // Bottom bar: favourite, lock, tracks, picture-in-picture and fullscreen
            Modifier bottomBarModifier = boxScope.align(androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), bottomAlignment);
            // Computed the same way as shadedColor, so the top and bottom bars use one shade.
            long bottomShade = u1.r_2.b(0.7F, baseColor);
            Modifier bottomPadded = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.a(bottomBarModifier,
                    PlayerColors.verticalShade(clearColor, bottomShade), null, 6), padding, 0.0F, 2);
            MeasurePolicy bottomRowPolicy = x.d1_2.a(x.h_2.b, centerVertically, composer, 54);
            int bottomRowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bottomRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier bottomRowModifier = n1.a_2.c(composer, bottomPadded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            b1.b_2.B(composer, bottomRowPolicy, setPolicy);
            b1.b_2.B(composer, bottomRowLocals, setLocals);
            if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), bottomRowKey)) {
                a2.h0_2.A(bottomRowKey, composer, bottomRowKey, setKey);
            }
            b1.b_2.B(composer, bottomRowModifier, setModifier);
            // Without a channel the favourite button is left out and an empty group is opened
            // instead.
            if (channel != null) {
                composer.startReplaceGroup(-542020151);
                // favorites is read during composition, so an id added to or removed from it
                // changes the value passed to FavoriteIconLambda.
                boolean contains = ((List) favorites.getValue()).contains(channel.id);
                // The favourite action is rebuilt when callbacks or the channel instance changes.
                boolean favChanged = composer.changed(callbacks) | composer.changedInstance(channel);
                Object favAction = composer.rememberedValue();
                if (favChanged || favAction == empty) {
                    favAction = new b1.o_2(callbacks, channel, scope, 8);
                    composer.updateRememberedValue(favAction);
                }
                PlayerUi.ActionButton((Function0) favAction, androidx.compose.ui.platform.a_2.a(modifier, "player-fav"),
                        j1.g_2.e(1510742042, new FavoriteIconLambda(contains, 4, (byte) 0), composer), composer, 432, 0);
            } else {
                composer.startReplaceGroup(-558311333);
            }
            composer.endReplaceGroup();
            Object lockAction = composer.rememberedValue();
            // Remembered once and never compared, so it stays bound to the first locked and
            // lockCallback states.
            if (lockAction == empty) {
                lockAction = new ToggleFlagsAction(locked, lockCallback, 3);
                composer.updateRememberedValue(lockAction);
            }
            PlayerUi.ActionButton((Function0) lockAction, androidx.compose.ui.platform.a_2.a(modifier, "player-lock"), BellebexScreensKt.handleUpperB1, composer, 438, 0);
            // The current PlaybackState2 is handed to TrackSelector together with the track
            // action.
            PlaybackState2 playbackState2 = (PlaybackState2) playState.getValue();
            boolean trackChanged = composer.changedInstance(viewModel);
            Object trackAction = composer.rememberedValue();
            // PageContentLambda kind 1 receives viewModel and scope and is rebuilt only when
            // viewModel changes.
            if (trackChanged || trackAction == empty) {
                trackAction = new PageContentLambda(1, viewModel, scope);
                composer.updateRememberedValue(trackAction);
            }
            PlayerUi.TrackSelector(playbackState2, (Function1) trackAction, composer, 0);
            int sdkInt = Build.VERSION.SDK_INT;
            // Picture-in-picture needs API 26 or later and the picture_in_picture system feature;
            // when either is missing an empty group is opened, so the shared endReplaceGroup below
            // stays balanced.
            if (sdkInt >= 26) {
                Context context2 = context;
                if (sdkInt >= 26 && context2.getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
                    composer.startReplaceGroup(-540855078);
                    // The action receives context and 10 and is rebuilt when the context instance
                    // changes.
                    boolean contextChanged = composer.changedInstance(context2);
                    Object pipAction = composer.rememberedValue();
                    if (contextChanged || pipAction == empty) {
                        pipAction = new AppServiceFactory(context2, 10);
                        composer.updateRememberedValue(pipAction);
                    }
                    PlayerUi.ActionButton((Function0) pipAction, null, BellebexScreensKt.handleUpperC1, composer, 384, 2);
                } else {
                    composer.startReplaceGroup(-558311333);
                }
            } else {
                composer.startReplaceGroup(-558311333);
            }
            composer.endReplaceGroup();
            Function0 function0 = onFullscreen;
            // The fullscreen action captures onFullscreen and scope, and is rebuilt when
            // onFullscreen changes.
            boolean fullscreenChanged = composer.changed(function0);
            Object fullscreenAction = composer.rememberedValue();
            if (fullscreenChanged || fullscreenAction == empty) {
                fullscreenAction = new a0.s_2(29, function0, scope);
                composer.updateRememberedValue(fullscreenAction);
            }
            // The icon content receives compact through FavoriteIconLambda kind 3, so it follows
            // the current layout mode.
            PlayerUi.ActionButton((Function0) fullscreenAction, androidx.compose.ui.platform.a_2.a(modifier, "fullscreen"),
                    j1.g_2.e(-433155594, new FavoriteIconLambda(compact, 3, (byte) 0), composer), composer, 432, 0);
            // The first endNode closes the bottom row and the second closes the full-screen box
            // opened at the top.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ya.x_2.a;
    }
}
