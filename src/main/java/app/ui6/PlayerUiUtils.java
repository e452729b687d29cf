/*
 * Compose helpers for a media player screen. Plain functions format play times, detect TV-like
 * devices, spot VOD channels, clamp relative seeks and rank search results. Composables draw
 * license rows, a dialog and a full-screen page that hosts a web view. officialPage owns that
 * page's state (the web view, a hidden flag, an optional custom view and a reload counter) and
 * hands callbacks that write to it into showWebView, which builds the WebView through a factory
 * and ties it to the lifecycle. Each composable keeps its objects between passes by building them
 * only when the stored slot is empty or one of their inputs changed.
 */
package app.ui6;

import app.content.StateSetter;
import app.dispatch.DeferredAction;
import app.dispatch.ScreenLambda;
import app.dispatch.StateAccessor;
import app.dispatch.SwitchLambda;
import app.fetch.SuspendTask;
import app.iptv2.AppHelpers;
import app.misc.MappingFunction;
import app.misc.RestartLambda;
import app.ui5.LambdaDispatcher;
import android.app.UiModeManager;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.callbacks.ToggleLambda;
import app.carretera.IncrementAction;
import app.content.ComposableButtonLambda;
import app.core.Channel;
import androidx.compose.ui.window.DialogProperties;
import app.misc.TaskCoroutine;
import app.ui.TvIcons;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import b1.k1_2;
import b1.l1_2;
import androidx.compose.runtime.Composer;
import app.ui2.LicensesComposable;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

import x0.i8_2;
import androidx.compose.material3.Typography;
import x0.u8_2;

