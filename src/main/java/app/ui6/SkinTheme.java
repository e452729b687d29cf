/*
 * Draws a skin's background section and resolves the active skin for composable code. skinSection
 * fills a box with the skin's background color and adds a gradient drawer when the skin has spots.
 * For picture skins it then draws either a painter from previewLocal or a Coil image request,
 * whose URL and headers depend on tier, backdrop mode and sync state, and finishes with a
 * three-stop scrim. rememberSettings gets the SyncManager from settingsLocal or from the app
 * container. rememberSkin combines that SyncManager with the player settings and the clock in
 * skinLocal to pick the Skin through SkinCatalog, then hands the Skin to ApplySkin. The three
 * locals are set once in the static block and shared by all callers.
 */
package app.ui6;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import app.iptv.LazyFactory;

import app.premium.ThemeConfig;
import app.premium.SyncManager;

import app.core.Settings2;

import app.di.PlayerHolder;
import androidx.compose.runtime.Composer;


import app.update.AppContainer;
import app.update.SettingsRepository;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SkinTheme {
    /**
     * Gives rememberSettings its SyncManager; a null value makes it fall back to the app
     * container's premium service.
     */
    public static final ProvidableCompositionLocal settingsLocal;
    /**
     * rememberSkin casts this local's value to a Function0 and invokes it for the Instant passed
     * to SkinCatalog.findSkin. The value must therefore be a non-null Function0 that returns an
     * Instant.
     */
    public static final ProvidableCompositionLocal skinLocal;
    /**
     * When its value is non-null, picture skins are drawn from the painter this Function1 returns
     * for the skin, and no network image request is built.
     */
    public static final ProvidableCompositionLocal previewLocal;

    static {
        // Each local gets a LazyFactory for its default; the settings and preview locals are both
        // given the argument 27.
        LazyFactory settingsFactory = new LazyFactory(27);
        settingsLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(settingsFactory);
        LazyFactory skinFactory = new LazyFactory(28);
        skinLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(skinFactory);
        LazyFactory previewFactory = new LazyFactory(27);
        previewLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(previewFactory);
    }

    public static final void skinSection(Skin skin, Modifier modifier, float fraction, boolean showBackdrop, Composer $composer, int changed, int defaults) {
        b1.u composer = b1.u.of($composer);
        Tier season = Tier.SEASON;
        Map emptyHeaders = za.t_2.k;
        androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
        Object emptyMarker = b1.n_2.a;
        Intrinsics.checkNotNullParameter(skin, "skin");
        composer.c0(-978597707);
        // Builds the dirty mask from the caller's changed bits. The skin adds 4 or 2 only when
        // changed & 6 is zero, and 0x30 is always added. With changed = 0 and h, c and g all
        // false, the mask becomes 2 | 0x30 | 128 | 1024 = 0x4B2.
        int dirty = ((changed & 6) == 0 ? (composer.h(skin) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(fraction) ? 256 : 128;
        }
        // Bit 8 of defaults means showBackdrop was not supplied. In that case its bits are set to
        // 0xc00 without looking at the passed value.
        int backdropDefault = defaults & 8;
        if (backdropDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(showBackdrop) ? 2048 : 1024;
        }
        Modifier usedModifier;
        // The second argument is false only when dirty & 0x493 equals 0x492. The 0x4B2 example
        // above gives exactly that, while 4, 256 or 2048 in place of 2, 128 or 1024 makes it true.
        // When R returns false, the else branch calls U and keeps the caller's modifier.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier companion = n1.o_2.b;
            // With the default bit set, the passed flag is replaced by false here, so the rest of
            // the body and the re-registered scope both see false.
            showBackdrop = backdropDefault != 0 ? false : showBackdrop;
            SyncManager settings = rememberSettings(composer);
            State syncingState = b1.b_2.l(settings.syncing, composer);
            long background = skin.palette.background;
            Modifier fillElement = androidx.compose.foundation.layout.d_2.c;
            // The passed modifier is not part of this chain. The box starts from fillElement with
            // the skin's background color, and the backdrop-id string is added only when
            // showBackdrop is false.
            Modifier boxModifier = androidx.compose.foundation.a_2.b(fillElement, background, u1.h0_2.a)
                    .then(showBackdrop ? companion : androidx.compose.ui.platform.a_2.a(companion, "skin-backdrop-".concat(skin.id)));
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = x.l_2.d(n1.c_2.k, false);
            int compoundKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = n1.a_2.c(composer, boxModifier);
            m2.k_2.d.getClass();
            m2.i_2 nodeFactory = m2.j_2.b;
            composer.e0();
            // S chooses between calling k with the node factory and calling o0. Either way, the
            // same three B calls follow with the measure policy, the locals map and the
            // materialized modifier.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, measurePolicy, m2.j_2.f);
            b1.b_2.B(composer, localMap, m2.j_2.e);
            m2.h_2 setCompoundKey = m2.j_2.g;
            // The compound key is passed to a2.h0_2.A when S is set or the stored value differs
            // from it; otherwise that call is not made.
            if (composer.S || !Intrinsics.areEqual(composer.O(), compoundKey)) {
                a2.h0_2.A(compoundKey, composer, compoundKey, setCompoundKey);
            }
            b1.b_2.B(composer, materialized, m2.j_2.d);
            // Skins without spots draw no gradient; the other branch only calls a0 with its own
            // key before the shared p(false).
            if (!skin.spots.isEmpty()) {
                composer.a0(-2032212678);
                boolean skinChanged = composer.h(skin);
                Object drawer = composer.O();
                // A new SkinGradientDrawer is stored only when h reports the skin changed or
                // nothing is stored yet, so one drawer is reused across runs for the same skin.
                if (skinChanged || drawer == emptyMarker) {
                    drawer = new SkinGradientDrawer(skin, 0);
                    composer.l0(drawer);
                }
                w7.a_2.a(fillElement, (Function1) drawer, composer, 6);
            } else {
                composer.a0(-2041073005);
            }
            composer.p(false);
            if (skin.picture) {
                composer.a0(-2031590570);
                // The preview check comes before any URL work, so a provided preview function
                // takes priority over network images even while syncing.
                Function1 previewProvider = (Function1) composer.j(SkinTheme.previewLocal);
                if (previewProvider != null) {
                    composer.a0(-2031527454);
                    androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) previewProvider.invoke(skin);
                    // A null painter means nothing is drawn from the preview; the paired p(false)
                    // calls still follow on both paths.
                    if (painter == null) {
                        composer.a0(-2031527455);
                    } else {
                        composer.a0(-2031527454);
                        zc.k_2.a(painter, fillElement, null, contentScale, 0.0F, composer, 25008);
                    }
                    composer.p(false);
                    composer.p(false);
                } else {
                    composer.a0(-2031403454);
                    Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
                    // The base URL is read from AppContainer.DISPATCHERS on each run, but the
                    // image source below is recomputed only when the invalidation test passes.
                    String baseUrl = AppContainer.DISPATCHERS.baseUrl.toString();
                    String skinId = skin.id;
                    boolean syncing = (Boolean) syncingState.getValue();
                    // The non-short-circuit | makes f and g run on every pass, even when an
                    // earlier term is already true. The first term is true when the showBackdrop
                    // bits under 0x1c00 equal 2048, as happens when g returned true for the flag
                    // at entry.
                    boolean invalid = (dirty & 0x1c00) == 2048 | (composer.f(skinId) | composer.g(syncing));
                    Object imageSource = composer.O();
                    if (invalid || imageSource == emptyMarker) {
                        boolean syncingNow = (Boolean) syncingState.getValue();
                        String token = settings.senderToken;
                        Map headers;
                        // A header is sent only when senderToken is non-null and tokenEnabled
                        // holds true. Both other paths leave headers null, and null is then
                        // replaced by the empty map.
                        if (token != null) {
                            if (!(Boolean) settings.tokenEnabled.getValue()) {
                                token = null;
                            }
                            if (token != null) {
                                headers = za.w_2.z(new Pair("X-Sender-Token", token));
                            } else {
                                headers = null;
                            }
                        } else {
                            headers = null;
                        }
                        if (headers == null) {
                            headers = emptyHeaders;
                        }
                        String id = skin.id;
                        Tier kind = skin.tier;
                        // Picks the image URL and the headers to load it with
                        if (!skin.picture) {
                            imageSource = null;
                        } else if (showBackdrop && kind == season) {
                            String url = wb.m_2.M0(baseUrl, '/') + "/static/img/temporada/" + id + "/tema-mini.webp";
                            imageSource = new Pair(url, emptyHeaders);
                        } else if (showBackdrop) {
                            // Non-season backdrops call ThemeConfig.buildImageUrl with 4 and other
                            // non-season skins call it with 12; neither sends headers.
                            String url = ThemeConfig.buildImageUrl(4, baseUrl, id);
                            imageSource = new Pair(url, emptyHeaders);
                        } else if (kind == season && syncingNow && !headers.isEmpty()) {
                            String url = wb.m_2.M0(baseUrl, '/') + "/api/premium/season/" + id + "/tema.webp";
                            imageSource = new Pair(url, headers);
                        } else if (kind == season) {
                            String url = wb.m_2.M0(baseUrl, '/') + "/static/img/temporada/" + id + "/tema-prueba.webp";
                            imageSource = new Pair(url, emptyHeaders);
                        } else {
                            String url = ThemeConfig.buildImageUrl(12, baseUrl, skin.id);
                            imageSource = new Pair(url, emptyHeaders);
                        }
                        // The Pair, or null, is stored so later runs reuse it until the skin id,
                        // the syncing flag or the backdrop bits invalidate it.
                        composer.l0(imageSource);
                    }
                    Pair pair = (Pair) imageSource;
                    if (pair != null) {
                        composer.a0(-2031123276);
                        boolean pairChanged = composer.f(pair);
                        Object request = composer.O();
                        // The request is rebuilt when f reports a different pair or nothing is
                        // stored yet, so a changed URL or header set yields a new request.
                        if (pairChanged || request == emptyMarker) {
                            coil3.request.ImageRequest.Builder builder = new coil3.request.ImageRequest.Builder(context);
                            builder.data(pair.getFirst());
                            // An empty header map adds nothing to the builder, so every URL path
                            // except the premium one produces a request without headers.
                            if (!((Map) pair.getSecond()).isEmpty()) {
                                Map lowerCaseHeaders = new LinkedHashMap<>();
                                Iterator iterator = ((Map) pair.getSecond()).entrySet().iterator();
                                while (iterator.hasNext()) {
                                    // Each value is wrapped in a fresh one-element array turned
                                    // into a list, because the set call below is given a list for
                                    // each name.
                                    String[] values = new String[1];
                                    Map.Entry entry = (Map.Entry) iterator.next();
                                    String key = (String) entry.getKey();
                                    values[0] = (String) entry.getValue();
                                    // Keys are lowercased with Locale.ROOT so the result does not
                                    // depend on the device language. Keys that differ only in case
                                    // merge into one entry, with the later value winning, and
                                    // LinkedHashMap keeps first-insertion order.
                                    String lowerCase = key.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                    lowerCaseHeaders.put(lowerCase, Arrays.asList(values));
                                }
                                coil3.network.NetworkHeaders.Builder networkHeaders = new coil3.network.NetworkHeaders.Builder();
                                for (Object header : lowerCaseHeaders.entrySet()) {
                                    networkHeaders.set((String) ((Map.Entry) header).getKey(), (java.util.List) ((Map.Entry) header).getValue());
                                }
                                coil3.network.ImageRequestsKt.httpHeaders(builder, networkHeaders.build());
                            }
                            request = builder.build();
                            composer.l0(request);
                        }
                        qb.a_2.a(request, androidx.compose.foundation.layout.d_2.c, composer, 1573296);
                    } else {
                        composer.a0(-2041073005);
                    }
                    composer.p(false);
                    composer.p(false);
                }
                // Vertical scrim over the picture, tinted with the skin's background color
                Modifier scrimElement = androidx.compose.foundation.layout.d_2.c;
                Float topStop = 0.0F;
                // Top alpha is fraction + 0.15 capped at 0.95, middle is fraction - 0.1 with no
                // cap, and bottom is fraction + 0.1 capped at 0.95. For fraction 0.5 that gives
                // 0.65, 0.4 and 0.6 at stops 0, 0.45 and 1; for 0.9 it gives 0.95, 0.8 and 0.95.
                float topAlpha = fraction + 0.15F;
                long topColor = u1.r_2.b(topAlpha > 0.95F ? 0.95F : topAlpha, background);
                u1.r_2 topValue = new u1.r_2(topColor);
                Pair top = new Pair(topStop, topValue);
                Float middleStop = 0.45F;
                long middleColor = u1.r_2.b(fraction - 0.1F, background);
                u1.r_2 middleValue = new u1.r_2(middleColor);
                Pair middle = new Pair(middleStop, middleValue);
                Float bottomStop = 1.0F;
                float bottomRaw = fraction + 0.1F;
                float bottomAlpha = !(bottomRaw > 0.95F) ? bottomRaw : 0.95F;
                Pair[] stops = new Pair[3];
                stops[0] = top;
                stops[1] = middle;
                long bottomColor = u1.r_2.b(bottomAlpha, background);
                u1.r_2 bottomValue = new u1.r_2(bottomColor);
                stops[2] = new Pair(bottomStop, bottomValue);
                Pair[] stopsCopy = Arrays.copyOf(stops, 3);
                // Each long holds two float bit patterns, the first in the high 32 bits and the
                // second in the low 32 bits. The 0xffffffffL mask stops a negative low int from
                // sign-extending over the high half. start holds (0, 0) and end holds (0,
                // +Infinity).
                long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                long end = (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
                int length = stopsCopy.length;
                ArrayList colors = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    // Colors and offsets are split into two lists in the same order, so index i of
                    // each list belongs to the same stop.
                    long color = ((u1.r_2) stopsCopy[i].getSecond()).a;
                    colors.add(new u1.r_2(color));
                }
                int length1 = stopsCopy.length;
                ArrayList offsets = new ArrayList<>(length1);
                for (int i = 0; i < length1; i++) {
                    offsets.add(Float.valueOf(((Number) stopsCopy[i].getFirst()).floatValue()));
                }
                x.l_2.a(androidx.compose.foundation.a_2.a(scrimElement, new u1.a0_2(colors, offsets, start, end), null, 6), composer, 0);
            } else {
                composer.a0(-2041073005);
            }
            composer.p(false);
            composer.p(true);
            // When the body runs, the companion modifier, not the caller's modifier, is what the
            // re-registered scope receives.
            usedModifier = companion;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        // When t returns a scope, it is given a SkinSectionContent with the same skin, fraction
        // and masks and the possibly replaced showBackdrop. Running that scope calls this method
        // again with bit 1 set in changed.
        ScopeUpdateScope recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SkinSectionContent(skin, usedModifier, fraction, showBackdrop, changed, defaults));
        }
    }

    public static final SyncManager rememberSettings(Composer $composer) {
        b1.u composer = b1.u.of($composer);
        // A null value means no SyncManager was provided. The fallback asks AppContainer.services
        // for the premium service, using the current Context.
        SyncManager settings = (SyncManager) composer.j(settingsLocal);
        if (settings == null) {
            composer.a0(1669345145);
            settings = AppContainer.services.getPremiumService((Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext()));
        } else {
            // Each branch calls a0 with its own key, so the single p(false) below follows either
            // path.
            composer.a0(1669344060);
        }
        composer.p(false);
        return settings;
    }

    public static final Skin rememberSkin(PlayerHolder playerHolder, Composer $composer) {
        b1.u composer = b1.u.of($composer);
        SyncManager settings = rememberSettings(composer);
        // Player settings and syncing are observed as state, so a change in the chosen skin id or
        // the sync flag invalidates the stored Skin.
        State settingsState = b1.b_2.l(playerHolder.settings.getPlayerSettings(), composer);
        State syncingState = b1.b_2.l(settings.syncing, composer);
        // The skinLocal value is invoked as the clock. It must be a non-null Function0 that
        // returns an Instant, or the cast or the call throws.
        Function0 clock = (Function0) composer.j(skinLocal);
        String skinId = ((Settings2) settingsState.getValue()).skin;
        boolean syncing = (Boolean) syncingState.getValue();
        boolean invalid = composer.f(skinId) | composer.g(syncing);
        Object remembered = composer.O();
        Object emptyMarker = b1.n_2.a;
        if (invalid || remembered == emptyMarker) {
            // findSkin receives the skin id, the syncing flag and the current Instant. The Instant
            // is read only when the id or the flag changes, or when nothing is stored yet.
            remembered = SkinCatalog.findSkin(((Settings2) settingsState.getValue()).skin, (Boolean) syncingState.getValue(), (Instant) clock.invoke());
            composer.l0(remembered);
        }
        Skin skin = (Skin) remembered;
        boolean skinChanged = composer.h(skin);
        Object effect = composer.O();
        // A new ApplySkin is created only when h reports a different skin, but the stored one is
        // passed to b1.b_2.h on every run.
        if (skinChanged || effect == emptyMarker) {
            effect = new ApplySkin(skin);
            composer.l0(effect);
        }
        b1.b_2.h((Function0) effect, composer);
        return skin;
    }

    // The names the callers use for the members above.
    public static final ProvidableCompositionLocal LOCAL_CLOCK = skinLocal;

    /**
     * Returns the same result as rememberSettings.
     */
    public static SyncManager syncManager(Composer composer) {
        return rememberSettings(composer);
    }

    /**
     * Delegates with all arguments unchanged; SkinBackground below does the same.
     */
    public static void preview(Skin skin, Modifier modifier, float fraction, boolean showBackdrop, Composer composer,
            int changed, int defaults) {
        skinSection(skin, modifier, fraction, showBackdrop, composer, changed, defaults);
    }

    public static void SkinBackground(Skin skin, Modifier modifier, float fraction, boolean showBackdrop,
            Composer composer, int changed, int defaults) {
        skinSection(skin, modifier, fraction, showBackdrop, composer, changed, defaults);
    }
}
