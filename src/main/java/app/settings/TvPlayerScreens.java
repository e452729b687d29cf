/*
 * Draws the TV player screen with Jetpack Compose and defines the static key sets the player
 * handles. PlayerOverlay is the entry point. It reads the playback state, the EPG pages and the
 * zapper from a ChannelViewModel. It keeps banner, track-panel, key and focus state in remembered
 * slots and hands the same MutableState objects to a TvPlayerKeyHandler, so the handler and the
 * drawn layers see one shared state. From those values it adds the layers in a fixed order:
 * RadioNow or VideoSurface, a status notice or ErrorMessage, VodBanner or ProgramBanner,
 * ChannelNumberEntry, the up-next prompt, a zap hint and TracksPanel.
 */
package app.settings;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.update.SettingsRepository;
import app.core.Channel;
import app.core.FailReason;
import app.core.MediaType;
import app.core.NotFoundResult;
import app.core.NowNext;
import app.core.PlaybackState2;
import app.core.PlaybackStatus;
import app.core.Programme;
import app.core.Settings2;
import app.core.Source;
import app.core.TrackOption;
import app.core.ChannelLookupResult;
import app.core.Zapper;
import app.ui7.ActionInvoker;
import app.browse.CatalogViewModel;
import app.browse.NextEpisodePrompt;
import app.ui7.ViewModelActionRef;
import app.widgets.PlayerWidgets;
import playerui.InfoTextRestarter;
import app.ui7.PlayerViewBinder;
import app.ui7.PlayerViewFactory;
import playerui.ProgressBarRestarter;
import tv.ixdelio.app.R;
import app.common.AppSettings;
import app.ui6.HintId;
import app.ui6.PlayerUiUtils;
import app.ui6.SeenHints;
import app.ui6.SharedStore;
import app.ui6.ThemeColorsKt;
import app.ui6.VodPosition;

/** Pantallas TV del reproductor. */
public abstract class TvPlayerScreens {
    /** Teclas que cambian al canal en un sentido. */
    public static final Set ZAP_UP_KEYS;
    /** Teclas que cambian al canal en el sentido contrario. */
    public static final Set ZAP_DOWN_KEYS;
    /** Todas las teclas que gestiona el reproductor. */
    public static final LinkedHashSet HANDLED_KEYS;
    /** Teclas numéricas. */
    public static final List DIGIT_KEYS;
    /** Teclas numéricas del teclado numérico. */
    public static final List NUMPAD_DIGIT_KEYS;

    static {
        // Each key set is built from e2.a_2 values written into a fixed-size array. The up and
        // down sets get three entries each. HANDLED_KEYS is their union followed by sixteen more
        // entries. Because HANDLED_KEYS is a LinkedHashSet, a key listed twice is kept once and
        // iteration follows insertion order: up keys, then down keys, then the other sixteen. It
        // therefore holds at most 22 entries.
        e2.a_2[] upKeys = new e2.a_2[3];
        upKeys[0] = new e2.a_2(e2.a_2.e);
        upKeys[1] = new e2.a_2(e2.a_2.U);
        upKeys[2] = new e2.a_2(e2.a_2.B);
        ZAP_UP_KEYS = za.k_2.h0(upKeys);
        e2.a_2[] downKeys = new e2.a_2[3];
        downKeys[0] = new e2.a_2(e2.a_2.f);
        downKeys[1] = new e2.a_2(e2.a_2.V);
        downKeys[2] = new e2.a_2(e2.a_2.C);
        ZAP_DOWN_KEYS = za.k_2.h0(downKeys);
        // zapKeys is only an intermediate LinkedHashSet, with the three up keys first and the
        // three down keys after them. It is not stored in a field. Its only use is as the first
        // operand when HANDLED_KEYS is built, so the zap keys come before the other keys in that
        // set's order.
        LinkedHashSet zapKeys = za.x_2.K(ZAP_UP_KEYS, (Iterable) ZAP_DOWN_KEYS);
        e2.a_2[] otherKeys = new e2.a_2[16];
        otherKeys[0] = new e2.a_2(e2.a_2.i);
        otherKeys[1] = new e2.a_2(e2.a_2.v);
        otherKeys[2] = new e2.a_2(e2.a_2.N);
        otherKeys[3] = new e2.a_2(e2.a_2.T);
        otherKeys[4] = new e2.a_2(e2.a_2.z);
        otherKeys[5] = new e2.a_2(e2.a_2.X);
        otherKeys[6] = new e2.a_2(e2.a_2.g);
        otherKeys[7] = new e2.a_2(e2.a_2.h);
        otherKeys[8] = new e2.a_2(e2.a_2.b);
        otherKeys[9] = new e2.a_2(e2.a_2.w);
        otherKeys[10] = new e2.a_2(e2.a_2.Q);
        otherKeys[11] = new e2.a_2(e2.a_2.O);
        otherKeys[12] = new e2.a_2(e2.a_2.P);
        otherKeys[13] = new e2.a_2(e2.a_2.R);
        otherKeys[14] = new e2.a_2(e2.a_2.S);
        otherKeys[15] = new e2.a_2(e2.a_2.W);
        HANDLED_KEYS = za.x_2.K(zapKeys, (Iterable) za.k_2.h0(otherKeys));
        // DIGIT_KEYS and NUMPAD_DIGIT_KEYS are Lists rather than Sets, so each keeps its ten
        // entries at indices 0 to 9 in the order written here. They are built after HANDLED_KEYS
        // and are not added to it. A caller that wants every key the player reacts to must
        // therefore check these lists as well as HANDLED_KEYS.
        e2.a_2[] digitKeys = new e2.a_2[10];
        digitKeys[0] = new e2.a_2(e2.a_2.j);
        digitKeys[1] = new e2.a_2(e2.a_2.k);
        digitKeys[2] = new e2.a_2(e2.a_2.l);
        digitKeys[3] = new e2.a_2(e2.a_2.m);
        digitKeys[4] = new e2.a_2(e2.a_2.n);
        digitKeys[5] = new e2.a_2(e2.a_2.o);
        digitKeys[6] = new e2.a_2(e2.a_2.p);
        digitKeys[7] = new e2.a_2(e2.a_2.q);
        digitKeys[8] = new e2.a_2(e2.a_2.r);
        digitKeys[9] = new e2.a_2(e2.a_2.s);
        // Reordering the array assignments above changes which e2.a_2 value sits at each index of
        // DIGIT_KEYS, and anything that reads these lists by position would see the new order.
        DIGIT_KEYS = android.support.v4.media.session.b_2.K(digitKeys);
        e2.a_2[] numpadKeys = new e2.a_2[10];
        numpadKeys[0] = new e2.a_2(e2.a_2.D);
        numpadKeys[1] = new e2.a_2(e2.a_2.E);
        numpadKeys[2] = new e2.a_2(e2.a_2.F);
        numpadKeys[3] = new e2.a_2(e2.a_2.G);
        numpadKeys[4] = new e2.a_2(e2.a_2.H);
        numpadKeys[5] = new e2.a_2(e2.a_2.I);
        numpadKeys[6] = new e2.a_2(e2.a_2.J);
        numpadKeys[7] = new e2.a_2(e2.a_2.K);
        numpadKeys[8] = new e2.a_2(e2.a_2.L);
        numpadKeys[9] = new e2.a_2(e2.a_2.M);
        NUMPAD_DIGIT_KEYS = android.support.v4.media.session.b_2.K(numpadKeys);
    }

