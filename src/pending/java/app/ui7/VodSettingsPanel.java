/*
 * Supplies two Compose content lambdas behind one three-argument function, picked by the variant
 * that the chosen constructor fixes. Both branches take a layout scope, the Composer and change
 * flags. Each adds a scope-changed bit when the caller gave none, and skips to the group end when
 * the composer allows. Variant 0 draws a player grid sized from the box constraints and puts a
 * rotate hint just below it. Variant 1 opens a full-size box with a remembered back-key handler
 * and draws exactly one screen chosen from dialog, error, loading and channel state. It then emits
 * a status overlay after closing that box.
 */
package app.ui7;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.FillElement;
import app.core.PlaybackState;
import app.settings.BackKeyHandler;
import app.settings.ChannelViewModel;
import app.settings.ErrorScreenKt;
import app.settings.HomeScreenKt;
import app.settings.LoadingScreenKt;
import app.settings.TvScreens;
import app.ui6.DialogState;
import app.ui6.DialogsKt;
import java.util.Map;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import tv.ixdelio.app.R;

/**
 * Variant 0 comes from the first constructor and variant 1 from the second. Field names fit
 * variant 0 only. In variant 1, $onHighBoxRestart holds a c5.h_2, $activePlayerId$delegate holds a
 * String and $controlsVisible$delegate holds the dialog state.
 */
public final class VodSettingsPanel implements Function3 {
    /**
     * Set only by the constructors, to 0 or 1; invoke sends every value other than 0 to the
     * default branch, so a new variant needs its own case.
     */
    public final int variant;
    public final Object $activePlayerId$delegate;
    public final State $controlsVisible$delegate;
    /**
     * Variant 0 only forwards this to HintBubble; in variant 1 it is both an input of the
     * remembered back-key handler and the switch between ChannelPlayer and HomeScreen.
     */
    public final boolean $hasSignalFlow;
    public final Object $onHighBoxRestart;
    /**
     * Each branch casts this and the other Object fields back to the types its own constructor
     * stored, so every field must keep matching its variant.
     */
    public final Object $viewModel;

    /**
     * Variant 0: the fourth argument must hold a PlaybackState and the fifth a Map of positions,
     * since invoke casts their values to those types.
     */
    public VodSettingsPanel(PlaybackViewModel vm, Function0 onHighBoxRestart, boolean hasSignalFlow, MutableState controlsVisible$delegate, MutableState activePlayerId$delegate) {
        this.variant = 0;
        this.$viewModel = vm;
        this.$onHighBoxRestart = onHighBoxRestart;
        this.$hasSignalFlow = hasSignalFlow;
        this.$controlsVisible$delegate = controlsVisible$delegate;
        this.$activePlayerId$delegate = activePlayerId$delegate;
    }

