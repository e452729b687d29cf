/*
 * Builds the top-level Compose screens of a media player: a themed root, the main screen that
 * picks between side, full-screen and external-display playback, navigation chrome, and phone and
 * tablet player layouts. MainScreen reads the player state, the settings and the window size
 * classes, derives flags such as playingTv, fullscreen and usePresentation, and passes them to
 * effects and to the ProviderPanel content lambda. Each composable follows the same protocol:
 * start a restart group, fold per-parameter change bits into dirty, run the body or skip it, and
 * register a restart lambda with the same arguments. Effects and callbacks are kept with
 * rememberedValue/updateRememberedValue and rebuilt only when their keys change. Several functions
 * emit layout nodes by hand with a create-or-reuse node sequence.
 */
package app.ui7;

import androidx.compose.runtime.ScopeUpdateScope;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.browse.CatalogViewModel;
import app.browse.Pricing;
import app.browse.ServerProviders;
import app.browse.SharedState;
import app.core.Attribution;
import app.core.Channel;
import app.core.MediaType;
import app.core.NowNext;
import app.core.PlaybackState2;
import app.core.PlaybackStatus;
import app.core.Programme;
import app.core.Settings2;
import app.decode.AnnotatedStringBuilder;
import app.decode.ItemData;
import app.defaults.EmptyLists;
import kotlin.collections.CollectionsKt;
import app.dispatch.DeferredAction;
import app.dispatch.SwitchLambda;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.dispatch2.ImageVectorBuilder;
import app.dispatch2.LongHashing;
import app.dispatch2.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.glyphs.NavIcons;
import app.graphics.Colors;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.graphics.SolidColor;
import app.icons.IconHolder;
import androidx.compose.runtime.internal.ComposableLambda;
import app.lambdas.ComposableLambdas;
import app.layout.Arrangements;
import app.layout.Boxes;
import app.layout.ColumnWeights;
import app.layout.Columns;
import app.layout.LayoutBasics;
import app.material.Divider;
import app.material.DrawerKt;
import app.material.Scaffolds;
import app.material.TextButton;
import app.material.Texts;
import androidx.compose.ui.layout.MeasurePolicy;
import app.modifiers.Alignments;
import androidx.compose.ui.Modifier;
import app.modifiers.ModifierCompanion;
import androidx.compose.ui.ComposedModifierKt;
import app.nodes.ComposeNodeSetters;
import app.nodes.NodeFactory;
import app.nodes.NodeSetter;
import app.paths.Paths;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.playback.PlayerController;
import app.di.PlayerHolder;
import app.state.ComposerCompanion;
import app.state.ComposerUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.State;
import app.symbols.VodIcons;
import app.tabs.PrimaryTabs;
import app.tabs.SecondaryTabs;
import app.tabs.TabSelection;
import kotlin.text.StringsKt;
import kotlin.Triple;
import app.ui3.ComposableContent;
import app.ui6.DefaultFlowHolder;
import app.ui6.HintId;
import app.ui6.ResetCoroutine;
import app.ui6.SeenHints;
import app.ui6.SharedStore;
import app.ui6.Skin;
import app.ui6.SkinCatalog;
import app.ui6.SkinTheme;
import app.ui6.ThemeColorsKt;
import app.ui6.UrlOpener;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.update.EpgCache;
import app.scroll.Scrolling;
import app.layout.Rows;
import material.LocalContentKey;
import app.material.IconViews;
import app.shape.RoundedShapes;
import app.update.MultiStepTask;
import app.update.SettingsRepository;
import app.util.DigestUtil;

import tv.ixdelio.app.R;

/**
 * Static holder for composable functions and one layout constant; nothing here creates an
 * instance, and every member is static.
 */
public abstract class ComposeScreens {
    /**
     * Height in dp, set to 840 by the static block and read only by CenteredColumn, which passes
     * it as the second float to the modifier it builds for its content.
     */
    public static final float contentMaxHeightDp;

    static {
        contentMaxHeightDp = 840;
    }