public abstract class PlayerUiUtils {
    /**
     * Truncates to whole seconds, clamps negatives to zero, and uses h:mm:ss only when there is at
     * least one hour. For example, 3,725,000 ms is 3725 s, which is 1 h 2 min 5 s and prints
     * "1:02:05"; 65,000 ms prints "1:05"; -4,000 ms prints "0:00".
     */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        if (seconds < 0L) {
            seconds = 0L;
        }
        long hours = seconds / 3600;
        // Minutes come from the remainder after whole hours, so they stay within 0..59. Without
        // hours, 3599 s prints "59:59", and the minutes field is never above 59.
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0L) {
            return String.format("%d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(secs)}, 3));
        }
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(secs)}, 2));
    }

    // Keeps items whose folded text contains every query word; items containing the whole phrase come first.
    public static final boolean isTelevision(Context context) {
        // A null UiModeManager skips only the mode check, and the two package-manager feature
        // checks still decide the result.
        UiModeManager uiModeManager = context.getSystemService(UiModeManager.class);
        return (uiModeManager != null && uiModeManager.getCurrentModeType() == 4) || context.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv") || (context.getPackageManager().hasSystemFeature("android.software.leanback") && !context.getPackageManager().hasSystemFeature("android.hardware.touchscreen"));
    }

    /**
     * A null channel counts as not VOD. Otherwise the result depends only on whether the tags
     * collection contains the exact string "vod".
     */
    public static boolean isVod(Channel channel) {
        return channel != null && channel.tags.contains("vod");
    }

    // A fixed scale when system animations are off, otherwise an endlessly repeating pulse.
    public static final State animationSpecForScale(Composer $composer) {
        b1.u composer = b1.u.of($composer);
        composer.a0(2085045583);
        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean contextChanged = composer.f(context);
        Object cached = composer.O();
        Object empty = b1.n_2.a;
        if (contextChanged || cached == empty) {
            Object animationsOff;
            try {
                animationsOff = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale",
                        1.0F) == 0.0F;
            } catch (Throwable th) {
                animationsOff = ya.a_2.b(th);
            }
            // If reading the setting throws, the error is wrapped as a failure result and then
            // read as FALSE, so the pulse branch is used.
            cached = (Boolean) (animationsOff instanceof kotlin.Result.Failure ? Boolean.FALSE : animationsOff);
            composer.l0(cached);
        }
        // Fixed branch: a single state holding 0.8 is created once and the same object is returned
        // on every later pass.
        if ((Boolean) cached) {
            composer.a0(1776004198);
            Object scaleCached = composer.O();
            if (scaleCached == empty) {
                scaleCached = new k1_2(0.8F);
                composer.l0(scaleCached);
            }
            k1_2 fixedScale = (k1_2) scaleCached;
            composer.p(false);
            composer.p(false);
            return fixedScale;
        }
        composer.a0(1774907635);
        // Animated branch: a repeating animation between 0.55 and 1.0. Its state is what callers
        // read as the current scale.
        State pulse = p.d_2.e(p.d_2.m(0, composer), 0.55F, 1.0F, p.d_2.l(p.d_2.o(900, p.v_2.b, 2), 4), composer,
                29112, 0);
        composer.p(false);
        composer.p(false);
        return pulse;
    }

    /**
     * The target is the current position plus the offset, floored at zero and, when the duration
     * is known, capped at one second before the end. With duration 60,000 and position 58,000, an
     * offset of +10,000 gives 68,000, which is capped to 59,000. From 3,000, an offset of -70,000
     * gives 0.
     */
    public static void seekBy(androidx.media3.common.Player player, long offset) {
        ob.j_2.g(player, "player");
        long duration = player.getDuration();
        Long knownDuration = duration;
        // The duration is unknown when unset (Long.MIN_VALUE + 1) or not positive
        if (duration == -9223372036854775807L || duration <= 0L) {
            knownDuration = null;
        }
        long target = player.getCurrentPosition() + offset;
        if (target < 0L) {
            target = 0L;
        }
        if (knownDuration != null) {
            long lastPosition = knownDuration - 1000;
            if (target > lastPosition) {
                target = lastPosition;
            }
        }
        // A known duration under one second makes the cap negative (500 gives -500). This last
        // guard turns that into a seek to 0.
        player.seekTo(target >= 0L ? target : 0L);
    }
    public static final j1.f_2 lambdaIcon = new j1.f_2(641668911, new ScreenLambda(18, (byte) 0), false);
    public static final j1.f_2 lambdaTitle = new j1.f_2(447476244, new ComposableButtonLambda(19), false);
    public static final j1.f_2 lambdaClose = new j1.f_2(-800277978, new ComposableButtonLambda(20), false);
    /**
     * lambdaBody is the content of the close control in officialPage, and lambdaLoading is the
     * content of its open-in-browser control.
     */
    public static final j1.f_2 lambdaBody = new j1.f_2(35438143, new ScreenLambda(19, (byte) 0), false);
    public static final j1.f_2 lambdaLoading = new j1.f_2(1551662848, new ComposableButtonLambda(21), false);

    public static final void licenseRow(LicenseEntry license, Composer $composer, int changed) {
        b1.u composer = b1.u.of($composer);
        composer.c0(1620717524);
        int dirty = changed | (composer.h(license) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            MeasurePolicy columnPolicy = x.p_2.a(x.h_2.g(2), n1.c_2.w, composer, 6);
            int compoundKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = n1.a_2.c(composer, n1.o_2.b);
            m2.k_2.d.getClass();
            m2.i_2 nodeConstructor = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, columnPolicy, m2.j_2.f);
            b1.b_2.B(composer, localMap, m2.j_2.e);
            m2.h_2 setCompoundKey = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), compoundKey)) {
                a2.h0_2.A(compoundKey, composer, compoundKey, setCompoundKey);
            }
            b1.b_2.B(composer, materialized, m2.j_2.d);
            String title = license.name;
            String note = license.website;
            Collection labels = license.licenses;
            String version = license.version;
            // The version is appended after a space only when it passes the text check, so there
            // is no trailing space otherwise. For example, name "Foo" with version "1.2" gives
            // "Foo 1.2".
            String heading = a2.h0_2.q(title, !wb.m_2.u0(version) ? " ".concat(version) : "");
            long white = u1.r_2.c;
            CompositionLocal<Typography> typographyLocal = u8_2.a;
            i8_2.b(heading, null, white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    composer.j(typographyLocal).getTitleMedium(), composer, 384, 0, 131066);

            // License labels are joined with " · " in the secondary text color. With an empty
            // collection the line is skipped entirely.
            if (!labels.isEmpty()) {
                composer.a0(-1499698983);
                i8_2.b(za.l_2.r0(labels, " \u00b7 ", null, null, null, 62), null,
                        ThemeColorsKt.colors().secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        composer.j(typographyLocal).getBodyMedium(), composer, 0, 0, 131066);
            } else {
                composer.a0(742876792);
            }
            composer.p(false);
            if (!wb.m_2.u0(license.copyright)) {
                composer.a0(-1499694080);
                i8_2.b(license.copyright, null, ThemeColorsKt.colors().mutedText, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, composer.j(typographyLocal).getBodySmall(), composer, 0, 0, 131066);
            } else {
                composer.a0(742876792);
            }
            composer.p(false);
            if (!wb.m_2.u0(note)) {
                composer.a0(-1499690018);
                i8_2.b(note, null, ThemeColorsKt.colors().mutedText, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, composer.j(typographyLocal).getBodySmall(), composer, 0, 0, 131066);
            } else {
                composer.a0(742876792);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        // The update scope receives the original license and changed flags, so the row can be
        // drawn again with the same inputs.
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new b1.v_2(license, changed, 8));
        }
    }

    /**
     * Full-screen page with a top bar (close button, single-line title, browser button) above a
     * web view, and an optional custom view drawn over everything. State kept across passes: the
     * current web view, a flag that hides the web view, a pair holding a custom view, and a reload
     * counter. The callbacks given to showWebView write into these states, and back presses and
     * key events share one handler built from them.
     */
    public static final void officialPage(ShownPage page, Function0 onClose, Modifier modifier, Composer $composer,
            int changed) {
        b1.u composer = b1.u.of($composer);
        String url = page.url;
        ob.j_2.g(onClose, "onClose");
        composer.c0(445026045);
        int dirty = changed | (composer.f(page) ? 4 : 2) | 0x180;
        Modifier resultModifier;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());

            State currentOnClose = b1.b_2.A(onClose, composer);
            Object webViewCached = composer.O();
            Object empty = b1.n_2.a;
            if (webViewCached == empty) {
                webViewCached = b1.b_2.u(null);
                composer.l0(webViewCached);
            }
            MutableState webViewState = (MutableState) webViewCached;
            Object hiddenCached = composer.O();
            if (hiddenCached == empty) {
                hiddenCached = b1.b_2.u(Boolean.FALSE);
                composer.l0(hiddenCached);
            }
            MutableState hideWebView = (MutableState) hiddenCached;
            Object customViewCached = composer.O();
            if (customViewCached == empty) {
                customViewCached = b1.b_2.u(null);
                composer.l0(customViewCached);
            }
            MutableState customViewState = (MutableState) customViewCached;
            Object reloadCached = composer.O();
            if (reloadCached == empty) {
                reloadCached = new l1_2(0);
                composer.l0(reloadCached);
            }
            // The counter starts at 0 and is read into the web view's key below, so every bump
            // rebuilds the web view from scratch.
            l1_2 reloadKey = (l1_2) reloadCached;
            boolean closeChanged = composer.f(currentOnClose);
            Object backCached = composer.O();
            if (closeChanged || backCached == empty) {
                // The back handling function closes over the custom view, web view and close
                // states. It is rebuilt only when the close state object changes, and the same
                // function is used for the system back handler and for key events on the root box.
                backCached = new CloseHandler(customViewState, webViewState, currentOnClose, 0);
                composer.l0(backCached);
            }
            Function0 handleBack = (Function0) backCached;
            boolean backChanged = composer.f(handleBack);
            Object backHandlerCached = composer.O();
            if (backChanged || backHandlerCached == empty) {
                backHandlerCached = new BackHandlerAction(handleBack, 0);
                composer.l0(backHandlerCached);
            }
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) backHandlerCached, composer, 0, 1);
            Boolean hidden = (Boolean) hideWebView.getValue();
            boolean contextChanged = composer.h(context);
            int pageBits = dirty & 0xe;
            // The page effect is rebuilt when the context, the page or the close state changes.
            // pageBits == 4 is the case where the page check on entry reported a change.
            boolean effectInvalid = contextChanged | pageBits == 4 | composer.f(currentOnClose);
            Object effectCached = composer.O();
            Object effect;
            if (!effectInvalid && effectCached != empty) {
                effect = effectCached;
            } else {
                effect = new TaskCoroutine(context, page, hideWebView, currentOnClose, null, 2);
                composer.l0(effect);
            }
            b1.b_2.f(composer, hidden, (kotlin.jvm.functions.Function2) effect);
            Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            long black = u1.r_2.b;
            androidx.compose.ui.graphics.Shape rectangle = u1.h0_2.a;
            // The root is a black, full-size box tagged "official-page". Key events reaching it go
            // to the shared back handling function.
            Modifier rootModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.a_2.b(fillMaxSize, black, rectangle), "official-page");
            boolean handleChanged = composer.f(handleBack);
            Object keyCached = composer.O();
            if (handleChanged || keyCached == empty) {
                keyCached = new KeyEventHandler(handleBack, 0);
                composer.l0(keyCached);
            }
            Modifier keyModifier = androidx.compose.ui.input.key.a_2.a(rootModifier, (kotlin.jvm.functions.Function1) keyCached);
            MeasurePolicy boxPolicy = x.l_2.d(n1.c_2.k, false);
            int boxKey = Long.hashCode(composer.T);
            CompositionLocalMap boxLocals = composer.l();
            Modifier boxModifier = n1.a_2.c(composer, keyModifier);
            m2.k_2.d.getClass();
            m2.i_2 nodeConstructor = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            m2.h_2 setMeasurePolicy = m2.j_2.f;
            b1.b_2.B(composer, boxPolicy, setMeasurePolicy);
            m2.h_2 setLocals = m2.j_2.e;
            b1.b_2.B(composer, boxLocals, setLocals);
            m2.h_2 setCompoundKey = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), boxKey)) {
                a2.h0_2.A(boxKey, composer, boxKey, setCompoundKey);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, boxModifier, setModifier);
            Modifier columnModifier = x.b_2.o(fillMaxSize, x.h0_2.e(composer).k);
            MeasurePolicy columnPolicy = x.p_2.a(x.h_2.c, n1.c_2.w, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.l();
            Modifier columnMaterialized = n1.a_2.c(composer, columnModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, columnPolicy, setMeasurePolicy);
            b1.b_2.B(composer, columnLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), columnKey)) {
                a2.h0_2.A(columnKey, composer, columnKey, setCompoundKey);
            }
            b1.b_2.B(composer, columnMaterialized, setModifier);
            Modifier modifierCompanion = n1.o_2.b;
            // The top bar is a full-width row with its own background color, and its children are
            // centered vertically.
            Modifier barModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F), u1.h0_2.d(4278913804L),
                    rectangle), 4, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = n1.c_2.u;
            MeasurePolicy rowPolicy = x.d1_2.a(x.h_2.a, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            CompositionLocalMap rowLocals = composer.l();
            Modifier rowMaterialized = n1.a_2.c(composer, barModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, rowPolicy, setMeasurePolicy);
            b1.b_2.B(composer, rowLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), rowKey)) {
                a2.h0_2.A(rowKey, composer, rowKey, setCompoundKey);
            }
            b1.b_2.B(composer, rowMaterialized, setModifier);
            // The close button calls whatever function the close state currently holds, not the
            // onClose captured at this pass.
            x0.n_2.f((Function0) currentOnClose.getValue(),
                    androidx.compose.ui.platform.a_2.a(modifierCompanion, "official-page-close"), false, null, null,
                    lambdaBody, composer, 1572912, 60);
            String title = page.name;
            long white = u1.r_2.c;
            long titleSize = e2.c_2.g0(18);
            double weight = 1.0F;
            // Weight is fixed at 1.0, so weightSign is 1 and both weight guards below pass.
            int weightSign = weight > 0.0 ? 1 : weight == 0.0 ? 0 : -1;
            if (weightSign <= 0) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // The title gets weight 1, so it takes the width left between the close and browser
            // controls.
            i8_2.b(title, androidx.compose.foundation.layout.a_2.o(new LayoutWeightElement(1.0F, true), 8, 0.0F, 2),
                    white, titleSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24960, 24960,
                    241640);
            // The browser action captures the context and page, and is rebuilt when either of them
            // changes.
            boolean browserInvalid = composer.h(context) | pageBits == 4;
            Object browserCached = composer.O();
            if (browserInvalid || browserCached == empty) {
                browserCached = new DeferredAction(13, context, page);
                composer.l0(browserCached);
            }
            x0.n_2.n((nb.a_2) browserCached,
                    androidx.compose.ui.platform.a_2.a(modifierCompanion, "official-page-browser"), false, null,
                    null, null, lambdaLoading, composer, 805306416, 508);
            composer.p(true);
            // The web view exists only while hideWebView is false. Setting the flag removes it,
            // and clearing it creates a fresh one.
            if (!(Boolean) hideWebView.getValue()) {
                composer.a0(1780540109);
                Integer key = reloadKey.g();
                // Restarts the web view whenever the url or the reload key changes
                composer.Y(-635298564, composer.joinKey(url, key));
                // The five callbacks are created once and only write to the shared states: two
                // setters on webViewState, an accessor on hideWebView, a setter on
                // customViewState, and a bump of reloadKey that changes the key above and so
                // rebuilds the web view.
                Object pageFinishedCached = composer.O();
                if (pageFinishedCached == empty) {
                    pageFinishedCached = new StateSetter(webViewState, 6);
                    composer.l0(pageFinishedCached);
                }
                kotlin.jvm.functions.Function1 onPageFinished = (kotlin.jvm.functions.Function1) pageFinishedCached;
                Object progressCached = composer.O();
                if (progressCached == empty) {
                    progressCached = new StateSetter(webViewState, 7);
                    composer.l0(progressCached);
                }
                kotlin.jvm.functions.Function1 onProgress = (kotlin.jvm.functions.Function1) progressCached;
                Object backPressedCached = composer.O();
                if (backPressedCached == empty) {
                    backPressedCached = new StateAccessor(hideWebView, 18);
                    composer.l0(backPressedCached);
                }
                Function0 onBackPressed = (Function0) backPressedCached;
                Object urlChangeCached = composer.O();
                if (urlChangeCached == empty) {
                    urlChangeCached = new StateSetter(customViewState, 8);
                    composer.l0(urlChangeCached);
                }
                kotlin.jvm.functions.Function1 onUrlChange = (kotlin.jvm.functions.Function1) urlChangeCached;
                Object closeRequestCached = composer.O();
                if (closeRequestCached == empty) {
                    closeRequestCached = new IncrementAction(reloadKey, 1);
                    composer.l0(closeRequestCached);
                }
                Function0 onCloseRequest = (Function0) closeRequestCached;

                if (weightSign <= 0) {
                    y.a_2.a("invalid weight; must be greater than zero");
                }
                // The web view gets weight 1 in the column, so it fills the height below the top
                // bar.
                showWebView(url, onPageFinished, onProgress, onBackPressed, onUrlChange, onCloseRequest,
                        new LayoutWeightElement(1.0F, true), composer, 224688);
                composer.p(false);
            } else {
                composer.a0(1774716449);
            }
            composer.p(false);
            composer.p(true);
            // When customViewState holds a pair, its first element is drawn full-size on black.
            // Because it is the box's last child, it sits over the page. Its factory is rebuilt
            // only for a different view; a null pair draws nothing extra.
            kotlin.Pair shownView = (kotlin.Pair) customViewState.getValue();
            if (shownView == null) {
                composer.a0(-1746108404);
                composer.p(false);
            } else {
                composer.a0(-1746108403);
                View view = (View) shownView.getFirst();
                boolean viewChanged = composer.h(view);
                Object factoryCached = composer.O();
                if (viewChanged || factoryCached == empty) {
                    factoryCached = new LambdaDispatcher(2, view);
                    composer.l0(factoryCached);
                }
                kotlin.jvm.functions.Function1 factory = (kotlin.jvm.functions.Function1) factoryCached;
                Modifier viewModifier = androidx.compose.foundation.a_2.b(fillMaxSize, black, rectangle);
                Object releaseCached = composer.O();
                if (releaseCached == empty) {
                    releaseCached = new MappingFunction(29);
                    composer.l0(releaseCached);
                }
                androidx.compose.ui.viewinterop.a_2.a(factory, viewModifier, (kotlin.jvm.functions.Function1) releaseCached, null, composer,
                        3120, 20);
                composer.p(false);
            }
            composer.p(true);
            // After a drawn pass the update scope receives the plain Modifier; after a skipped
            // pass it receives the caller's modifier.
            resultModifier = modifierCompanion;
        } else {
            composer.U();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new RestartLambda(page, onClose, resultModifier, changed, 2));
        }
    }

    /**
     * Hosts one WebView that fills the given modifier's space, tagged "official-page-webview".
     * WebPageFactory gets the url, the callbacks and a holder state, and the lifecycle effect
     * below is keyed on the holder's current value. A factory is built only when the url changed
     * or none is stored yet.
     */
    public static final void showWebView(String url, kotlin.jvm.functions.Function1 onPageFinished, kotlin.jvm.functions.Function1 onProgress, Function0 onBackPressed,
            kotlin.jvm.functions.Function1 onUrlChange, Function0 onCloseRequest, Modifier modifier, Composer $composer, int changed) {
        b1.u composer = b1.u.of($composer);
        composer.c0(1575700833);
        int dirty = changed | (composer.f(url) ? 4 : 2) | (composer.f(modifier) ? 1048576 : 524288);
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            androidx.lifecycle.Lifecycle lifecycle = composer.j(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner()).getLifecycle();
            Object webViewCached = composer.O();
            Object empty = b1.n_2.a;
            if (webViewCached == empty) {
                webViewCached = b1.b_2.u(null);
                composer.l0(webViewCached);
            }
            MutableState webViewHolder = (MutableState) webViewCached;
            Modifier webModifier = androidx.compose.ui.platform.a_2.a(
                    modifier.then(androidx.compose.foundation.layout.d_2.c), "official-page-webview");
            // True when the url check on entry reported a change, because that check adds 4 for a
            // changed url and 2 otherwise.
            boolean urlChanged = (dirty & 0xe) == 4;
            Object factoryCached = composer.O();
            if (urlChanged || factoryCached == empty) {
                WebPageFactory factory = new WebPageFactory(onBackPressed, onUrlChange, onCloseRequest, url,
                        onPageFinished, webViewHolder);
                composer.l0(factory);
                factoryCached = factory;
            }
            kotlin.jvm.functions.Function1 factory = (kotlin.jvm.functions.Function1) factoryCached;
            Object releaseCached = composer.O();
            // The release function wraps onProgress and is created once, so a later onProgress
            // argument is not picked up.
            if (releaseCached == empty) {
                releaseCached = new ToggleLambda(onProgress, 6);
                composer.l0(releaseCached);
            }
            androidx.compose.ui.viewinterop.a_2.a(factory, webModifier, (kotlin.jvm.functions.Function1) releaseCached, null, composer, 0,
                    20);
            // Reading the holder here means the effect below sees a new key once the factory has
            // stored a WebView in it.
            WebView webView = (WebView) webViewHolder.getValue();
            boolean lifecycleChanged = composer.h(lifecycle);
            Object observerCached = composer.O();
            if (lifecycleChanged || observerCached == empty) {
                // The observer is rebuilt only for a different lifecycle. It captures the holder
                // rather than a fixed view, so it always reaches the current WebView.
                observerCached = new SwitchLambda(17, lifecycle, webViewHolder);
                composer.l0(observerCached);
            }
            b1.b_2.c(lifecycle, webView, (kotlin.jvm.functions.Function1) observerCached, composer);
        } else {
            composer.U();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            // The update scope receives every original argument, so the web view can be drawn
            // again with the same url and callbacks.
            scope.updateScope(new WebViewRestartLambda(url, onPageFinished, onProgress, onBackPressed, onUrlChange,

                    onCloseRequest, modifier, changed));
        }
    }

    /**
     * Splits the normalized query on spaces, drops empty parts, and keeps items whose folded text
     * contains each remaining word. Matches that also contain the rejoined phrase come before the
     * rest, and the result is cut to limit. For example, the query "news  sports" gives the words
     * [news, sports] and the phrase "news sports". An item folding to "news sports live" is a
     * phrase match, while "sports and news" is only a word match.
     */
    public static List searchItems(List items, String query, int limit, nb.c_2 fold) {
        ob.j_2.g(items, "items");
        ob.j_2.g(query, "query");
        Iterable parts = wb.m_2.C0(AppHelpers.normalizeText(query), new char[]{' '});
        ArrayList words = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                words.add(part);
            }
        }
        // A query made only of spaces leaves no words, so the method returns early without calling
        // fold on any item.
        if (words.isEmpty()) {
            return za.s_2.k;
        }
        String phrase = za.l_2.r0(words, " ", null, null, null, 62);
        ArrayList phraseMatches = new ArrayList<>();
        ArrayList wordMatches = new ArrayList<>();
        items:
        for (Object item : items) {
            String folded = (String) fold.a(item);
            ob.j_2.g(folded, "folded");
            if (words.isEmpty()) {
                continue;
            }
            // Any word missing from the folded text skips the item at once, so an item is kept
            // only if every word is found.
            for (int index = 0; index < words.size(); index++) {
                if (!wb.m_2.i0(folded, (String) words.get(index), false)) {
                    continue items;
                }
            }
            if (wb.t_2.e0(folded, phrase, false)) {
                phraseMatches.add(item);
            } else {
                wordMatches.add(item);
            }
            // The scan stops once phrase matches alone fill the limit, because word matches are
            // placed after them and would be cut. With limit 0, the first match ends the scan.
            if (phraseMatches.size() >= limit) {
                break;
            }
        }
        // Phrase matches are placed first, then word matches, each in input order, and the
        // combined list is cut to limit.
        return za.l_2.B0(limit, za.l_2.x0(phraseMatches, wordMatches));
    }

    // TV mode, Fire TV, or leanback without a touchscreen.
    public static final VodPosition rememberPlayerTime(androidx.media3.common.Player player, Composer $composer, int changed) {
        b1.u composer = b1.u.of($composer);
        ob.j_2.g(player, "player");
        Object cached = composer.O();
        Object empty = b1.n_2.a;
        if (cached == empty) {
            cached = b1.b_2.u(new VodPosition(0L, 0L));
            composer.l0(cached);
        }
        MutableState position = (MutableState) cached;
        boolean playerChanged = composer.h(player);
        boolean effectInvalid = ((changed & 0x70 ^ 0x30) > 32 && composer.e(500L) || (changed & 0x30) == 32)
                | playerChanged;
        Object effectCached = composer.O();
        if (effectInvalid || effectCached == empty) {
            effectCached = new SuspendTask(player, position, null, 23);
            composer.l0(effectCached);
        }
        b1.b_2.f(composer, player, (kotlin.jvm.functions.Function2) effectCached);
        // The state is read here rather than captured, so each pass returns whatever the task
        // wrote last.
        return (VodPosition) position.getValue();
    }

    // Seeks relative to the current position, staying one second short of a known end.
    public static final Modifier glowModifier(Modifier modifier, State glow, androidx.compose.ui.graphics.Shape shape) {
        // Adds a drawing step built from the shape and the glow state. The state is passed on, not
        // read, here, so a new glow value changes drawing without rebuilding this modifier.
        ob.j_2.g(modifier, "<this>");
        ob.j_2.g(glow, "glow");
        ob.j_2.g(shape, "shape");
        return androidx.compose.ui.draw.a_2.a(modifier, new SwitchLambda(18, shape, glow));
    }

    // The names the callers use for the composables above.
    public static void showMetadata(LicenseEntry license, Composer composer, int changed) {
        // Forwards to licenseRow with the same arguments.
        licenseRow(license, composer, changed);
    }

    public static void showOfficialPage(ShownPage page, Function0 onClose, Modifier modifier, Composer composer,
            int changed) {
        officialPage(page, onClose, modifier, composer, changed);
    }

    public static VodPosition rememberPosition(androidx.media3.common.Player player, Composer composer, int changed) {
        return rememberPlayerTime(player, composer, changed);
    }
    /**
     * Shows a dialog whose content is built from onClose, and uses onClose again as its dismiss
     * request. The dialog properties allow dismissal by back press and by outside click, and turn
     * off the platform default width.
     */
    public static final void officialPageDialog(Function0 onClose, Composer $composer, int changed) {
        b1.u composer = b1.u.of($composer);
        ob.j_2.g(onClose, "onClose");
        composer.c0(474618400);
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onClose, new DialogProperties(true, true, false),
                    (kotlin.jvm.functions.Function2) j1.g_2.e(1444141751, new LicensesComposable(onClose, 2), composer), composer, 438, 0);
        } else {
            composer.U();
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            // The update scope gets a composable built from the same onClose, so a later pass sees
            // the original callback.
            scope.updateScope(new LicensesComposable(onClose, 3));

        }
    }

    public static void showCloseButton(Function0 onClose, Composer composer, int changed) {
        // Forwards to officialPageDialog, so calling it opens the whole dialog rather than drawing
        // a single button.
        officialPageDialog(onClose, composer, changed);
    }
}