    /**
     * Variant 1: composeState is read as a nullable DialogState, and a non-null value puts the
     * dialog above every other screen.
     */
    public VodSettingsPanel(boolean z, ChannelViewModel channelViewModel, c5.h_2 playerHolder, String str, State composeState) {
        this.variant = 1;
        this.$hasSignalFlow = z;
        this.$viewModel = channelViewModel;
        this.$onHighBoxRestart = playerHolder;
        this.$activePlayerId$delegate = str;
        this.$controlsVisible$delegate = composeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The variant chosen at construction also decides which scope type obj must be,
        // BoxWithConstraintsScope or BoxScope.
        switch (this.variant) {
            case 0: {
                PlaybackViewModel playerViewModel = (PlaybackViewModel) this.$viewModel;
                Function0 onHighBoxRestart = (Function0) this.$onHighBoxRestart;
                // In this variant $activePlayerId$delegate holds the positions map and
                // $controlsVisible$delegate holds a PlaybackState.
                State positions$delegate = (State) this.$activePlayerId$delegate;
                BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Bits 1 and 2 (mask 6) describe the scope; when the caller leaves both clear, the
                // scope is compared here and 4 (changed) or 2 (same) is added.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(constraintsScope) ? 4 : 2;
                }
                // The first argument is false only when the masked flags equal 18, that is bit 16
                // set and the scope marked same; with a caller value of 0 the flags become 2 or 4
                // and the body always runs.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The grid takes 60% of constraintsScope.b(); with b() at 1000 it gets 600.
                    float gridHeight = PlayerColors.maxHeight(constraintsScope) * 0.6F;
                    // The grid reads the layout from the PlaybackState and the positions map on
                    // each run, so a change to either state value reaches the grid.
                    PlayerGridKt.PlayerGrid(playerViewModel, onHighBoxRestart,
                            ((PlaybackState) this.$controlsVisible$delegate.getValue()).layout,
                            (Map) positions$delegate.getValue(), gridHeight, composer, 0);
                    String hint = androidx.datastore.preferences.protobuf.l1_2.J(R.string.hint_phone_rotate, composer);
                    Alignment alignment = n1.c_2.l;
                    Modifier aligned = androidx.compose.foundation.layout.b_2.a.a(n1.o_2.b, alignment);
                    // The hint sits below the smaller of a 16:9 frame at full width and the grid height.
                    float frameHeight = PlayerColors.maxWidth(constraintsScope) * 9.0F / 16.0F;
                    // With c() at 1600 the frame is 900. Against a grid of 600 the smaller value
                    // is 600, so the hint's top padding is 604.
                    Modifier padded = androidx.compose.foundation.layout.a_2.q(aligned, 0.0F,
                            Math.min(frameHeight, gridHeight) + 4, 0.0F, 0.0F, 13);
                    // HintBubble gets the rotate text, the $hasSignalFlow flag, the padded
                    // modifier and the fixed tag "hint-rotate".
                    SharedComposables.HintBubble(hint, this.$hasSignalFlow, padded, "hint-rotate", composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ChannelViewModel mainViewModel = (ChannelViewModel) this.$viewModel;
                c5.h_2 callbacks = (c5.h_2) this.$onHighBoxRestart;
                String channelNavbarNumber = (String) this.$activePlayerId$delegate;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Same flag handling as the first branch, applied to the BoxScope.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
                    boolean selectedBottomBar = this.$hasSignalFlow;
                    // BackKeyHandler captures both selectedBottomBar and mainViewModel, so a
                    // change in either one rebuilds it.
                    boolean inputsChanged = composer.changed(selectedBottomBar) | composer.changed(mainViewModel);
                    Object keyHandler = composer.rememberedValue();
                    Object empty = b1.n_2.a;
                    // A new handler is built when either input changed or when rememberedValue()
                    // returns the b1.n_2.a object; otherwise the stored one is reused.
                    if (inputsChanged || keyHandler == empty) {
                        keyHandler = new BackKeyHandler(selectedBottomBar, mainViewModel);
                        composer.updateRememberedValue(keyHandler);
                    }
                    Modifier boxModifier = androidx.compose.ui.input.key.a_2.b(fillElement, (Function1) keyHandler);
                    MeasurePolicy measurePolicy = x.l_2.d(n1.c_2.k, false);
                    // The long composite key is folded to an int by Long.hashCode, which XORs its
                    // high and low halves; a key of 0x100000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = n1.a_2.c(composer, boxModifier);
                    m2.i_2 nodeFactory = m2.j_2.b;
                    // A node is created only while the composer is inserting; on later runs the
                    // existing node is reused, and every call up to endNode applies to it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    b1.b_2.B(composer, measurePolicy, m2.j_2.f);
                    b1.b_2.B(composer, localMap, m2.j_2.e);
                    m2.h_2 setHash = m2.j_2.g;
                    // The hash is written only on insertion or when the remembered value differs
                    // from hashCode, so an unchanged key causes no write.
                    if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), hashCode)) {
                        a2.h0_2.A(hashCode, composer, hashCode, setHash);
                    }
                    b1.b_2.B(composer, materialized, m2.j_2.d);
                    State dialog$delegate = this.$controlsVisible$delegate;
                    // Precedence is dialog, then error, then loading, then channel player, then
                    // home. Only the first matching screen is drawn.
                    if ((DialogState) dialog$delegate.getValue() != null) {
                        // Each branch opens with its own a0 key and closes with p(false). A new
                        // branch needs the same matched pair.
                        composer.startReplaceGroup(-1581395583);
                        DialogState dialog = (DialogState) dialog$delegate.getValue();
                        Object onDismiss = composer.rememberedValue();
                        // SimpleAction(3) captures nothing from this scope, so it is created once
                        // and never rebuilt.
                        if (onDismiss == empty) {
                            onDismiss = new SimpleAction(3);
                            composer.updateRememberedValue(onDismiss);
                        }
                        DialogsKt.Dialog(dialog, (Function0) onDismiss, null, composer, 48);
                        composer.endReplaceGroup();
                    } else if (mainViewModel.getError() != null) {
                        composer.startReplaceGroup(-1581391375);
                        ErrorScreenKt.ErrorScreen(mainViewModel, composer, 0);
                        composer.endReplaceGroup();
                    } else if ((Boolean) mainViewModel.loading.getValue()) {
                        composer.startReplaceGroup(-1581388882);
                        LoadingScreenKt.LoadingScreen(mainViewModel, composer, 0);
                        composer.endReplaceGroup();
                    } else if (selectedBottomBar) {
                        composer.startReplaceGroup(-1581386669);
                        // ChannelPlayer gets the c5.h_2 held in $onHighBoxRestart and the String
                        // held in $activePlayerId$delegate.
                        TvScreens.ChannelPlayer(callbacks, channelNavbarNumber, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1581384515);
                        HomeScreenKt.HomeScreen(mainViewModel, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // This closes the box opened by composer.startReusableNode(). StatusOverlay is emitted after
                    // it and is aligned through boxScope instead of sitting inside that box.
                    composer.endNode();
                    Alignment overlayAlignment = n1.c_2.l;
                    // The overlay is placed through boxScope.align with n1.c_2.l, the same
                    // alignment the first branch gives its hint.
                    TvScreens.StatusOverlay(mainViewModel, boxScope.align(n1.o_2.b, overlayAlignment), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
