/*
 * Chooses what the player area shows, testing conditions in a fixed order and rendering only the
 * first that matches. In that order, the branches are: a full-screen loading surface, an open
 * official page, an external-remote dialog, a glasses frame, a compact video player, radio
 * now-playing, the carretera screen, a content area, a country welcome, and finally a navigation
 * drawer. Each branch opens a replaceable group with its own key, so switching branches swaps the
 * content instead of mixing slot data. Close actions are ViewModelActionRunner instances with
 * codes 5, 6 and 7, remembered against the PlaybackViewModel.
 */
package app.ui7;
import layout.RowColumnPolicy;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.dispatch2.LongHashing;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignments;
import modifier.ModifierMaterializer;
import node.ComposeNodeFactoryBlock;
import node.ComposeNodeSetter;
import node.ComposeNodeSetters;
import app.playback.PlayerController;
import app.state.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;

import app.ui6.PlayerUiUtils;
import app.ui6.ShownPage;
import app.carretera.CarreteraScreenKt;

import base.Unit;
import checks.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.di.PlayerHolder;
import lambdas.ComposableLambdaFactory;
import app.core.MediaType;
import app.core.PlaybackState2;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import app.ui6.Skin;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;

public final class ProviderPanel implements Function2 {
    /**
     * Checked first. When true, the loading surface is shown even if a page or dialog is also
     * pending.
     */
    public final boolean showLoading;
    public final boolean showErrorDialog;
    public final PlaybackViewModel details;
    public final boolean isCompact;
    public final boolean mediaSelection;
    public final Function0 handleSeries;
    public final MediaType mode;
    public final boolean isError;
    public final boolean isSearching;
    public final boolean isEnabled;
    /**
     * Despite its name, this is a boolean, forwarded to ContentArea and NavigationDrawer.
     */
    public final boolean providerName;
    /**
     * Passed to showCountryWelcome, so it must not be null whenever isError is reached.
     */
    public final String iterator;
    public final Skin list;
    /**
     * Decides whether the loading surface also hosts the player view.
     */
    public final boolean listState;
    public final PlayerHolder selection;
    /**
     * Holds the ShownPage. A non-null value selects the official-page branch.
     */
    public final State item;
    /**
     * Its PlaybackState2 channel feeds the navigation drawer's flag in the final branch.
     */
    public final State handler;