    /**
     * Wraps content in a box-with-constraints whose modifier gets Colors.black with a rectangle
     * shape and the "glasses-frame" string. content is not compared here, so dirty is simply the
     * caller's changed value.
     */
    public static final void GlassesFrame(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1969496884);
        // The body is skipped only when the caller's low two bits read exactly 2, which means
        // content is known to be unchanged and no forced recomposition was requested; any other
        // value runs the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The content lambda is wrapped with its own group key so the composer can tell it
            // apart from other lambdas at this call site; 3078 is the flags value passed on.
            LayoutBasics.boxWithConstraints(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c,
                    Colors.black, RectangleShapeKt.getRectangleShape()), "glasses-frame"), null,
                    ComposableLambdas.create(-1700414154, new LayoutContentLambda(content, 0), composer), composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body read observable state; otherwise
        // the lambda registered below lets the runtime re-run this function on its own with the
        // same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GlassesFrameRestart(content, changed));
        }
    }

    /**
     * Passes a handler built from the activity window, the hidden flag and the local view to a
     * disposable effect keyed on hidden and window. The argument order here is changed, composer,
     * hidden, which differs from the other functions.
     */
    public static final void HideSystemBars(int changed, Composer composer, boolean hidden) {
        composer.startRestartGroup(1576420645);
        // hidden changed adds 4, unchanged adds 2. For example, an unchanged hidden with caller
        // flags 0 gives dirty 2, so dirty & 3 is 2 and the body can be skipped.
        int dirty = (composer.changed(hidden) ? 4 : 2) | changed;
        boolean hiddenChanged = false;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // findActivity may return null when the context has no activity; window is then null
            // and the effect is still created with a null window.
            Activity activity = BellebexScreensKt.findActivity((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            Window window;
            if (activity != null) {
                window = activity.getWindow();
            } else {
                window = null;
            }
            Boolean key = hidden;
            // The effect is rebuilt when the window or view instance changes or when hidden's bits
            // read 4. hiddenChanged is a constant false fallback, so only the 4 case counts.
            boolean invalid = composer.changedInstance(window) | composer.changedInstance(view)
                    | ((dirty & 0xe) == 4 ? true : hiddenChanged);
            Object effect = composer.rememberedValue();
            // ComposerCompanion.Empty marks a slot with nothing remembered yet, so the first
            // composition always builds the handler.
            if (invalid || effect == ComposerCompanion.Empty) {
                effect = new ActionHandler(window, hidden, view, 2);
                composer.updateRememberedValue(effect);
            }
            // Keying on hidden and window disposes the previous effect and runs the new one
            // whenever either differs from the last composition.
            ComposerUtils.disposableEffect(key, window, (Function1) effect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SystemBarsRestart(changed, hidden));
        }
    }

    /**
     * Puts the whole screen inside AppTheme.Content, passing player, sizeClass and tvMode to the
     * content lambda.
     */
    public static final void ScreenContent(PlayerHolder player, TabSelection sizeClass, boolean tvMode, Composer composer, int changed) {
        composer.startRestartGroup(1625071955);
        int dirty = (composer.changed(player) ? 4 : 2) | changed | (composer.changed(sizeClass) ? 32 : 16)
                | (composer.changed(tvMode) ? 256 : 128);
        // 0x93 masks the force bit and the three parameter slots. The value 146 is 2 + 16 + 128,
        // all three parameters unchanged with no force bit, which is the only case that skips.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AppTheme.Content(ComposableLambdas.create(1295243717, new ScreenContentLambda5(player, sizeClass, tvMode), composer),
                    composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda is the same class as the content lambda, built with an extra
            // changed argument.
            scope.updateScope(new ScreenContentLambda5(player, sizeClass, tvMode, changed));
        }
    }

    /**
     * Main screen composable. Its result is the Surface at the end; everything before it derives
     * layout flags and sets up effects, back handlers and remembered callbacks that depend on
     * those flags.
     */
    public static final void MainScreen(PlaybackViewModel state, TabSelection sizeClass, boolean tvMode, Composer composer, int changed) {
        // These two snapshot states are read throughout the body, so changes to them invalidate
        // this restart group.
        SnapshotMutableState overlayVisible = state.overlayVisible;
        SnapshotMutableState panelVisible = state.panelVisible;
        composer.startRestartGroup(-1678266817);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(sizeClass) ? 32 : 16)
                | (composer.changed(tvMode) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            PlayerHolder player = state.host;
            // The skin is remembered per player and later handed to ProviderPanel.
            Skin skin = SkinTheme.rememberSkin(player, composer);
            // Collecting the player state flow makes each new PlaybackState2 recompose this
            // function; channel and status are read from it below.
            State playbackState = ComposerUtils.collectAsState(((PlayerController) player.player).state, composer);
            CompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
            Activity activity = BellebexScreensKt.findActivity((Context) composer.consume(contextLocal));
            // Pending pages from UrlOpener are collected here and only passed on to ProviderPanel.
            State links = ComposerUtils.collectAsState(UrlOpener.PENDING_PAGE, composer);
            int widthClass = sizeClass.primary;
            Set widthClasses = PrimaryTabs.values;
            boolean compactWidth;
            // Width class 0 counts as compact. For example, primary 1 gives compactWidth false and
            // expandedWidth 0.
            if (widthClass == 0) {
                compactWidth = true;
            } else {
                compactWidth = false;
            }
            int expandedWidth;
            // expandedWidth is an int used as a flag: 1 only for width class 2, else 0.
            if (widthClass == 2) {
                expandedWidth = 1;
            } else {
                expandedWidth = 0;
            }
            int heightClass = sizeClass.secondary;
            Set heightClasses = SecondaryTabs.values;
            boolean compactHeight;
            // Height class 0 counts as compact; this flag feeds the fullscreen decision, the
            // orientation effects and a reset task.
            if (heightClass == 0) {
                compactHeight = true;
            } else {
                compactHeight = false;
            }
            Channel current = ((PlaybackState2) playbackState.getValue()).channel;
            MediaType mediaType;
            if (current != null) {
                mediaType = current.kind;
            } else {
                mediaType = null;
            }
            // An IDLE status clears mediaType even when a channel is still set, so an idle player
            // never counts as playing TV.
            if (((PlaybackState2) playbackState.getValue()).status == PlaybackStatus.IDLE) {
                mediaType = null;
            }
            boolean playingTv;
            if (mediaType == MediaType.TV) {
                playingTv = true;
            } else {
                playingTv = false;
            }
            String country = (String) composer.consume(SharedStore.countryCode);
            State settings = ComposerUtils.collectAsState(((SettingsRepository) player.settings).getPlayerSettings(), composer);
            Boolean falseValue = Boolean.FALSE;
            boolean playerChanged = composer.changedInstance(player);
            Object readyTask = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // The ready task is rebuilt when the player instance changes. produceState starts from
            // false and the task, keyed on player, supplies the later value.
            if (playerChanged || readyTask == empty) {
                readyTask = new ReadyFlagSetter(player, null, 0);
                composer.updateRememberedValue(readyTask);
            }
            boolean showLanguageHint;
            // The hint shows only once the produced flag is true and a country code is known.
            // Example: country "FR", countryAsked false, and both tvRegion and radioRegion
            // containing "ES" (case-sensitive) gives true; country "ES" or countryAsked true gives
            // false.
            if ((Boolean) ComposerUtils.produceState(falseValue, player, (Function2) readyTask, composer, 6).getValue() && country != null) {
                Settings2 value = (Settings2) settings.getValue();
                if (!country.equals("ES") && !value.countryAsked && StringsKt.contains(value.tvRegion, "ES", false)
                        && StringsKt.contains(value.radioRegion, "ES", false)) {
                    showLanguageHint = true;
                } else {
                    showLanguageHint = false;
                }
            } else {
                showLanguageHint = false;
            }
            State deepLink = ComposerUtils.collectAsState(SharedState.state, composer);
            // A non-null deep link opens a separate replace group that gets a CatalogViewModel and
            // launches a task keyed on the link string; a null link takes the empty group below.
            if ((String) deepLink.getValue() != null) {
                ZoneId zone = Pricing.zone;
                composer.startReplaceGroup(469044481);
                // The five provider values are each read from the same composer, and
                // state.getOrCreatePlayer receives them all.
                CatalogViewModel catalog = state.getOrCreatePlayer(ServerProviders.catalogRepository(b1.u.of(composer)), ServerProviders.syncServer(b1.u.of(composer)),
                        ServerProviders.rememberFlow(b1.u.of(composer)), ServerProviders.syncState(b1.u.of(composer)),
                        ServerProviders.plexServer(b1.u.of(composer)));
                String link = (String) deepLink.getValue();
                // The link task is rebuilt when the deep-link state object, state or catalog
                // changes; the launched effect restarts only when the link string itself differs.
                boolean invalidLink = composer.changed(deepLink) | (dirty & 0xe) == 4 | composer.changed(catalog);
                Object linkTask = composer.rememberedValue();
                if (invalidLink || linkTask == empty) {
                    linkTask = new MultiStepTask(state, catalog, deepLink, null, 7);
                    composer.updateRememberedValue(linkTask);
                }
                ComposerUtils.launchedEffect(composer, link, (Function2) linkTask);
            } else {
                // The empty branch still opens a group so that endReplaceGroup below always has a
                // matching start.
                composer.startReplaceGroup(462087523);
            }
            composer.endReplaceGroup();
            // The pending value drives a launched effect: a new value restarts the effect, and the
            // task object is replaced when the pending state or state changes.
            State pending = ComposerUtils.collectAsState(DefaultFlowHolder.flow, composer);
            String pendingValue = (String) pending.getValue();
            boolean pendingChanged = composer.changed(pending);
            int stateBits = dirty & 0xe;
            // stateBits == 4 means the state parameter was reported changed, which forces the
            // remembered tasks that capture state to be rebuilt.
            boolean invalidPending = pendingChanged | stateBits == 4;
            Object pendingTask = composer.rememberedValue();
            if (invalidPending || pendingTask == empty) {
                pendingTask = new androidx.lifecycle.p_2(state, pending, null, 12);
                composer.updateRememberedValue(pendingTask);
            }
            ComposerUtils.launchedEffect(composer, pendingValue, (Function2) pendingTask);
            Boolean compactHeightKey = compactHeight;
            boolean invalidHeight = composer.changed(compactHeight) | stateBits == 4;
            Object heightTask = composer.rememberedValue();
            if (invalidHeight || heightTask == empty) {
                // The reset task captures compactHeight, so a rotation that changes the height
                // class restarts it with the new value.
                heightTask = new ResetCoroutine(1, null, state, compactHeight);
                composer.updateRememberedValue(heightTask);
            }
            ComposerUtils.launchedEffect(composer, compactHeightKey, (Function2) heightTask);
            // The media type goes into the change check as its ordinal, with -1 standing for null,
            // so a null and a non-null type always compare as different.
            boolean invalidType = composer.changed(mediaType == null ? -1 : mediaType.ordinal()) | stateBits == 4;
            Object typeTask = composer.rememberedValue();
            if (invalidType || typeTask == empty) {
                typeTask = new androidx.lifecycle.p_2(mediaType, state, null, 13);
                composer.updateRememberedValue(typeTask);
            }
            ComposerUtils.launchedEffect(composer, mediaType, (Function2) typeTask);
            // A presentation display is only looked up outside TV mode.
            Display display;
            // The TV branch opens and closes an empty group so that both branches leave the slot
            // table in the same shape.
            if (tvMode) {
                composer.startReplaceGroup(470407550);
                composer.endReplaceGroup();
                display = null;
            } else {
                composer.startReplaceGroup(2093384764);
                Context context = (Context) composer.consume(contextLocal);
                boolean contextChanged = composer.changed(context);
                Object rememberedManager = composer.rememberedValue();
                if (contextChanged || rememberedManager == empty) {
                    // "display" is the name Context uses for the display service; any other
                    // returned type is treated as no manager.
                    Object systemService = context.getSystemService("display");
                    DisplayManager found;
                    if (systemService instanceof DisplayManager) {
                        found = (DisplayManager) systemService;
                    } else {
                        found = null;
                    }
                    composer.updateRememberedValue(found);
                    rememberedManager = found;
                }
                DisplayManager manager = (DisplayManager) rememberedManager;
                Object rememberedDisplay = composer.rememberedValue();
                // The display state is only created when the slot is empty, so the initial lookup
                // of the first presentation display runs once per composition of this group. Later
                // changes reach it only through the listener below.
                if (rememberedDisplay == empty) {
                    Display[] displays;
                    Display first;
                    if (manager != null
                            && (displays = manager.getDisplays("android.hardware.display.category.PRESENTATION"))
                            != null && displays.length != 0) {
                        first = displays[0];
                    } else {
                        first = null;
                    }
                    rememberedDisplay = ComposerUtils.mutableStateOf(first);
                    composer.updateRememberedValue(rememberedDisplay);
                }
                State presentationDisplay = (MutableState) rememberedDisplay;
                boolean managerChanged = composer.changedInstance(manager);
                Object displayListener = composer.rememberedValue();
                if (managerChanged || displayListener == empty) {
                    // The listener gets the manager and the display state and is rebuilt when the
                    // manager instance changes; the disposable effect keyed on manager runs it.
                    displayListener = new SwitchLambda(23, manager, presentationDisplay);
                    composer.updateRememberedValue(displayListener);
                }
                ComposerUtils.disposableEffect(manager, (Function1) displayListener, composer);
                // Reading the state value here means any update to presentationDisplay recomposes
                // MainScreen.
                display = (Display) presentationDisplay.getValue();
                composer.endReplaceGroup();
            }
            State externalPlayback = ComposerUtils.collectAsState(SkinTheme.rememberSettings(composer).externalPlayback, composer);
            boolean usePresentation;
            // External presentation needs every condition at once: a display found, the
            // externalScreen setting, external playback enabled, and TV playing. If any one fails,
            // usePresentation is false.
            if (display != null && ((Settings2) settings.getValue()).externalScreen && (Boolean) externalPlayback.getValue() && playingTv) {
                usePresentation = true;
            } else {
                usePresentation = false;
            }
            boolean fullscreenOnTv;
            // This path is the alternative to presentation: glasses setting, external playback and
            // TV playing, and only when usePresentation is false, so the two flags are never both
            // true.
            if (((Settings2) settings.getValue()).glasses && (Boolean) externalPlayback.getValue() && playingTv && !usePresentation) {
                fullscreenOnTv = true;
            } else {
                fullscreenOnTv = false;
            }
            boolean browsingIdle;
            // expandedWidth is 1 only for width class 2. Browsing counts as idle only there, in
            // the TV, IPTV, bellebex or VOD sections, and with a blank query.
            if (expandedWidth != 0 && (state.section() == MainMenuItem.TV || state.section() == MainMenuItem.IPTV
                    || state.section() == MainMenuItem.BELLEBEX || state.section() == MainMenuItem.VOD)
                    && StringsKt.isBlank(state.query())) {
                browsingIdle = true;
            } else {
                browsingIdle = false;
            }
            boolean showSidePlayer;
            // Example: TV playing, width class 1 so browsingIdle is false, and the panel visible
            // gives true; the same with width class 2 is true only if browsingIdle holds.
            if (playingTv && (browsingIdle || (Boolean) panelVisible.getValue() && expandedWidth == 0)) {
                showSidePlayer = true;
            } else {
                showSidePlayer = false;
            }
            boolean fullscreen;
            // Example: showSidePlayer true, fullscreenOnTv false, expanded false, compactHeight
            // true, browsing false gives fullscreen true. With browsing true it gives false.
            // fullscreenOnTv with a visible panel makes both clauses false, so fullscreen is true.
            if (!showSidePlayer && (!fullscreenOnTv || !(Boolean) panelVisible.getValue())
                    || !fullscreenOnTv && !(Boolean) state.expanded.getValue() && (!compactHeight || (Boolean) state.browsing.getValue())) {
                fullscreen = false;
            } else {
                fullscreen = true;
            }
            boolean lockLandscape;
            // Landscape is locked only when the glasses path is active and fullscreen is on.
            if (fullscreenOnTv && fullscreen) {
                lockLandscape = true;
            } else {
                lockLandscape = false;
            }
            Boolean lockKey = lockLandscape;
            boolean invalidLock = composer.changed(lockLandscape) | composer.changedInstance(activity);
            Object orientationEffect = composer.rememberedValue();
            if (invalidLock || orientationEffect == empty) {
                // The orientation setter is rebuilt when the lock flag or activity changes; the
                // disposable effect keyed on lockKey disposes the old one first.
                orientationEffect = new ActivityOrientationSetter(0, activity, lockLandscape);
                composer.updateRememberedValue(orientationEffect);
            }
            ComposerUtils.disposableEffect(lockKey, (Function1) orientationEffect, composer);
            boolean phone;
            // A smallestScreenWidthDp below 600 counts as a phone. For example, 411 gives true and
            // 720 gives false.
            if (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).smallestScreenWidthDp < 600) {
                phone = true;
            } else {
                phone = false;
            }
            Object rememberedKeepOn = composer.rememberedValue();
            // keepOnActive starts false and is shared by the fullscreen task, which receives it,
            // and the release callback passed to KeepScreenOn.
            if (rememberedKeepOn == empty) {
                rememberedKeepOn = ComposerUtils.mutableStateOf(falseValue);
                composer.updateRememberedValue(rememberedKeepOn);
            }
            MutableState keepOnActive = (MutableState) rememberedKeepOn;
            Object rememberedFullscreen = composer.rememberedValue();
            // lastFullscreen is seeded with the first fullscreen value and never re-seeded. After
            // that only the fullscreen task, which receives it, can change it.
            if (rememberedFullscreen == empty) {
                rememberedFullscreen = ComposerUtils.mutableStateOf(fullscreen);
                composer.updateRememberedValue(rememberedFullscreen);
            }
            MutableState lastFullscreen = (MutableState) rememberedFullscreen;
            Boolean fullscreenKey = fullscreen;
            boolean invalidFullscreen = composer.changed(fullscreen) | composer.changed(fullscreenOnTv) | composer.changed(phone)
                    | composer.changed(compactHeight) | composer.changedInstance(activity);
            Object fullscreenTask = composer.rememberedValue();
            if (invalidFullscreen || fullscreenTask == empty) {
                // The fullscreen task is rebuilt when any of its five inputs changes, but the
                // launched effect restarts only when fullscreen itself changes.
                fullscreenTask = new OrientationLockEffect(fullscreen, fullscreenOnTv, phone, compactHeight, activity, lastFullscreen, keepOnActive, null);
                composer.updateRememberedValue(fullscreenTask);
            }
            ComposerUtils.launchedEffect(composer, fullscreenKey, (Function2) fullscreenTask);
            // Reading keepOnActive here recomposes MainScreen when the fullscreen task or the
            // release callback changes it.
            boolean keepOn = (Boolean) keepOnActive.getValue();
            boolean activityChanged = composer.changedInstance(activity);
            Object release = composer.rememberedValue();
            if (activityChanged || release == empty) {
                // The release callback gets the activity and keepOnActive, and is rebuilt when the
                // activity instance changes.
                release = new DeferredAction(22, activity, keepOnActive);
                composer.updateRememberedValue(release);
            }
            KeepScreenOn(keepOn, (Function0) release, composer, 0);
            boolean invalidToggle = composer.changed(fullscreen) | stateBits == 4 | composer.changed(compactHeight)
                    | composer.changed(compactWidth) | composer.changedInstance(activity);
            Object toggle = composer.rememberedValue();
            if (invalidToggle || toggle == empty) {
                // The toggle is rebuilt when fullscreen, state, either compact flag or the
                // activity changes, so the back handler below always gets the current flags.
                OrientationToggleAction action = new OrientationToggleAction(fullscreen, state, compactHeight, compactWidth, activity);
                composer.updateRememberedValue(action);
                toggle = action;
            }
            Function0 toggleOrientation = (Function0) toggle;
            // && binds tighter than ||, so bars are hidden in TV mode regardless of the other
            // flags, and otherwise only when fullscreen and not presenting on an external display.
            HideSystemBars(0, composer, fullscreen && !usePresentation || tvMode);
            // ObserveDisplay runs only when presentation is chosen; display is rechecked for null
            // because the flag was computed from the same value.
            if (usePresentation && display != null) {
                composer.startReplaceGroup(2093481881);
                BellebexScreensKt.ObserveDisplay(display,
                        ComposableLambdas.create(-329756607, new ComposeLambda(state, 1, (byte) 0), composer), composer, 48);
            } else {
                composer.startReplaceGroup(462087523);
            }
            composer.endReplaceGroup();
            // Four back handlers follow, and at most one is enabled at a time: fullscreen without
            // the glasses path, an open overlay, an open panel below width class 2, or a non-empty
            // query. Fullscreen with the glasses path enables none of them.
            boolean backLeavesFullscreen = fullscreen && !fullscreenOnTv;
            boolean toggleChanged = composer.changed(toggleOrientation);
            Object onBackFullscreen = composer.rememberedValue();
            if (toggleChanged || onBackFullscreen == empty) {
                onBackFullscreen = new BackToggleAction(toggleOrientation);
                composer.updateRememberedValue(onBackFullscreen);
            }
            DigestUtil.BackHandler(backLeavesFullscreen, (Function0) onBackFullscreen, composer, 0, 0);
            boolean backClosesOverlay = !fullscreen && (Boolean) overlayVisible.getValue();
            // The handler callbacks capture only state, so they are rebuilt only when state's bits
            // read 4.
            int overlayStateChanged = stateBits == 4 ? 1 : 0;
            Object onBackOverlay = composer.rememberedValue();
            if (overlayStateChanged != 0 || onBackOverlay == empty) {
                // The three callbacks differ only in the integer passed with state: 2 for the
                // overlay, 3 for the panel and 4 for the query.
                onBackOverlay = new VodSettings(state, 2);
                composer.updateRememberedValue(onBackOverlay);
            }
            DigestUtil.BackHandler(backClosesOverlay, (Function0) onBackOverlay, composer, 0, 0);
            // The panel handler needs the overlay closed, so when both are open the overlay
            // handler takes the back press first.
            boolean backClosesPanel = !fullscreen && !(Boolean) overlayVisible.getValue() && (Boolean) panelVisible.getValue() && expandedWidth == 0;
            int panelStateChanged = stateBits == 4 ? 1 : 0;
            Object onBackPanel = composer.rememberedValue();
            if (panelStateChanged != 0 || onBackPanel == empty) {
                onBackPanel = new VodSettings(state, 3);
                composer.updateRememberedValue(onBackPanel);
            }
            DigestUtil.BackHandler(backClosesPanel, (Function0) onBackPanel, composer, 0, 0);
            // Checking length instead of blankness means a query of only spaces still enables this
            // handler.
            boolean backClearsQuery = !fullscreen && !(Boolean) overlayVisible.getValue() && !(Boolean) panelVisible.getValue()
                    && state.query().length() > 0;
            int queryStateChanged = stateBits == 4 ? 1 : 0;
            Object onBackQuery = composer.rememberedValue();
            if (queryStateChanged != 0 || onBackQuery == empty) {
                onBackQuery = new VodSettings(state, 4);
                composer.updateRememberedValue(onBackQuery);
            }
            DigestUtil.BackHandler(backClearsQuery, (Function0) onBackQuery, composer, 0, 0);
            // The surface fills the screen with the theme background and hands every derived flag,
            // plus the player, skin, links and playback state, to ProviderPanel.
            TextButton.Surface(androidx.compose.foundation.layout.d_2.c, null,
                    ThemeColorsKt.getTheme().background, 0L, 0.0F, 0.0F,
                    ComposableLambdas.create(1667230746,
                    new ProviderPanel(tvMode, usePresentation, state, fullscreen, fullscreenOnTv, toggleOrientation, mediaType,
                            showLanguageHint, showSidePlayer, browsingIdle, compactWidth, country, skin, playingTv, player, links,
                            playbackState), composer), composer,
                    12582918, 122);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original arguments and changed, not dirty, so a restart
            // recomputes the change bits.
            scope.updateScope(new MainScreenRestart(state, sizeClass, tvMode, changed));
        }
    }

    /**
     * Shows the items in a modal bottom sheet; onDismiss is passed straight to the sheet and the
     * items, selection and onSelect go to its content lambda.
     */
    public static final void NavigationBar(List items, MainMenuItem selected, Function1 onSelect, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(15973341);
        // selected is compared by ordinal, so it must not be null. Example: all three unchanged
        // gives 2 + 16 + 128 = 146 in the lower slots.
        int dirty = changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changed(selected.ordinal()) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        // 1170 is 2 + 16 + 128 + 1024; the 1024 bit here can only come from the caller's changed
        // flags, because no check on onDismiss sets it.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            DrawerKt.ModalBottomSheet(onDismiss, null, DrawerKt.rememberDrawerState(6, 2, composer), 0.0F, false, null,
                    ThemeColorsKt.getTheme().surface, 0L, 0.0F, 0L, null, null, null,
                    ComposableLambdas.create(-289203521, new ComposableContent(items, selected, onSelect, 3), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NavigationBarRestart(items, selected, onSelect, onDismiss, changed));
        }
    }

    /**
     * Shows text under a density whose font scale is capped, so large system font settings grow
     * this text by at most 1.3 times.
     */
    public static final void ScaledText(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1477561486);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ProvidableCompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer.consume(densityLocal);
            float scale = density.getDensity();
            float fontScale = density.getFontScale();
            // Example: a system font scale of 1.5 becomes 1.3, while 1.15 stays 1.15. The pixel
            // density itself is passed through unchanged.
            float cappedFontScale = fontScale > 1.3F ? 1.3F : fontScale;
            // The new Density replaces the local only inside the content lambda; callers outside
            // it keep the original.
            ComposerUtils.compositionLocalProvider(densityLocal.provides(androidx.compose.ui.unit.DensityKt.Density(scale, cappedFontScale)),
                    ComposableLambdas.create(1251739698, new ScaledTextContent(text), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScaledTextContent(text, changed));
        }
    }

    /**
     * Shows the content box inside the safe-content area and decides whether the rotate hint can
     * be shown.
     */
    public static final void ContentArea(PlaybackViewModel state, Function0 onSettings, boolean tvMode, Composer composer, int changed) {
        composer.startRestartGroup(-513602968);
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changedInstance(onSettings) ? 32 : 16)
                | (composer.changed(tvMode) ? 256 : 128);
        // The hint flag starts true and is cleared in every case except TV mode with a TV channel
        // loaded.
        boolean showRotateHint = true;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            State playbackState = ComposerUtils.collectAsState(((PlayerController) state.host.player).state, composer);
            State nowNext = ComposerUtils.collectAsState(((EpgCache) state.host.epgCache).getPagesFlow(), composer);
            // Example: TV mode with a radio channel, or with no channel at all, clears the flag,
            // because the kind compared is then not MediaType.TV.
            if (tvMode) {
                Channel channel = ((PlaybackState2) playbackState.getValue()).channel;
                if ((channel != null ? channel.kind : null) != MediaType.TV) {
                    showRotateHint = false;
                }
            } else {
                showRotateHint = false;
            }
            // rememberHint receives the flag and returns whether the hint is visible; the content
            // body gets only that result.
            boolean hintVisible = SeenHints.rememberHint(HintId.PHONE_ROTATE, showRotateHint, false, composer, 12);
            // The body gets state, onSettings, hint visibility and both collected states, so it
            // recomposes when playback or the EPG pages change.
            LayoutBasics.box(LayoutBasics.safeContent(androidx.compose.foundation.layout.d_2.c), null,
                    ComposableLambdas.create(886964542, new ContentAreaBody(state, onSettings, hintVisible, playbackState, nowNext), composer),
                    composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLambda4(state, onSettings, tvMode, changed));
        }
    }

    /**
     * Stacks the video player, channel info, a divider and a section list in one column for phone
     * screens. topInset is applied to the player's top and the section list fills the rest.
     */
    public static final void PhonePlayerLayout(PlaybackViewModel state, Function0 onSettings, Channel channel, Map nowNextByEpg, float topInset, Composer composer, int changed) {
        composer.startRestartGroup(-1761082690);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onSettings) ? 32 : 16)
                | (composer.changedInstance(channel) ? 256 : 128) | (composer.changedInstance(nowNextByEpg) ? 2048 : 1024)
                | (composer.changed(topInset) ? 16384 : 8192);
        // 9362 is 2 + 16 + 128 + 1024 + 8192, all five parameters unchanged with no force bit.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier root = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c, "phone-player");
            MeasurePolicy column = Columns.measurePolicy(Arrangements.top, Alignments.columnStart, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, root);
            NodeFactory factory = ComposeNodeSetters.constructor;
            // Node protocol: start a reusable node, create it when inserting or reuse the existing
            // one, then set measure policy, locals, key hash and modifier in that order. endNode
            // must close each node opened here.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.setComposeValue(composer, column, ComposeNodeSetters.setMeasurePolicy);
            ComposerUtils.setComposeValue(composer, localMap, ComposeNodeSetters.setLocalMap);
            NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            // The key hash is only written on insertion or when it differs from the remembered
            // one, which avoids redundant node updates.
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
                LongHashing.setLongHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.setComposeValue(composer, materialized, ComposeNodeSetters.setModifier);
            Modifier base = ModifierCompanion.instance;
            // 1.7777778 equals 16 divided by 9; it and topInset go into the player modifier.
            Modifier playerModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.h(base,
                    0.0F, topInset, 1), 1.0F), 1.7777778F);
            int stateBits = dirty & 0xe;
            int stateChanged = stateBits == 4 ? 1 : 0;
            Object rememberedTap = composer.rememberedValue();
            // The tap callback captures only state and is rebuilt when state's bits read 4.
            if (stateChanged != 0 || rememberedTap == ComposerCompanion.Empty) {
                rememberedTap = new VodSettings(state, 9);
                composer.updateRememberedValue(rememberedTap);
            }
            Function0 onPlayerTap = (Function0) rememberedTap;
            int playerFlags = stateBits | 0x30;
            // state keeps its bits in the first slot. 0x30 fills the second slot for the constant
            // false, and dirty << 3 & 0x380 moves onSettings' bits to the third slot. Example:
            // onSettings changed gives 32 in dirty, which shifts to 256.
            PlayerUi.VideoPlayer(state, false, onSettings, playerModifier, onPlayerTap, false, composer, playerFlags | dirty << 3 & 0x380, 32);
            // A null channel still opens a group with its own key, so the two branches keep
            // distinct slot positions.
            if (channel == null) {
                composer.startReplaceGroup(-371497068);
            } else {
                composer.startReplaceGroup(-371497067);
                String epgId = channel.epg;
                // A channel without an EPG id gets null now/next data; a missing map entry also
                // gives null.
                PlayerUi.ChannelInfo(channel, epgId != null ? (NowNext) nowNextByEpg.get(epgId) : null, null, composer, 0, 4);
            }
            composer.endReplaceGroup();
            Divider.Horizontal(null, 0.0F, ThemeColorsKt.getTheme().divider, composer, 0, 3);
            // Any section other than IPTV, bellebex or VOD falls back to the TV channel list, which
            // reuses the same flags. There the second slot holds MediaType.TV.
            if (state.section() == MainMenuItem.IPTV) {
                composer.startReplaceGroup(-371309145);
                IptvScreens.iptvScreen(state, androidx.compose.foundation.layout.a_2.q(ColumnWeights.fill(base), 0.0F, 6, 0.0F, 0.0F, 13), false, composer,
                        stateBits | 0x180, 0);
                composer.endReplaceGroup();
            } else if (state.section() == MainMenuItem.BELLEBEX) {
                composer.startReplaceGroup(-371064059);
                BellebexScreensKt.BellebexScreen(state, androidx.compose.foundation.layout.a_2.q(ColumnWeights.fill(base), 0.0F, 6, 0.0F, 0.0F, 13), false, composer,
                        stateBits | 0x180, 0);
                composer.endReplaceGroup();
            } else if (state.section() == MainMenuItem.VOD) {
                composer.startReplaceGroup(-370912376);
                BellebexScreensKt.showPlaybackState(state, androidx.compose.foundation.layout.a_2.q(ColumnWeights.fill(base), 0.0F, 6, 0.0F, 0.0F, 13), false, composer,
                        stateBits | 0x180, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-370805302);
                // The default branch gets playerFlags: state's bits plus 0x30 for the MediaType.TV
                // argument in the second slot.
                BellebexScreensKt.StateContent(state, MediaType.TV, androidx.compose.foundation.layout.a_2.q(ColumnWeights.fill(base), 0.0F, 6, 0.0F, 0.0F, 13),
                        composer, playerFlags);
                composer.endReplaceGroup();
            }
            // Closes the column node opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original arguments plus a trailing 0.
            scope.updateScope(new PhonePlayerRestart(state, onSettings, channel, nowNextByEpg, topInset, changed, 0));
        }

    }

    /**
     * Places content in a box aligned to the top center; content receives a modifier built with
     * contentMaxHeightDp.
     */
    public static final void CenteredColumn(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-600601287);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        // 0x13 masks the force bit and the first two slots; 18 means modifier and the content slot
        // both unchanged.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MeasurePolicy box = Boxes.measurePolicy(Alignments.topCenter, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            NodeFactory factory = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.setComposeValue(composer, box, ComposeNodeSetters.setMeasurePolicy);
            ComposerUtils.setComposeValue(composer, localMap, ComposeNodeSetters.setLocalMap);
            NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
                LongHashing.setLongHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.setComposeValue(composer, materialized, ComposeNodeSetters.setModifier);
            // The content lambda is invoked directly inside the box node, with flags 54.
            content.invoke(androidx.compose.foundation.layout.d_2.r(ModifierCompanion.instance, 0.0F, contentMaxHeightDp, 1)
                    .then(androidx.compose.foundation.layout.d_2.c), composer, 54);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PreferenceContent(modifier, content, changed, 0));
        }
    }

    /**
     * Builds the main scaffold: an optional skin background, the list of navigation entries, the
     * split between bar and overflow entries, and callbacks for selection and the now-playing
     * action.
     */
    public static final void NavigationDrawer(PlaybackViewModel state, boolean wideLayout, boolean playerFullscreen, boolean railVisible, Function0 onPlayerClick, Skin skin, Composer composer, int changed) {
        composer.startRestartGroup(-1652599624);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(wideLayout) ? 32 : 16)
                | (composer.changed(playerFullscreen) ? 256 : 128) | (composer.changed(railVisible) ? 2048 : 1024)
                | (composer.changedInstance(onPlayerClick) ? 16384 : 8192) | (composer.changedInstance(skin) ? 131072 : 65536);
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, all six parameters unchanged with no force
        // bit.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            State playbackState = ComposerUtils.collectAsState(((PlayerController) state.host.player).state, composer);
            int skinned;
            // A skinned background needs a non-default skin, the TV or RADIO section, and a player
            // that is not fullscreen; any other section keeps the plain theme.
            if (!Objects.equals(skin, SkinCatalog.DEFAULT_SKIN) && (state.section() == MainMenuItem.TV || state.section() == MainMenuItem.RADIO)
                    && !playerFullscreen) {
                skinned = 1;
            } else {
                skinned = 0;
            }
            if (skinned != 0) {
                composer.startReplaceGroup(989674934);
                // dirty >> 15 & 0xe moves skin's bits from the sixth slot into the first. Example:
                // skin changed gives 131072, and 131072 >> 15 is 4.
                SkinTheme.SkinBackground(skin, null, 0.8F, false, composer, dirty >> 15 & 0xe | 0x180, 10);
            } else {
                composer.startReplaceGroup(598553802);
            }
            composer.endReplaceGroup();
            MainMenuItem tvItem = MainMenuItem.TV;
            ImageVector tvIcon = NavIcons.tv();
            Integer tvLabel = R.string.m_nav_tv;
            Triple tvEntry = new Triple(tvItem, tvIcon, tvLabel);
            MainMenuItem radioItem = MainMenuItem.RADIO;
            ImageVector radioIcon = IconHolder.radio;
            // The icon is built once and cached.
            if (radioIcon == null) {
                // The builder describes a 24 by 24 viewport; the path below is drawn in those
                // units.
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Radio", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorKt.getDefaultFillType();
                long black = Colors.black;
                SolidColor fill = new SolidColor(black);
                PathBuilder path = Paths.startAt(3.24F, 6.15F);
                path.curveTo(2.51F, 6.43F, 2.0F, 7.17F, 2.0F, 8.0F);
                path.verticalLineToRelative(12.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(16.0F);
                path.curveToRelative(1.11F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(22.0F, 8.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.lineTo(8.3F, 6.0F);
                path.lineToRelative(7.43F, -3.0F);
                path.curveToRelative(0.46F, -0.19F, 0.68F, -0.71F, 0.49F, -1.17F);
                path.curveToRelative(-0.19F, -0.46F, -0.71F, -0.68F, -1.17F, -0.49F);
                path.lineTo(3.24F, 6.15F);
                path.close();
                path.moveTo(7.0F, 20.0F);
                path.curveToRelative(-1.66F, 0.0F, -3.0F, -1.34F, -3.0F, -3.0F);
                path.reflectiveCurveToRelative(1.34F, -3.0F, 3.0F, -3.0F);
                path.reflectiveCurveToRelative(3.0F, 1.34F, 3.0F, 3.0F);
                path.reflectiveCurveToRelative(-1.34F, 3.0F, -3.0F, 3.0F);
                path.close();
                path.moveTo(20.0F, 12.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-1.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(1.0F);
                path.lineTo(4.0F, 12.0F);
                path.lineTo(4.0F, 9.0F);
                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                path.verticalLineToRelative(3.0F);
                path.close();
                // The path nodes are added with a solid black fill, then build() produces the
                // immutable ImageVector.
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                radioIcon = builder.build();
                // Storing the icon in the static field means later compositions take the cached
                // value and skip the path work.
                IconHolder.radio = radioIcon;
            }
            Integer radioLabel = R.string.m_nav_radio;
            Triple radioEntry = new Triple(radioItem, radioIcon, radioLabel);
            MainMenuItem iptvItem = MainMenuItem.IPTV;
            ImageVector iptvIcon = DigestUtil.iptvIcon();
            Integer iptvLabel = R.string.iptv_nav;
            Triple iptvEntry = new Triple(iptvItem, iptvIcon, iptvLabel);
            MainMenuItem vodItem = MainMenuItem.VOD;
            ImageVector vodIcon = VodIcons.vod();
            Integer vodLabel = R.string.vod_nav;
            Triple vodEntry = new Triple(vodItem, vodIcon, vodLabel);
            MainMenuItem roadItem = MainMenuItem.CARRETERA;
            ImageVector directionsIcon = android.support.v4.media.session.b_2.f;
            // The icon is built once and cached.
            if (directionsIcon == null) {
                // Same lazy build as the radio icon, but into a different static field and with a
                // PathBuilder created directly.
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Directions", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorKt.getDefaultFillType();
                long black = Colors.black;
                SolidColor fill = new SolidColor(black);
                PathBuilder path = new PathBuilder(0);
                path.moveTo(21.71F, 11.29F);
                path.lineToRelative(-9.0F, -9.0F);
                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.lineToRelative(-9.0F, 9.0F);
                path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.lineToRelative(9.0F, 9.0F);
                path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.lineToRelative(9.0F, -9.0F);
                path.curveToRelative(0.39F, -0.38F, 0.39F, -1.01F, 0.0F, -1.41F);
                path.close();
                path.moveTo(14.0F, 14.5F);
                path.verticalLineTo(12.0F);
                path.horizontalLineToRelative(-4.0F);
                path.verticalLineToRelative(2.0F);
                path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                path.verticalLineToRelative(-3.0F);
                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineTo(7.5F);
                path.lineToRelative(3.15F, 3.15F);
                path.curveToRelative(0.2F, 0.2F, 0.2F, 0.51F, 0.0F, 0.71F);
                path.lineTo(14.0F, 14.5F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                directionsIcon = builder.build();
                // The cache field is written only after a full build, so a later read finds either
                // null or a complete icon.
                android.support.v4.media.session.b_2.f = directionsIcon;
            }
            // Order in the array sets the order of the navigation entries: TV, radio, IPTV, VOD,
            // CARRETERA, BELLEBEX, guide, settings.
            Triple[] entryArray = new Triple[8];
            Integer roadLabel = R.string.carretera_nav;
            Triple roadEntry = new Triple(roadItem, directionsIcon, roadLabel);
            MainMenuItem bellebexItem = MainMenuItem.BELLEBEX;
            ImageVector bellebexIcon = IconHolder.bellebexIcon();
            Integer bellebexLabel = R.string.bellebex_nav;
            Triple bellebexEntry = new Triple(bellebexItem, bellebexIcon, bellebexLabel);
            MainMenuItem guideItem = MainMenuItem.GUIDE;
            ImageVector guideIcon = NavIcons.guide();
            Integer guideLabel = R.string.m_nav_guide;
            Triple guideEntry = new Triple(guideItem, guideIcon, guideLabel);
            MainMenuItem settingsItem = MainMenuItem.SETTINGS;
            ImageVector settingsIcon = app.widgets.DigestUtil.settingsIcon();
            Integer settingsLabel = R.string.m_nav_settings;
            Triple settingsEntry = new Triple(settingsItem, settingsIcon, settingsLabel);
            entryArray[0] = tvEntry;
            entryArray[1] = radioEntry;
            entryArray[2] = iptvEntry;
            entryArray[3] = vodEntry;
            entryArray[4] = roadEntry;
            entryArray[5] = bellebexEntry;
            entryArray[6] = guideEntry;
            entryArray[7] = settingsEntry;
            Iterable entries = android.support.v4.media.session.b_2.K(entryArray);
            ArrayList visible = new ArrayList<>();
            // The loop keeps every entry, so visible holds the same entries in the same order as
            // the iterable.
            for (Object entry : entries) {
                Triple match = (Triple) entry;
                ZoneId zone = Pricing.zone;
                visible.add(entry);
            }
            // Up to five entries fit the bar; otherwise four stay and the rest go to the overflow.
            List primary;
            if (visible.size() <= 5) {
                primary = visible;
            } else {
                primary = CollectionsKt.take(visible, 4);
            }
            // Example: 8 visible entries give 4 in primary and the last 4 in overflow; 5 entries
            // all stay in primary and overflow is empty.
            List overflow = CollectionsKt.drop(visible, primary.size());
            Object rememberedOpen = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // moreOpen starts false, is shared by the selection callback and the scaffold content,
            // and is never re-seeded.
            if (rememberedOpen == empty) {
                rememberedOpen = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedOpen);
            }
            MutableState moreOpen = (MutableState) rememberedOpen;
            int stateBits = dirty & 0xe;
            int stateChanged = stateBits == 4 ? 1 : 0;
            Object rememberedSelect = composer.rememberedValue();
            if (stateChanged != 0 || rememberedSelect == empty) {
                // The selection callback gets state and moreOpen and is rebuilt when state
                // changes.
                rememberedSelect = new SwitchLambda(25, state, moreOpen);
                composer.updateRememberedValue(rememberedSelect);
            }
            Function1 onSelect = (Function1) rememberedSelect;
            boolean invalidNowPlaying = composer.changed(playbackState) | stateBits == 4;
            Object rememberedNowPlaying = composer.rememberedValue();
            if (invalidNowPlaying || rememberedNowPlaying == empty) {
                // The now-playing callback gets state and the playback state, and is rebuilt when
                // either changes.
                rememberedNowPlaying = new DeferredAction(21, state, playbackState);
                composer.updateRememberedValue(rememberedNowPlaying);
            }
            Function0 onNowPlaying = (Function0) rememberedNowPlaying;
            long containerColor;
            // A skinned layout uses a transparent container so the skin background drawn above
            // stays visible; otherwise the theme background covers it.
            if (skinned != 0) {
                composer.startReplaceGroup(989728675);
                composer.endReplaceGroup();
                containerColor = Colors.transparent;
            } else {
                composer.startReplaceGroup(989730050);
                containerColor = ThemeColorsKt.getTheme().background;
                composer.endReplaceGroup();
            }
            // The first lambda gets the bar data (primary, overflow, moreOpen). The second gets
            // the full visible list with the player flags and the player click callback.
            Scaffolds.Scaffold(null, null,
                    ComposableLambdas.create(-546060781, new ScaffoldContent(railVisible, state, onNowPlaying, wideLayout, overflow, onSelect, primary, moreOpen), composer),
                    null, null, 0, containerColor, 0L, null,
                    ComposableLambdas.create(-1139268215, new SourceSelectionContent(wideLayout, visible, state, onSelect, playerFullscreen, onPlayerClick), composer),
                    composer, 805306752);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChangeRefreshLambda(state, wideLayout, playerFullscreen, railVisible, onPlayerClick, skin, changed));
        }
    }

    /**
     * Tablet player column: a placeholder or the video player with channel info, followed by
     * upcoming programmes and credits when EPG data exists. The argument order is changed,
     * composer, modifier, onSettings, state.
     */
    public static final void TabletPlayerLayout(int changed, Composer composer, Modifier modifier, Function0 onSettings, PlaybackViewModel state) {
        androidx.compose.ui.Alignment.Horizontal columnStart = Alignments.columnStart;
        composer.startRestartGroup(-276273237);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onSettings) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            PlayerHolder player = state.host;
            EpgCache epg = player.epgCache;
            State playbackState = ComposerUtils.collectAsState(player.player.state, composer);
            State nowNext = ComposerUtils.collectAsState(epg.getPagesFlow(), composer);
            Channel channel = ((PlaybackState2) playbackState.getValue()).channel;
            NowNext noNowNext = null;
            // Only a TV channel that is not idle is shown; radio, an idle player or no channel all
            // lead to the placeholder.
            if (channel == null || channel.kind != MediaType.TV || ((PlaybackState2) playbackState.getValue()).status == PlaybackStatus.IDLE) {
                channel = null;
            }
            // The caller's modifier is made scrollable before the 16 dp padding is added, so the
            // padding scrolls with the content.
            Modifier scrolled = Scrolling.verticalScroll(modifier, Scrolling.rememberScrollState(composer), true, true);
            float padding = 16;
            Modifier root = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.m(scrolled, padding),
                    "tablet-player");
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.top;
            MeasurePolicy column = Columns.measurePolicy(top, columnStart, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, root);
            NodeFactory factory = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposerUtils.setComposeValue(composer, column, setPolicy);
            NodeSetter setLocals = ComposeNodeSetters.setLocalMap;
            ComposerUtils.setComposeValue(composer, localMap, setLocals);
            NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
                LongHashing.setLongHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposerUtils.setComposeValue(composer, materialized, setModifier);
            composer.startReplaceGroup(486858703);
            Modifier base = ModifierCompanion.instance;
            // Placeholder branch: a rounded surface box holding a centred column with the TV icon,
            // a 12 dp spacer and the pick-channel text.
            if (channel == null) {
                composer.startReplaceGroup(486823269);
                Modifier placeholder = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.d(base,
                        1.0F), 1.7777778F), ThemeColorsKt.getTheme().surface, RoundedShapes.rounded(padding));
                MeasurePolicy box = Boxes.measurePolicy(Alignments.center, false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, placeholder);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.setComposeValue(composer, box, setPolicy);
                ComposerUtils.setComposeValue(composer, boxLocals, setLocals);
                if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), boxKeyHash)) {
                    LongHashing.setLongHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                ComposerUtils.setComposeValue(composer, boxModifier, setModifier);
                MeasurePolicy centered = Columns.measurePolicy(top, Alignments.columnCenter, composer, 48);
                int centeredKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap centeredLocals = composer.getCurrentCompositionLocalMap();
                Modifier centeredModifier = ComposedModifierKt.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.setComposeValue(composer, centered, setPolicy);
                ComposerUtils.setComposeValue(composer, centeredLocals, setLocals);
                if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), centeredKeyHash)) {
                    LongHashing.setLongHash(centeredKeyHash, composer, centeredKeyHash, setKeyHash);
                }
                ComposerUtils.setComposeValue(composer, centeredModifier, setModifier);
                ImageVector tvIcon = NavIcons.tv();
                long hintColor = ThemeColorsKt.getTheme().secondaryText;
                IconViews.Icon(tvIcon, null, androidx.compose.foundation.layout.d_2.l(base, 48), hintColor, composer, 432, 0);
                LayoutBasics.spacer(composer, androidx.compose.foundation.layout.d_2.f(base, 12));
                Texts.Text(androidx.datastore.preferences.protobuf.l1_2.J(R.string.m_pick_channel, composer), null,
                        ThemeColorsKt.getTheme().secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((androidx.compose.material3.Typography) composer.consume(LocalContentKey.current)).getBodyMedium(), composer,
                        0, 0, 131066);
                // Two endNode calls close the inner column and the box; the two endReplaceGroup
                // calls close this branch and the outer group.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                String epgId = channel.epg;
                // An empty group keeps the same slot shape as the other branches that use this
                // key.
                composer.startReplaceGroup(462180129);
                composer.endReplaceGroup();
                Modifier playerModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.d(base,
                        1.0F), 1.7777778F), Colors.black, RoundedShapes.rounded(padding));
                int stateBits = dirty & 0xe;
                // Same flag layout as in PhonePlayerLayout: state in the first slot, 0x30 for the
                // constant false, and onSettings moved to the third slot.
                PlayerUi.VideoPlayer(state, false, onSettings, playerModifier, null, false, composer, dirty << 3 & 0x380 | (stateBits | 0x30), 48);
                PlayerUi.ChannelInfo(channel, epgId != null ? (NowNext) ((Map) nowNext.getValue()).get(epgId) : noNowNext,
                        androidx.compose.foundation.layout.a_2.q(base, 0.0F, 4, 0.0F, 0.0F, 13), composer, 384, 0);
                // Upcoming programmes need an EPG id; without one the empty group below keeps the
                // group structure balanced.
                if (epgId != null) {
                    composer.startReplaceGroup(487855259);
                    // The current time in seconds comes from the environment local and is one of
                    // the loader's keys, so a different time rebuilds the loader.
                    long now = ((Number) ((MobileEnv) composer.consume(AppTheme.localEnv)).nowSeconds.invoke()).longValue();
                    boolean invalidLoader = stateBits == 4 | composer.changed(epgId) | composer.changed(now);
                    Object rememberedLoader = composer.rememberedValue();
                    Object empty = ComposerCompanion.Empty;
                    Object loader;
                    // A new loader is stored only when state, epgId or now changed; otherwise the
                    // remembered one is reused.
                    if (!invalidLoader && rememberedLoader != empty) {
                        loader = rememberedLoader;
                    } else {
                        loader = new ItemHelpers(state, epgId, now, null);
                        composer.updateRememberedValue(loader);
                    }
                    Function2 loadUpcoming = (Function2) loader;
                    List emptyList = EmptyLists.EMPTY;
                    // The produced list starts empty and is keyed on epgId, so switching channels
                    // starts a new load.
                    State upcoming = ComposerUtils.produceState(emptyList, epgId, loadUpcoming, composer, 6);
                    // An empty list shows nothing; the later heading, the rows and the credits
                    // appear only when at least one programme came back.
                    if (!((List) upcoming.getValue()).isEmpty()) {
                        composer.startReplaceGroup(488195143);
                        String laterTitle = androidx.datastore.preferences.protobuf.l1_2.J(R.string.m_later, composer);
                        float gap = 8;
                        ChannelUiHelpers.UpperCaseText(laterTitle, androidx.compose.foundation.layout.a_2.q(base, padding, gap, 0.0F, gap, 4), b1.u.of(composer), 48, 0);
                        composer.startReplaceGroup(708489205);
                        // Each programme gets a row: a start-time label 56 dp wide, then a
                        // weighted column holding the title and, when present, the summary.
                        for (Programme programme : (List<Programme>) upcoming.getValue()) {
                            Modifier rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.d(base,
                                    1.0F), padding, 6);
                            MeasurePolicy row = Rows.measurePolicy(Arrangements.start, Alignments.rowCenter, composer, 0);
                            int rowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            NodeFactory rowFactory = ComposeNodeSetters.constructor;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter rowSetPolicy = ComposeNodeSetters.setMeasurePolicy;
                            ComposerUtils.setComposeValue(composer, row, rowSetPolicy);
                            NodeSetter rowSetLocals = ComposeNodeSetters.setLocalMap;
                            ComposerUtils.setComposeValue(composer, rowLocals, rowSetLocals);
                            NodeSetter rowSetKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), rowKeyHash)) {
                                LongHashing.setLongHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                            }
                            NodeSetter rowSetModifier = ComposeNodeSetters.setModifier;
                            ComposerUtils.setComposeValue(composer, rowMaterialized, rowSetModifier);
                            String startTime = ChannelUiHelpers.formatTime(programme.start);
                            CompositionLocal typeLocal = LocalContentKey.current;
                            androidx.compose.ui.text.TextStyle labelStyle = ((androidx.compose.material3.Typography) composer.consume(typeLocal)).getLabelMedium();
                            long timeColor = ThemeColorsKt.getTheme().secondaryText;
                            Texts.Text(startTime, androidx.compose.foundation.layout.d_2.p(base, 56), timeColor, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131064);
                            if (!(1.0F > 0.0)) {
                                throw new IllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // Weight 1 with fill true lets the details column take all the row
                            // width left after the 56 dp time label.
                            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                            MeasurePolicy details = Columns.measurePolicy(Arrangements.top, columnStart, composer, 0);
                            int detailsKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
                            Modifier detailsModifier = ComposedModifierKt.materializeModifier(composer, weight);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.setComposeValue(composer, details, rowSetPolicy);
                            ComposerUtils.setComposeValue(composer, detailsLocals, rowSetLocals);
                            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), detailsKeyHash)) {
                                LongHashing.setLongHash(detailsKeyHash, composer, detailsKeyHash, rowSetKeyHash);
                            }
                            ComposerUtils.setComposeValue(composer, detailsModifier, rowSetModifier);
                            Texts.Text(programme.title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                                    ((androidx.compose.material3.Typography) composer.consume(typeLocal)).getBodyMedium(), composer, 0, 24960, 110590);
                            String description = programme.summary;
                            // A null summary takes an empty group, so rows with and without a
                            // summary keep distinct slot keys.
                            if (description == null) {
                                composer.startReplaceGroup(1151386851);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1151386852);
                                androidx.compose.ui.text.TextStyle captionStyle = ((androidx.compose.material3.Typography) composer.consume(typeLocal)).getBodySmall();
                                Texts.Text(description, null, ThemeColorsKt.getTheme().secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer,
                                        0, 0, 131066);
                                composer.endReplaceGroup();
                            }
                            // Closes the details column, then the row; both were opened for this
                            // programme.
                            composer.endNode();
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        List upcomingList = (List) upcoming.getValue();
                        boolean epgIdChanged = composer.changed(epgId);
                        boolean invalidAttribution = composer.changed(upcomingList) | epgIdChanged;
                        Object rememberedAttribution = composer.rememberedValue();
                        // The source is looked up again when the upcoming list or the EPG id
                        // changes; null gives an empty credits list.
                        if (invalidAttribution || rememberedAttribution == empty) {
                            rememberedAttribution = epg.getSource(epgId);
                            composer.updateRememberedValue(rememberedAttribution);
                        }
                        Attribution attribution = (Attribution) rememberedAttribution;
                        TvGuideComposablesKt.CreditsList(attribution != null ? android.support.v4.media.session.b_2.J(attribution) : emptyList,
                                androidx.compose.foundation.layout.a_2.n(base, padding, gap), composer, 48, 0);
                    } else {
                        composer.startReplaceGroup(462180129);
                    }
                    // Closes the group for either the non-empty list or the empty fallback.
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(462180129);
                }
                // Closes the epgId group, then the outer group opened before the channel check.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerScaffoldDelegate(state, onSettings, modifier, changed, 1));
        }
    }

    /**
     * Runs a handler built from enabled, the context and the latest release callback as a
     * disposable effect keyed on enabled.
     */
    public static final void KeepScreenOn(boolean enabled, Function0 onRelease, Composer composer, int changed) {
        composer.startRestartGroup(1367118198);
        int dirty = (composer.changed(enabled) ? 4 : 2) | changed | (composer.changedInstance(onRelease) ? 32 : 16);
        boolean enabledChanged = false;
        // 18 is 2 + 16: enabled and onRelease both unchanged with no force bit.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // rememberUpdatedState returns the same State holder with the newest callback, so the
            // effect can call the current onRelease without being rebuilt each time it changes.
            State latestOnRelease = ComposerUtils.rememberUpdatedState(onRelease, composer);
            Boolean key = enabled;
            boolean keyChanged = (dirty & 0xe) == 4 ? true : enabledChanged;
            // Because the holder object stays the same, changed(latestOnRelease) is normally false
            // after the first composition; a rebuild comes from a new context or a changed
            // enabled.
            boolean invalid = composer.changedInstance(context) | keyChanged | composer.changed(latestOnRelease);
            Object effect = composer.rememberedValue();
            if (invalid || effect == ComposerCompanion.Empty) {
                effect = new ActionHandler(enabled, context, latestOnRelease, 1);
                composer.updateRememberedValue(effect);
            }
            ComposerUtils.disposableEffect(key, (Function1) effect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new KeepScreenOnRestart(enabled, onRelease, changed));
        }
    }

    /**
     * Shows a two-part annotated title in the title-large style. The low bit of defaults marks
     * modifier as omitted, and ModifierCompanion.instance is used in its place.
     */
    public static final void AppTitle(int changed, int defaults, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-1316279950);
        int defaultModifier = defaults & 1;
        int dirty;
        // A defaulted modifier gets 6 ORed into dirty, so its slot never reads 2 and the body
        // always runs. Otherwise the modifier is compared only when the caller did not already
        // report its bits.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        Modifier actual;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (defaultModifier != 0) {
                actual = ModifierCompanion.instance;
            } else {
                actual = modifier;
            }
            AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
            StringBuilder text = builder.text;
            FontWeight weight;
            // Both spans use bold; the first keeps the default colour and the second adds the
            // theme accent colour.
            int first = builder.pushStyle(new ItemData(0L, 0L, weight = FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null,
                    null, 65531));
            StringBuilder appended;
            // pop runs in finally so the style stack stays balanced even if append throws.
            try {
                appended = text.append("Viewly");
            } finally {
                builder.pop(first);
            }
            // The second span reuses the same bold weight and starts right after the first
            // fragment's text.
            int second = builder.pushStyle(new ItemData(ThemeColorsKt.getTheme().accent, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65530));
            try {
                appended.append(".example");
            } finally {
                builder.pop(second);
            }
            // dirty << 3 & 0x70 moves modifier's bits into the second slot, where AnnotatedText
            // takes its modifier.
            Texts.AnnotatedText(builder.toAnnotatedString(), actual, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                    ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleLarge(), composer,
                    dirty << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the raw modifier argument is passed on to the restart
            // lambda.
            actual = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved modifier plus the original changed and
            // defaults.
            scope.updateScope(new AppTitleRestart(actual, changed, defaults, 0));
        }
    }
}
