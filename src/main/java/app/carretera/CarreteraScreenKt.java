/*
 * Composes a full-screen web view that loads the hub's carretera page, a failure notice with a
 * retry button, a notice shown instead of the web view when the noWebView flag is set, and a
 * location-permission sheet. CarreteraScreen remembers the shared objects (gate, TTS player,
 * coroutine scope, poster, bridge state, message builder and three flags) and passes them to
 * CarreteraWebView, whose callbacks change those flags and the retry counter. GeolocationGate
 * reads the gate's allowed flag to decide whether the sheet is shown, and CarreteraNotice draws
 * both notices. Each function compares its inputs, then composes or skips, then registers a block
 * that reruns it.
 */
package app.carretera;

import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ActivityResultRegistryKt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;
import android.webkit.WebView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import callbacks.RestartLambda;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.content.ComposableButtonLambda;

import androidx.activity.result.contract.ActivityResultContracts;

import app.coroutine.ResumeLambda;

import app.dispatch.DeferredAction;
import app.dispatch.DispatchLambda;
import app.dispatch.MultiLambda;
import dispatch.RestartAction;
import app.dispatch.StateAccessor;
import app.dispatch.SwitchLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import graphics.Colors;

import app.dispatch2.LongHashing;

import okhttp3.HttpUrl;

import intrinsics.Intrinsics;

import java.util.WeakHashMap;

import layout.Arrangement;
import layout.BoxLayoutKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import layout.InsetsRegistry;
import layout.RowColumnPolicy;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import material.Buttons;
import material.DownloadPayload;
import material.LocalContentKey;
import androidx.compose.material3.SheetState;
import material.Text;

import androidx.compose.ui.layout.MeasurePolicy;


import node.ComposeNodeFactoryBlock;
import node.ComposeNodeSetter;
import node.ComposeNodeSetters;

import app.premium.SyncManager;
import app.premium.ValueSyncer;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlinx.coroutines.CoroutineScope;


import app.state.ComposeLambda;
import app.state.Composer;
import app.state.ComposerCompanion;
import app.state.ComposerUtils;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.state.PlaybackCounter;
import app.state.RecomposeScope;

import androidx.compose.ui.text.TextStyle;

import textstyle.TextAlignment;

import app.ui6.SkinTheme;
import app.ui6.ThemeColorsKt;

import tv.ixdelio.app.R;

import ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;

import app.update.AppContainer;
import app.update.AppServiceFactory;

public abstract class CarreteraScreenKt {
    /**
     * Button labels are built once as static composable instances, so every CarreteraNotice pass
     * hands Buttons the same object. secondaryButtonLabel is used for the optional second button
     * and primaryButtonLabel for the action button.
     */
    public static final ComposableLambda secondaryButtonLabel = ComposableLambdaKt.composableLambdaInstance(195834623, false, new ComposableButtonLambda(15));
    public static final ComposableLambda primaryButtonLabel = ComposableLambdaKt.composableLambdaInstance(1285420877, false, new ComposableButtonLambda(16));
    public static final ComposableLambda auxContent = ComposableLambdaKt.composableLambdaInstance(1062013623, false, new ComposableButtonLambda(17));
    public static final ComposableLambda extraContent = ComposableLambdaKt.composableLambdaInstance(-144559324, false, new ComposableButtonLambda(18));

    /** The screen for callers that hold the runtime's composer (the shells). */
    public static final void CarreteraScreen(Function0 onClose, Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        CarreteraScreen(onClose, modifier, Composer.of(composer), changed);
    }