    public ProviderPanel(boolean z, boolean z2, PlaybackViewModel playbackViewModel, boolean z3, boolean z4, Function0 function0, MediaType mediaType, boolean z5, boolean z6, boolean z7, boolean z8, String str, Skin skin, boolean z9, PlayerHolder playerHolder, State composeState, State mutableState) {
        this.showLoading = z;
        this.showErrorDialog = z2;
        this.details = playbackViewModel;
        this.isCompact = z3;
        this.mediaSelection = z4;
        this.handleSeries = function0;
        this.mode = mediaType;
        this.isError = z5;
        this.isSearching = z6;
        this.isEnabled = z7;
        this.providerName = z8;
        this.iterator = str;
        this.list = skin;
        this.listState = z9;
        this.selection = playerHolder;
        this.item = composeState;
        this.handler = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Bit 0 of changed is the force flag. When nothing has changed, the whole area is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object empty = ComposerCompanion.empty;
            // The surface fills the screen with the theme's surface colour on a rectangle shape,
            // and a layout node holds the optional player.
            if (this.showLoading) {
                composer.startReplaceableGroup(185947282);
                Modifier fillElement = androidx.compose.foundation.layout.d_2.c;
                Modifier background = androidx.compose.foundation.a_2.b(fillElement, app.ui6.ThemeColorsKt.getTheme().surface, RectangleShapeKt.getRectangleShape());
                MeasurePolicy measurePolicy = RowColumnPolicy.measure(Alignments.Start, false);
                int hashCode = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, background);
                ComposeNodeFactoryBlock factory = ComposeNodeSetters.factory;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                ComposerUtils.set(composer, localMap, ComposeNodeSetters.setCompositionLocals);
                ComposeNodeSetter setHash = ComposeNodeSetters.setHash;
                // The hash is stored only on insertion or when it has changed since the last
                // composition.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                    LongHashing.insertHashed(hashCode, composer, hashCode, setHash);
                }
                ComposerUtils.set(composer, materialized, ComposeNodeSetters.setRef);
                // An empty inner group is still opened when listState is false, so both outcomes
                // keep the same group structure.
                if (this.listState) {
                    composer.startReplaceableGroup(761121717);
                    // The holder's player is cast to PlayerController, and its inner player is
                    // drawn filling the box.
                    PlayerUi.PlayerView(((PlayerController) this.selection.player).player, fillElement, false, composer, 48, 4);
                } else {
                    composer.startReplaceableGroup(2107734374);
                }
                // The groups close in reverse order of opening: the inner group, then the node,
                // then the outer group.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else if (this.item.getValue() != null) {
                composer.startReplaceableGroup(185953259);
                ShownPage shownPage = (ShownPage) this.item.getValue();
                // The state is read again here, and checkNotNull guards the cast value taken after
                // the null test above.
                Intrinsics.checkNotNull(shownPage);
                Object onDismiss = composer.rememberedValue();
                // The callback is remembered with no key because DismissAction(19) captures
                // nothing from this panel.
                if (onDismiss == empty) {
                    onDismiss = new DismissAction(19);
                    composer.updateRememberedValue(onDismiss);
                }
                PlayerUiUtils.showOfficialPage(shownPage, (Function0) onDismiss, null, composer, 48);
                composer.endReplaceGroup();
            } else if (this.showErrorDialog) {
                composer.startReplaceableGroup(185956682);
                PlaybackViewModel playbackViewModel = this.details;
                boolean detailsChanged = composer.changed(playbackViewModel);
                Object onClose = composer.rememberedValue();
                if (detailsChanged || onClose == empty) {
                    onClose = new ViewModelActionRunner(playbackViewModel, 5);
                    composer.updateRememberedValue(onClose);
                }
                BellebexScreensKt.ExternalRemote(playbackViewModel, (Function0) onClose, composer, 0);
                composer.endReplaceGroup();
            } else if (this.isCompact && this.mediaSelection) {
                composer.startReplaceableGroup(185959842);
                // The frame content is a keyed composable lambda that wraps the view model.
                ComposeScreens.GlassesFrame(ComposableLambdaFactory.composableLambda(-1475801685, new ComposeLambda(this.details, 2, (byte) 0), composer), composer, 6);
                composer.endReplaceGroup();
            } else if (this.isCompact) {
                composer.startReplaceableGroup(185969001);
                PlayerUi.VideoPlayer(this.details, true, this.handleSeries, androidx.compose.foundation.layout.d_2.c, null, false, composer, 3120, 48);
                composer.endReplaceGroup();
            } else if (((Boolean) this.details.loadingState.getValue()) && this.mode == MediaType.RADIO) {
                composer.startReplaceableGroup(185975333);
                PlaybackViewModel playbackViewModel = this.details;
                boolean detailsChanged = composer.changed(playbackViewModel);
                Object onClose = composer.rememberedValue();
                if (detailsChanged || onClose == empty) {
                    onClose = new ViewModelActionRunner(playbackViewModel, 6);
                    composer.updateRememberedValue(onClose);
                }
                Function0 closeAction = (Function0) onClose;
                BellebexScreensKt.NowPlaying(0, composer, androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.safeContentPadding(ModifierCompanion.INSTANCE), closeAction, playbackViewModel);
                composer.endReplaceGroup();
            } else if (this.details.getPlace() == MainMenuItem.CARRETERA && !this.isError) {
                composer.startReplaceableGroup(185985199);
                PlaybackViewModel playbackViewModel = this.details;
                boolean detailsChanged = composer.changed(playbackViewModel);
                Object onClose = composer.rememberedValue();
                if (detailsChanged || onClose == empty) {
                    onClose = new ViewModelActionRunner(playbackViewModel, 7);
                    composer.updateRememberedValue(onClose);
                }
                CarreteraScreenKt.CarreteraScreen((Function0) onClose, null, composer, 0);
                composer.endReplaceGroup();
            } else if (this.isSearching && !this.isEnabled) {
                composer.startReplaceableGroup(185988076);
                ComposeScreens.ContentArea(this.details, this.handleSeries, this.providerName, composer, 0);
                composer.endReplaceGroup();
            } else if (this.isError) {
                composer.startReplaceableGroup(185990523);
                PlaybackViewModel playbackViewModel = this.details;
                String str = this.iterator;
                // iterator is required here, and a null value fails checkNotNull.
                Intrinsics.checkNotNull(str);
                BellebexScreensKt.showCountryWelcome(playbackViewModel, str, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(185992350);
                // The drawer flag is true only when the current channel is non-null, mode is
                // non-null and no search is running. For example, a set channel with mode RADIO
                // and isSearching false gives true.
                ComposeScreens.NavigationDrawer(this.details, this.providerName, this.isEnabled, ((PlaybackState2) this.handler.getValue()).channel != null && this.mode != null && !this.isSearching, this.handleSeries, this.list, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