    /**
     * Cabecera del programa: número, logo y nombre del canal, ahora (con
     * barra de progreso), después y reloj.
     */
    public static final void ProgramBanner(Channel channel, int number, NowNext nowNext, String message, androidx.compose.ui.Modifier modifier, b1.u composer, int changed) {
        // Each parameter adds a pair of bits to dirty: 4 or 2 for channel, 32 or 16 for number,
        // 256 or 128 for nowNext, 2048 or 1024 for message, and 16384 or 8192 for modifier. The
        // higher value means the composer reported a change. With changed = 0 and nothing
        // reported, dirty = 2+16+128+1024+8192 = 9362, and 9362 & 0x2493 is still 9362, so
        // shouldExecute gets false. If only channel is reported, dirty = 9364; masking drops the 4
        // and leaves 9360, so shouldExecute gets true.
        composer.c0(-48467982);
        int dirty = changed | (composer.h(channel) ? 4 : 2) | (composer.d(number) ? 32 : 16) | (composer.f(nowNext) ? 256 : 128)
                | (composer.f(message) ? 2048 : 1024) | (composer.f(modifier) ? 16384 : 8192);
        // When this branch is not taken, the body is replaced by composer.U(). The restart
        // registration at the end runs on both paths, so the same arguments are captured whether
        // or not the banner was rebuilt.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // nowMillis is in milliseconds, while programme start and end are handled as seconds.
            // progressFraction divides nowMillis by 1000.0. The clock text passes nowMillis / 1000
            // to formatDate, the same call used for now.start and next.start. Passing seconds
            // where milliseconds are expected, or the reverse, would shift both the bar and the
            // clock.
            long nowMillis = ChannelComposables.currentTime(composer);
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
            // The same three-stop gradient and the same padding values are used by VodBanner: 56
            // on each side, 72 on top and 40 at the bottom. The live and VOD banners therefore
            // share their backdrop and insets. The colour constants are passed through as they
            // stand.
            u1.r_2[] gradient = new u1.r_2[3];
            gradient[0] = new u1.r_2(u1.r_2.f);
            gradient[1] = new u1.r_2(u1.h0_2.d(4027256082L));
            gradient[2] = new u1.r_2(u1.h0_2.d(4195028242L));
            androidx.compose.ui.Modifier withGradient = androidx.compose.foundation.a_2.a(fillWidth, oa.i_2.y(android.support.v4.media.session.b_2.K(gradient)),
                    null, 6);
            float horizontalPadding = 56;
            float topPadding = 72;
            androidx.compose.ui.Modifier bannerModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.p(withGradient, horizontalPadding,
                    topPadding, horizontalPadding, 40), "tv-banner");
            // Every Box, Row and Column in this file is set up with the same steps. It gets a
            // measure policy, composer.T hashed to an int, the locals from composer.l() and a
            // modifier from n1.a_2.c. Each of these is handed to b1.b_2.B with its own m2.j_2
            // setter. The hash is handed on only when composer.S is set or composer.O() no longer
            // equals it. The constructor and setters are looked up once and reused for the nested
            // containers.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = x.l_2.d(n1.c_2.k, false);
            int boxHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.l();
            androidx.compose.ui.Modifier boxModifier = n1.a_2.c(composer, bannerModifier);
            m2.k_2.d.getClass();
            m2.i_2 constructor = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            m2.h_2 setMeasurePolicy = m2.j_2.f;
            b1.b_2.B(composer, boxPolicy, setMeasurePolicy);
            m2.h_2 setLocals = m2.j_2.e;
            b1.b_2.B(composer, boxLocals, setLocals);
            m2.h_2 setHash = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), boxHash)) {
                a2.h0_2.A(boxHash, composer, boxHash, setHash);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, boxModifier, setModifier);
            androidx.compose.ui.Alignment.Vertical centerVertically = n1.c_2.u;
            androidx.compose.ui.layout.MeasurePolicy mainRowPolicy = x.d1_2.a(x.h_2.g(24), centerVertically, composer, 54);
            int mainRowHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap mainRowLocals = composer.l();
            androidx.compose.ui.Modifier empty = n1.o_2.b;
            androidx.compose.ui.Modifier mainRowModifier = n1.a_2.c(composer, empty);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, mainRowPolicy, setMeasurePolicy);
            b1.b_2.B(composer, mainRowLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), mainRowHash)) {
                a2.h0_2.A(mainRowHash, composer, mainRowHash, setHash);
            }
            b1.b_2.B(composer, mainRowModifier, setModifier);
            // numberText is a plain String.valueOf, so channel 7 is shown as "7" with no zero
            // padding. It is drawn at size 54 in bold with the theme's accentStrong colour, and
            // topPadding (72) is reused as an argument to d_2.r for its modifier.
            String numberText = String.valueOf(number);
            long numberSize = e2.c_2.g0(54);
            androidx.compose.ui.text.font.FontWeight bold = b3.j_2.p;
            long numberColor = ThemeColorsKt.getTheme().accentStrong;
            t7.c2_2.b(numberText, androidx.compose.foundation.layout.d_2.r(empty, topPadding, 0.0F, 2), numberColor, numberSize, bold, null,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            float logoSize = 104;
            // dirty & 0xe keeps only the channel's change bits (2 or 4 from the computation
            // above), so ChannelAvatar sees whether channel changed. The 0x1b0 bits are ORed on
            // top. The logo size 104 is used both as the avatar argument and in the d_2.l
            // modifier, so the two always agree.
            ChannelComposables.ChannelAvatar(channel, logoSize, androidx.compose.foundation.layout.d_2.l(empty, logoSize), composer,
                    dirty & 0xe | 0x1b0);
            x.g1_2 rowScope = x.g1_2.a;
            androidx.compose.ui.Modifier infoWeight = rowScope.b(empty, 1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy infoColumnPolicy = x.p_2.a(x.h_2.g(6), n1.c_2.w, composer, 6);
            int infoColumnHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap infoColumnLocals = composer.l();
            androidx.compose.ui.Modifier infoColumnModifier = n1.a_2.c(composer, infoWeight);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, infoColumnPolicy, setMeasurePolicy);
            b1.b_2.B(composer, infoColumnLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), infoColumnHash)) {
                a2.h0_2.A(infoColumnHash, composer, infoColumnHash, setHash);
            }
            b1.b_2.B(composer, infoColumnModifier, setModifier);
            androidx.compose.ui.layout.MeasurePolicy titleRowPolicy = x.d1_2.a(x.h_2.g(14), centerVertically, composer, 54);
            int titleRowHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap titleRowLocals = composer.l();
            androidx.compose.ui.Modifier titleRowModifier = n1.a_2.c(composer, empty);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, titleRowPolicy, setMeasurePolicy);
            b1.b_2.B(composer, titleRowLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), titleRowHash)) {
                a2.h0_2.A(titleRowHash, composer, titleRowHash, setHash);
            }
            b1.b_2.B(composer, titleRowModifier, setModifier);
            String name = channel.name;
            androidx.compose.runtime.CompositionLocal localTypography = t7.e2_2.a;
            androidx.compose.ui.text.TextStyle titleStyle = ((t7.d2_2) composer.j(localTypography)).e;
            androidx.compose.ui.text.font.FontWeight semiBold = b3.j_2.o;
            long white = u1.r_2.c;
            t7.c2_2.b(name, rowScope.b(empty, 1.0F, false), white, 0L, semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle,
                    composer, 196992, 3120, 55256);
            // LiveLabel is drawn after the name whenever the banner body runs, whatever nowNext
            // holds. PlayerOverlay only calls ProgramBanner for channels that are neither radio
            // nor VOD, so the badge is not shown on the VOD banner.
            LiveLabel(0, composer);
            String group = channel.group;
            androidx.compose.ui.text.TextStyle groupStyle = ((t7.d2_2) composer.j(localTypography)).h;
            long groupColor = ThemeColorsKt.getTheme().onSurfaceVariant;
            t7.c2_2.b(group, rowScope.b(empty, 1.0F, false), groupColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, groupStyle,
                    composer, 0, 3120, 55288);
            composer.p(true);
            // nowNext is null when PlayerOverlay finds no epg id on the channel or no entry for it
            // in the EPG map. In that case both now and next fall back to null. The banner then
            // shows tv_no_guide instead of the now row and leaves out the next row completely.
            Programme now;
            if (nowNext != null) {
                now = nowNext.now;
            } else {
                now = null;
            }
            if (now != null) {
                composer.a0(-337327711);
                androidx.compose.ui.layout.MeasurePolicy nowRowPolicy = x.d1_2.a(x.h_2.g(12), centerVertically, composer, 54);
                int nowRowHash = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap nowRowLocals = composer.l();
                androidx.compose.ui.Modifier nowRowModifier = n1.a_2.c(composer, empty);
                composer.e0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.o0();
                }
                b1.b_2.B(composer, nowRowPolicy, setMeasurePolicy);
                b1.b_2.B(composer, nowRowLocals, setLocals);
                if (composer.S || !ob.j_2.c(composer.O(), nowRowHash)) {
                    a2.h0_2.A(nowRowHash, composer, nowRowHash, setHash);
                }
                b1.b_2.B(composer, nowRowModifier, setModifier);
                String nowLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_now, composer);
                long nowLabelColor = ThemeColorsKt.getTheme().accentStrong;
                // timeArgs is created here but filled only after the title has been drawn. Its two
                // entries, formatDate(now.start) then formatDate(now.end), become the format
                // arguments of tv_time_range, in that order.
                Object[] timeArgs = new Object[2];
                t7.c2_2.b(nowLabel, null, nowLabelColor, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196608,
                        384, 126938);
                String nowTitle = now.title;
                androidx.compose.ui.text.TextStyle nowTitleStyle = ((t7.d2_2) composer.j(localTypography)).g;
                t7.c2_2.b(nowTitle, rowScope.b(empty, 1.0F, false), white, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                        nowTitleStyle, composer, 384, 3120, 55288);
                timeArgs[0] = ChannelComposables.formatDate(now.start);
                timeArgs[1] = ChannelComposables.formatDate(now.end);
                t7.c2_2.b(androidx.datastore.preferences.protobuf.l1_2.K(R.string.tv_time_range, timeArgs, composer), null,
                        ThemeColorsKt.getTheme().onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        384, 126970);
                composer.p(true);
                // Example: with now.start = 1000, now.end = 4600 and nowMillis = 2800000,
                // progressFraction returns (2800 - 1000) / 3600 = 0.5. The bar is given 0.7
                // through d_2.d. The 48 passed as changed marks both of ProgressBar's modifier
                // bits.
                ProgressBar(progressFraction(now.start, now.end, nowMillis), androidx.compose.foundation.layout.d_2.d(empty, 0.7F),
                        composer, 48);
                composer.p(false);
            } else {
                composer.a0(-336412343);
                t7.c2_2.b(androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_no_guide, composer), null,
                        ThemeColorsKt.getTheme().onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131066);
                composer.p(false);
            }
            Programme next;
            if (nowNext != null) {
                next = nowNext.next;
            } else {
                next = null;
            }
            if (next == null) {
                composer.a0(-336269093);
                composer.p(false);
            } else {
                composer.a0(-336269092);
                androidx.compose.ui.layout.MeasurePolicy nextRowPolicy = x.d1_2.a(x.h_2.g(12), n1.c_2.t, composer, 6);
                int nextRowHash = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap nextRowLocals = composer.l();
                androidx.compose.ui.Modifier nextRowModifier = n1.a_2.c(composer, empty);
                composer.e0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.o0();
                }
                b1.b_2.B(composer, nextRowPolicy, setMeasurePolicy);
                b1.b_2.B(composer, nextRowLocals, setLocals);
                if (composer.S || !ob.j_2.c(composer.O(), nextRowHash)) {
                    a2.h0_2.A(nextRowHash, composer, nextRowHash, setHash);
                }
                b1.b_2.B(composer, nextRowModifier, setModifier);
                t7.c2_2.b(androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_next, composer), null,
                        ThemeColorsKt.getTheme().onSurfaceVariant, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        196608, 384, 126938);
                // The next row shows only the start of the next programme, joined to its title by
                // two spaces through o3.a_2.j, and not its end time. It is added only when
                // nowNext.next is non-null, independently of whether a now programme exists.
                t7.c2_2.b(o3.a_2.j(ChannelComposables.formatDate(next.start), "  ", next.title), null,
                        ThemeColorsKt.getTheme().onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0,
                        3120, 120826);
                composer.p(true);
                composer.p(false);
            }
            // The message row appears only for a non-null message for which wb.m_2.u0 is false.
            // dirty >> 9 & 0xe moves message's bits (1024 or 2048) down to 2 or 4 for the text
            // call. For example, a changed message gives 2048 >> 9 = 4.
            if (message != null && !wb.m_2.u0(message)) {
                composer.a0(-335805332);
                t7.c2_2.b(message, null, ThemeColorsKt.getTheme().onSurface, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                        ((t7.d2_2) composer.j(localTypography)).j, composer, dirty >> 9 & 0xe, 3072, 57338);
            } else {
                composer.a0(-358136368);
            }
            composer.p(false);
            composer.p(true);
            androidx.compose.ui.Modifier clockWidth = androidx.compose.foundation.layout.d_2.r(empty, 0.0F, 300, 1);
            androidx.compose.ui.Alignment.Horizontal end = n1.c_2.y;
            androidx.compose.ui.layout.MeasurePolicy clockColumnPolicy = x.p_2.a(x.h_2.g(8), end, composer, 54);
            int clockColumnHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap clockColumnLocals = composer.l();
            androidx.compose.ui.Modifier clockColumnModifier = n1.a_2.c(composer, clockWidth);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, clockColumnPolicy, setMeasurePolicy);
            b1.b_2.B(composer, clockColumnLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), clockColumnHash)) {
                a2.h0_2.A(clockColumnHash, composer, clockColumnHash, setHash);
            }
            b1.b_2.B(composer, clockColumnModifier, setModifier);
            // The clock column is given 300 through d_2.r and aligned with n1.c_2.y. It reuses the
            // nowMillis read at the top of the body, so the clock and the progress bar always come
            // from the same instant.
            t7.c2_2.b(ChannelComposables.formatDate(nowMillis / 1000), null, white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((t7.d2_2) composer.j(localTypography)).f, composer, 384, 384, 61434);
            String hint = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_banner_hint, composer);
            androidx.compose.ui.text.TextStyle hintStyle = ((t7.d2_2) composer.j(localTypography)).n;
            t7.c2_2.b(hint, null, ThemeColorsKt.getTheme().onSurfaceVariant, 0L, null, null, 0L, i3.TextAligns.of(6), 0L, 0, false, 0, 0,
                    null, hintStyle, composer, 0, 0, 65018);
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.t();
        if (restartScope != null) {
            // composer.t() may return null, and then nothing is registered. Otherwise the j1.c_2
            // object captures the same five arguments and the incoming changed value, not dirty.
            restartScope.updateScope(new j1.c_2(channel, number, nowNext, message, modifier, changed));
        }
    }

    /** Pantalla de error del canal, con aviso propio cuando está bloqueado por país. */
    public static final void ErrorMessage(FailReason reason, Channel channel, androidx.compose.ui.Modifier modifier, b1.u composer, int changed) {
        // reason is tracked through its ordinal, with -1 standing for null, so composer.d always
        // gets an int. channel uses composer.h, and modifier uses composer.f. With nothing
        // reported, dirty = 2+16+128 = 146 and 146 & 0x93 = 146, so shouldExecute gets false.
        composer.c0(664981418);
        int dirty = changed | (composer.d(reason == null ? -1 : reason.ordinal()) ? 4 : 2) | (composer.h(channel) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            String country = (String) composer.j(SharedStore.LOCAL);
            // Example: channel.geo is true, channel.region passes wb.t_2.X against "ES", and the
            // country from SharedStore.LOCAL is "FR", so geoBlocked is true. A null country or
            // "ES" leaves geoBlocked false. errorText repeats this exact test, so both must change
            // together to keep the two screens agreeing.
            boolean geoBlocked = channel.geo && wb.t_2.X(channel.region, "ES") && country != null && !country.equals("ES");
            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.r(modifier, 0.0F, 620, 1),
                    u1.r_2.b(0.96F, ThemeColorsKt.getTheme().background), e0.f_2.b(20)), 36);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = n1.c_2.x;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.p_2.a(x.h_2.g(14), centerHorizontally, composer, 54);
            int columnHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.l();
            androidx.compose.ui.Modifier columnModifier = n1.a_2.c(composer, cardModifier);
            m2.k_2.d.getClass();
            m2.i_2 constructor = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, columnPolicy, m2.j_2.f);
            b1.b_2.B(composer, columnLocals, m2.j_2.e);
            m2.h_2 setHash = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), columnHash)) {
                a2.h0_2.A(columnHash, composer, columnHash, setHash);
            }
            b1.b_2.B(composer, columnModifier, m2.j_2.d);
            // geoBlocked chooses the icon, its tint, the title string and, for the title only, the
            // "tv-player-geo" tag. Any other failure uses tv_error_title with
            // ThemeColorsKt.fallbackColor.
            androidx.compose.ui.graphics.vector.ImageVector icon = geoBlocked ? a.a_2.t() : androidx.datastore.preferences.protobuf.l1_2.s();
            long iconTint = geoBlocked ? ThemeColorsKt.getTheme().accentStrong : ThemeColorsKt.fallbackColor;
            androidx.compose.ui.Modifier empty = n1.o_2.b;
            t7.z_2.a(icon, null, androidx.compose.foundation.layout.d_2.l(empty, 48), iconTint, composer, 432, 0);
            String title = androidx.datastore.preferences.protobuf.l1_2.J(geoBlocked ? R.string.country_geo_error_title
                    : R.string.tv_error_title, composer);
            androidx.compose.runtime.CompositionLocal localTypography = t7.e2_2.a;
            androidx.compose.ui.text.TextStyle titleStyle = ((t7.d2_2) composer.j(localTypography)).f;
            long titleColor = ThemeColorsKt.getTheme().onSurface;
            androidx.compose.ui.text.font.FontWeight semiBold = b3.j_2.o;
            t7.c2_2.b(title, geoBlocked ? androidx.compose.ui.platform.a_2.a(empty, "tv-player-geo") : empty, titleColor, 0L, semiBold,
                    null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65496);
            // Because errorText runs the same geo test on the same channel and the same
            // SharedStore.LOCAL value, its geo branch cannot be reached from this call. Only its
            // VOD and reason mapping matter here. The geo help text is read directly through
            // a2.h0_2.n instead.
            String detail;
            if (geoBlocked) {
                detail = a2.h0_2.n(composer, 1444317967, R.string.country_geo_error_help, composer, false);
            } else {
                composer.a0(1444319642);
                detail = errorText(reason, channel, composer);
                composer.p(false);
            }
            androidx.compose.ui.text.TextStyle detailStyle = ((t7.d2_2) composer.j(localTypography)).j;
            t7.c2_2.b(detail, null, ThemeColorsKt.getTheme().onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    detailStyle, composer, 0, 0, 65530);
            String hint = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_error_hint, composer);
            androidx.compose.ui.text.TextStyle hintStyle = ((t7.d2_2) composer.j(localTypography)).m;
            t7.c2_2.b(hint, null, ThemeColorsKt.getTheme().accentStrong, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle,
                    composer, 0, 0, 65530);
            composer.p(true);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.t();
        if (restartScope != null) {
            restartScope.updateScope(new f0.z_2(reason, channel, modifier, changed, 17));
        }
    }

    /** Etiqueta «en directo» junto al nombre del canal. */
    public static final void LiveLabel(int changed, b1.u composer) {
        // LiveLabel has no input other than changed, so changed alone decides the first argument
        // of shouldExecute. ProgramBanner always calls it with 0. The badge text uses the fixed
        // colour u1.r_2.c at size 12 on a fallbackColor background.
        composer.c0(1922884287);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            long badgeColor = ThemeColorsKt.fallbackColor;
            androidx.compose.foundation.shape.RoundedCornerShape shape = e0.f_2.b(6);
            androidx.compose.ui.Modifier badgeModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(n1.o_2.b, badgeColor, shape),
                    8, 2);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = x.l_2.d(n1.c_2.k, false);
            int boxHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.l();
            androidx.compose.ui.Modifier boxModifier = n1.a_2.c(composer, badgeModifier);
            m2.k_2.d.getClass();
            m2.i_2 constructor = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, boxPolicy, m2.j_2.f);
            b1.b_2.B(composer, boxLocals, m2.j_2.e);
            m2.h_2 setHash = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), boxHash)) {
                a2.h0_2.A(boxHash, composer, boxHash, setHash);
            }
            b1.b_2.B(composer, boxModifier, m2.j_2.d);
            t7.c2_2.b(androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_live, composer), null, u1.r_2.c, e2.c_2.g0(12),
                    b3.j_2.p, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 384, 126930);
            composer.p(true);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.t();
        if (restartScope != null) {
            restartScope.updateScope(new LiveLabelRestarter(changed));
        }
    }

    /** Número que se está tecleando (grande) y nombre del canal que le corresponde. */
    public static final void ChannelNumberEntry(Zapper zapper, androidx.compose.ui.Modifier modifier, b1.u composer, int changed) {
        // entered is read before composer.c0, and length() is called on it later, so zapper.digits
        // must not be null. PlayerOverlay only adds this composable when the digits are non-empty.
        String entered = zapper.digits;
        composer.c0(-790928846);
        int dirty = changed | (composer.h(zapper) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // When wb.t_2.f0 yields a number, zapper.channels is scanned in order. The first
            // channel for which zapper.channelNumber equals that number is taken, and later
            // duplicates are ignored. For example, entered "12" matches the first channel numbered
            // 12. A null result from f0, or no match, leaves match null, and the name row is not
            // drawn.
            Number enteredNumber = wb.t_2.f0(entered);
            Channel match = null;
            if (enteredNumber != null) {
                int wanted = enteredNumber.intValue();
                Object found = null;
                Iterator iterator = zapper.channels.iterator();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (zapper.channelNumber((Channel) candidate) == wanted) {
                        found = candidate;
                        break;
                    }
                }
                match = (Channel) found;
            }
            long backdrop = u1.h0_2.d(3859483922L);
            float corner = 20;
            androidx.compose.ui.Modifier entryModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.b(modifier, backdrop, e0.f_2.b(corner)), 36, corner), "tv-number-entry");
            androidx.compose.ui.Alignment.Horizontal end = n1.c_2.y;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.p_2.a(x.h_2.c, end, composer, 48);
            int columnHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.l();
            androidx.compose.ui.Modifier columnModifier = n1.a_2.c(composer, entryModifier);
            m2.k_2.d.getClass();
            m2.i_2 constructor = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, columnPolicy, m2.j_2.f);
            b1.b_2.B(composer, columnLocals, m2.j_2.e);
            m2.h_2 setHash = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), columnHash)) {
                a2.h0_2.A(columnHash, composer, columnHash, setHash);
            }
            b1.b_2.B(composer, columnModifier, m2.j_2.d);
            // missing is 4 minus the typed length and is capped at 1 before it is passed to
            // wb.t_2.a0 with "_". For example, "12" gives missing 2, so 1 is passed, and "1234"
            // gives 0. The digits are drawn at size 96 in bold.
            int missing = 4 - entered.length();
            String shown = a2.h0_2.q(entered, wb.t_2.a0(missing > 1 ? 1 : missing, "_"));
            long digitSize = e2.c_2.g0(96);
            androidx.compose.ui.text.font.FontWeight bold = b3.j_2.p;
            t7.c2_2.b(shown, null, u1.r_2.c, digitSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                    131026);
            if (match != null) {
                composer.a0(-306510321);
                String name = match.name;
                androidx.compose.ui.text.TextStyle nameStyle = ((t7.d2_2) composer.j(t7.e2_2.a)).g;
                t7.c2_2.b(name, null, ThemeColorsKt.getTheme().accentStrong, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        nameStyle, composer, 0, 0, 65530);
            } else {
                composer.a0(-332809946);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.t();
        if (restartScope != null) {
            restartScope.updateScope(new NumberEntryRestarter(zapper, modifier, changed, 2));
        }
    }

    /** Barra de progreso redondeada. */
    public static final void ProgressBar(float fraction, androidx.compose.ui.Modifier modifier, b1.u composer, int changed) {
        composer.c0(1394496317);
        // Only fraction gets a bit here, 4 or 2; the modifier's bits come only from changed.
        // ProgramBanner and VodBanner pass 48, so 16 is set. With fraction unchanged, (2 | 48) &
        // 0x13 = 18, so shouldExecute gets false. With fraction changed, (4 | 48) & 0x13 = 16, so
        // it gets true.
        int dirty = (composer.c(fraction) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier barHeight = androidx.compose.foundation.layout.d_2.f(modifier, 6);
            long trackColor = u1.h0_2.c(872415231);
            float corner = 3;
            // The track gets height 6 through d_2.f, a fixed colour from u1.h0_2.c and a corner of
            // 3, which is half the height. The fill uses the same corner with the theme accent, so
            // its ends match the track.
            androidx.compose.ui.Modifier track = androidx.compose.foundation.a_2.b(barHeight, trackColor, e0.f_2.b(corner));
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = x.l_2.d(n1.c_2.k, false);
            int boxHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.l();
            androidx.compose.ui.Modifier boxModifier = n1.a_2.c(composer, track);
            m2.k_2.d.getClass();
            m2.i_2 constructor = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, boxPolicy, m2.j_2.f);
            b1.b_2.B(composer, boxLocals, m2.j_2.e);
            m2.h_2 setHash = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), boxHash)) {
                a2.h0_2.A(boxHash, composer, boxHash, setHash);
            }
            b1.b_2.B(composer, boxModifier, m2.j_2.d);
            // The fill's width comes from passing fraction to d_2.d. Both callers in this file
            // pass a fraction already given to za.x_2.l with 0 and 1, or 0.
            x.l_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.d(n1.o_2.b, fraction)
                    .then(androidx.compose.foundation.layout.d_2.b), ThemeColorsKt.getTheme().accent, e0.f_2.b(corner)), composer, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.t();
        if (restartScope != null) {
            restartScope.updateScope(new ProgressBarRestarter(fraction, modifier, changed));
        }
    }

    /** Pantalla de radio: portada, nombre, número y estado de la reproducción. */
    public static final void RadioNow(Channel channel, PlaybackState2 playbackState2, Zapper zapper, b1.u composer, int changed) {
        // The three parameters each add 4 or 2, 32 or 16, and 256 or 128 bits. With nothing
        // reported, dirty = 146 and the mask 0x93 keeps it at 146, so shouldExecute gets false.
        // The screen is a full-size gradient box with a row of logo (280) and info column (520)
        // centred by boxScope.align.
        composer.c0(1766471454);
        int dirty = changed | (composer.h(channel) ? 4 : 2) | (composer.h(playbackState2) ? 32 : 16) | (composer.h(zapper) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            u1.r_2[] gradient = new u1.r_2[2];
            gradient[0] = new u1.r_2(u1.h0_2.d(4279968832L));
            gradient[1] = new u1.r_2(ThemeColorsKt.getTheme().backgroundAlt);
            androidx.compose.ui.Modifier screenModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.a(fillMaxSize,
                    oa.i_2.w(android.support.v4.media.session.b_2.K(gradient), 0L, 1600.0F, 10), null, 6), "tv-radio-now");
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = x.l_2.d(n1.c_2.k, false);
            int boxHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.l();
            androidx.compose.ui.Modifier boxModifier = n1.a_2.c(composer, screenModifier);
            m2.k_2.d.getClass();
            m2.i_2 constructor = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            m2.h_2 setMeasurePolicy = m2.j_2.f;
            b1.b_2.B(composer, boxPolicy, setMeasurePolicy);
            m2.h_2 setLocals = m2.j_2.e;
            b1.b_2.B(composer, boxLocals, setLocals);
            m2.h_2 setHash = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), boxHash)) {
                a2.h0_2.A(boxHash, composer, boxHash, setHash);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, boxModifier, setModifier);
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.b_2.a;
            androidx.compose.ui.Alignment center = n1.c_2.o;
            androidx.compose.ui.Modifier empty = n1.o_2.b;
            androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.layout.a_2.m(boxScope.align(empty, center), 64);
            androidx.compose.ui.Alignment.Vertical centerVertically = n1.c_2.u;
            androidx.compose.ui.layout.MeasurePolicy contentRowPolicy = x.d1_2.a(x.h_2.g(56), centerVertically, composer, 54);
            int contentRowHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap contentRowLocals = composer.l();
            androidx.compose.ui.Modifier contentRowModifier = n1.a_2.c(composer, contentModifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, contentRowPolicy, setMeasurePolicy);
            b1.b_2.B(composer, contentRowLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), contentRowHash)) {
                a2.h0_2.A(contentRowHash, composer, contentRowHash, setHash);
            }
            b1.b_2.B(composer, contentRowModifier, setModifier);
            float logoSize = 280;
            ChannelComposables.ChannelAvatar(channel, logoSize, androidx.compose.foundation.layout.d_2.l(empty, logoSize), composer,
                    dirty & 0xe | 0x1b0);
            androidx.compose.ui.Modifier infoWidth = androidx.compose.foundation.layout.d_2.r(empty, 0.0F, 520, 1);
            float spacing = 12;
            androidx.compose.ui.layout.MeasurePolicy infoColumnPolicy = x.p_2.a(x.h_2.g(spacing), n1.c_2.w, composer, 6);
            int infoColumnHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap infoColumnLocals = composer.l();
            androidx.compose.ui.Modifier infoColumnModifier = n1.a_2.c(composer, infoWidth);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, infoColumnPolicy, setMeasurePolicy);
            b1.b_2.B(composer, infoColumnLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), infoColumnHash)) {
                a2.h0_2.A(infoColumnHash, composer, infoColumnHash, setHash);
            }
            b1.b_2.B(composer, infoColumnModifier, setModifier);
            androidx.compose.ui.layout.MeasurePolicy headerRowPolicy = x.d1_2.a(x.h_2.g(10), centerVertically, composer, 54);
            int headerRowHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap headerRowLocals = composer.l();
            androidx.compose.ui.Modifier headerRowModifier = n1.a_2.c(composer, empty);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, headerRowPolicy, setMeasurePolicy);
            b1.b_2.B(composer, headerRowLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), headerRowHash)) {
                a2.h0_2.A(headerRowHash, composer, headerRowHash, setHash);
            }
            b1.b_2.B(composer, headerRowModifier, setModifier);
            androidx.compose.ui.graphics.vector.ImageVector radioIcon = e2.c_2.d0();
            long iconTint = ThemeColorsKt.getTheme().accentStrong;
            t7.z_2.a(radioIcon, null, androidx.compose.foundation.layout.d_2.l(empty, 24), iconTint, composer, 432, 0);
            String nowPlaying = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_radio_now_playing, composer);
            long nowPlayingColor = ThemeColorsKt.getTheme().accentStrong;
            androidx.compose.runtime.CompositionLocal localTypography = t7.e2_2.a;
            t7.c2_2.b(nowPlaying, null, nowPlayingColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((t7.d2_2) composer.j(localTypography)).h, composer, 0, 0, 65530);
            composer.p(true);
            String name = channel.name;
            androidx.compose.ui.text.TextStyle nameStyle = ((t7.d2_2) composer.j(localTypography)).c;
            androidx.compose.ui.text.font.FontWeight bold = b3.j_2.p;
            t7.c2_2.b(name, null, u1.r_2.c, 0L, bold, null, 0L, null, 0L, 2, false, 2, 0, null, nameStyle, composer, 196992, 3120, 55258);
            // The subtitle joins zapper.channelNumber with the group, separated by " · ". For
            // example, number 7 and group "News" give "7 · News".
            t7.c2_2.b(zapper.channelNumber(channel) + " \u00b7 " + channel.group, null, ThemeColorsKt.getTheme().onSurfaceVariant, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, ((t7.d2_2) composer.j(localTypography)).h, composer, 0, 0, 65530);
            String message = playbackState2.streamTitle;
            PlaybackStatus status = playbackState2.status;
            Channel playing = playbackState2.channel;
            // El mensaje solo vale si pertenece al canal mostrado.
            if (!ob.j_2.c(playing != null ? playing.id : null, channel.id)) {
                message = null;
            }
            if (message != null && !wb.m_2.u0(message)) {
                composer.a0(1728337474);
                androidx.compose.ui.text.TextStyle messageStyle = ((t7.d2_2) composer.j(localTypography)).f;
                t7.c2_2.b(message, null, ThemeColorsKt.getTheme().onSurface, 0L, null, null, 0L, null, 0L, 0, false, 3, 0, null,
                        messageStyle, composer, 0, 3072, 57338);
            } else {
                composer.a0(1700162628);
            }
            composer.p(false);
            // The status text is chosen by ordinal: 0 and 1 give tv_tuning, 2 gives no text, 3
            // gives tv_paused, 4 gives tv_retrying, and 5 gives errorText for
            // playbackState2.error. Any other ordinal reaches x0.r0.b, whose result is thrown.
            // Reordering PlaybackStatus constants changes this mapping. The status text is
            // coloured fallbackColor only when status is PlaybackStatus.ERROR.
            int ordinal = status.ordinal();
            String statusText;
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw x0.r0.b(-1745357448, composer, false);
                            }
                            composer.a0(-1745346208);
                            statusText = errorText(playbackState2.error, channel, composer);
                            composer.p(false);
                        } else {
                            statusText = a2.h0_2.n(composer, -1745351742, R.string.tv_retrying, composer, false);
                        }
                    } else {
                        statusText = a2.h0_2.n(composer, -1745348928, R.string.tv_paused, composer, false);
                    }
                } else {
                    composer.a0(1728927775);
                    composer.p(false);
                    statusText = null;
                }
            } else {
                statusText = a2.h0_2.n(composer, -1745354560, R.string.tv_tuning, composer, false);
            }
            if (statusText != null) {
                composer.a0(1728994829);
                t7.c2_2.b(statusText, null, status == PlaybackStatus.ERROR ? ThemeColorsKt.fallbackColor
                        : ThemeColorsKt.getTheme().onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((t7.d2_2) composer.j(localTypography)).j, composer, 0, 0, 65530);
            } else {
                composer.a0(1700162628);
            }
            composer.p(false);
            // A spacer sized with the same spacing value (12) used between the column's items
            // separates the status lines from the radio hint.
            x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(empty, spacing));
            t7.c2_2.b(androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_radio_hint, composer), null,
                    ThemeColorsKt.getTheme().onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((t7.d2_2) composer.j(localTypography)).m, composer, 0, 0, 65530);
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.t();
        if (restartScope != null) {
            restartScope.updateScope(new f0.z_2(changed, 18, channel, playbackState2, zapper));
        }
    }

    /** Aviso centrado sobre el vídeo (sintonizando, en pausa, reintentando). */
    public static final void InfoText(String text, androidx.compose.ui.Modifier modifier, b1.u composer, int changed) {
        // The pill shape comes from e0.f_2.a(), whereas the other cards here pass a radius to
        // e0.f_2.b. dirty & 0xe gives the text call only text's own change bits.
        ob.j_2.g(text, "text");
        composer.c0(-763314511);
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier pillModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(modifier,
                    u1.h0_2.d(3423276306L), e0.f_2.a()), 28, 14);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = x.l_2.d(n1.c_2.k, false);
            int boxHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.l();
            androidx.compose.ui.Modifier boxModifier = n1.a_2.c(composer, pillModifier);
            m2.k_2.d.getClass();
            m2.i_2 constructor = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, boxPolicy, m2.j_2.f);
            b1.b_2.B(composer, boxLocals, m2.j_2.e);
            m2.h_2 setHash = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), boxHash)) {
                a2.h0_2.A(boxHash, composer, boxHash, setHash);
            }
            b1.b_2.B(composer, boxModifier, m2.j_2.d);
            androidx.compose.ui.text.TextStyle textStyle = ((t7.d2_2) composer.j(t7.e2_2.a)).g;
            t7.c2_2.b(text, null, ThemeColorsKt.getTheme().onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, dirty & 0xe, 0, 65530);
            composer.p(true);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.t();
        if (restartScope != null) {
            restartScope.updateScope(new InfoTextRestarter(text, modifier, changed, 1));
        }
    }

    /** Panel de pistas (texto, audio, calidad) y acceso opcional a la multivista. */
    public static final void TracksPanel(PlaybackState2 playbackState2, nb.c_2 onSelect, oc.k_2 multiview, androidx.compose.ui.Modifier modifier, b1.u composer,
            int changed) {
        // playbackState2 and onSelect use composer.h, while multiview and modifier use composer.f.
        // With nothing reported, dirty = 2+16+128+1024 = 1170, and the mask 0x493 keeps 1170, so
        // shouldExecute gets false.
        composer.c0(650151297);
        int dirty = changed | (composer.h(playbackState2) ? 4 : 2) | (composer.h(onSelect) ? 32 : 16) | (composer.f(multiview) ? 256 : 128)
                | (composer.f(modifier) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object rememberedRequester = composer.O();
            Object emptyMarker = b1.n_2.a;
            // requester is stored once in the composer's slot and reused on later passes. It is
            // attached to one node in the body and then targeted by RequestFocusEffect at the end.
            // Creating a new one on each pass would lose the link between the attached node and
            // the effect.
            androidx.compose.ui.focus.FocusRequester requester = (androidx.compose.ui.focus.FocusRequester) (rememberedRequester == emptyMarker ? a2.h0_2.y(composer) : rememberedRequester);
            // The group order is fixed as text, then audio, then quality. The same list drives
            // both the focus fallback below and the drawing order of the sections, so reordering
            // it changes both.
            kotlin.Pair[] groups = new kotlin.Pair[3];
            Integer textLabel = R.string.tv_tracks_text;
            List textTracks = playbackState2.textTracks;
            groups[0] = new kotlin.Pair(textLabel, textTracks);
            Integer audioLabel = R.string.tv_tracks_audio;
            List audioTracks = playbackState2.audioTracks;
            groups[1] = new kotlin.Pair(audioLabel, audioTracks);
            Integer qualityLabel = R.string.tv_tracks_quality;
            List qualities = playbackState2.videoQualities;
            groups[2] = new kotlin.Pair(qualityLabel, qualities);
            Iterable trackGroups = android.support.v4.media.session.b_2.K(groups);
            // Se enfoca el subtítulo elegido; si no hay, la primera pista elegida o la primera de un grupo no vacío.
            Iterator textIterator = playbackState2.textTracks.iterator();
            Object candidate;
            do {
                if (!textIterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = textIterator.next();
            } while (!((TrackOption) candidate).selected);
            TrackOption focused = (TrackOption) candidate;
            // break findFocused leaves as soon as one group yields a non-null pick. Falling out of
            // the loop sets focused to null, and that is the only path that shows tv_tracks_none.
            findFocused: {
                if (focused == null) {
                    for (kotlin.Pair group : (Iterable<kotlin.Pair>) trackGroups) {
                        List options = (List) group.getSecond();
                        Iterator optionIterator = options.iterator();
                        Object option;
                        do {
                            if (!optionIterator.hasNext()) {
                                option = null;
                                break;
                            }
                            option = optionIterator.next();
                        } while (!((TrackOption) option).selected);
                        focused = (TrackOption) option;
                        if (focused == null) {
                            focused = (TrackOption) za.l_2.n0(options);
                        }
                        if (focused != null) {
                            break findFocused;
                        }
                    }
                    focused = null;
                }
            }
            androidx.compose.ui.Modifier panelModifier = androidx.compose.ui.platform.a_2.a(TvComposables.panelModifier(androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.p(modifier.then(androidx.compose.foundation.layout.d_2.b),
                    440), u1.r_2.b(0.97F, ThemeColorsKt.getTheme().background), u1.h0_2.a), 32)), "tv-tracks");
            float gap = 8;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical gapArrangement = x.h_2.g(gap);
            androidx.compose.ui.Alignment.Horizontal start = n1.c_2.w;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.p_2.a(gapArrangement, start, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.l();
            androidx.compose.ui.Modifier columnModifier = n1.a_2.c(composer, panelModifier);
            m2.k_2.d.getClass();
            m2.i_2 constructor = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            m2.h_2 setMeasurePolicy = m2.j_2.f;
            b1.b_2.B(composer, columnPolicy, setMeasurePolicy);
            m2.h_2 setLocals = m2.j_2.e;
            b1.b_2.B(composer, columnLocals, setLocals);
            m2.h_2 setHash = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), columnHash)) {
                a2.h0_2.A(columnHash, composer, columnHash, setHash);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, columnModifier, setModifier);
            String title = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_tracks_title, composer);
            androidx.compose.ui.text.TextStyle titleStyle = ((t7.d2_2) composer.j(t7.e2_2.a)).f;
            t7.c2_2.b(title, null, u1.r_2.c, 0L, b3.j_2.o, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196992, 0,
                    65498);
            androidx.compose.ui.Modifier empty = n1.o_2.b;
            // With no track to focus, the requester still needs a node. Without multiview, an
            // empty focusable box takes it. With multiview, the multiview button below takes it
            // instead through openModifier. This way RequestFocusEffect always has a target.
            if (focused == null) {
                composer.a0(-627826955);
                t7.c2_2.b(androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_tracks_none, composer), null,
                        ThemeColorsKt.getTheme().onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131066);
                if (multiview == null) {
                    composer.a0(-574435962);
                    x.l_2.a(androidx.compose.foundation.a_2.i(androidx.compose.ui.focus.a_2.b(empty, requester), null, 3), composer, 0);
                    composer.p(false);
                } else {
                    composer.a0(-658838549);
                    composer.p(false);
                }
            } else {
                composer.a0(-658838549);
            }
            composer.p(false);
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // The option list gets LayoutWeightElement with weight 1 and fill false, and is then
            // passed through a.a_2.E with a.a_2.C(composer). The title above and the multiview row
            // below keep their own sizes.
            androidx.compose.ui.Modifier listModifier = a.a_2.E(new LayoutWeightElement(1.0F, false), a.a_2.C(composer), true, true);
            float smallGap = 4;
            androidx.compose.ui.layout.MeasurePolicy listPolicy = x.p_2.a(x.h_2.g(smallGap), start, composer, 6);
            int listHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap listLocals = composer.l();
            androidx.compose.ui.Modifier listNodeModifier = n1.a_2.c(composer, listModifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, listPolicy, setMeasurePolicy);
            b1.b_2.B(composer, listLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), listHash)) {
                a2.h0_2.A(listHash, composer, listHash, setHash);
            }
            b1.b_2.B(composer, listNodeModifier, setModifier);
            composer.a0(1066965821);
            // A group with no options gets neither a section label nor buttons. Each option is
            // drawn as a button whose selected flag comes from TrackOption.selected. Selected
            // buttons use the accent at 0.3 alpha as their container colour.
            for (kotlin.Pair group : (Iterable<kotlin.Pair>) trackGroups) {
                int labelRes = ((Number) group.getFirst()).intValue();
                List options = (List) group.getSecond();
                if (!options.isEmpty()) {
                    composer.a0(549589026);
                    ChannelComposables.SecondaryText(androidx.datastore.preferences.protobuf.l1_2.J(labelRes, composer),
                            androidx.compose.foundation.layout.a_2.q(empty, 0.0F, 16, 0.0F, smallGap, 5), composer, 48, 0);
                    for (TrackOption option : (List<TrackOption>) options) {
                        boolean selected = option.selected;
                        float buttonMinWidth = t7.c0_2.a;
                        long selectedContainer = u1.r_2.b(0.3F, ThemeColorsKt.getTheme().accent);
                        t7.b0_2 buttonColors = t7.c0_2.b(0L, 0L, ThemeColorsKt.getTheme().accent, 0L, 0L, 0L, selectedContainer, 0L, 0L, 0L,
                                0L, 0L, 0L, 0L, composer, 0, 16315);
                        // Only an option equal to focused gets the requester. Every other option
                        // gets the plain empty modifier.
                        androidx.compose.ui.Modifier optionModifier = option.equals(focused) ? androidx.compose.ui.focus.a_2.b(empty, requester) : empty;
                        // (dirty & 0x70) == 32 is true when onSelect was reported changed. The
                        // stored ActionInvoker is rebuilt when the option or onSelect changes, or
                        // when the slot is empty. Otherwise the same click object is reused across
                        // passes.
                        boolean onSelectChanged = (dirty & 0x70) == 32;
                        boolean invalid = composer.f(option) | onSelectChanged;
                        Object onClick = composer.O();
                        if (invalid || onClick == emptyMarker) {
                            onClick = new ActionInvoker(onSelect, option, 1);
                            composer.l0(onClick);
                        }
                        androidx.datastore.preferences.protobuf.l1_2.e(selected, (kotlin.jvm.functions.Function0) onClick,
                                j1.g_2.e(-696018942, TvComposables.trackOption(option, 2), composer), optionModifier, false, null, null,
                                j1.g_2.e(-1856618213, TvComposables.trackOption(option, 3), composer), 0.0F, null, buttonColors, null, null, null,
                                composer, 805306752, 0, 126448);
                    }
                } else {
                    composer.a0(517658716);
                }
                composer.p(false);
            }
            composer.p(false);
            composer.p(true);
            // The multiview button is added only when PlayerOverlay supplies an oc.k_2. Its action
            // comes from multiview.b, and its supporting content comes from
            // TvComposables.multiviewSupporting.
            if (multiview != null) {
                composer.a0(-625875009);
                x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(empty, gap));
                nb.a_2 open = (nb.a_2) multiview.b;
                float buttonMinWidth = t7.c0_2.a;
                t7.b0_2 buttonColors = t7.c0_2.b(0L, 0L, ThemeColorsKt.getTheme().accent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        composer, 0, 16379);
                androidx.compose.ui.Modifier openModifier = androidx.compose.ui.platform.a_2.a(focused == null ? androidx.compose.ui.focus.a_2.b(empty, requester)
                        : empty, "tv-multiview-open");
                androidx.datastore.preferences.protobuf.l1_2.e(false, open, TvComposables.multiviewContent, openModifier, false,
                        j1.g_2.e(-1297162706, TvComposables.multiviewSupporting(multiview), composer), TvComposables.multiviewTrailing, null, 0.0F, null,
                        buttonColors, null, null, null, composer, 113246598, 0, 126576);
                // PlayerOverlay sets multiview.a from extrasUnlocked, so the extras hint is shown
                // only while extras are locked. The multiview button itself is drawn either way.
                if (!multiview.a) {
                    composer.a0(-574354503);
                    String extrasHint = androidx.datastore.preferences.protobuf.l1_2.J(R.string.store_extras_hint, composer);
                    if (extrasHint == null) {
                        composer.a0(-625120408);
                    } else {
                        composer.a0(-625120407);
                        long hintColor = ThemeColorsKt.getTheme().onSurfaceVariant;
                        androidx.compose.ui.text.TextStyle hintStyle = ((t7.d2_2) composer.j(t7.e2_2.a)).k;
                        t7.c2_2.b(extrasHint, androidx.compose.ui.platform.a_2.a(empty, "extras-hint"), hintColor, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 65528);
                    }
                    composer.p(false);
                } else {
                    composer.a0(-658838549);
                }
                composer.p(false);
            } else {
                composer.a0(-658838549);
            }
            composer.p(false);
            composer.p(true);
            // The focus effect object is created once and stored. It is keyed on the constant
            // ya.x_2.a, so a change of focused track on later passes does not give it a new key.
            Object focusEffect = composer.O();
            if (focusEffect == emptyMarker) {
                focusEffect = new RequestFocusEffect(requester, null, 0);
                composer.l0(focusEffect);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) focusEffect;
            b1.b_2.f(composer, ya.x_2.a, effect);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.t();
        if (restartScope != null) {
            // The b0.c0_2 restarter captures the four arguments and changed. Its last argument, 9,
            // is passed through as it stands.
            restartScope.updateScope(new b0.c0_2(playbackState2, onSelect, multiview, modifier, changed, 9));
        }
    }

    /**
     * Superposición del reproductor de TV: vídeo o radio, avisos de estado,
     * cabecera del programa, número tecleado, «a continuación», pista de
     * zapeo y panel de pistas.
     */
    public static final void PlayerOverlay(ChannelViewModel controller, b1.u composer, int changed) {
        // controller is the only real input; its bits are 4 or 2. Everything else is read from the
        // controller or remembered in this composable's slots.
        androidx.compose.ui.Alignment bottomCenter = n1.c_2.r;
        androidx.compose.ui.Alignment center = n1.c_2.o;
        ob.j_2.g(controller, "controller");
        androidx.compose.runtime.MutableState zapCount = controller.zapCount;
        composer.c0(378053547);
        int dirty = changed | (composer.f(controller) ? 4 : 2) | (composer.h(null) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // playbackState and nowNextByEpgId come from b1.b_2.l applied to the player's state
            // and to the EPG cache's pages flow. Their values are read with getValue() at each
            // point they are used.
            app.di.PlayerHolder services = controller.services;
            app.playback.PlayerController playerHolder = services.player;
            androidx.media3.exoplayer.ExoPlayer player = playerHolder.player;
            androidx.compose.runtime.State playbackState = b1.b_2.l(playerHolder.state, composer);
            androidx.compose.runtime.State nowNextByEpgId = b1.b_2.l(services.epgCache.getPagesFlow(), composer);
            Zapper zapper = controller.getZapper();
            Channel channel = zapper.current;
            String pendingNumber = zapper.digits;
            // The zapper's current channel is preferred. The channel in the playback state is used
            // only when the zapper has none, and channel may still be null after that.
            if (channel == null) {
                channel = ((PlaybackState2) playbackState.getValue()).channel;
            }
            TimeoutConfig host = (TimeoutConfig) composer.j(ChannelComposables.LocalCountdown);
            androidx.compose.runtime.State extrasUnlocked = b1.b_2.l(AppSettings.current(composer).extrasUnlocked, composer);
            // The remembered slots, each created only when its slot is empty, are: a banner
            // counter starting at 0, bannerVisible starting true, tracksVisible false, keyConsumed
            // false and longPressActive false. They are passed to TvPlayerKeyHandler as the same
            // objects read below, so the handler and the drawn layers share them.
            Object counterSlot = composer.O();
            Object emptyMarker = b1.n_2.a;
            if (counterSlot == emptyMarker) {
                counterSlot = new b1.l1_2(0);
                composer.l0(counterSlot);
            }
            b1.l1_2 bannerCounter = (b1.l1_2) counterSlot;
            Object bannerSlot = composer.O();
            if (bannerSlot == emptyMarker) {
                bannerSlot = b1.b_2.u(Boolean.TRUE);
                composer.l0(bannerSlot);
            }
            androidx.compose.runtime.MutableState bannerVisible = (androidx.compose.runtime.MutableState) bannerSlot;
            Object tracksSlot = composer.O();
            if (tracksSlot == emptyMarker) {
                tracksSlot = b1.b_2.u(Boolean.FALSE);
                composer.l0(tracksSlot);
            }
            androidx.compose.runtime.MutableState tracksVisible = (androidx.compose.runtime.MutableState) tracksSlot;
            Object keyConsumedSlot = composer.O();
            if (keyConsumedSlot == emptyMarker) {
                keyConsumedSlot = b1.b_2.u(Boolean.FALSE);
                composer.l0(keyConsumedSlot);
            }
            androidx.compose.runtime.MutableState keyConsumed = (androidx.compose.runtime.MutableState) keyConsumedSlot;
            Object longPressSlot = composer.O();
            if (longPressSlot == emptyMarker) {
                longPressSlot = b1.b_2.u(Boolean.FALSE);
                composer.l0(longPressSlot);
            }
            androidx.compose.runtime.MutableState longPressActive = (androidx.compose.runtime.MutableState) longPressSlot;
            Object requesterSlot = composer.O();
            androidx.compose.ui.focus.FocusRequester requester = (androidx.compose.ui.focus.FocusRequester) (requesterSlot == emptyMarker ? a2.h0_2.y(composer) : requesterSlot);
            // initialZap keeps the zapCount seen on the first pass. For example, if zapCount is 3
            // at first and then becomes 4, zapped turns true. SeenHints.shouldShow receives that
            // together with canZap.
            Object initialZapSlot = composer.O();
            if (initialZapSlot == emptyMarker) {
                initialZapSlot = ((Number) zapCount.getValue()).intValue();
                composer.l0(initialZapSlot);
            }
            int initialZap = ((Number) initialZapSlot).intValue();
            boolean isVod;
            // isVod needs a "vod" tag. canZap needs a channel that is neither RADIO nor VOD, so a
            // null channel, a radio channel or a VOD item all give false.
            if (channel != null && channel.tags.contains("vod")) {
                isVod = true;
            } else {
                isVod = false;
            }
            boolean canZap;
            if (channel != null && (channel.kind != MediaType.RADIO && !isVod)) {
                canZap = true;
            } else {
                canZap = false;
            }
            // zapped compares the live zapCount with initialZap on every pass; it stays false
            // until the count moves away from the remembered first value.
            boolean zapped = ((Number) zapCount.getValue()).intValue() != initialZap;
            boolean showZapHint = SeenHints.shouldShow(HintId.TV_ZAP, canZap, zapped, composer, 8);
            Integer zapKey = ((Number) zapCount.getValue()).intValue();
            // The zap effect is keyed on zapCount and holds bannerVisible and bannerCounter. Going
            // by the comment on showAndIncrement, each zap shows the banner and bumps the counter.
            Object zapEffect = composer.O();
            if (zapEffect == emptyMarker) {
                zapEffect = new androidx.lifecycle.p_2(bannerVisible, bannerCounter, null, 16);
                composer.l0(zapEffect);
            }
            b1.b_2.f(composer, zapKey, (kotlin.jvm.functions.Function2) zapEffect);
            // The banner effect is keyed on the counter's value. Every showBanner call increments
            // the counter, which gives this effect a new key even when the banner is already
            // visible.
            Integer counterKey = bannerCounter.g();
            Object bannerEffect = composer.O();
            if (bannerEffect == emptyMarker) {
                bannerEffect = new TimeoutReset(bannerVisible, null, 1);
                composer.l0(bannerEffect);
            }
            b1.b_2.f(composer, counterKey, (kotlin.jvm.functions.Function2) bannerEffect);
            // The number effect is keyed on the typed digits and their time, zapper.digitsAt. It
            // is rebuilt when the zapper reports a change or when controllerBits == 4, meaning the
            // controller changed.
            Long numberEnteredAt = zapper.digitsAt;
            boolean zapperChanged = composer.h(zapper);
            int controllerBits = dirty & 0xe;
            boolean numberInvalid = zapperChanged | controllerBits == 4;
            Object numberEffect = composer.O();
            if (numberInvalid || numberEffect == emptyMarker) {
                numberEffect = new o0.f_2(zapper, controller, null, 12);
                composer.l0(numberEffect);
            }
            b1.b_2.g(pendingNumber, numberEnteredAt, (kotlin.jvm.functions.Function2) numberEffect, composer);
            // The tracks effect is keyed on the current tracksVisible value and holds requester
            // and tracksVisible. It gets a new key each time the panel opens or closes.
            Boolean tracksShown = (Boolean) tracksVisible.getValue();
            tracksShown.getClass();
            Object tracksEffect = composer.O();
            if (tracksEffect == emptyMarker) {
                tracksEffect = new androidx.lifecycle.p_2(requester, tracksVisible, null, 17);
                composer.l0(tracksEffect);
            }
            b1.b_2.f(composer, tracksShown, (kotlin.jvm.functions.Function2) tracksEffect);
            androidx.compose.ui.Modifier rootModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c,
                    u1.r_2.b, u1.h0_2.a), "tv-player");
            // The key handler is rebuilt when the controller, zapper, playback state, isVod,
            // services, channel or countdown host changes. The remembered MutableStates are not in
            // the list because their slots keep the same objects.
            boolean handlerInvalid = controllerBits == 4 | composer.h(zapper) | composer.f(playbackState) | composer.g(isVod)
                    | composer.h(services) | composer.h(channel) | composer.f(host);
            Object keyHandler = composer.O();
            if (handlerInvalid || keyHandler == emptyMarker) {
                keyHandler = new TvPlayerKeyHandler(controller, zapper, isVod, services, channel, host, tracksVisible, longPressActive,
                        keyConsumed, playbackState, bannerVisible, bannerCounter);
                composer.l0(keyHandler);
            }
            // The key handler and the requester are both attached to the root box. This is the
            // node the up-next focus hands control back to.
            androidx.compose.ui.Modifier focusableRoot = androidx.compose.foundation.a_2.i(androidx.compose.ui.focus.a_2.b(
                    androidx.compose.ui.input.key.a_2.b(rootModifier, (kotlin.jvm.functions.Function1) keyHandler), requester), null, 3);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = x.l_2.d(n1.c_2.k, false);
            int boxHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.l();
            androidx.compose.ui.Modifier boxModifier = n1.a_2.c(composer, focusableRoot);
            m2.k_2.d.getClass();
            m2.i_2 constructor = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, boxPolicy, m2.j_2.f);
            b1.b_2.B(composer, boxLocals, m2.j_2.e);
            m2.h_2 setHash = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), boxHash)) {
                a2.h0_2.A(boxHash, composer, boxHash, setHash);
            }
            b1.b_2.B(composer, boxModifier, m2.j_2.d);
            // A radio channel shows RadioNow in place of the video surface. A null channel falls
            // through to VideoSurface with the player.
            boolean isRadio = (channel != null ? channel.kind : null) == MediaType.RADIO;
            if (isRadio && channel != null) {
                composer.a0(1684153819);
                RadioNow(channel, (PlaybackState2) playbackState.getValue(), zapper, composer, 0);
                composer.p(false);
            } else {
                composer.a0(1684305595);
                VideoSurface(player, ((Settings2) b1.b_2.l(services.settings.getPlayerSettings(), composer)
                        .getValue()).bigSubtitles, composer, 0, 0);
                composer.p(false);
            }
            androidx.compose.ui.Modifier empty = n1.o_2.b;
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.b_2.a;
            // For non-radio channels the status notice follows the same ordinal mapping as
            // RadioNow's status text. Here, ordinal 5 shows a full ErrorMessage card instead of a
            // line of text. Reordering PlaybackStatus changes both places.
            if (channel != null && !isRadio) {
                composer.a0(1684508242);
                int ordinal = ((PlaybackState2) playbackState.getValue()).status.ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    throw x0.r0.b(608528304, composer, false);
                                }
                                composer.a0(608545194);
                                ErrorMessage(((PlaybackState2) playbackState.getValue()).error, channel, boxScope.align(empty, center),
                                        composer, 0);
                                composer.p(false);
                            } else {
                                composer.a0(608536343);
                                InfoText(androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_retrying, composer),
                                        boxScope.align(empty, center), composer, 0);
                                composer.p(false);
                            }
                        } else {
                            composer.a0(608541141);
                            InfoText(androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_paused, composer),
                                    boxScope.align(empty, center), composer, 0);
                            composer.p(false);
                        }
                    } else {
                        composer.a0(608548905);
                        composer.p(false);
                    }
                } else {
                    composer.a0(608531541);
                    InfoText(androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_tuning, composer), boxScope.align(empty, center),
                            composer, 0);
                    composer.p(false);
                }
            } else {
                composer.a0(1673499677);
            }
            composer.p(false);
            // VOD channels get VodBanner and other non-radio channels get ProgramBanner. Both
            // appear only while bannerVisible is true, and at most one of them is added per pass.
            if (channel != null && isBannerVisible(bannerVisible) && !isRadio && isVod) {
                composer.a0(1685237238);
                VodBanner(channel, player, boxScope.align(empty, bottomCenter), composer, 0);
                composer.p(false);
            } else {
                if (channel != null && isBannerVisible(bannerVisible) && !isRadio) {
                    composer.a0(1685395958);
                    // The EPG map is looked up by channel.epg, so a channel without an epg id
                    // always passes a null nowNext. The stream title is passed only when the
                    // playing channel's id and this channel's id pass ob.j_2.c; otherwise null is
                    // passed.
                    int number = zapper.channelNumber(channel);
                    String epgId = channel.epg;
                    NowNext nowNext = epgId != null ? (NowNext) ((Map) nowNextByEpgId.getValue()).get(epgId) : null;
                    String message = ((PlaybackState2) playbackState.getValue()).streamTitle;
                    Channel playing = ((PlaybackState2) playbackState.getValue()).channel;
                    ProgramBanner(channel, number, nowNext, !ob.j_2.c(playing != null ? playing.id : null, channel.id) ? null : message,
                            boxScope.align(empty, bottomCenter), composer, 0);
                } else {
                    composer.a0(1673499677);
                }
                composer.p(false);
            }
            // The number entry is added whenever at least one digit is pending. It is placed with
            // n1.c_2.m and padding 48.
            if (pendingNumber.length() > 0) {
                composer.a0(1685785473);
                ChannelNumberEntry(zapper, androidx.compose.foundation.layout.a_2.m(boxScope.align(empty, n1.c_2.m), 48), composer, 0);
                composer.p(false);
            } else {
                composer.a0(1673499677);
                composer.p(false);
            }
            CatalogViewModel upNext = controller.playerSession;
            // On TV the up-next card takes the focus as it shows and hands it back to the player as it closes.
            androidx.compose.ui.Modifier upNextFocus = PlayerWidgets.upNextFocus(upNext != null && upNext.getNextEpisodePrompt() != null,
                    (Boolean) tracksVisible.getValue(), requester, composer, 0);
            if (upNext == null) {
                composer.a0(1685912944);
                composer.p(false);
            } else {
                composer.a0(1685912945);
                NextEpisodePrompt upNextItem = upNext.getNextEpisodePrompt();
                if (upNextItem == null) {
                    composer.a0(-182266102);
                    composer.p(false);
                } else {
                    composer.a0(-182266101);
                    // The play and dismiss references are rebuilt when upNext reports a change.
                    // They carry the method names playUpNext and dismissUpNext, each with a
                    // no-argument void descriptor.
                    boolean playChanged = composer.f(upNext);
                    Object playRef = composer.O();
                    if (playChanged || playRef == emptyMarker) {
                        playRef = new ViewModelActionRef(0, upNext, CatalogViewModel.class, "playUpNext", "playUpNext()V", 0, 0, 17);
                        composer.l0(playRef);
                    }
                    nb.a_2 play = (nb.a_2) playRef;
                    boolean dismissChanged = composer.f(upNext);
                    Object dismissRef = composer.O();
                    if (dismissChanged || dismissRef == emptyMarker) {
                        dismissRef = new ViewModelActionRef(0, upNext, CatalogViewModel.class, "dismissUpNext", "dismissUpNext()V", 0, 0, 18);
                        composer.l0(dismissRef);
                    }
                    PlayerWidgets.UpNextPrompt(upNextItem, false, play, (nb.a_2) dismissRef,
                            androidx.compose.foundation.layout.a_2.m(boxScope.align(empty, n1.c_2.s), 48).then(upNextFocus), null, composer, 48, 32);
                    composer.p(false);
                }
                composer.p(false);
            }
            // The zap hint is shown only while shouldShow allows it, no dialog is active and the
            // tracks panel is closed. This keeps it from sitting on top of either of those.
            TvComposables.HintBubble(androidx.datastore.preferences.protobuf.l1_2.J(R.string.hint_tv_zap, composer),
                    showZapHint && (PlayerDialog) controller.activeDialog.getValue() == null && !(Boolean) tracksVisible.getValue(),
                    androidx.compose.foundation.layout.a_2.q(boxScope.align(empty, n1.c_2.l), 0.0F, 36, 0.0F, 0.0F, 13),
                    "tv-hint-zap", composer, 3072, 0);
            // The select callback is rebuilt when services changes. The multiview entry exists
            // only for a live channel that is neither radio nor VOD.
            if ((Boolean) tracksVisible.getValue()) {
                composer.a0(1686507122);
                PlaybackState2 currentState = (PlaybackState2) playbackState.getValue();
                boolean servicesChanged = composer.h(services);
                Object selectSlot = composer.O();
                if (servicesChanged || selectSlot == emptyMarker) {
                    selectSlot = new l1.u(22, services);
                    composer.l0(selectSlot);
                }
                nb.c_2 onSelect = (nb.c_2) selectSlot;
                oc.k_2 multiview;
                // The open action is rebuilt when the extrasUnlocked state or the controller
                // changes. multiview.a takes the unlocked value read on this same pass.
                if (channel != null && !isRadio && !isVod) {
                    composer.a0(608602016);
                    boolean unlocked = (Boolean) extrasUnlocked.getValue();
                    boolean openInvalid = composer.f(extrasUnlocked) | controllerBits == 4;
                    Object openSlot = composer.O();
                    if (openInvalid || openSlot == emptyMarker) {
                        openSlot = new b1.o_2(controller, tracksVisible, extrasUnlocked, 14);
                        composer.l0(openSlot);
                    }
                    nb.a_2 open = (nb.a_2) openSlot;
                    ob.j_2.g(open, "open");
                    multiview = new oc.k_2(0);
                    multiview.a = unlocked;
                    multiview.b = open;
                    composer.p(false);
                } else {
                    composer.a0(1687009848);
                    composer.p(false);
                    multiview = null;
                }
                TracksPanel(currentState, onSelect, multiview, boxScope.align(empty, n1.c_2.p), composer, 0);
            } else {
                composer.a0(1673499677);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.t();
        if (restartScope != null) {
            restartScope.updateScope(new TvActionDispatcher(controller, changed, 12));
        }
    }

    /**
     * Reads the banner state during composition. PlayerOverlay calls it twice per pass, once for
     * the VOD check and once for the programme check.
     */
    public static final boolean isBannerVisible(androidx.compose.runtime.MutableState bannerVisible) {
        return (Boolean) bannerVisible.getValue();
    }

    /** Muestra la cabecera y reinicia su temporizador. */
    public static final void showBanner(androidx.compose.runtime.MutableState bannerVisible, androidx.compose.runtime.MutableIntState bannerCounter) {
        // The counter is bumped even when the banner is already visible. This is what gives the
        // banner effect in PlayerOverlay a new key. Setting only the visible flag would leave that
        // key unchanged.
        bannerVisible.setValue(Boolean.TRUE);
        bannerCounter.setIntValue(bannerCounter.getIntValue() + 1);
    }

    /** InfoText under the name the multiview tiles (MultiviewUiKt) call it by. */
    public static final void StatusText(String text, androidx.compose.ui.Modifier modifier, b1.u composer, int changed) {
        // changed is passed through as it stands, so a caller's bits must follow InfoText's
        // layout: 2 or 4 for text and 16 or 32 for modifier.
        InfoText(text, modifier, composer, changed);
    }

    /** errorText under the name the multiview tiles (MultiviewUiKt) call it by. */
    public static final String errorMessage(FailReason reason, Channel channel, b1.u composer) {
        // Adds nothing to errorText, so any change to errorText's mapping appears under both
        // names.
        return errorText(reason, channel, composer);
    }

    /** showBanner under the name the zap effect (androidx.lifecycle.p_2 kind 16) calls it by. */
    public static final void showAndIncrement(androidx.compose.runtime.MutableState bannerVisible, androidx.compose.runtime.MutableIntState bannerCounter) {
        // Adds nothing to showBanner, so the banner is shown and the counter incremented exactly
        // as showBanner does.
        showBanner(bannerVisible, bannerCounter);
    }

    /** Vista nativa del reproductor de vídeo. */
    public static final void VideoSurface(androidx.media3.common.Player player, boolean viewOption, b1.u composer, int changed, int defaults) {
        // PlayerOverlay passes the player settings' bigSubtitles as viewOption and defaults 0.
        ob.j_2.g(player, "player");
        composer.c0(1706087727);
        int dirty = (composer.h(player) ? 4 : 2) | changed;
        // Bit 2 of defaults marks viewOption as not supplied. In that case dirtyAll gets 0x30 and
        // viewOption is forced to false inside the body. For example, defaults = 2 ignores
        // whatever viewOption holds.
        int optionDefaulted = defaults & 2;
        int dirtyAll;
        if (optionDefaulted != 0) {
            dirtyAll = dirty | 0x30;
        } else {
            dirtyAll = dirty | (composer.g(viewOption) ? 32 : 16);
        }
        if (composer.shouldExecute((dirtyAll & 0x13) != 18, dirtyAll & 1)) {
            if (optionDefaulted != 0) {
                viewOption = false;
            }
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            // The factory is rebuilt when the player changes. The reset callback is created only
            // once. The binder is rebuilt when the player or viewOption changes, which (dirtyAll &
            // 0x70) == 32 detects. The player is bound with the current viewOption.
            boolean playerChanged = composer.h(player);
            Object factorySlot = composer.O();
            Object emptyMarker = b1.n_2.a;
            if (playerChanged || factorySlot == emptyMarker) {
                factorySlot = new PlayerViewFactory(player, 1);
                composer.l0(factorySlot);
            }
            kotlin.jvm.functions.Function1 factory = (kotlin.jvm.functions.Function1) factorySlot;
            Object resetSlot = composer.O();
            if (resetSlot == emptyMarker) {
                resetSlot = new ViewResetCallback(13);
                composer.l0(resetSlot);
            }
            nb.c_2 onReset = (nb.c_2) resetSlot;
            boolean updateInvalid = composer.h(player) | (dirtyAll & 0x70) == 32;
            Object updateSlot = composer.O();
            if (updateInvalid || updateSlot == emptyMarker) {
                updateSlot = new PlayerViewBinder(player, viewOption, 1);
                composer.l0(updateSlot);
            }
            // The factory, the full-size modifier, the reset callback and the binder are handed to
            // androidx.compose.ui.viewinterop.a_2.a in that order.
            androidx.compose.ui.viewinterop.a_2.a(factory, fillMaxSize, onReset, (kotlin.jvm.functions.Function1) updateSlot, composer, 3120, 4);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.t();
        if (restartScope != null) {
            restartScope.updateScope(new VideoSurfaceRestarter(player, viewOption, changed, defaults));
        }
    }

    /** Cabecera de vídeo a la carta: título, grupo, progreso real del reproductor y tiempos. */
    public static final void VodBanner(Channel channel, androidx.media3.common.Player player, androidx.compose.ui.Modifier modifier, b1.u composer, int changed) {
        ob.j_2.g(player, "player");
        composer.c0(667424058);
        int dirty = changed | (composer.h(channel) ? 4 : 2) | (composer.h(player) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // dirty >> 3 & 0xe moves the player's bits (16 or 32) down to 2 or 4 for
            // rememberPosition. For example, a changed player gives 32 >> 3 = 4.
            VodPosition position = PlayerUiUtils.rememberPosition(player, composer, dirty >> 3 & 0xe);
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
            u1.r_2[] gradient = new u1.r_2[3];
            gradient[0] = new u1.r_2(u1.r_2.f);
            gradient[1] = new u1.r_2(u1.h0_2.d(4027256082L));
            gradient[2] = new u1.r_2(u1.h0_2.d(4195028242L));
            androidx.compose.ui.Modifier withGradient = androidx.compose.foundation.a_2.a(fillWidth, oa.i_2.y(android.support.v4.media.session.b_2.K(gradient)),
                    null, 6);
            float horizontalPadding = 56;
            androidx.compose.ui.Modifier bannerModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.p(withGradient, horizontalPadding,
                    72, horizontalPadding, 40), "tv-vod-banner");
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = x.l_2.d(n1.c_2.k, false);
            int boxHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.l();
            androidx.compose.ui.Modifier boxModifier = n1.a_2.c(composer, bannerModifier);
            m2.k_2.d.getClass();
            m2.i_2 constructor = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            m2.h_2 setMeasurePolicy = m2.j_2.f;
            b1.b_2.B(composer, boxPolicy, setMeasurePolicy);
            m2.h_2 setLocals = m2.j_2.e;
            b1.b_2.B(composer, boxLocals, setLocals);
            m2.h_2 setHash = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), boxHash)) {
                a2.h0_2.A(boxHash, composer, boxHash, setHash);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, boxModifier, setModifier);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.p_2.a(x.h_2.g(10), n1.c_2.w, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.l();
            androidx.compose.ui.Modifier empty = n1.o_2.b;
            androidx.compose.ui.Modifier columnModifier = n1.a_2.c(composer, empty);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, columnPolicy, setMeasurePolicy);
            b1.b_2.B(composer, columnLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), columnHash)) {
                a2.h0_2.A(columnHash, composer, columnHash, setHash);
            }
            b1.b_2.B(composer, columnModifier, setModifier);
            androidx.compose.ui.Alignment.Vertical centerVertically = n1.c_2.u;
            androidx.compose.ui.layout.MeasurePolicy titleRowPolicy = x.d1_2.a(x.h_2.g(14), centerVertically, composer, 54);
            int titleRowHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap titleRowLocals = composer.l();
            androidx.compose.ui.Modifier titleRowModifier = n1.a_2.c(composer, empty);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, titleRowPolicy, setMeasurePolicy);
            b1.b_2.B(composer, titleRowLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), titleRowHash)) {
                a2.h0_2.A(titleRowHash, composer, titleRowHash, setHash);
            }
            b1.b_2.B(composer, titleRowModifier, setModifier);
            String name = channel.name;
            androidx.compose.runtime.CompositionLocal localTypography = t7.e2_2.a;
            androidx.compose.ui.text.TextStyle titleStyle = ((t7.d2_2) composer.j(localTypography)).e;
            androidx.compose.ui.text.font.FontWeight semiBold = b3.j_2.o;
            long white = u1.r_2.c;
            float titleWeight = 1.0F;
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            t7.c2_2.b(name, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : titleWeight, false), white, 0L, semiBold,
                    null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 196992, 3120, 55256);
            String group = channel.group;
            androidx.compose.ui.text.TextStyle groupStyle = ((t7.d2_2) composer.j(localTypography)).h;
            t7.c2_2.b(group, null, ThemeColorsKt.getTheme().onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    groupStyle, composer, 0, 3072, 57338);
            composer.p(true);
            long duration = position.durationMs;
            long current = position.positionMs;
            // A duration of zero or less gives a 0 bar, which avoids a division by zero. For
            // example, a position of 30000 ms and a duration of 120000 ms give 0.25. Unlike
            // ProgramBanner, this bar spans the full 1.0 passed to d_2.d.
            ProgressBar(duration > 0L ? za.x_2.l((float) current / duration, 0.0F, 1.0F) : 0.0F,
                    androidx.compose.foundation.layout.d_2.d(empty, 1.0F), composer, 48);
            androidx.compose.ui.layout.MeasurePolicy timeRowPolicy = x.d1_2.a(x.h_2.a, centerVertically, composer, 48);
            int timeRowHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap timeRowLocals = composer.l();
            androidx.compose.ui.Modifier timeRowModifier = n1.a_2.c(composer, empty);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, timeRowPolicy, setMeasurePolicy);
            b1.b_2.B(composer, timeRowLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), timeRowHash)) {
                a2.h0_2.A(timeRowHash, composer, timeRowHash, setHash);
            }
            b1.b_2.B(composer, timeRowModifier, setModifier);
            String elapsed = PlayerUiUtils.formatDuration(current);
            long total = position.durationMs;
            // The " / total" part is added only for a positive duration. Otherwise only the
            // elapsed time from PlayerUiUtils.formatDuration is shown.
            String timeText = a2.h0_2.q(elapsed, total > 0L ? " / ".concat(PlayerUiUtils.formatDuration(total)) : "");
            androidx.compose.ui.text.TextStyle timeStyle = ((t7.d2_2) composer.j(localTypography)).h;
            float timeWeight = 1.0F;
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            t7.c2_2.b(timeText, androidx.compose.ui.platform.a_2.a(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                    : timeWeight, true), "tv-vod-time"), white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, timeStyle, composer,
                    384, 0, 65528);
            String hint = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_vod_hint, composer);
            androidx.compose.ui.text.TextStyle hintStyle = ((t7.d2_2) composer.j(localTypography)).n;
            t7.c2_2.b(hint, null, ThemeColorsKt.getTheme().onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    hintStyle, composer, 0, 0, 65530);
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.t();
        if (restartScope != null) {
            restartScope.updateScope(new f0.z_2(channel, player, modifier, changed, 19));
        }
    }

    /** Aplica el resultado de un zapeo y avisa si el número no existe. */
    public static final void applyZapResult(ChannelViewModel controller, kotlin.Pair result) {
        // result.getFirst() holds the new zapper and result.getSecond() holds the outcome.
        Zapper zapper = (Zapper) result.getFirst();
        ChannelLookupResult outcome = (ChannelLookupResult) result.getSecond();
        // The new zapper is stored for every outcome. Only a NotFoundResult adds a message, which
        // is formatted with the number that was not found.
        controller.setZapper(zapper);
        if (outcome instanceof NotFoundResult) {
            controller.showMessage(R.string.tv_number_not_found, ((NotFoundResult) outcome).number);
        }
    }

    /** Texto del error según el motivo del fallo y el tipo de canal. */
    public static final String errorText(FailReason reason, Channel channel, b1.u composer) {
        // The checks run in this order: the geo block first, then VOD, then the reason mapping. A
        // geo-blocked VOD item therefore gets the geo title and never a VOD message.
        String country = (String) composer.j(SharedStore.LOCAL);
        int messageRes;
        if (channel.geo && wb.t_2.X(channel.region, "ES") && country != null && !country.equals("ES")) {
            messageRes = R.string.country_geo_error_title;
        } else {
            // For VOD the failure reason only matters for the bellebex case, so network, geo and
            // no-source reasons all fall back to vod_err_play.
            boolean isVod = channel.tags.contains("vod");
            if (isVod) {
                List sources = channel.sources;
                boolean hasBellebex = false;
                if (sources != null && !sources.isEmpty()) {
                    Iterator iterator = sources.iterator();
                    while (iterator.hasNext()) {
                        if (ob.j_2.c(((Source) iterator.next()).kind, "alleno")) {
                            hasBellebex = true;
                            break;
                        }
                    }
                }
                // The bellebex message needs both a TOKEN_FAILED reason and at least one source
                // whose provider passes c against "alleno". Null or empty sources, or any other
                // reason, give the generic VOD message.
                messageRes = reason == FailReason.TOKEN_FAILED && hasBellebex ? R.string.vod_err_play_bellebex : R.string.vod_err_play;
            } else {
                // A non-null reason is mapped through the table indexed by reason.ordinal(). Table
                // values 1 to 4 give the geo, token, no-source and network strings, and any other
                // value throws b5.v0. A null reason is mapped to -1, which gives the network
                // string.
                int mapped;
                if (reason == null) {
                    mapped = -1;
                } else {
                    mapped = TvPlayerScreensWhenMappings.$SwitchMap$model$PlaybackStatus[reason.ordinal()];
                }
                if (mapped != -1) {
                    if (mapped == 1) {
                        messageRes = R.string.tv_error_geo;
                    } else if (mapped == 2) {
                        messageRes = R.string.tv_error_token;
                    } else if (mapped == 3) {
                        messageRes = R.string.tv_error_no_source;
                    } else {
                        if (mapped != 4) {
                            // The throw is reached only for a table entry outside 1 to 4, so a new
                            // FailReason needs a table entry before it reaches this code.
                            throw new b5.v0();
                        }
                        messageRes = R.string.tv_error_network;
                    }
                } else {
                    messageRes = R.string.tv_error_network;
                }
            }
        }
        return androidx.datastore.preferences.protobuf.l1_2.J(messageRes, composer);
    }

    /** Fracción transcurrida del programa; inicio y fin en segundos, ahora en milisegundos. */
    public static final float progressFraction(long start, long stop, long nowMillis) {
        // A programme that ends at or before its start gives 0. This also keeps the division below
        // from using a zero or negative span.
        if (stop <= start) {
            return 0.0F;
        }
        // start and stop are seconds and nowMillis is converted with 1000.0, so fractional seconds
        // are kept. For example, start 1000, stop 4600 and nowMillis 1900000 give (1900 - 1000) /
        // 3600 = 0.25 before za.x_2.l is applied with 0 and 1.
        return za.x_2.l((float) ((nowMillis / 1000.0 - start) / (stop - start)), 0.0F, 1.0F);
    }
}