    public static final void CarreteraScreen(Function0 onClose, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-922129917);
        int dirty = (composer.changedInstance(onClose) ? 4 : 2) | changed | 0x30;
        Modifier restartModifier;
        // dirty gets 4 when onClose differs from the last pass and 2 when it does not, and 0x30 is
        // always set for the modifier slot. Example: onClose unchanged with changed 0 gives 2 |
        // 0x30 = 50, and 50 & 0x13 = 18, so the body is skipped. A changed onClose gives 52 & 0x13
        // = 16, so it runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composer.consume(localContext);
            AppContainer container = AppContainer.instance;
            HttpUrl hub = AppContainer.endpoints.baseUrl;
            SyncManager settings = SkinTheme.rememberSettings(composer);
            // Each rememberedValue/updateRememberedValue pair is a remember slot. The slot holds
            // ComposerCompanion.empty only on the first pass, so the object is built once. Slots
            // are matched by position, so the reads must happen in the same order on every pass,
            // and none of them may become conditional.
            Object rememberedSyncer = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (rememberedSyncer == empty) {
                rememberedSyncer = container.getRouteCache(context);
                composer.updateRememberedValue(rememberedSyncer);
            }
            ValueSyncer syncer = (ValueSyncer) rememberedSyncer;
            Context gateContext = (Context) composer.consume(localContext);
            // The gate is rebuilt whenever the hub differs from the last pass. The new gate starts
            // with no pending request and allowed false, so a pending prompt held by the old gate
            // is dropped.
            boolean hubChanged = composer.changed(hub);
            Object rememberedGate = composer.rememberedValue();
            if (hubChanged || rememberedGate == empty) {
                rememberedGate = new CarreteraGate(hub, new AppServiceFactory(gateContext, 9));
                composer.updateRememberedValue(rememberedGate);
            }
            CarreteraGate gate = (CarreteraGate) rememberedGate;
            Object rememberedPlayer = composer.rememberedValue();
            if (rememberedPlayer == empty) {
                rememberedPlayer = new TtsPlayer(context);
                composer.updateRememberedValue(rememberedPlayer);
            }
            TtsPlayer ttsPlayer = (TtsPlayer) rememberedPlayer;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = ComposerUtils.createCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // closeState always holds the newest onClose. Callbacks that are created once below
            // read closeState.getValue() when they run, so they never call a stale lambda.
            MutableState closeState = (MutableState) ComposerUtils.rememberUpdatedState(onClose, composer);
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == empty) {
                rememberedCounter = new PlaybackCounter(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            PlaybackCounter playbackCounter = (PlaybackCounter) rememberedCounter;
            // All three flags start false. noWebView replaces the web view with a notice,
            // loadFailed overlays the failure notice, and fullscreen feeds the bridge, the reload
            // action and the window effect.
            Object rememberedNoWebView = composer.rememberedValue();
            if (rememberedNoWebView == empty) {
                rememberedNoWebView = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedNoWebView);
            }
            MutableState noWebView = (MutableState) rememberedNoWebView;
            Object rememberedFailed = composer.rememberedValue();
            if (rememberedFailed == empty) {
                rememberedFailed = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFailed);
            }
            MutableState loadFailed = (MutableState) rememberedFailed;
            Object rememberedFullscreen = composer.rememberedValue();
            if (rememberedFullscreen == empty) {
                rememberedFullscreen = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFullscreen);
            }
            MutableState fullscreen = (MutableState) rememberedFullscreen;
            Object rememberedPoster = composer.rememberedValue();
            if (rememberedPoster == empty) {
                rememberedPoster = new WebMessagePoster();
                composer.updateRememberedValue(rememberedPoster);
            }
            WebMessagePoster poster = (WebMessagePoster) rememberedPoster;
            boolean closeChanged = composer.changed(closeState);
            Object rememberedBack = composer.rememberedValue();
            if (closeChanged || rememberedBack == empty) {
                // onBack depends on the closeState object rather than on onClose, so a new onClose
                // does not recreate the back handler's callback.
                rememberedBack = new StateAccessor(closeState, 14);
                composer.updateRememberedValue(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            BackHandlerKt.BackHandler(false, onBack, composer, 0, 1);
            // A change to settings or syncer builds a new BridgeState. The MessageBuilder is keyed
            // on it, and a new builder changes CarreteraWebView's messageBuilder argument. So
            // these remembers form one chain: a change to either key ends with a new factory
            // lambda for the web view.
            boolean bridgeKeysChanged = composer.changed(settings) | composer.changed(syncer);
            Object rememberedBridge = composer.rememberedValue();
            if (bridgeKeysChanged || rememberedBridge == empty) {
                rememberedBridge = new BridgeState(ttsPlayer, fullscreen, context, settings, syncer, coroutineScope);
                composer.updateRememberedValue(rememberedBridge);
            }
            BridgeState bridgeState = (BridgeState) rememberedBridge;
            boolean bridgeChanged = composer.changed(bridgeState);
            Object rememberedBuilder = composer.rememberedValue();
            if (bridgeChanged || rememberedBuilder == empty) {
                rememberedBuilder = new MessageBuilder(bridgeState);
                composer.updateRememberedValue(rememberedBuilder);
            }
            MessageBuilder messageBuilder = (MessageBuilder) rememberedBuilder;
            // syncer and settings are the effect's two keys. The lambda is rebuilt when any of the
            // four captured objects changes, so a rerun always sees the current poster and bridge
            // state.
            boolean effectKeysChanged = composer.changedInstance(syncer) | composer.changedInstance(settings)
                    | composer.changedInstance(poster) | composer.changed(bridgeState);
            Object rememberedEffect = composer.rememberedValue();
            if (effectKeysChanged || rememberedEffect == empty) {
                rememberedEffect = new ResumeLambda(syncer, settings, poster, bridgeState, null, 3);
                composer.updateRememberedValue(rememberedEffect);
            }
            ComposerUtils.launchedEffect(syncer, settings, (Function2) rememberedEffect, composer);
            boolean contextChanged = composer.changed(context);
            Object rememberedWindow = composer.rememberedValue();
            if (contextChanged || rememberedWindow == empty) {
                // Unwrap the context chain until the hosting activity is found.
                Context current = context;
                // Example: a theme wrapper around an Activity is unwrapped once and yields that
                // Activity's window. A chain that reaches a base context which is neither a
                // wrapper nor an Activity stores null, and the window effect below then gets a
                // null window.
                while (true) {
                    if (current instanceof ContextWrapper) {
                        if (!(current instanceof Activity)) {
                            current = ((ContextWrapper) current).getBaseContext();
                            continue;
                        }
                        rememberedWindow = ((Activity) current).getWindow();
                    } else {
                        rememberedWindow = null;
                    }
                    composer.updateRememberedValue(rememberedWindow);
                    break;
                }
            }
            Window window = (Window) rememberedWindow;
            // Reading fullscreen here subscribes this scope. Toggling it recomposes and changes
            // the first key of the window effect, which disposes the effect and runs it again with
            // the same window and state.
            Boolean isFullscreen = (Boolean) fullscreen.getValue();
            boolean windowChanged = composer.changedInstance(window);
            Object rememberedWindowEffect = composer.rememberedValue();
            if (windowChanged || rememberedWindowEffect == empty) {
                rememberedWindowEffect = new SwitchLambda(14, window, fullscreen);
                composer.updateRememberedValue(rememberedWindowEffect);
            }
            ComposerUtils.disposableEffect(isFullscreen, window, (Function1) rememberedWindowEffect, composer);
            boolean playerChanged = composer.changedInstance(ttsPlayer);
            Object rememberedPlayerEffect = composer.rememberedValue();
            if (playerChanged || rememberedPlayerEffect == empty) {
                rememberedPlayerEffect = new DispatchLambda(25, ttsPlayer);
                composer.updateRememberedValue(rememberedPlayerEffect);
            }
            // The player effect is keyed on the player instance. The player is remembered once, so
            // the effect's dispose side normally runs only when the screen leaves composition.
            ComposerUtils.disposableEffectFor(ttsPlayer, (Function1) rememberedPlayerEffect, composer);
            // CarreteraNotice uses the same background color, so a notice drawn over this box
            // shares its backdrop.
            Modifier background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c,
                    ColorKt.Color(4278913804L), RectangleShapeKt.getRectangleShape());
            WeakHashMap insetsViews = InsetsRegistry.views;
            // Inset padding is applied after the background, so the backdrop covers the whole area
            // while the content stays clear of the system bars.
            Modifier screenModifier = androidx.compose.ui.platform.a_2.a(
                    WindowInsetsPaddingKt.windowInsetsPadding(background, WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 0)),
                    "carretera-screen");
            MeasurePolicy boxPolicy = RowColumnPolicy.boxMeasurePolicy(Alignment.topStart, false);
            // The node is created on first insertion and reused afterwards. Measure policy, locals
            // and modifier are written on every pass; the composite key hash is written only when
            // inserting or when it differs from the value stored in the slot.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, screenModifier);
            ComposeNodeFactoryBlock constructor = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, boxPolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposerUtils.setNodeValue(composer, localMap, ComposeNodeSetters.setLocalMap);
            ComposeNodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                LongHashing.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.setNodeValue(composer, materialized, ComposeNodeSetters.setModifier);
            // The two branches use replace groups with different keys. Switching to the
            // no-web-view notice therefore discards the web view subtree instead of updating it in
            // place.
            if ((Boolean) noWebView.getValue()) {
                composer.startReplaceGroup(-908498865);
                // The secondary action is left to its default through defaults mask 4, so this
                // notice offers only the close button and no retry.
                CarreteraNotice(androidx.datastore.preferences.protobuf.l1_2.J(R.string.carretera_no_webview, composer),
                        (Function0) closeState.getValue(), null, composer, 0, 4);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1901425826);
                // Keyed on the retry counter so a retry recreates the web view.
                composer.startMovableGroup(-908494036, playbackCounter.getCount());
                boolean urlHubChanged = composer.changed(hub);
                Object rememberedUrl = composer.rememberedValue();
                if (urlHubChanged || rememberedUrl == empty) {
                    // The hub's path is replaced by "/" and the route goes in the fragment.
                    // Example: a hub with path /api gives the same scheme and host with path "/"
                    // and fragment "/carretera?app=1". The result is cached until the hub changes.
                    HttpUrl.Builder builder = hub.newBuilder();
                    builder.encodedPath("/");
                    builder.fragment("/carretera?app=1");
                    rememberedUrl = builder.build().toString();
                    composer.updateRememberedValue(rememberedUrl);
                }
                String url = (String) rememberedUrl;
                boolean playerChangedForReload = composer.changedInstance(ttsPlayer);
                Object rememberedReload = composer.rememberedValue();
                if (playerChangedForReload || rememberedReload == empty) {
                    // onReload captures the player and the fullscreen flag. In CarreteraWebView
                    // only the lifecycle observer receives it.
                    rememberedReload = new DeferredAction(11, ttsPlayer, fullscreen);
                    composer.updateRememberedValue(rememberedReload);
                }
                Function0 onReload = (Function0) rememberedReload;
                // These three callbacks have no keys because the states and the counter they
                // capture are remembered once. In order, they fill CarreteraWebView's onStarted,
                // onFinished and onError parameters.
                Object rememberedNoWebViewAction = composer.rememberedValue();
                if (rememberedNoWebViewAction == empty) {
                    rememberedNoWebViewAction = new StateAccessor(noWebView, 15);
                    composer.updateRememberedValue(rememberedNoWebViewAction);
                }
                Function0 onNoWebView = (Function0) rememberedNoWebViewAction;
                Object rememberedFailedAction = composer.rememberedValue();
                if (rememberedFailedAction == empty) {
                    rememberedFailedAction = new StateAccessor(loadFailed, 16);
                    composer.updateRememberedValue(rememberedFailedAction);
                }
                Function0 onFailed = (Function0) rememberedFailedAction;
                Object rememberedIncrement = composer.rememberedValue();
                if (rememberedIncrement == empty) {
                    rememberedIncrement = new IncrementAction(playbackCounter, 0);
                    composer.updateRememberedValue(rememberedIncrement);
                }
                CarreteraWebView(url, hub, messageBuilder, poster, gate, onReload, onNoWebView, onFailed,
                        (Function0) rememberedIncrement, composer, 114819072);
                // The movable group closes before the failure check, so the failure notice is not
                // keyed on the retry count and survives a retry.
                composer.end(false);
                // The notice is composed after the web view inside the same box, so it draws on
                // top of it. Its retry action gets loadFailed and the counter that keys the web
                // view group.
                if ((Boolean) loadFailed.getValue()) {
                    composer.startReplaceGroup(1902081755);
                    String failedText = androidx.datastore.preferences.protobuf.l1_2.J(R.string.carretera_failed, composer);
                    Function0 closeAction = (Function0) closeState.getValue();
                    Object rememberedRetry = composer.rememberedValue();
                    if (rememberedRetry == empty) {
                        rememberedRetry = new ToggleAction(loadFailed, playbackCounter, 0);
                        composer.updateRememberedValue(rememberedRetry);
                    }
                    // 384 marks onSecondary's flags as already supplied by this call, so
                    // CarreteraNotice skips its own changedInstance check for that argument.
                    CarreteraNotice(failedText, closeAction, (Function0) rememberedRetry, composer, 384, 0);
                } else {
                    // The empty group with its own key keeps the with-notice and without-notice
                    // cases from sharing slots.
                    composer.startReplaceGroup(1895375897);
                }
                composer.end(false);
                composer.end(false);
            }
            // This closes the root box node. The location sheet is composed afterwards, at this
            // function's top level and outside the box.
            composer.end(true);
            GeolocationGate(gate, composer, 0);
            restartModifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        // The restart block reruns CarreteraScreen with the same onClose and changed flags when a
        // state it read changes.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartAction(onClose, restartModifier, changed, 10);
        }
    }

    public static final void CarreteraWebView(String baseUrl, HttpUrl hub, MessageBuilder messageBuilder, WebMessagePoster poster, CarreteraGate carreteraGate, Function0 onReload, Function0 onStarted, Function0 onFinished, Function0 onError, Composer composer, int changed) {
        composer.startRestartGroup(339742028);
        // Each compared argument has its own pair of bits: baseUrl adds 4 or 2, hub 32 or 16, and
        // so on up to onReload at 131072 or 65536, the larger value meaning changed. onStarted,
        // onFinished and onError are not compared here.
        int dirty = changed | (composer.changed(baseUrl) ? 4 : 2) | (composer.changedInstance(hub) ? 32 : 16)
                | (composer.changed(messageBuilder) ? 256 : 128) | (composer.changedInstance(poster) ? 2048 : 1024)
                | (composer.changed(carreteraGate) ? 16384 : 8192) | (composer.changedInstance(onReload) ? 131072 : 65536);
        // The body is skipped only when every compared argument reports unchanged and bit 1 is not
        // set.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
            Object rememberedView = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (rememberedView == empty) {
                rememberedView = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedView);
            }
            // webViewState starts null and is handed to the factory lambda. It is read after the
            // interop call, so the lifecycle effect is keyed on the actual WebView once one
            // exists.
            MutableState webViewState = (MutableState) rememberedView;
            Modifier webViewModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c,
                    "carretera-webview");
            // Each term tests one argument's changed bit. The factory is rebuilt when baseUrl,
            // hub, messageBuilder, poster or the gate changes. The three callbacks it captures are
            // not keys, since the caller creates them once.
            boolean factoryKeysChanged = (dirty & 0x380) == 256 | composer.changedInstance(hub)
                    | composer.changedInstance(poster) | (0xe000 & dirty) == 16384 | (dirty & 0xe) == 4;
            Object rememberedFactory = composer.rememberedValue();
            if (factoryKeysChanged || rememberedFactory == empty) {
                rememberedFactory = new ComposeLambda(onStarted, hub, messageBuilder, poster, carreteraGate, onFinished,
                        onError, baseUrl, webViewState);
                composer.updateRememberedValue(rememberedFactory);
            }
            Function1 factory = (Function1) rememberedFactory;
            boolean posterChanged = composer.changedInstance(poster);
            Object rememberedRelease = composer.rememberedValue();
            if (posterChanged || rememberedRelease == empty) {
                rememberedRelease = new DispatchLambda(24, poster);
                composer.updateRememberedValue(rememberedRelease);
            }
            // The poster-bound callback goes in as the third argument beside the factory, and it
            // is rebuilt only when the poster instance changes.
            androidx.compose.ui.viewinterop.a_2.a(factory, webViewModifier, (Function1) rememberedRelease, null, composer, 48, 20);
            WebView webView = (WebView) webViewState.getValue();
            // The effect restarts when the lifecycle or the WebView instance changes, for example
            // on the first pass after the factory has filled webViewState. Its lambda is also
            // rebuilt when poster or onReload change, because it captures them.
            boolean observerKeysChanged = composer.changedInstance(poster) | (0x70000 & dirty) == 131072
                    | composer.changedInstance(lifecycle);
            Object rememberedObserver = composer.rememberedValue();
            if (observerKeysChanged || rememberedObserver == empty) {
                rememberedObserver = new MultiLambda(lifecycle, webViewState, poster, onReload, 3);
                composer.updateRememberedValue(rememberedObserver);
            }
            ComposerUtils.disposableEffect(lifecycle, webView, (Function1) rememberedObserver, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // WebViewRestart gets every argument and the original flags, so a rerun compares the
            // same inputs.
            scope.block = new WebViewRestart(baseUrl, hub, messageBuilder, poster, carreteraGate, onReload, onStarted,
                    onFinished, onError, changed);
        }
    }

    public static final void GeolocationGate(CarreteraGate gate, Composer composer, int changed) {
        composer.startRestartGroup(-1579476784);
        int dirty = (composer.changed(gate) ? 4 : 2) | changed;
        // The permission launcher is registered before the allowed check on every pass, so its
        // remember slots keep the same position whether or not the sheet is shown.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
            // (dirty & 0xe) == 4 means the gate differs from the last pass, so both the result
            // callback and the dismiss action are rebuilt for the new gate.
            boolean gateChanged = (dirty & 0xe) == 4;
            Object rememberedResult = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (gateChanged || rememberedResult == empty) {
                rememberedResult = new DispatchLambda(26, gate);
                composer.updateRememberedValue(rememberedResult);
            }
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) rememberedResult, composer, 0);
            // When allowed is false, the restart group is closed and the function returns before
            // any sheet state is remembered. Reading allowed has already subscribed this scope, so
            // setting it to true recomposes into the sheet branch.
            if (!(Boolean) gate.allowed.getValue()) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new GateContentAction(gate, changed, 0);
                    return;
                }
                return;
            }
            SheetState sheetState = DownloadPayload.rememberSheetState(6, 2, composer);
            Object rememberedDismiss = composer.rememberedValue();
            // Dismissing the sheet denies the pending request. respond resets allowed, so the
            // sheet leaves composition on the next pass.
            if (gateChanged || rememberedDismiss == empty) {
                rememberedDismiss = new GateDenyAction(gate, 0);
                composer.updateRememberedValue(rememberedDismiss);
            }
            // The sheet body receives both the gate and the launcher, so it can start the
            // multiple-permission request and its result reaches the gate-bound callback.
            DownloadPayload.modalSheet((Function0) rememberedDismiss, null, sheetState, 0.0F, false, null,
                    ThemeColorsKt.getTheme().surface, 0L, 0.0F, 0L, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-86953298, true, GateSheetKt.gateSheet(gate, launcher), composer, 0),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GateContentAction(gate, changed, 1);
        }
    }

    /**
     * Draws a centred message above an optional secondary button and a primary button. Defaults
     * bit 4 means the caller omitted onSecondary: dirty gets 384 so it never counts as changed,
     * and the value becomes null, as in the no-web-view notice.
     */
    public static final void CarreteraNotice(String message, Function0 onAction, Function0 onSecondary, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(904141030);
        int dirty = (composer.changed(message) ? 4 : 2) | changed | (composer.changedInstance(onAction) ? 32 : 16);
        boolean secondaryDefaulted = (defaults & 4) != 0;
        if (secondaryDefaulted) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onSecondary) ? 256 : 128;
        }
        // 147 covers bit 1 and the unchanged bits of message, onAction and onSecondary, so the
        // body is skipped only when all three are unchanged (value 146) and bit 1 is not set.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            if (secondaryDefaulted) {
                onSecondary = null;
            }
            Modifier noticeModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c,
                            ColorKt.Color(4278913804L), RectangleShapeKt.getRectangleShape()), 24), "carretera-notice");
            MeasurePolicy boxPolicy = RowColumnPolicy.boxMeasurePolicy(Alignment.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, noticeModifier);
            ComposeNodeFactoryBlock constructor = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposerUtils.setNodeValue(composer, boxPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposerUtils.setNodeValue(composer, localMap, setLocalMap);
            ComposeNodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                LongHashing.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposerUtils.setNodeValue(composer, materialized, setModifier);
            androidx.compose.ui.Alignment.Horizontal centered = Alignment.centerHorizontally;
            // spacedBy(16) puts 16 between the text and each button, and the outer box centres
            // this column.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = Arrangement.spacedBy(16);
            Modifier columnModifier = androidx.compose.foundation.layout.d_2.r(Modifier.Companion, 0.0F, 480, 1);
            MeasurePolicy columnPolicy = BoxLayoutKt.columnPolicy(spacing, centered, composer, 54);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, columnPolicy, setMeasurePolicy);
            ComposerUtils.setNodeValue(composer, columnLocalMap, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                LongHashing.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposerUtils.setNodeValue(composer, columnMaterialized, setModifier);
            TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(LocalContentKey.typography)).getBodyLarge();
            // dirty & 0xe passes the message's own flags to Text, so the text recomposes only when
            // the message changes.
            Text.draw(message, null, Colors.foreground, 0L, null, null, 0L, TextAlignment.of(3), 0L, 0, false, 0, 0,
                    bodyStyle, composer, dirty & 0xe | 0x180, 0, 130042);
            // The secondary button sits in its own replace group, so omitting it does not shift
            // the primary button's slots.
            if (onSecondary != null) {
                composer.startReplaceGroup(779017814);
                // dirty >> 6 & 0xe moves onSecondary's flags into the first slot Buttons reads;
                // for example, 256 >> 6 = 4 means changed. The primary button below does the same
                // for onAction with a shift of 3 (32 >> 3 = 4).
                Buttons.secondary(onSecondary, null, false, null, null, null, null, null, secondaryButtonLabel, composer,
                        dirty >> 6 & 0xe | 0x30000000, 510);
            } else {
                composer.startReplaceGroup(-1634900776);
            }
            composer.end(false);
            Buttons.primary(onAction, null, false, null, null, null, primaryButtonLabel, composer,
                    dirty >> 3 & 0xe | 0x30000000, 510);
            // The two ends close the column node and then the box node, in that order.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun gets the possibly nulled onSecondary together with the original defaults,
            // so the defaulting rule applies again.
            scope.block = new RestartLambda(message, onAction, onSecondary, changed, defaults, 1);
        }
    }
}
