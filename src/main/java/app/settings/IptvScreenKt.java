/*
 * Builds a Compose TV interface for IPTV playlists. IptvScreen chooses among QR import, the
 * add-playlist form, an open playlist and the playlist list from BrowseRepository state, and
 * PlaylistScreen then chooses among series detail, the guide and a tab of live channels, movie
 * posters or series posters. The composables share one shape: parameters are folded into a `dirty`
 * bit set built from `changed`, callbacks and derived lists live in composer slots that are
 * rebuilt only when their inputs change, and a restart object holding the original arguments is
 * registered at the end. Costly lists such as groups, channel numbering, guide rows and poster
 * rows go through viewModel.memo under a string name and an array of keys, so repeated passes
 * reuse them. Selection, query, category, season and focus targets are read from the
 * BrowseRepository and ChannelViewModel passed down; this code keeps only local flags, typed
 * number text, pending removal and form field text.
 */
package app.settings;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import app.common.AppColors;
import app.common.AppSettings;
import app.common.FuzzySearch;
import app.common.KeyAction;
import app.common.ListContent;
import app.core.Channel;
import app.core.ChannelGroup;
import app.core.FailedState;
import app.core.NowNext;
import app.core.ReadyState;
import app.core.UiState;
import app.effects.FocusRestorer;

import app.effects.TextSetter;
import app.browse.CategoryTab;
import app.browse.FormInvalid;
import app.browse.FormSaving;
import app.browse.FormStatus;
import app.iptv.GuideWindow;
import app.iptv.IptvUtil;
import app.browse.BrowseRepository;
import app.iptv.QrExpired;
import app.iptv.QrFailed;
import app.iptv.QrOpening;
import app.iptv.QrReady;
import app.iptv.QrState;
import app.browse.SeriesDetail;
import app.browse.SeriesFailed;
import app.browse.SeriesLoaded;
import app.browse.SeriesLoading;
import app.iptv.Episode;
import app.iptv.ErrorType;
import app.iptv.IptvList;
import app.iptv.IptvContent;
import app.iptv.IptvException;
import app.iptv.PlaylistRepository;
import app.iptv.Season;
import app.iptv.SeriesInfo;
import app.screens.FormFieldRestart;
import app.screens.FormSubmit;
import app.screens.PlaylistCardRestart;
import app.screens.PlaylistComparator;
import app.screens.QrStepRestart;
import app.screens.RemovePlaylistAction;
import app.screens.SaveableInit;
import app.screens.SeriesRetry;
import app.screens.SeriesSelect;
import app.screens.StateToggle;
import app.screens.TabLabel;
import app.screens.ViewModelAction;
import app.screens.ViewModelRestart;
import app.tasks.SelectionSync;
import app.widgets.GroupLabel;

import tv.ixdelio.app.R;

// Compose screens for browsing, adding and importing IPTV playlists.
public abstract class IptvScreenKt {
    /**
     * Ten e2.a_2 values built by the static block from e2.a_2.j through e2.a_2.s, in that order,
     * so position 0 holds the one made from j and position 9 the one made from s; the list comes
     * from android.support.v4.media.session.b_2.K over the array.
     */
    public static final List PRIMARY_SWATCHES;
    /**
     * Built the same way from e2.a_2.D through e2.a_2.M, so both swatch lists have ten entries in
     * the order of the constants named below.
     */
    public static final List SECONDARY_SWATCHES;

    static {
        // Runs once when the class is loaded, so both lists exist before any composable here is
        // called; each array slot is filled by explicit index, which fixes the order the lists
        // keep.
        int companion = e2.a_2.Y;
        e2.a_2[] primary = new e2.a_2[10];
        primary[0] = new e2.a_2(e2.a_2.j);
        primary[1] = new e2.a_2(e2.a_2.k);
        primary[2] = new e2.a_2(e2.a_2.l);
        primary[3] = new e2.a_2(e2.a_2.m);
        primary[4] = new e2.a_2(e2.a_2.n);
        primary[5] = new e2.a_2(e2.a_2.o);
        primary[6] = new e2.a_2(e2.a_2.p);
        primary[7] = new e2.a_2(e2.a_2.q);
        primary[8] = new e2.a_2(e2.a_2.r);
        primary[9] = new e2.a_2(e2.a_2.s);
        PRIMARY_SWATCHES = android.support.v4.media.session.b_2.K(primary);
        e2.a_2[] secondary = new e2.a_2[10];
        secondary[0] = new e2.a_2(e2.a_2.D);
        secondary[1] = new e2.a_2(e2.a_2.E);
        secondary[2] = new e2.a_2(e2.a_2.F);
        secondary[3] = new e2.a_2(e2.a_2.G);
        secondary[4] = new e2.a_2(e2.a_2.H);
        secondary[5] = new e2.a_2(e2.a_2.I);
        secondary[6] = new e2.a_2(e2.a_2.J);
        secondary[7] = new e2.a_2(e2.a_2.K);
        secondary[8] = new e2.a_2(e2.a_2.L);
        secondary[9] = new e2.a_2(e2.a_2.M);
        SECONDARY_SWATCHES = android.support.v4.media.session.b_2.K(secondary);
    }

    /**
     * Draws one channel tile that fills the caller's width at height 76; ChannelCardContent draws
     * its body, while the card itself supplies the click action, the style objects and the 1.02
     * scale value that GroupItem and PlaylistCard also use.
     */
    public static final void ChannelCard(Channel channel, int number, NowNext nowNext, boolean selected,
            nb.a_2 onClick, androidx.compose.ui.Modifier modifier, boolean showDetails, b1.u composer, int changed) {
        composer.c0(-1377157671);
        // Each parameter owns a field in dirty where the composer check sets a higher bit (4, 32,
        // 256, 2048, 16384, 131072, 1048576) or a lower one (2, 16, 128, 1024, 8192, 65536,
        // 524288); unlike GroupItem, every parameter here is checked whatever `changed` already
        // holds, and `changed` is ORed in whole.
        int dirty = changed | (composer.h(channel) ? 4 : 2) | (composer.d(number) ? 32 : 16)
                | (composer.f(nowNext) ? 256 : 128) | (composer.g(selected) ? 2048 : 1024)
                | (composer.h(onClick) ? 16384 : 8192) | (composer.f(modifier) ? 131072 : 65536)
                | (composer.g(showDetails) ? 1048576 : 524288);
        // The mask 0x92493 keeps bit 0 and the seven lower bits; 599186 is exactly 2 + 16 + 128 +
        // 1024 + 8192 + 65536 + 524288, so the first argument is false only when every parameter
        // reported its lower bit and bit 0 is clear.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The time is read here through ChannelComposables.now and captured by
            // ChannelCardContent together with number, showDetails, channel, nowNext and selected,
            // so the content works from the value of this pass.
            long now = ChannelComposables.now(composer);
            t7.l_2 insets = IptvStyleDefaults.insetModifiers(null, composer, 1);
            t7.h_2 chip = IptvStyleDefaults.chipStyle(1, composer, false);
            t7.g_2 card = IptvStyleDefaults.cardStyle(null, composer, 1);
            t7.k_2 scale = t7.i_2.b(1.02F, 29);
            // The first flags argument is dirty >> 12 & 0xe, which moves onClick's field from bits
            // 13-15 down to bits 1-3, matching onClick as the first argument; the content lambda
            // is wrapped by j1.g_2.e under its own fixed key.
            e2.c_2.G(onClick,
                    androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifier, 1.0F),
                            76),
                    null, false, 0.0F, insets, chip, scale, card, null,
                    j1.g_2.e(314630362, new ChannelCardContent(number, showDetails, channel, nowNext, now, selected),
                            composer),
                    composer, dirty >> 12 & 0xe, 1564);
        } else {
            // When the body is skipped, composer.U is called in its place, and the restart below
            // is still registered, so a skipped card can still run again later.
            composer.U();
        }
        // The restart receives the original `changed`, not dirty, so a rerun rebuilds every field
        // from the stored arguments instead of reusing bits from this pass.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new ChannelCardRestart(channel, number, nowNext, selected, onClick, modifier, showDetails,
                    changed));
        }
    }

    /**
     * Shows how long a ready QR session stays open as one text line, keeping its own time value in
     * nowState so the text can move without a new qrState.
     */
    public static final void QrCountdown(QrReady qrState, b1.u composer, int changed) {
        composer.c0(196967268);
        int dirty = changed | (composer.h(qrState) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // TimeoutConfig comes from ChannelComposables.LocalCountdown: its callback gives the
            // starting time and its timeoutMillis decides whether a ticker is installed at all.
            TimeoutConfig timeoutConfig = (TimeoutConfig) composer.j(ChannelComposables.LocalCountdown);
            Object cachedNow = composer.O();
            Object empty = b1.n_2.a;
            // nowState is created once from the callback's long value and then always taken from
            // the slot, so the callback is called only on this component's first pass.
            if (cachedNow == empty) {
                long longValue = ((Number) timeoutConfig.callback.c()).longValue();
                cachedNow = new b1.m1_2(longValue);
                composer.l0(cachedNow);
            }
            b1.m1_2 nowState = (b1.m1_2) cachedNow;
            // When timeoutMillis is null no o0.f_2 is built and nothing else in this method writes
            // nowState, so the text keeps the time taken on the first pass.
            if (timeoutConfig.timeoutMillis != null) {
                composer.a0(926732129);
                boolean configChanged = composer.f(timeoutConfig);
                Object cachedTicker = composer.O();
                // The o0.f_2 ticker is rebuilt only for a different TimeoutConfig and otherwise
                // reused; it receives nowState and is handed to b1.b_2.f together with qrState.
                if (configChanged || cachedTicker == empty) {
                    cachedTicker = new o0.f_2(timeoutConfig, nowState, null, 10);
                    composer.l0(cachedTicker);
                }
                b1.b_2.f(composer, qrState, (nb.e_2) cachedTicker);
            } else {
                composer.a0(909960478);
            }
            composer.p(false);
            Object[] formatArgs = new Object[1];
            app.iptv.TransferClient.TransferSlot session = qrState.session;
            // Worked example: ttl 300, createdAt 1,000,000 and nowState 1,120,000 give 300 × 1000
            // + 1,000,000 − 1,120,000 = 180,000, which formatRemaining receives; once nowState
            // passes createdAt + ttl × 1000 the value it receives is negative.
            long createdAt = session.getCreatedAt();
            // Remaining time: session lifetime in seconds from its creation time.
            formatArgs[0] = IptvUtil.formatRemaining(session.getTtl() * 1000L + createdAt - nowState.g());
            // The formatted remaining time is the single format argument of
            // R.string.iptv_qr_countdown, drawn in textSecondary with the typography's h style.
            String text = androidx.datastore.preferences.protobuf.l1_2.K(R.string.iptv_qr_countdown, formatArgs,
                    composer);
            long color = AppColors.palette().textSecondary;
            androidx.compose.ui.text.TextStyle style = ((t7.d2_2) composer.j(t7.e2_2.a)).h;
            t7.c2_2.b(text, androidx.compose.ui.platform.a_2.a(n1.o_2.b, "iptv-qr-countdown"), color, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new QrCountdownRestart(qrState, changed, 11));
        }
    }

    /**
     * A selectable, focusable row for one channel group, drawn as a card holding GroupLabel(icon,
     * title, count); focus changes go to FocusChangeHandler, and a FocusRestorer is built from the
     * caller's focusRequesters map, key and this row's own FocusRequester.
     */
    public static final void GroupItem(androidx.compose.ui.graphics.vector.ImageVector icon, String title, Integer count, boolean selected,
            Map focusRequesters, String key, nb.a_2 onFocus, nb.a_2 onClick, String testTag, b1.u composer,
            int changed) {
        composer.c0(-1054569948);
        // Here icon, count, key, onClick and testTag are checked only when their bits in `changed`
        // are all zero, so a caller that has already settled such a field keeps its bits; title,
        // selected, focusRequesters and onFocus are checked on every pass.
        int dirty = ((changed & 6) == 0 ? (composer.f(icon) ? 4 : 2) | changed : changed)
                | (composer.f(title) ? 32 : 16);
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.f(count) ? 256 : 128) : dirty)
                | (composer.g(selected) ? 2048 : 1024) | (composer.h(focusRequesters) ? 16384 : 8192);
        int dirty3 = ((0x30000 & changed) == 0 ? dirty2 | (composer.f(key) ? 131072 : 65536) : dirty2)
                | (composer.h(onFocus) ? 1048576 : 524288);
        if ((0xc00000 & changed) == 0) {
            dirty3 |= composer.h(onClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty3 |= composer.f(testTag) ? 67108864 : 33554432;
        }
        // Nine parameter fields: 38347922 is the sum of their lower bits 2, 16, 128, 1024, 8192,
        // 65536, 524288, 4194304 and 33554432, and 0x2492493 keeps those bits plus bit 0, so the
        // first argument is false only when all nine report their lower bit and bit 0 is clear.
        if (composer.shouldExecute((0x2492493 & dirty3) != 38347922, dirty3 & 1)) {
            Object cachedRequester = composer.O();
            Object empty = b1.n_2.a;
            // The FocusRequester comes from the slot, or from a2.h0_2.y(composer) on the first
            // pass; the same object is attached to the row and given to FocusRestorer, so both
            // refer to one focus target.
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (cachedRequester == empty ? a2.h0_2.y(composer) : cachedRequester);
            // (dirty3 & 0x70000) == 131072 is true when key's field holds its higher value; that,
            // or a different focusRequesters map, rebuilds FocusRestorer with the new key and map.
            boolean restorerChanged = composer.h(focusRequesters) | (dirty3 & 0x70000) == 131072;
            Object cachedRestorer = composer.O();
            if (restorerChanged || cachedRestorer == empty) {
                cachedRestorer = new FocusRestorer(focusRequesters, key, focusRequester, 15);
                composer.l0(cachedRestorer);
            }
            // b1.b_2.d receives key together with the cached FocusRestorer, so each row pairs its
            // own key with its own restorer.
            b1.b_2.d(key, (nb.c_2) cachedRestorer, composer);
            t7.l_2 insets = IptvStyleDefaults.insetModifiers(null, composer, 1);
            // chipStyle gets first argument 0 and the row's selected flag here, whereas the
            // channel, playlist and poster cards pass 1 and false, so only group rows vary their
            // chip style with selection.
            t7.h_2 chip = IptvStyleDefaults.chipStyle(0, composer, selected);
            t7.g_2 card = IptvStyleDefaults.cardStyle(null, composer, 1);
            t7.k_2 scale = t7.i_2.b(1.02F, 29);
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.focus.a_2.b(
                    androidx.compose.foundation.layout.d_2.d(n1.o_2.b, 1.0F), focusRequester);
            // Field 0x1c00 is `selected` and 0x380000 is onFocus; each comparison is true when
            // that field holds its higher value (2048 or 1048576), and either one rebuilds
            // FocusChangeHandler, which captures both.
            int focusHandlerChanged = ((dirty3 & 0x1c00) == 2048 ? 1 : 0) | ((0x380000 & dirty3) == 1048576 ? 1 : 0);
            Object cachedFocusHandler = composer.O();
            if (focusHandlerChanged != 0 || cachedFocusHandler == empty) {
                cachedFocusHandler = new FocusChangeHandler(selected, onFocus, 0);
                composer.l0(cachedFocusHandler);
            }
            // The focus-change handler is applied on top of the full-width modifier carrying
            // focusRequester, then testTag is added; only onClick's field, moved from bits 22-24
            // down by 21 to bits 1-3, goes into the flags.
            e2.c_2.G(onClick,
                    androidx.compose.ui.platform.a_2.a(
                            androidx.compose.ui.focus.a_2.d(modifier, (nb.c_2) cachedFocusHandler), testTag),
                    null, false, 0.0F, insets, chip, scale, card, null,
                    j1.g_2.e(61791619, new GroupLabel(icon, title, count, 8), composer), composer,
                    dirty3 >> 21 & 0xe, 1564);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new GroupItemRestart(icon, title, count, selected, focusRequesters, key, onFocus, onClick,
                    testTag, changed));
        }
    }

    /**
     * A card for one saved playlist with both a click and a long-click action;
     * PlaylistCardContent(playlist, active) draws its body, and the caller's modifier is sized
     * through d_2.r with 900 and d_2.d with 1.0 before use.
     */
    public static final void PlaylistCard(IptvList playlist, boolean active, nb.a_2 onClick, nb.a_2 onLongClick,
            androidx.compose.ui.Modifier modifier, b1.u composer, int changed) {
        composer.c0(-782700144);
        int dirty = changed | (composer.f(playlist) ? 4 : 2) | (composer.g(active) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128) | (composer.h(onLongClick) ? 2048 : 1024)
                | (composer.f(modifier) ? 16384 : 8192);
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the lower bits of the five parameter fields, so the
        // first argument is false only when all five report their lower bit and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            t7.l_2 insets = IptvStyleDefaults.insetModifiers(null, composer, 1);
            t7.h_2 chip = IptvStyleDefaults.chipStyle(1, composer, false);
            t7.g_2 card = IptvStyleDefaults.cardStyle(null, composer, 1);
            t7.k_2 scale = t7.i_2.b(1.02F, 29);
            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.r(modifier, 0.0F, 900, 1), 1.0F);
            // Field 0x1c00 is onLongClick; the KeyAction wrapping it is rebuilt only when that
            // field holds its higher value 2048, or on the first pass, and it is attached to the
            // card through the input.key package's a_2.b.
            int longClickChanged = (dirty & 0x1c00) != 2048 ? 0 : 1;
            Object cachedKeyAction = composer.O();
            if (longClickChanged != 0 || cachedKeyAction == b1.n_2.a) {
                cachedKeyAction = new KeyAction(onLongClick, 4);
                composer.l0(cachedKeyAction);
            }
            // The flags carry dirty >> 6 & 0xe, moving onClick from bits 7-9 to bits 1-3, and
            // dirty >> 3 & 0x380, moving onLongClick from bits 10-12 to bits 7-9, matching onClick
            // as the first and onLongClick as the third argument of e2.c_2.G.
            e2.c_2.G(onClick, androidx.compose.ui.input.key.a_2.b(cardModifier, (nb.c_2) cachedKeyAction),
                    onLongClick, false, 0.0F, insets, chip, scale, card, null,
                    j1.g_2.e(1456688657, new PlaylistCardContent(playlist, active), composer), composer,
                    dirty >> 6 & 0xe | dirty >> 3 & 0x380, 1560);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new PlaylistCardRestart(playlist, active, onClick, onLongClick, modifier, changed));
        }
    }

    /**
     * The live-channel tab: a group column on the left, the channels of the chosen group or the
     * search results on the right, a search column with the query and TvKeyboard beside the
     * results in search mode, and an overlay of the typed number; groups, channels, numbering and
     * folded channels are memoized in viewModel per content or channel list.
     */
    public static final void LiveTab(ChannelViewModel controller, BrowseRepository viewModel, IptvContent content,
            boolean autoFocus, b1.u composer, int changed) {
        androidx.compose.ui.Modifier base = n1.o_2.b;
        Object empty = b1.n_2.a;
        composer.c0(1348258485);
        int dirty;
        // Each of the four parameters is checked only when its bits in `changed` are zero;
        // controller and viewModel go through composer.f, content through composer.h and autoFocus
        // through composer.g.
        if ((changed & 6) == 0) {
            dirty = (composer.f(controller) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(autoFocus) ? 2048 : 1024;
        }
        androidx.compose.runtime.ScopeUpdateScope scope;
        LiveTabRestart restart;
        // 1170 is 2 + 16 + 128 + 1024, the lower bits of the four fields, so the first argument is
        // false only when all four report their lower bit and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.runtime.MutableState currentChannel = controller.playbackUiState;
            Object cachedPlaying = composer.O();
            if (cachedPlaying == empty) {
                // `playing` is built once through b1.b_2.p over DerivedValue mode 2 on
                // controller.playbackUiState and then reused from the slot; this method only
                // passes it on to the channel list content b1.e2_2.
                cachedPlaying = b1.b_2.p(new DerivedValue(currentChannel, 2));
                composer.l0(cachedPlaying);
            }
            androidx.compose.runtime.State playing = (androidx.compose.runtime.State) cachedPlaying;
            TimeoutConfig timeoutConfig = (TimeoutConfig) composer.j(ChannelComposables.LocalCountdown);
            // minute is the value of ChannelComposables.ticker(60000L); it is passed with content
            // to b1.b_2.g next to the loader, so the loader is paired with both.
            long minute = ChannelComposables.ticker(60000L, composer);
            boolean contentChanged = composer.f(content);
            Object cachedNumbers = composer.O();
            // Numbering is seeded from viewModel.numbering only when its first element is this
            // same content object, compared by identity, and its second element is then taken as
            // the map; a missing pair or one for another content starts numbersState from
            // za.t_2.k.
            if (contentChanged || cachedNumbers == empty) {
                kotlin.Pair saved = viewModel.numbering;
                Map savedNumbers;
                if (saved != null) {
                    if (saved.getFirst() != content) {
                        saved = null;
                    }
                    if (saved != null) {
                        savedNumbers = (Map) saved.getSecond();
                    } else {
                        savedNumbers = null;
                    }
                } else {
                    savedNumbers = null;
                }
                // numbersState is rebuilt, and so reset to that seed, whenever content changes;
                // the loader below receives it and is rebuilt along with it.
                cachedNumbers = b1.b_2.u(savedNumbers == null ? za.t_2.k : savedNumbers);
                composer.l0(cachedNumbers);
            }
            androidx.compose.runtime.MutableState numbersState = (androidx.compose.runtime.MutableState) cachedNumbers;
            Long tick = minute;
            boolean numbersChanged = composer.f(numbersState);
            int viewModelBits = dirty & 0x70;
            // viewModelBits == 32 is true when viewModel's field (bits 4-6) holds its higher
            // value; that, a new numbersState, a changed content or a different timeoutConfig
            // rebuilds the a8.w_2 loader, which receives all four.
            boolean loaderChanged = numbersChanged | viewModelBits == 32 | composer.h(content)
                    | composer.f(timeoutConfig);
            Object cachedLoader = composer.O();
            if (loaderChanged || cachedLoader == empty) {
                a8.w_2 loader = new a8.w_2(viewModel, content, timeoutConfig, numbersState, null, 10);
                composer.l0(loader);
                cachedLoader = loader;
            }
            b1.b_2.g(content, tick, (nb.e_2) cachedLoader, composer);
            boolean groupsChanged = composer.f(content);
            Object cachedGroups = composer.O();
            if (groupsChanged || cachedGroups == empty) {
                // Groups and all channels are memoized per content under the names groups and all;
                // the second ContentQuery argument (0 and 1 here, 3 for movies and 2 for series in
                // PlaylistScreen) is what differs between these queries.
                cachedGroups = (List) viewModel.memo("groups", new Object[]{content}, new ContentQuery(content, 0));
                composer.l0(cachedGroups);
            }
            List groups = (List) cachedGroups;
            boolean allChanged = composer.f(content);
            Object cachedChannels = composer.O();
            if (allChanged || cachedChannels == empty) {
                cachedChannels = (List) viewModel.memo("all", new Object[]{content}, new ContentQuery(content, 1));
                composer.l0(cachedChannels);
            }
            List channels = (List) cachedChannels;
            // With no channels the tab shows only the empty text and returns at once; a
            // LiveTabRestart is still registered, with last argument 1 where the normal exit uses
            // 0.
            if (channels.isEmpty()) {
                composer.a0(-564456328);
                String emptyText = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_nothing_here,
                        composer);
                long emptyColor = AppColors.palette().textSecondary;
                androidx.compose.ui.text.TextStyle emptyStyle = ((t7.d2_2) composer.j(t7.e2_2.a)).g;
                t7.c2_2.b(emptyText, androidx.compose.foundation.layout.a_2.m(base, 40), emptyColor, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 48, 0, 65528);
                composer.p(false);
                scope = composer.t();
                if (scope != null) {
                    restart = new LiveTabRestart(controller, viewModel, content, autoFocus, changed, 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.a0(-598449843);
            composer.p(false);
            boolean numbersKeyChanged = composer.f(channels);
            Object cachedNumberMap = composer.O();
            if (numbersKeyChanged || cachedNumberMap == empty) {
                // The numbering map and the folded list are memoized under numbers and folded with
                // the all-channel list as key, so both follow that list and not content directly.
                cachedNumberMap = (Map) viewModel.memo("numbers", new Object[]{channels}, new GroupQuery(0, channels));
                composer.l0(cachedNumberMap);
            }
            Map numbers = (Map) cachedNumberMap;
            boolean foldedChanged = composer.f(channels);
            Object cachedFolded = composer.O();
            if (foldedChanged || cachedFolded == empty) {
                cachedFolded = (List) viewModel.memo("folded", new Object[]{channels}, new GroupQuery(1, channels));
                composer.l0(cachedFolded);
            }
            List foldedChannels = (List) cachedFolded;
            // A lastSelection whose id is not a key of numbers counts as no selection, so it
            // drives neither SelectionSync nor the initial focus below.
            FocusTarget selected = (FocusTarget) controller.lastSelection.getValue();
            if (selected == null || !numbers.containsKey(selected.id)) {
                selected = null;
            }
            String contentId = content.listId;
            // SelectionSync is rebuilt for a new selection, groups list or viewModel and handed to
            // b1.b_2.f together with content.listId.
            boolean syncChanged = composer.f(selected) | composer.h(groups) | viewModelBits == 32;
            Object cachedSync = composer.O();
            if (syncChanged || cachedSync == empty) {
                cachedSync = new SelectionSync(selected, groups, viewModel, null, 12);
                composer.l0(cachedSync);
            }
            b1.b_2.f(composer, contentId, (nb.e_2) cachedSync);
            String groupKey = (String) viewModel.selectedGroup.getValue();
            // "\0all" and "\0search" are the sentinel keys for all channels and search results.
            resolveGroup: {
                if (!ob.j_2.c(groupKey, "\0all") && !ob.j_2.c(groupKey, "\0search")) {
                    groupMissing: {
                        // Finding a group with that exact name breaks out of resolveGroup with
                        // groupKey untouched; running off the end, or an empty groups list, falls
                        // through to null. Example: a stored "News" with groups named only
                        // "Sports" and "Movies" ends as the all sentinel.
                        if (groups == null || !groups.isEmpty()) {
                            Iterator iterator = groups.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break groupMissing;
                                }
                            } while (!ob.j_2.c(((ChannelGroup) iterator.next()).name, groupKey));
                            break resolveGroup;
                        }
                    }
                    groupKey = null;
                }
            }
            // Both a null stored key and an unmatched one end as the all sentinel, so from here on
            // groupKey is never null and the equals calls below need no null check.
            if (groupKey == null) {
                groupKey = "\0all";
            }
            String query = (String) viewModel.query.getValue();
            boolean visibleChanged = composer.f(groupKey) | composer.f(content) | composer.f(query);
            Object cachedVisible = composer.O();
            // The visible list is rebuilt on a new groupKey, content or query: the all key uses
            // channels itself, search ranks foldedChannels against query with FuzzySearch.rank
            // (channels.size() and PlainLambda(5) as further arguments) and keeps each pair's
            // second element in ranked order, and any other key takes that group's channels.
            if (visibleChanged || cachedVisible == empty) {
                if (groupKey.equals("\0all")) {
                    cachedVisible = channels;
                } else if (groupKey.equals("\0search")) {
                    Iterable ranked = FuzzySearch.rank(foldedChannels, query, channels.size(), new PlainLambda(5));
                    ArrayList results = new ArrayList<>(za.m_2.Z(ranked, 10));
                    for (kotlin.Pair match : (Iterable<kotlin.Pair>) ranked) {
                        results.add((Channel) match.getSecond());
                    }
                    cachedVisible = results;
                } else {
                    // The resolution above leaves only a name found in groups during this same
                    // pass, so the exception below is not reached while groups and groupKey come
                    // from one pass.
                    Iterator iterator = groups.iterator();
                    ChannelGroup group;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        group = (ChannelGroup) iterator.next();
                    } while (!ob.j_2.c(group.name, groupKey));
                    cachedVisible = group.channels;
                }
                composer.l0(cachedVisible);
            }
            List visibleChannels = (List) cachedVisible;
            // numberInput holds the typed number text, starting empty; KeyEventHandler mode 11 on
            // the root receives it, the cc.d0_2 effect below is paired with its value, and the
            // overlay at the end shows it whenever it is not empty.
            Object cachedInput = composer.O();
            if (cachedInput == empty) {
                cachedInput = b1.b_2.u("");
                composer.l0(cachedInput);
            }
            androidx.compose.runtime.State numberInput = (androidx.compose.runtime.MutableState) cachedInput;
            String typedNumber = (String) numberInput.getValue();
            boolean jumpChanged = composer.h(channels) | composer.h(numbers);
            int controllerBits = dirty & 0xe;
            // controllerBits == 4 tests controller's field (bits 1-3) for its higher value; a new
            // controller, channels or numbers rebuilds cc.d0_2, which receives channels,
            // controller, numberInput and numbers and is handed to b1.b_2.f with the current typed
            // text.
            boolean jumpKeysChanged = controllerBits == 4 | jumpChanged;
            Object cachedJump = composer.O();
            if (jumpKeysChanged || cachedJump == empty) {
                cc.d0_2 jump = new cc.d0_2(channels, controller, numberInput, numbers, null, 13);
                composer.l0(jump);
                cachedJump = jump;
            }
            b1.b_2.f(composer, typedNumber, (nb.e_2) cachedJump);
            // groupRequesters is a fresh HashMap per content, so the group rows and
            // GroupFocusTracker of one content never see FocusRequesters stored by rows of
            // another.
            boolean requestersChanged = composer.f(content);
            Object cachedRequesters = composer.O();
            if (requestersChanged || cachedRequesters == empty) {
                cachedRequesters = new HashMap<>();
                composer.l0(cachedRequesters);
            }
            HashMap groupRequesters = (HashMap) cachedRequesters;
            Object cachedGroupsFocus = composer.O();
            androidx.compose.ui.focus.FocusRequester groupsFocus = (androidx.compose.ui.focus.FocusRequester) (cachedGroupsFocus == empty ? a2.h0_2.y(composer) : cachedGroupsFocus);
            Object cachedChannelsFocus = composer.O();
            androidx.compose.ui.focus.FocusRequester channelsFocus = (androidx.compose.ui.focus.FocusRequester) (cachedChannelsFocus == empty ? a2.h0_2.y(composer)
                    : cachedChannelsFocus);
            Object cachedFocusChannels = composer.O();
            if (cachedFocusChannels == empty) {
                // FocusRequestAction on channelsFocus is built once and passed to GroupListContent
                // as focusChannels; channelsFocus itself goes to the channel list content.
                cachedFocusChannels = new FocusRequestAction(channelsFocus);
                composer.l0(cachedFocusChannels);
            }
            nb.a_2 focusChannels = (nb.a_2) cachedFocusChannels;
            boolean contentIdChanged = composer.f(content.listId);
            Object cachedSkipFocus = composer.O();
            if (contentIdChanged || cachedSkipFocus == empty) {
                // skipInitialFocus starts as !autoFocus and is rebuilt only when content.listId
                // changes, so with the same list id its current value carries over, including any
                // value written by the channel list content that receives this MutableState.
                cachedSkipFocus = b1.b_2.u(!autoFocus);
                composer.l0(cachedSkipFocus);
            }
            androidx.compose.runtime.MutableState skipInitialFocus = (androidx.compose.runtime.MutableState) cachedSkipFocus;
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            boolean groupKeyChanged = composer.f(groupKey);
            Object cachedKeyHandler = composer.O();
            if (groupKeyChanged || cachedKeyHandler == empty) {
                // KeyEventHandler mode 11 captures groupKey and numberInput and is rebuilt for a
                // new groupKey; it is attached to the full-size root through the input.key
                // package's a_2.b.
                cachedKeyHandler = new KeyEventHandler(11, groupKey, numberInput);
                composer.l0(cachedKeyHandler);
            }
            androidx.compose.ui.Modifier rootModifier = androidx.compose.ui.input.key.a_2.b(fillMaxSize, (nb.c_2) cachedKeyHandler);
            // Every container below opens with the same sequence (e0, then k with nodeFactory when
            // composer.S is true or o0 otherwise, then the policy, locals, compound key and
            // modifier setters) and closes with a p(true) call; this method opens four (root box,
            // row, right pane and, in search mode, the search column) and has four matching
            // p(true) calls, so an added container needs its own.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = x.l_2.d(n1.c_2.k, false);
            int boxKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.l();
            androidx.compose.ui.Modifier boxModifier = n1.a_2.c(composer, rootModifier);
            m2.k_2.d.getClass();
            m2.i_2 nodeFactory = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            m2.h_2 setMeasurePolicy = m2.j_2.f;
            b1.b_2.B(composer, boxPolicy, setMeasurePolicy);
            m2.h_2 setLocals = m2.j_2.e;
            b1.b_2.B(composer, boxLocals, setLocals);
            m2.h_2 setCompoundKey = m2.j_2.g;
            // The compound key is written only when composer.S is true or the slot does not
            // already hold boxKey, taken from composer.T just above.
            if (composer.S || !ob.j_2.c(composer.O(), boxKey)) {
                a2.h0_2.A(boxKey, composer, boxKey, setCompoundKey);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, boxModifier, setModifier);
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.b_2.a;
            float smallGap = 8;
            androidx.compose.ui.Modifier rowPadding = androidx.compose.foundation.layout.a_2.q(fillMaxSize, 40, smallGap, 0.0F, 0.0F, 12);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangeStart = x.h_2.a;
            androidx.compose.ui.Alignment.Vertical alignTop = n1.c_2.t;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = x.d1_2.a(arrangeStart, alignTop, composer, 0);
            int rowKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.l();
            androidx.compose.ui.Modifier rowModifier = n1.a_2.c(composer, rowPadding);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, rowPolicy, setMeasurePolicy);
            b1.b_2.B(composer, rowLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), rowKey)) {
                a2.h0_2.A(rowKey, composer, rowKey, setCompoundKey);
            }
            b1.b_2.B(composer, rowModifier, setModifier);
            float tinyGap = 4;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical groupSpacing = x.h_2.g(tinyGap);
            float bottomPad = 48;
            androidx.compose.foundation.layout.PaddingValues groupPadding = androidx.compose.foundation.layout.a_2.c(0.0F, 0.0F, bottomPad, 7);
            // The group column is 230 wide while groupKey is the search sentinel and 300
            // otherwise, leaving the right pane more room while the search column shares it with
            // the results.
            androidx.compose.ui.Modifier groupsWidth = androidx.compose.foundation.layout.d_2.p(base,
                    groupKey.equals("\0search") ? 230 : 300);
            androidx.compose.ui.Modifier fillMaxHeight = androidx.compose.foundation.layout.d_2.b;
            androidx.compose.ui.Modifier groupsSize = groupsWidth.then(fillMaxHeight);
            boolean trackerChanged = composer.h(groupRequesters) | composer.f(groupKey);
            Object cachedTracker = composer.O();
            if (trackerChanged || cachedTracker == empty) {
                cachedTracker = new GroupFocusTracker(groupRequesters, groupKey, 0);
                composer.l0(cachedTracker);
            }
            androidx.compose.ui.Modifier groupsModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.g(
                    androidx.compose.ui.focus.a_2.a(groupsSize, (nb.c_2) cachedTracker)), "iptv-groups");
            // GroupListContent is rebuilt on a new groupKey, requester map, viewModel, channel
            // list or groups list; it also receives groupsFocus and focusChannels.
            boolean groupListChanged = composer.f(groupKey) | composer.h(groupRequesters) | viewModelBits == 32
                    | composer.h(channels) | composer.h(groups);
            Object cachedGroupList = composer.O();
            if (groupListChanged || cachedGroupList == empty) {
                cachedGroupList = new GroupListContent(groups, groupKey, groupRequesters, viewModel, groupsFocus,
                        channels, focusChannels);
                composer.l0(cachedGroupList);
            }
            qb.a_2.e(groupsModifier, null, groupPadding, groupSpacing, null, null, false, null,
                    (nb.c_2) cachedGroupList, composer, 24960, 490);
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // The right pane takes weight 1.0 with fill true, so it gets the width the row has
            // left after the group column, and then fills the height.
            androidx.compose.ui.Modifier paneSize = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)
                    .then(fillMaxHeight);
            float paneGap = 24;
            androidx.compose.ui.Modifier panePadding = androidx.compose.foundation.layout.a_2.q(paneSize, paneGap, 0.0F, 0.0F, 0.0F, 14);
            androidx.compose.ui.layout.MeasurePolicy panePolicy = x.d1_2.a(arrangeStart, alignTop, composer, 0);
            int paneKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap paneLocals = composer.l();
            androidx.compose.ui.Modifier paneModifier = n1.a_2.c(composer, panePadding);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, panePolicy, setMeasurePolicy);
            b1.b_2.B(composer, paneLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), paneKey)) {
                a2.h0_2.A(paneKey, composer, paneKey, setCompoundKey);
            }
            b1.b_2.B(composer, paneModifier, setModifier);
            // In search mode the pane starts with a column holding the query text and TvKeyboard,
            // placed before the results list in the same row.
            if (groupKey.equals("\0search")) {
                composer.a0(1428650787);
                androidx.compose.ui.layout.MeasurePolicy searchPolicy = x.p_2.a(x.h_2.g(12), n1.c_2.w, composer, 6);
                int searchKey = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap searchLocals = composer.l();
                androidx.compose.ui.Modifier searchModifier = n1.a_2.c(composer, base);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                b1.b_2.B(composer, searchPolicy, setMeasurePolicy);
                b1.b_2.B(composer, searchLocals, setLocals);
                if (composer.S || !ob.j_2.c(composer.O(), searchKey)) {
                    a2.h0_2.A(searchKey, composer, searchKey, setCompoundKey);
                }
                b1.b_2.B(composer, searchModifier, setModifier);
                composer.a0(-933577687);
                // Example: an empty query shows R.string.iptv_search_hint in textSecondary, while
                // a query of "bbc" shows "bbc" in u1.r_2.c.
                String searchText = query.length() == 0
                        ? androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_search_hint, composer) : query;
                composer.p(false);
                long searchColor = query.length() == 0 ? AppColors.palette().textSecondary : u1.r_2.c;
                androidx.compose.ui.text.TextStyle searchStyle = ((t7.d2_2) composer.j(t7.e2_2.a)).g;
                t7.c2_2.b(searchText, androidx.compose.ui.platform.a_2.a(base, "iptv-search-text"), searchColor, 0L,
                        null, null, 0L, null, 0L, 2, false, 1, 0, null, searchStyle, composer, 48, 3120, 55288);
                // The three keyboard callbacks, ViewModelCallback mode 0 for onQuery and
                // ViewModelAction modes 12 and 13 for onSubmit and onClear, are rebuilt only when
                // viewModel's field holds its higher value.
                int queryCallbackChanged = viewModelBits == 32 ? 1 : 0;
                Object cachedOnQuery = composer.O();
                if (queryCallbackChanged != 0 || cachedOnQuery == empty) {
                    cachedOnQuery = new ViewModelCallback(viewModel, 0);
                    composer.l0(cachedOnQuery);
                }
                nb.c_2 onQuery = (nb.c_2) cachedOnQuery;
                int submitChanged = viewModelBits == 32 ? 1 : 0;
                Object cachedOnSubmit = composer.O();
                if (submitChanged != 0 || cachedOnSubmit == empty) {
                    cachedOnSubmit = new ViewModelAction(viewModel, 12);
                    composer.l0(cachedOnSubmit);
                }
                nb.a_2 onSubmit = (nb.a_2) cachedOnSubmit;
                int clearChanged = viewModelBits == 32 ? 1 : 0;
                Object cachedOnClear = composer.O();
                if (clearChanged != 0 || cachedOnClear == empty) {
                    cachedOnClear = new ViewModelAction(viewModel, 13);
                    composer.l0(cachedOnClear);
                }
                // groupsFocus is handed to TvKeyboard, the same FocusRequester that
                // GroupListContent receives.
                TvKeyboard.keyboard(onQuery, onSubmit, (nb.a_2) cachedOnClear, null, n1.o_2.b, groupsFocus, composer,
                        199680);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(1389579999);
                composer.p(false);
            }
            // An empty visible list shows nothing in search mode when wb.m_2.u0 accepts the query,
            // and the empty text in every other case.
            if (visibleChannels.isEmpty()) {
                composer.a0(1429647251);
                if (groupKey.equals("\0search") && wb.m_2.u0(query)) {
                    composer.a0(1389579999);
                    composer.p(false);
                } else {
                    composer.a0(1429751721);
                    String emptyText = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_nothing_here,
                            composer);
                    long emptyColor = AppColors.palette().textSecondary;
                    androidx.compose.ui.text.TextStyle emptyStyle = ((t7.d2_2) composer.j(t7.e2_2.a)).g;
                    t7.c2_2.b(emptyText, androidx.compose.foundation.layout.a_2.m(base, paneGap), emptyColor, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 48, 0, 65528);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.a0(1430016926);
                composer.Y(1985792892, groupKey);
                String initialId;
                // initialId is null while skipInitialFocus is true; otherwise it is the selected
                // channel's id when that channel is in visibleChannels, and if not, the id of the
                // channel za.l_2.l0 returns for visibleChannels, which is non-empty in this
                // branch.
                pickInitial: {
                    if ((Boolean) skipInitialFocus.getValue()) {
                        initialId = null;
                    } else {
                        selectionMissing: {
                            if (selected != null && !visibleChannels.isEmpty()) {
                                Iterator iterator = visibleChannels.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break selectionMissing;
                                    }
                                } while (!ob.j_2.c(((Channel) iterator.next()).id, selected.id));
                                initialId = selected.id;
                                break pickInitial;
                            }
                        }
                        initialId = ((Channel) za.l_2.l0(visibleChannels)).id;
                    }
                }
                int initialIndex;
                // A linear search gives initialId's position; a miss (-1) and a null initialId
                // both give 0.
                if (initialId != null) {
                    Iterator iterator = visibleChannels.iterator();
                    initialIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            initialIndex = -1;
                            break;
                        }
                        if (ob.j_2.c(((Channel) iterator.next()).id, initialId)) {
                            break;
                        }
                        initialIndex++;
                    }
                    if (initialIndex < 0) {
                        initialIndex = 0;
                    }
                } else {
                    initialIndex = 0;
                }
                // Keep two channels visible above the initially focused one.
                int firstVisible = initialIndex - 2;
                // Example: index 5 gives 3; index 1 gives -1, which is clamped to 0 before
                // rememberListState receives it along with 2.
                androidx.compose.foundation.lazy.LazyListState listState = IptvUtil.rememberListState(firstVisible < 0 ? 0 : firstVisible, 2, composer);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical channelSpacing = x.h_2.g(6);
                // End padding is 16 in search mode, otherwise IptvDimens.END_PADDING, the value
                // PosterGrid and PlaylistList also use.
                float endPad = groupKey.equals("\0search") ? 16 : IptvDimens.END_PADDING;
                x.z0_2 channelPadding = new x.z0_2(smallGap, tinyGap, endPad, bottomPad);
                if (!(1.0F > 0.0)) {
                    y.a_2.a("invalid weight; must be greater than zero");
                }
                androidx.compose.ui.Modifier channelsModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.g(
                        new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)
                                .then(androidx.compose.foundation.layout.d_2.b)),
                        "tv-iptv-live");
                // The channel list content b1.e2_2 is rebuilt on a new list, numbering map,
                // numbersState, groupKey, controller, initialId or skipInitialFocus; `playing` is
                // absent from the test because its slot is set once.
                boolean channelListChanged = composer.h(visibleChannels) | composer.h(numbers)
                        | composer.f(numbersState) | composer.f(groupKey) | controllerBits == 4
                        | composer.f(initialId) | composer.f(skipInitialFocus);
                Object cachedChannelList = composer.O();
                if (channelListChanged || cachedChannelList == empty) {
                    b1.e2_2 channelList = new b1.e2_2(visibleChannels, numbers, groupKey, channelsFocus, controller,
                            initialId, skipInitialFocus, numbersState, playing);
                    composer.l0(channelList);
                    cachedChannelList = channelList;
                }
                qb.a_2.e(channelsModifier, listState, channelPadding, channelSpacing, null, null, false, null,
                        (nb.c_2) cachedChannelList, composer, 24576, 488);
                composer.p(false);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
            // The overlay is placed inside the root box after the row, so it is drawn over both
            // lists; it is aligned through boxScope.align with n1.c_2.m and uses font size 54 in
            // the accent color.
            if (((String) numberInput.getValue()).length() > 0) {
                composer.a0(-951545340);
                String typed = (String) numberInput.getValue();
                long fontSize = e2.c_2.g0(54);
                androidx.compose.ui.text.font.FontWeight weight = b3.j_2.p;
                long accent = AppColors.palette().accent;
                t7.c2_2.b(typed,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.q(
                                        boxScope.align(base, n1.c_2.m), 0.0F, 0.0F, 56, 0.0F, 11),
                                        u1.r_2.b(0.95F, AppColors.palette().surface), e0.f_2.b(16)),
                                paneGap, smallGap),
                                "iptv-number"),
                        accent, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                        131024);
            } else {
                composer.a0(-994405785);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        // The normal exit registers LiveTabRestart with last argument 0.
        restart = new LiveTabRestart(controller, viewModel, content, autoFocus, changed, 0);
        scope.updateScope(restart);
    }

    /**
     * A fixed-size poster tile, 168 by 288 through d_2.m, with scale 1.06 where the other cards
     * use 1.02; f0.e2_2(9, item) draws its body.
     */
    public static final void PosterCard(Poster item, nb.a_2 onClick, androidx.compose.ui.Modifier modifier, b1.u composer,
            int changed) {
        ob.j_2.g(onClick, "onClick");
        composer.c0(302751167);
        int dirty = changed | (composer.f(item) ? 4 : 2) | (composer.h(onClick) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            t7.l_2 insets = IptvStyleDefaults.insetModifiers(null, composer, 1);
            t7.h_2 chip = IptvStyleDefaults.chipStyle(1, composer, false);
            t7.g_2 card = IptvStyleDefaults.cardStyle(null, composer, 1);
            t7.k_2 scale = t7.i_2.b(1.06F, 29);
            // dirty >> 3 & 0xe moves onClick's field from bits 4-6 to bits 1-3, matching its place
            // as the first argument of e2.c_2.G.
            e2.c_2.G(onClick, androidx.compose.foundation.layout.d_2.m(modifier, 168, 288), null, false, 0.0F, insets,
                    chip, scale, card, null, j1.g_2.e(-1958164352, new f0.e2_2(9, item), composer), composer,
                    dirty >> 3 & 0xe, 1564);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new f0.z_2(item, onClick, modifier, changed, 15));
        }
    }

    /**
     * A vertical list of poster rows that focuses viewModel.focusedItem when that poster is still
     * present, or else the first poster while autoFocus is set and focusConsumed is false;
     * focusConsumed is created here and handed to the row content.
     */
    public static final void PosterGrid(BrowseRepository viewModel, List rows, boolean autoFocus, nb.c_2 onSelect,
            b1.u composer, int changed) {
        composer.c0(-312652571);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(rows) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(autoFocus) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onSelect) ? 2048 : 1024;
        }
        androidx.compose.runtime.ScopeUpdateScope scope;
        PosterGridRestart restart;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Empty rows show only the empty text and return at once, registering
            // PosterGridRestart with last argument 0 where the normal exit uses 1.
            if (rows.isEmpty()) {
                composer.a0(1551457928);
                String emptyText = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_nothing_here,
                        composer);
                long emptyColor = AppColors.palette().textSecondary;
                androidx.compose.ui.text.TextStyle emptyStyle = ((t7.d2_2) composer.j(t7.e2_2.a)).g;
                t7.c2_2.b(emptyText, androidx.compose.foundation.layout.a_2.m(n1.o_2.b, 40), emptyColor, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 48, 0, 65528);
                composer.p(false);
                scope = composer.t();
                if (scope != null) {
                    restart = new PosterGridRestart(viewModel, rows, autoFocus, onSelect, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.a0(1503778781);
            composer.p(false);
            String focusedId = (String) viewModel.focusedItem.getValue();
            // firstItem comes from the first row's items through za.l_2.n0 and may be null, and
            // then firstId is null and there is no automatic focus target.
            Poster firstItem = (Poster) za.l_2.n0(((PosterRow) za.l_2.l0(rows)).items);
            String firstId = firstItem != null ? firstItem.id : null;
            Object cachedConsumed = composer.O();
            Object empty = b1.n_2.a;
            if (cachedConsumed == empty) {
                cachedConsumed = b1.b_2.u(Boolean.FALSE);
                composer.l0(cachedConsumed);
            }
            // focusConsumed starts false and is created once; it is passed to e.b_2, and once it
            // holds true autoFocus no longer picks the first poster.
            androidx.compose.runtime.State focusConsumed = (androidx.compose.runtime.MutableState) cachedConsumed;
            // Resolution order: a focusedItem found in some row's items is kept; one not found is
            // dropped; with no kept id, autoFocus true and focusConsumed false give firstId, and
            // anything else gives null. Example: rows [[a, b], [c]] and focusedItem c keep c;
            // focusedItem z with autoFocus true and focusConsumed false gives a.
            resolveTarget: {
                if (focusedId != null) {
                    checkPresent: {
                        if (!rows.isEmpty()) {
                            Iterator rowIterator = rows.iterator();
                            nextRow: while (rowIterator.hasNext()) {
                                ArrayList items = ((PosterRow) rowIterator.next()).items;
                                if (items.isEmpty()) {
                                    continue;
                                }
                                int size = items.size();
                                int index = 0;
                                Object item;
                                do {
                                    if (index >= size) {
                                        continue nextRow;
                                    }
                                    item = items.get(index);
                                    index++;
                                } while (!ob.j_2.c(((Poster) item).id, focusedId));
                                break checkPresent;
                            }
                        }
                        focusedId = null;
                    }
                    if (focusedId != null) {
                        break resolveTarget;
                    }
                }
                if (autoFocus && !(Boolean) focusConsumed.getValue()) {
                    focusedId = firstId;
                } else {
                    focusedId = null;
                }
            }
            int rowIndex;
            findRow: {
                // rowIndex is the index of the first row whose items contain focusedId; a null
                // focusedId or a miss (-1) gives 0. With the rows above, c gives 1 and a gives 0.
                if (focusedId != null) {
                    Iterator rowIterator = rows.iterator();
                    rowIndex = 0;
                    while (true) {
                        found: {
                            if (rowIterator.hasNext()) {
                                ArrayList items = ((PosterRow) rowIterator.next()).items;
                                notInRow: {
                                    if (!items.isEmpty()) {
                                        int size = items.size();
                                        int index = 0;
                                        Object item;
                                        do {
                                            if (index >= size) {
                                                break notInRow;
                                            }
                                            item = items.get(index);
                                            index++;
                                        } while (!ob.j_2.c(((Poster) item).id, focusedId));
                                        break found;
                                    }
                                }
                                rowIndex++;
                                continue;
                            }
                            rowIndex = -1;
                        }
                        if (rowIndex < 0) {
                            break;
                        }
                        break findRow;
                    }
                }
                rowIndex = 0;
            }
            // The list state starts at the focused poster's row, with 2 as second argument as in
            // LiveTab and SeriesDetail.
            androidx.compose.foundation.lazy.LazyListState listState = IptvUtil.rememberListState(rowIndex, 2, composer);
            float endPad = IptvDimens.END_PADDING;
            x.z0_2 padding = new x.z0_2(40, 8, endPad, 48);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = x.h_2.g(14);
            androidx.compose.ui.Modifier gridModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c,
                    "tv-iptv-posters");
            // e.b_2 is rebuilt on new rows, a new focus target, a different onSelect (field 0x1c00
            // at 2048) or a different viewModel (field 0xe at 4).
            boolean contentChanged = composer.h(rows) | composer.f(focusedId) | (dirty & 0x1c00) == 2048
                    | (0xe & dirty) == 4;
            Object cachedContent = composer.O();
            if (contentChanged || cachedContent == empty) {
                e.b_2 gridContent = new e.b_2(rows, focusedId, onSelect, viewModel, focusConsumed, 9);
                composer.l0(gridContent);
                cachedContent = gridContent;
            }
            qb.a_2.e(gridModifier, listState, padding, spacing, null, null, false, null, (nb.c_2) cachedContent,
                    composer, 24582, 488);
        } else {
            composer.U();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        restart = new PosterGridRestart(viewModel, rows, autoFocus, onSelect, changed, 1);
        scope.updateScope(restart);
    }

    /**
     * Draws a boolean matrix through w7.a_2.a on top of the caller's modifier; modifier enters
     * dirty only through `changed`, since only matrix is checked against the composer.
     */
    public static final void QrCode(boolean[][] matrix, androidx.compose.ui.Modifier modifier, b1.u composer, int changed) {
        ob.j_2.g(matrix, "matrix");
        composer.c0(923964438);
        int dirty = (composer.h(matrix) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier codeModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.b(modifier, u1.r_2.c, e0.f_2.b(20)), 18);
            boolean matrixChanged = composer.h(matrix);
            Object cachedDraw = composer.O();
            // The drawing object l1.u(21, matrix) is rebuilt when matrixChanged is set and
            // otherwise taken from the slot.
            if (matrixChanged || cachedDraw == b1.n_2.a) {
                cachedDraw = new l1.u(21, matrix);
                composer.l0(cachedDraw);
            }
            w7.a_2.a(codeModifier, (nb.c_2) cachedDraw, composer, 0);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new a0.i_2(matrix, modifier, changed, 29));
        }
    }

    /**
     * A removal prompt: a full-screen box with a centered 400 by 400 panel holding the playlist
     * name, a remove button and a close button; focus starts on the remove button through
     * RequestFocusEffect mode 9.
     */
    public static final void RemoveDialog(IptvList playlist, nb.a_2 onRemove, nb.a_2 onClose, b1.u composer,
            int changed) {
        composer.c0(944795766);
        // Only playlist and onRemove are checked against the composer; onClose enters dirty only
        // through `changed`.
        int dirty = changed | (composer.f(playlist) ? 4 : 2) | (composer.h(onRemove) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object cachedRequester = composer.O();
            Object empty = b1.n_2.a;
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (cachedRequester == empty ? a2.h0_2.y(composer) : cachedRequester);
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            long scrim = u1.h0_2.d(2566914048L);
            androidx.compose.ui.graphics.Shape rectangle = u1.h0_2.a;
            androidx.compose.ui.Modifier scrimModifier = androidx.compose.foundation.a_2.b(fillMaxSize, scrim, rectangle);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = x.l_2.d(n1.c_2.k, false);
            int boxKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.l();
            androidx.compose.ui.Modifier boxModifier = n1.a_2.c(composer, scrimModifier);
            m2.k_2.d.getClass();
            m2.i_2 nodeFactory = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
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
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.b_2.a;
            androidx.compose.ui.Alignment center = n1.c_2.p;
            androidx.compose.ui.Modifier base = n1.o_2.b;
            androidx.compose.ui.Modifier centered = boxScope.align(base, center);
            float dialogSize = 400;
            androidx.compose.ui.Modifier dialogModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.q(centered, dialogSize, dialogSize),
                    AppColors.palette().surface, rectangle), 32);
            Object cachedProperties = composer.O();
            if (cachedProperties == empty) {
                cachedProperties = new PlainLambda(6);
                composer.l0(cachedProperties);
            }
            androidx.compose.ui.Modifier focusGroup = androidx.compose.foundation.a_2.g(
                    androidx.compose.ui.focus.a_2.a(dialogModifier, (nb.c_2) cachedProperties));
            Object cachedKeyAction = composer.O();
            if (cachedKeyAction == empty) {
                // KeyAction mode 5 wraps onClose and is built once, the first time the dialog
                // composes; it is attached through the input.key package's a_2.a inside
                // TvScreens.focusBorder.
                cachedKeyAction = new KeyAction(onClose, 5);
                composer.l0(cachedKeyAction);
            }
            androidx.compose.ui.Modifier dialogRoot = androidx.compose.ui.platform.a_2.a(
                    TvScreens.focusBorder(androidx.compose.ui.input.key.a_2.a(focusGroup, (nb.c_2) cachedKeyAction)),
                    "tv-iptv-remove");
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.p_2.a(x.h_2.g(10), n1.c_2.w, composer, 6);
            int columnKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.l();
            androidx.compose.ui.Modifier columnModifier = n1.a_2.c(composer, dialogRoot);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, columnPolicy, setMeasurePolicy);
            b1.b_2.B(composer, columnLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), columnKey)) {
                a2.h0_2.A(columnKey, composer, columnKey, setCompoundKey);
            }
            b1.b_2.B(composer, columnModifier, setModifier);
            // The name is drawn in u1.r_2.c with weight b3.j_2.o and 2 passed where the other
            // one-line titles pass 1.
            String name = playlist.name;
            androidx.compose.ui.text.TextStyle nameStyle = ((t7.d2_2) composer.j(t7.e2_2.a)).g;
            t7.c2_2.b(name, null, u1.r_2.c, 0L, b3.j_2.o, null, 0L, null, 0L, 0, false, 2, 0, null, nameStyle,
                    composer, 196992, 3072, 57306);
            androidx.compose.ui.graphics.vector.ImageVector deleteIcon = w7.a_2.b;
            if (deleteIcon == null) {
                // The delete icon is built only while w7.a_2.b is null and is then stored there,
                // so every later dialog reuses the same ImageVector instead of rebuilding its
                // path.
                a2.f_2 builder = new a2.f_2("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = a2.k0_2.a;
                u1.n0_2 fill = new u1.n0_2(u1.r_2.b);
                a2.h_2 path = o3.a_2.g(6.0F, 19.0F);
                path.l(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.p(8.0F);
                path.l(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.y(7.0F);
                path.o(6.0F);
                path.z(12.0F);
                path.j();
                path.s(19.0F, 4.0F);
                path.p(-3.5F);
                path.r(-1.0F, -1.0F);
                path.p(-5.0F);
                path.r(-1.0F, 1.0F);
                path.o(5.0F);
                path.z(2.0F);
                path.p(14.0F);
                path.y(4.0F);
                path.j();
                a2.f_2.a(builder, path.a, 0, fill);
                deleteIcon = builder.b();
                w7.a_2.b = deleteIcon;
            }
            // The remove button takes dirty << 3 & 0x380, moving onRemove's field from bits 4-6 up
            // to bits 7-9; it carries focusRequester, the target of the focus request below.
            TvScreens.ActionButton(dirty << 3 & 0x380, 0, deleteIcon, composer,
                    androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_remove, composer),
                    androidx.compose.ui.platform.a_2.a(androidx.compose.ui.focus.a_2.b(base, focusRequester),
                            "iptv-remove"),
                    onRemove);
            TvScreens.ActionButton(384, 8, r9.i_2.q(), composer,
                    androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_menu_close, composer), null, onClose);
            // These close the panel column and then the full-screen box, matching the two openings
            // above.
            composer.p(true);
            composer.p(true);
            Object cachedFocusEffect = composer.O();
            if (cachedFocusEffect == empty) {
                cachedFocusEffect = new RequestFocusEffect(focusRequester, null, 9);
                composer.l0(cachedFocusEffect);
            }
            nb.e_2 focusEffect = (nb.e_2) cachedFocusEffect;
            // RequestFocusEffect is built once and handed to b1.b_2.f with ya.x_2.a, the same
            // pairing AddPlaylistForm, PlaylistList and SeriesDetail use, whereas QrImport pairs
            // its effect with the state class.
            b1.b_2.f(composer, ya.x_2.a, focusEffect);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new f0.z_2(changed, 14, playlist, onRemove, onClose));
        }
    }

    /**
     * A numbered step line: the step number in a bubble sized with 34 and filled with the primary
     * color, then the text beside it.
     */
    public static final void QrStep(int step, String text, b1.u composer, int changed) {
        composer.c0(1510011920);
        // Only text is checked against the composer; step enters dirty only through `changed`,
        // which QrImport passes as 6 for both steps.
        int dirty = changed | (composer.f(text) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = x.d1_2.a(x.h_2.g(14), n1.c_2.t, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.l();
            androidx.compose.ui.Modifier base = n1.o_2.b;
            androidx.compose.ui.Modifier rowModifier = n1.a_2.c(composer, base);
            m2.k_2.d.getClass();
            m2.i_2 nodeFactory = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            m2.h_2 setMeasurePolicy = m2.j_2.f;
            b1.b_2.B(composer, rowPolicy, setMeasurePolicy);
            m2.h_2 setLocals = m2.j_2.e;
            b1.b_2.B(composer, rowLocals, setLocals);
            m2.h_2 setCompoundKey = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), rowKey)) {
                a2.h0_2.A(rowKey, composer, rowKey, setCompoundKey);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, rowModifier, setModifier);
            androidx.compose.ui.Modifier bubble = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.l(base, 34),
                    AppColors.palette().primary, e0.f_2.a());
            androidx.compose.ui.layout.MeasurePolicy bubblePolicy = x.l_2.d(n1.c_2.o, false);
            int bubbleKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap bubbleLocals = composer.l();
            androidx.compose.ui.Modifier bubbleModifier = n1.a_2.c(composer, bubble);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, bubblePolicy, setMeasurePolicy);
            b1.b_2.B(composer, bubbleLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), bubbleKey)) {
                a2.h0_2.A(bubbleKey, composer, bubbleKey, setCompoundKey);
            }
            b1.b_2.B(composer, bubbleModifier, setModifier);
            t7.c2_2.b(String.valueOf(step), null, u1.r_2.c, 0L, b3.j_2.p, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 196992, 0, 131034);
            composer.p(true);
            androidx.compose.ui.text.TextStyle style = ((t7.d2_2) composer.j(t7.e2_2.a)).h;
            long textColor = AppColors.palette().textPrimary;
            // dirty >> 3 & 0xe moves text's field from bits 4-6 to bits 1-3, the first argument of
            // t7.c2_2.b.
            t7.c2_2.b(text, androidx.compose.foundation.layout.a_2.q(base, 0.0F, 3, 0.0F, 0.0F, 13), textColor, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, dirty >> 3 & 0xe | 0x30, 0,
                    65528);
            composer.p(true);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new QrStepRestart(step, text, changed, 2));
        }
    }

    /**
     * Form for adding a playlist in one of two modes chosen by the isXtream chips: a URL field in
     * one mode, server, user and password fields in the other, then save and cancel buttons. Field
     * texts live in six saveable states from k1.m_2.e with empty key arrays and SaveableInit modes
     * 5 to 10, and FormSubmit receives all of them.
     */
    public static final void AddPlaylistForm(BrowseRepository viewModel, b1.u composer, int changed) {
        androidx.compose.runtime.MutableState formState = viewModel.formStatus;
        composer.c0(1664084791);
        int dirty = changed | (composer.f(viewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object[] xtreamKeys = new Object[0];
            Object cachedXtreamInit = composer.O();
            Object empty = b1.n_2.a;
            if (cachedXtreamInit == empty) {
                cachedXtreamInit = new SaveableInit(5);
                composer.l0(cachedXtreamInit);
            }
            // All six states are created on every pass whatever the mode, so text typed into url
            // survives a switch to the server fields and back, and FormSubmit always gets both
            // sets.
            androidx.compose.runtime.MutableState isXtream = (androidx.compose.runtime.MutableState) k1.m_2.e(xtreamKeys, (nb.a_2) cachedXtreamInit, composer, 48);
            Object[] nameKeys = new Object[0];
            Object cachedNameInit = composer.O();
            if (cachedNameInit == empty) {
                cachedNameInit = new SaveableInit(6);
                composer.l0(cachedNameInit);
            }
            androidx.compose.runtime.MutableState name = (androidx.compose.runtime.MutableState) k1.m_2.e(nameKeys, (nb.a_2) cachedNameInit, composer, 48);
            Object[] urlKeys = new Object[0];
            Object cachedUrlInit = composer.O();
            if (cachedUrlInit == empty) {
                cachedUrlInit = new SaveableInit(7);
                composer.l0(cachedUrlInit);
            }
            androidx.compose.runtime.MutableState url = (androidx.compose.runtime.MutableState) k1.m_2.e(urlKeys, (nb.a_2) cachedUrlInit, composer, 48);
            Object[] serverKeys = new Object[0];
            Object cachedServerInit = composer.O();
            if (cachedServerInit == empty) {
                cachedServerInit = new SaveableInit(8);
                composer.l0(cachedServerInit);
            }
            androidx.compose.runtime.MutableState server = (androidx.compose.runtime.MutableState) k1.m_2.e(serverKeys, (nb.a_2) cachedServerInit, composer, 48);
            Object[] userKeys = new Object[0];
            Object cachedUserInit = composer.O();
            if (cachedUserInit == empty) {
                cachedUserInit = new SaveableInit(9);
                composer.l0(cachedUserInit);
            }
            androidx.compose.runtime.MutableState user = (androidx.compose.runtime.MutableState) k1.m_2.e(userKeys, (nb.a_2) cachedUserInit, composer, 48);
            Object[] passKeys = new Object[0];
            Object cachedPassInit = composer.O();
            if (cachedPassInit == empty) {
                cachedPassInit = new SaveableInit(10);
                composer.l0(cachedPassInit);
            }
            androidx.compose.runtime.MutableState pass = (androidx.compose.runtime.MutableState) k1.m_2.e(passKeys, (nb.a_2) cachedPassInit, composer, 48);
            Object cachedRequester = composer.O();
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (cachedRequester == empty ? a2.h0_2.y(composer) : cachedRequester);
            // `saving` is true only while formStatus equals FormSaving.INSTANCE, and it changes
            // only the save button text to R.string.iptv_saving.
            boolean saving = ob.j_2.c((FormStatus) formState.getValue(), FormSaving.INSTANCE);
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            float horizontalPad = 48;
            androidx.compose.ui.Modifier formModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.q(
                    fillMaxSize, horizontalPad, 28, horizontalPad, 0.0F, 8), "tv-iptv-form");
            float sectionGap = 14;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical sectionSpacing = x.h_2.g(sectionGap);
            androidx.compose.ui.Alignment.Horizontal alignStart = n1.c_2.w;
            androidx.compose.ui.layout.MeasurePolicy formPolicy = x.p_2.a(sectionSpacing, alignStart, composer, 6);
            int formKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap formLocals = composer.l();
            androidx.compose.ui.Modifier formNodeModifier = n1.a_2.c(composer, formModifier);
            m2.k_2.d.getClass();
            m2.i_2 nodeFactory = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            m2.h_2 setMeasurePolicy = m2.j_2.f;
            b1.b_2.B(composer, formPolicy, setMeasurePolicy);
            m2.h_2 setLocals = m2.j_2.e;
            b1.b_2.B(composer, formLocals, setLocals);
            m2.h_2 setCompoundKey = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), formKey)) {
                a2.h0_2.A(formKey, composer, formKey, setCompoundKey);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, formNodeModifier, setModifier);
            String title = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_form_title, composer);
            androidx.compose.runtime.CompositionLocal localTypography = t7.e2_2.a;
            androidx.compose.ui.text.TextStyle titleStyle = ((t7.d2_2) composer.j(localTypography)).e;
            androidx.compose.ui.text.font.FontWeight bold = b3.j_2.o;
            t7.c2_2.b(title, null, u1.r_2.c, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    196992, 0, 65498);
            float fieldGap = 12;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical chipSpacing = x.h_2.g(fieldGap);
            androidx.compose.ui.Alignment.Vertical alignTop = n1.c_2.t;
            androidx.compose.ui.layout.MeasurePolicy chipRowPolicy = x.d1_2.a(chipSpacing, alignTop, composer, 6);
            int chipRowKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap chipRowLocals = composer.l();
            androidx.compose.ui.Modifier base = n1.o_2.b;
            androidx.compose.ui.Modifier chipRowModifier = n1.a_2.c(composer, base);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, chipRowPolicy, setMeasurePolicy);
            b1.b_2.B(composer, chipRowLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), chipRowKey)) {
                a2.h0_2.A(chipRowKey, composer, chipRowKey, setCompoundKey);
            }
            b1.b_2.B(composer, chipRowModifier, setModifier);
            // The chips flip isXtream through StateToggle modes 17 and 18; the first chip carries
            // focusRequester, so the focus request at the end lands on it.
            boolean m3uSelected = !(Boolean) isXtream.getValue();
            boolean m3uChanged = composer.f(isXtream);
            Object cachedM3u = composer.O();
            if (m3uChanged || cachedM3u == empty) {
                cachedM3u = new StateToggle(isXtream, 17);
                composer.l0(cachedM3u);
            }
            t7.f_2.a(m3uSelected, (nb.a_2) cachedM3u,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.ui.focus.a_2.b(base, focusRequester),
                            "iptv-form-m3u"),
                    TvScreens.M3U_CHIP, composer, 0);
            boolean xtreamSelected = (Boolean) isXtream.getValue();
            boolean xtreamChanged = composer.f(isXtream);
            Object cachedXtream = composer.O();
            if (xtreamChanged || cachedXtream == empty) {
                cachedXtream = new StateToggle(isXtream, 18);
                composer.l0(cachedXtream);
            }
            t7.f_2.a(xtreamSelected, (nb.a_2) cachedXtream,
                    androidx.compose.ui.platform.a_2.a(base, "iptv-form-xtream"), TvScreens.XTREAM_CHIP, composer, 384);
            composer.p(true);
            // The fields column is sized through d_2.r with 760 and, as the closing calls at the
            // end show, also holds the invalid message and the buttons row.
            androidx.compose.ui.Modifier fieldsSize = androidx.compose.foundation.layout.d_2.r(base, 0.0F, 760, 1);
            androidx.compose.ui.layout.MeasurePolicy fieldsPolicy = x.p_2.a(x.h_2.g(fieldGap), alignStart, composer, 6);
            int fieldsKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap fieldsLocals = composer.l();
            androidx.compose.ui.Modifier fieldsModifier = n1.a_2.c(composer, fieldsSize);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, fieldsPolicy, setMeasurePolicy);
            b1.b_2.B(composer, fieldsLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), fieldsKey)) {
                a2.h0_2.A(fieldsKey, composer, fieldsKey, setCompoundKey);
            }
            b1.b_2.B(composer, fieldsModifier, setModifier);
            String nameLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_field_name, composer);
            String nameValue = (String) name.getValue();
            boolean nameChanged = composer.f(name);
            Object cachedNameSetter = composer.O();
            if (nameChanged || cachedNameSetter == empty) {
                cachedNameSetter = new TextSetter(name, 27);
                composer.l0(cachedNameSetter);
            }
            // FormField defaults example: 48 sets both 0x10 and 0x20, so the name and user fields
            // get keyboard type 1 and no password mask; url and server pass 32 and keep type 5;
            // the password field passes 0 with type 7 and password true.
            FormField(nameLabel, nameValue, (nb.c_2) cachedNameSetter,
                    androidx.compose.ui.platform.a_2.a(base, "iptv-field-name"), 0, false, composer, 3072, 48);
            if (!(Boolean) isXtream.getValue()) {
                composer.a0(635125026);
                String urlLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_field_url, composer);
                String urlValue = (String) url.getValue();
                boolean urlChanged = composer.f(url);
                Object cachedUrlSetter = composer.O();
                if (urlChanged || cachedUrlSetter == empty) {
                    cachedUrlSetter = new TextSetter(url, 28);
                    composer.l0(cachedUrlSetter);
                }
                FormField(urlLabel, urlValue, (nb.c_2) cachedUrlSetter,
                        androidx.compose.ui.platform.a_2.a(base, "iptv-field-url"), 5, false, composer, 27648, 32);
                composer.p(false);
            } else {
                composer.a0(635296208);
                String serverLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_field_server,
                        composer);
                String serverValue = (String) server.getValue();
                boolean serverChanged = composer.f(server);
                Object cachedServerSetter = composer.O();
                if (serverChanged || cachedServerSetter == empty) {
                    cachedServerSetter = new TextSetter(server, 24);
                    composer.l0(cachedServerSetter);
                }
                FormField(serverLabel, serverValue, (nb.c_2) cachedServerSetter,
                        androidx.compose.ui.platform.a_2.a(base, "iptv-field-server"), 5, false, composer, 27648, 32);
                String userLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_field_user, composer);
                String userValue = (String) user.getValue();
                boolean userChanged = composer.f(user);
                Object cachedUserSetter = composer.O();
                if (userChanged || cachedUserSetter == empty) {
                    cachedUserSetter = new TextSetter(user, 25);
                    composer.l0(cachedUserSetter);
                }
                FormField(userLabel, userValue, (nb.c_2) cachedUserSetter,
                        androidx.compose.ui.platform.a_2.a(base, "iptv-field-user"), 0, false, composer, 3072, 48);
                String passLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_field_pass, composer);
                String passValue = (String) pass.getValue();
                boolean passChanged = composer.f(pass);
                Object cachedPassSetter = composer.O();
                if (passChanged || cachedPassSetter == empty) {
                    cachedPassSetter = new TextSetter(pass, 26);
                    composer.l0(cachedPassSetter);
                }
                FormField(passLabel, passValue, (nb.c_2) cachedPassSetter,
                        androidx.compose.ui.platform.a_2.a(base, "iptv-field-pass"), 7, true, composer, 224256, 0);
                composer.p(false);
            }
            // The invalid message appears only while formStatus equals FormInvalid.INSTANCE, drawn
            // in AppColors.ERROR.
            if (ob.j_2.c((FormStatus) formState.getValue(), FormInvalid.INSTANCE)) {
                composer.a0(635795246);
                t7.c2_2.b(androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_form_invalid, composer), null,
                        AppColors.ERROR, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((t7.d2_2) composer.j(localTypography)).k, composer, 384, 0, 65530);
            } else {
                composer.a0(615516255);
            }
            composer.p(false);
            androidx.compose.ui.layout.MeasurePolicy buttonsPolicy = x.d1_2.a(x.h_2.g(sectionGap), alignTop, composer, 6);
            int buttonsKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap buttonsLocals = composer.l();
            androidx.compose.ui.Modifier buttonsModifier = n1.a_2.c(composer, base);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, buttonsPolicy, setMeasurePolicy);
            b1.b_2.B(composer, buttonsLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), buttonsKey)) {
                a2.h0_2.A(buttonsKey, composer, buttonsKey, setCompoundKey);
            }
            b1.b_2.B(composer, buttonsModifier, setModifier);
            androidx.compose.ui.graphics.vector.ImageVector saveIcon = qb.a_2.q();
            String saveText = androidx.datastore.preferences.protobuf.l1_2.J(
                    saving ? R.string.iptv_saving : R.string.iptv_save, composer);
            boolean xtreamStateChanged = composer.f(isXtream);
            int viewModelBits = dirty & 0xe;
            // FormSubmit is rebuilt when isXtream, viewModel (field 0xe at 4) or any of the five
            // text states is replaced.
            boolean submitChanged = xtreamStateChanged | viewModelBits == 4 | composer.f(name) | composer.f(server)
                    | composer.f(user) | composer.f(pass) | composer.f(url);
            Object cachedSubmit = composer.O();
            if (submitChanged || cachedSubmit == empty) {
                FormSubmit submit = new FormSubmit(viewModel, isXtream, name, server, user, pass, url, 1);
                composer.l0(submit);
                cachedSubmit = submit;
            }
            nb.a_2 onSave = (nb.a_2) cachedSubmit;
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // Save and cancel each take weight 1.0 with fill, so the buttons row splits its width
            // evenly between them.
            TvScreens.ActionButton(0, 0, saveIcon, composer, saveText,
                    androidx.compose.ui.platform.a_2.a(
                            new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                            "iptv-form-save"),
                    onSave);
            androidx.compose.ui.graphics.vector.ImageVector cancelIcon = r9.i_2.q();
            String cancelText = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_cancel, composer);
            int cancelChanged = viewModelBits == 4 ? 1 : 0;
            Object cachedCancel = composer.O();
            if (cancelChanged != 0 || cachedCancel == empty) {
                // Cancel calls ViewModelAction mode 9, rebuilt only for a new viewModel.
                cachedCancel = new ViewModelAction(viewModel, 9);
                composer.l0(cachedCancel);
            }
            nb.a_2 onCancel = (nb.a_2) cachedCancel;
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            TvScreens.ActionButton(0, 0, cancelIcon, composer, cancelText,
                    androidx.compose.ui.platform.a_2.a(
                            new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                            "iptv-form-cancel"),
                    onCancel);
            // These close the buttons row, the fields column and the form column, in that order;
            // the chip row was closed earlier.
            composer.p(true);
            composer.p(true);
            composer.p(true);
            // Focus is requested once, on the first chip, through RequestFocusEffect mode 10
            // paired with ya.x_2.a.
            Object cachedFocusEffect = composer.O();
            if (cachedFocusEffect == empty) {
                cachedFocusEffect = new RequestFocusEffect(focusRequester, null, 10);
                composer.l0(cachedFocusEffect);
            }
            nb.e_2 focusEffect = (nb.e_2) cachedFocusEffect;
            b1.b_2.f(composer, ya.x_2.a, focusEffect);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new ViewModelRestart(viewModel, changed, 2));
        }
    }

    /**
     * Programme guide for one content: rows are memoized under guide with content and the
     * half-hour value as keys, a GuideWindow is built from content.epg, and TvGuideContent draws
     * them with GuideSelection for choosing and ViewModelAction mode 15 for closing.
     */
    public static final void GuideScreen(ChannelViewModel controller, BrowseRepository viewModel, IptvContent content,
            b1.u composer, int changed) {
        composer.c0(833167473);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(controller) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long halfHour = ChannelComposables.ticker(1800000L, composer);
            // A new content or a new value from ChannelComposables.ticker(1800000L) rebuilds the
            // guide list; GuideQuery mode 1 is used here, while PlaylistScreen calls memo under
            // the same name and keys with GuideQuery mode 0.
            boolean guideChanged = composer.f(content) | composer.e(halfHour);
            Object cachedGuide = composer.O();
            Object empty = b1.n_2.a;
            if (guideChanged || cachedGuide == empty) {
                cachedGuide = (List) viewModel.memo("guide", new Object[]{content, halfHour},
                        new GuideQuery(content, halfHour, 1));
                composer.l0(cachedGuide);
            }
            List guide = (List) cachedGuide;
            boolean contentChanged = composer.f(content);
            Object cachedWindow = composer.O();
            if (contentChanged || cachedWindow == empty) {
                // The window depends only on content.epg and is rebuilt only when content changes,
                // not when halfHour moves.
                cachedWindow = new GuideWindow(content.epg);
                composer.l0(cachedWindow);
            }
            GuideWindow window = (GuideWindow) cachedWindow;
            // TvGuideContent gets a fresh ReadyState(ya.x_2.a, false) each pass, with the rows
            // passed separately as guide.
            ReadyState ready = new ReadyState(ya.x_2.a, false);
            // GuideSelection is rebuilt for a new controller (field 0xe at 4) or a new guide list.
            boolean selectionChanged = (dirty & 0xe) == 4 | composer.h(guide);
            Object cachedSelection = composer.O();
            if (selectionChanged || cachedSelection == empty) {
                cachedSelection = new GuideSelection(controller, guide, 1);
                composer.l0(cachedSelection);
            }
            nb.c_2 onSelect = (nb.c_2) cachedSelection;
            int closeChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cachedClose = composer.O();
            if (closeChanged != 0 || cachedClose == empty) {
                cachedClose = new ViewModelAction(viewModel, 15);
                composer.l0(cachedClose);
            }
            TvGuideScreenKt.TvGuideContent(ready, guide, window, onSelect, (nb.a_2) cachedClose, R.string.iptv_guide_empty, composer,
                    0);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new b0.z_2(changed, 14, controller, viewModel, content));
        }
    }

    /**
     * List of saved playlists sorted with PlaylistComparator against the selected id, with a
     * RemoveDialog drawn over it while pendingRemoval holds a playlist.
     */
    public static final void PlaylistList(BrowseRepository viewModel, b1.u composer, int changed) {
        PlaylistRepository repository = viewModel.source;
        composer.c0(389065048);
        int dirty = changed | (composer.f(viewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            FocusMemory focusMemory = TvScreens.rememberFocusMemory(composer);
            // Lists and selected id are read each pass from repository.getLists() and
            // getSelectedId() through b1.b_2.l.
            androidx.compose.runtime.State playlistsState = b1.b_2.l(repository.getLists(), composer);
            androidx.compose.runtime.State activeIdState = b1.b_2.l(repository.getSelectedId(), composer);
            List playlists = (List) playlistsState.getValue();
            String activeId = (String) activeIdState.getValue();
            // The sorted list is rebuilt when the list or the active id changes;
            // PlaylistComparator is given activeIdState, not the activeId value read here.
            boolean sortChanged = composer.f(playlists) | composer.f(activeId);
            Object cachedSorted = composer.O();
            Object empty = b1.n_2.a;
            if (sortChanged || cachedSorted == empty) {
                cachedSorted = za.l_2.A0((List) playlistsState.getValue(), new PlaylistComparator(activeIdState, 1));
                composer.l0(cachedSorted);
            }
            List sorted = (List) cachedSorted;
            Object cachedPending = composer.O();
            if (cachedPending == empty) {
                cachedPending = b1.b_2.u(null);
                composer.l0(cachedPending);
            }
            // pendingRemoval starts null and is passed to ListContent; while it holds a playlist
            // the dialog is shown, and both dialog actions receive this same state.
            androidx.compose.runtime.MutableState pendingRemoval = (androidx.compose.runtime.MutableState) cachedPending;
            Object cachedRequester = composer.O();
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (cachedRequester == empty ? a2.h0_2.y(composer) : cachedRequester);
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = x.l_2.d(n1.c_2.k, false);
            int boxKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.l();
            androidx.compose.ui.Modifier boxModifier = n1.a_2.c(composer, fillMaxSize);
            m2.k_2.d.getClass();
            m2.i_2 nodeFactory = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, boxPolicy, m2.j_2.f);
            b1.b_2.B(composer, boxLocals, m2.j_2.e);
            m2.h_2 setCompoundKey = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), boxKey)) {
                a2.h0_2.A(boxKey, composer, boxKey, setCompoundKey);
            }
            b1.b_2.B(composer, boxModifier, m2.j_2.d);
            float endPad = IptvDimens.END_PADDING;
            float topPad = IptvDimens.TOP_PADDING;
            x.z0_2 padding = new x.z0_2(40, topPad, endPad, 48);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = x.h_2.g(14);
            androidx.compose.ui.Modifier listModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.ui.focus.a_2.c(fillMaxSize, s1.s_2.b), "tv-iptv-lists");
            int viewModelBits = dirty & 0xe;
            // ListContent is rebuilt for a new viewModel (field 0xe at 4), sorted list, active id
            // state or focus memory.
            boolean listChanged = viewModelBits == 4 | composer.h(sorted) | composer.f(activeIdState)
                    | composer.h(focusMemory);
            Object cachedList = composer.O();
            if (listChanged || cachedList == empty) {
                ListContent listContent = new ListContent(sorted, viewModel, focusRequester, focusMemory,
                        activeIdState, pendingRemoval);
                composer.l0(listContent);
                cachedList = listContent;
            }
            qb.a_2.e(listModifier, null, padding, spacing, null, null, false, null, (nb.c_2) cachedList, composer,
                    24576, 490);
            IptvList toRemove = (IptvList) pendingRemoval.getValue();
            if (toRemove == null) {
                composer.a0(548443337);
            } else {
                composer.a0(548443338);
                // RemovePlaylistAction mode 1 receives viewModel, the playlist and pendingRemoval
                // and is rebuilt for a new viewModel or playlist; the close action StateToggle
                // mode 19 is built once.
                boolean removeChanged = viewModelBits == 4 | composer.h(toRemove);
                Object cachedRemove = composer.O();
                if (removeChanged || cachedRemove == empty) {
                    cachedRemove = new RemovePlaylistAction(viewModel, toRemove, pendingRemoval, 1);
                    composer.l0(cachedRemove);
                }
                nb.a_2 onRemove = (nb.a_2) cachedRemove;
                Object cachedClose = composer.O();
                if (cachedClose == empty) {
                    cachedClose = new StateToggle(pendingRemoval, 19);
                    composer.l0(cachedClose);
                }
                // The dialog is placed after the list inside the same box, so it is drawn over it.
                RemoveDialog(toRemove, onRemove, (nb.a_2) cachedClose, composer, 384);
            }
            composer.p(false);
            composer.p(true);
            // With no playlists, focusRequester, the one given to ListContent, gets a focus
            // request through RequestFocusEffect mode 11.
            if (sorted.isEmpty()) {
                composer.a0(229457720);
                Object cachedFocusEffect = composer.O();
                if (cachedFocusEffect == empty) {
                    cachedFocusEffect = new RequestFocusEffect(focusRequester, null, 11);
                    composer.l0(cachedFocusEffect);
                }
                nb.e_2 focusEffect = (nb.e_2) cachedFocusEffect;
                b1.b_2.f(composer, ya.x_2.a, focusEffect);
            } else {
                composer.a0(-1486128598);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new ViewModelRestart(viewModel, changed, 3));
        }
    }

    /**
     * Screen for the current playlist: it returns at once when viewModel.currentList() is null,
     * shows SeriesDetail while a series detail is set, the guide while guideOpen is true and
     * content is ready, and otherwise a header, an optional tab row and then the chosen tab, the
     * error view or a loading indicator.
     */
    public static final void PlaylistScreen(ChannelViewModel controller, BrowseRepository viewModel, b1.u composer,
            int changed) {
        androidx.compose.ui.Alignment.Horizontal alignStart = n1.c_2.w;
        composer.c0(-910485035);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(controller) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // dirty2 keeps both fields in bits 1-6, which dirty2 & 0x7e forwards to SeriesDetail,
        // GuideScreen and LiveTab for their first two parameters.
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.f(viewModel) ? 32 : 16) : dirty;
        if (composer.shouldExecute((dirty2 & 0x13) != 18, dirty2 & 1)) {
            IptvList playlist = viewModel.currentList();
            // Each early return registers ContentRestart with its own last argument: 0 here, 2
            // after SeriesDetail, 3 after the guide and 1 at the normal end.
            if (playlist == null) {
                androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
                if (scope != null) {
                    scope.updateScope(new ContentRestart(controller, viewModel, changed, 0));
                    return;
                }
                return;
            }
            // content is taken from a ReadyState's value; every other state leaves it null.
            UiState state = (UiState) viewModel.content.getValue();
            ReadyState ready;
            if (state instanceof ReadyState) {
                ready = (ReadyState) state;
            } else {
                ready = null;
            }
            IptvContent content;
            if (ready != null) {
                content = (IptvContent) ready.value;
            } else {
                content = null;
            }
            SeriesDetail seriesDetail = (SeriesDetail) viewModel.seriesDetail.getValue();
            if (seriesDetail != null) {
                composer.a0(-1540963007);
                SeriesDetail(controller, viewModel, playlist, seriesDetail, composer, dirty2 & 0x7e);
                composer.p(false);
                androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
                if (scope != null) {
                    scope.updateScope(new ContentRestart(controller, viewModel, changed, 2));
                    return;
                }
                return;
            }
            composer.a0(-1565678067);
            composer.p(false);
            if ((Boolean) viewModel.guideOpen.getValue() && content != null) {
                composer.a0(-1540847129);
                GuideScreen(controller, viewModel, content, composer, dirty2 & 0x7e);
                composer.p(false);
                androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
                if (scope != null) {
                    scope.updateScope(new ContentRestart(controller, viewModel, changed, 3));
                    return;
                }
                return;
            }
            composer.a0(-1565678067);
            composer.p(false);
            kotlin.collections.builders.ListBuilder tabsBuilder = android.support.v4.media.session.b_2.v();
            CategoryTab live = CategoryTab.LIVE;
            // Example: content with empty live, three vod items and no series gives tabs [MOVIES];
            // with content null only LIVE is added, since the movie and series checks need
            // content.
            if (content == null || !content.live.isEmpty()) {
                tabsBuilder.add(live);
            }
            CategoryTab movies = CategoryTab.MOVIES;
            if (content != null) {
                Collection movieItems = content.vod;
                if (movieItems != null && !movieItems.isEmpty()) {
                    tabsBuilder.add(movies);
                }
            }
            if (content != null) {
                Collection seriesItems = content.series;
                if (seriesItems != null && !seriesItems.isEmpty()) {
                    tabsBuilder.add(CategoryTab.SERIES);
                }
            }
            List tabs = android.support.v4.media.session.b_2.l(tabsBuilder);
            // A stored category missing from tabs is dropped; the value from za.l_2.n0(tabs) is
            // used next, and if that is null, LIVE.
            CategoryTab tab = (CategoryTab) viewModel.category.getValue();
            if (!tabs.contains(tab)) {
                tab = null;
            }
            if (tab == null) {
                tab = (CategoryTab) za.l_2.n0(tabs);
                if (tab == null) {
                    tab = live;
                }
            }
            // autoFocus starts true and is created once; the refresh and tab actions receive it,
            // and its value goes to LiveTab and PosterGrid.
            Object cachedAutoFocus = composer.O();
            Object empty = b1.n_2.a;
            if (cachedAutoFocus == empty) {
                cachedAutoFocus = b1.b_2.u(Boolean.TRUE);
                composer.l0(cachedAutoFocus);
            }
            androidx.compose.runtime.State autoFocus = (androidx.compose.runtime.MutableState) cachedAutoFocus;
            Object cachedRetryFocus = composer.O();
            androidx.compose.ui.focus.FocusRequester retryFocus = (androidx.compose.ui.focus.FocusRequester) (cachedRetryFocus == empty ? a2.h0_2.y(composer) : cachedRetryFocus);
            // extrasUnlocked is read from AppSettings.current(composer).extrasUnlocked through
            // b1.b_2.l and feeds the locked text, the open-guide action and the hint below.
            androidx.compose.runtime.State extrasUnlocked = b1.b_2.l(AppSettings.current(composer).extrasUnlocked, composer);
            long halfHour = ChannelComposables.ticker(1800000L, composer);
            boolean guideChanged = composer.f(content) | composer.e(halfHour);
            Object cachedGuide = composer.O();
            // Guide rows are memoized here only to decide whether the guide chip appears; a null
            // content gives za.s_2.k, and showGuide needs the live tab and a non-empty list.
            if (guideChanged || cachedGuide == empty) {
                if (content != null) {
                    cachedGuide = (List) viewModel.memo("guide", new Object[]{content, halfHour},
                            new GuideQuery(content, halfHour, 0));
                } else {
                    cachedGuide = null;
                }
                if (cachedGuide == null) {
                    cachedGuide = za.s_2.k;
                }
                composer.l0(cachedGuide);
            }
            Collection guide = (List) cachedGuide;
            boolean showGuide = tab == live && !guide.isEmpty();
            androidx.compose.ui.Modifier screenPadding = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.c,
                    0.0F, 28, 0.0F, 0.0F, 13);
            float gap = 10;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.p_2.a(x.h_2.g(gap), alignStart, composer, 6);
            int columnKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.l();
            androidx.compose.ui.Modifier columnModifier = n1.a_2.c(composer, screenPadding);
            m2.k_2.d.getClass();
            m2.i_2 nodeFactory = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            m2.h_2 setMeasurePolicy = m2.j_2.f;
            b1.b_2.B(composer, columnPolicy, setMeasurePolicy);
            m2.h_2 setLocals = m2.j_2.e;
            b1.b_2.B(composer, columnLocals, setLocals);
            m2.h_2 setCompoundKey = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), columnKey)) {
                a2.h0_2.A(columnKey, composer, columnKey, setCompoundKey);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, columnModifier, setModifier);
            float sidePad = 40;
            androidx.compose.ui.Modifier base = n1.o_2.b;
            androidx.compose.ui.Modifier headerPadding = androidx.compose.foundation.layout.a_2.o(base, sidePad, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical alignCenterVertically = n1.c_2.u;
            float headerGap = 16;
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = x.d1_2.a(x.h_2.g(headerGap), alignCenterVertically, composer, 54);
            int headerKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.l();
            androidx.compose.ui.Modifier headerModifier = n1.a_2.c(composer, headerPadding);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, headerPolicy, setMeasurePolicy);
            b1.b_2.B(composer, headerLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), headerKey)) {
                a2.h0_2.A(headerKey, composer, headerKey, setCompoundKey);
            }
            b1.b_2.B(composer, headerModifier, setModifier);
            String title = playlist.name;
            androidx.compose.ui.text.TextStyle titleStyle = ((t7.d2_2) composer.j(t7.e2_2.a)).e;
            androidx.compose.ui.text.font.FontWeight bold = b3.j_2.o;
            t7.c2_2.b(title, null, u1.r_2.c, 0L, bold, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle,
                    composer, 196992, 3072, 57306);
            // The count adds the sizes of every live group's channels; groups of 10 and 25 give
            // 35, and a channel listed in two groups counts twice.
            if (content != null) {
                composer.a0(1329618060);
                Iterator iterator = content.live.iterator();
                int channelCount = 0;
                while (iterator.hasNext()) {
                    channelCount += ((ChannelGroup) iterator.next()).channels.size();
                }
                String countText = androidx.datastore.preferences.protobuf.l1_2.K(R.string.iptv_channels_count,
                        new Object[]{channelCount}, composer);
                long secondary = AppColors.palette().textSecondary;
                androidx.compose.runtime.CompositionLocal localTypography = t7.e2_2.a;
                t7.c2_2.b(countText, null, secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((t7.d2_2) composer.j(localTypography)).m, composer, 0, 0, 65530);
                // The stale text appears only when content.stale is true.
                if (content.stale) {
                    composer.a0(1012731206);
                    t7.c2_2.b(androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_stale, composer), null,
                            AppColors.palette().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((t7.d2_2) composer.j(localTypography)).m, composer, 0, 0, 65530);
                    composer.p(false);
                } else {
                    composer.a0(1303190343);
                    composer.p(false);
                }
            } else {
                composer.a0(1303190343);
            }
            composer.p(false);
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // A weighted element of 1.0 with fill sits between the title texts and the chips,
            // taking the header width they leave.
            x.l_2.a(new LayoutWeightElement(1.0F, true), composer, 0);
            if (showGuide) {
                composer.a0(1330092670);
                // While extras are locked the locked text is added before the guide chip; the chip
                // appears either way and its action receives extrasUnlocked.
                if (!(Boolean) extrasUnlocked.getValue()) {
                    composer.a0(1012738124);
                    t7.c2_2.b(androidx.datastore.preferences.protobuf.l1_2.J(R.string.multiview_locked, composer),
                            null, AppColors.palette().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, ((t7.d2_2) composer.j(t7.e2_2.a)).m, composer, 0, 0, 65530);
                } else {
                    composer.a0(1303190343);
                }
                composer.p(false);
                // The open-guide action b1.o_2 mode 11 is rebuilt for a change in extrasUnlocked,
                // viewModel (field 0x70 at 32) or controller (field 0xe at 4).
                boolean openGuideChanged = composer.f(extrasUnlocked) | (dirty2 & 0x70) == 32 | (dirty2 & 0xe) == 4;
                Object cachedOpenGuide = composer.O();
                if (openGuideChanged || cachedOpenGuide == empty) {
                    cachedOpenGuide = new b1.o_2(viewModel, controller, extrasUnlocked, 11);
                    composer.l0(cachedOpenGuide);
                }
                t7.f_2.a(false, (nb.a_2) cachedOpenGuide, androidx.compose.ui.platform.a_2.a(base, "iptv-guide-open"),
                        TvScreens.GUIDE_CHIP, composer, 390);
            } else {
                composer.a0(1303190343);
            }
            composer.p(false);
            int viewModelBits = dirty2 & 0x70;
            int refreshChanged = viewModelBits == 32 ? 1 : 0;
            Object cachedRefresh = composer.O();
            if (refreshChanged != 0 || cachedRefresh == empty) {
                // Refresh uses b1.o_2 mode 13 with viewModel, null and autoFocus, rebuilt only for
                // a new viewModel.
                cachedRefresh = new b1.o_2(viewModel, null, autoFocus, 13);
                composer.l0(cachedRefresh);
            }
            t7.f_2.a(false, (nb.a_2) cachedRefresh, androidx.compose.ui.platform.a_2.a(base, "iptv-refresh"),
                    TvScreens.REFRESH_CHIP, composer, 390);
            composer.p(true);
            // The extras hint appears under the header only when the guide chip is shown and
            // extras are locked; a null string shows nothing.
            if (showGuide && !(Boolean) extrasUnlocked.getValue()) {
                composer.a0(1649891064);
                String hint = androidx.datastore.preferences.protobuf.l1_2.J(R.string.store_extras_hint, composer);
                if (hint == null) {
                    composer.a0(-392984567);
                    composer.p(false);
                } else {
                    composer.a0(-392984566);
                    long hintColor = AppColors.palette().textSecondary;
                    androidx.compose.ui.text.TextStyle hintStyle = ((t7.d2_2) composer.j(t7.e2_2.a)).k;
                    t7.c2_2.b(hint,
                            androidx.compose.ui.platform.a_2.a(
                                    androidx.compose.foundation.layout.a_2.o(base, sidePad, 0.0F, 2), "extras-hint"),
                            hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0,
                            65528);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.a0(-420665117);
                composer.p(false);
            }
            // The tab row appears only with two or more tabs, so a playlist with one kind of
            // content shows no tabs.
            if (tabs.size() > 1) {
                composer.a0(-392648464);
                androidx.compose.ui.Modifier tabsPadding = androidx.compose.foundation.layout.a_2.o(base, sidePad, 0.0F, 2);
                androidx.compose.ui.layout.MeasurePolicy tabsPolicy = x.d1_2.a(x.h_2.g(gap), n1.c_2.t, composer, 6);
                int tabsKey = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap tabsLocals = composer.l();
                androidx.compose.ui.Modifier tabsModifier = n1.a_2.c(composer, tabsPadding);
                m2.k_2.d.getClass();
                m2.i_2 tabsFactory = m2.j_2.b;
                composer.e0();
                if (composer.S) {
                    composer.k(tabsFactory);
                } else {
                    composer.o0();
                }
                b1.b_2.B(composer, tabsPolicy, m2.j_2.f);
                b1.b_2.B(composer, tabsLocals, m2.j_2.e);
                m2.h_2 setTabsKey = m2.j_2.g;
                if (composer.S || !ob.j_2.c(composer.O(), tabsKey)) {
                    a2.h0_2.A(tabsKey, composer, tabsKey, setTabsKey);
                }
                b1.b_2.B(composer, tabsModifier, m2.j_2.d);
                composer.a0(573886016);
                ListIterator iterator = tabs.listIterator(0);
                while (true) {
                    ListIterator tabIterator = iterator;
                    if (!tabIterator.hasNext()) {
                        break;
                    }
                    CategoryTab option = (CategoryTab) tabIterator.next();
                    boolean isSelected = option == tab;
                    // Each tab's select action b1.o_2 mode 12 captures viewModel, the tab and
                    // autoFocus, and is rebuilt for a new viewModel or when composer.d reports a
                    // different ordinal at this position.
                    boolean tabChanged = viewModelBits == 32 | composer.d(option.ordinal());
                    Object cachedSelect = composer.O();
                    if (tabChanged || cachedSelect == empty) {
                        cachedSelect = new b1.o_2(viewModel, option, autoFocus, 12);
                        composer.l0(cachedSelect);
                    }
                    nb.a_2 onSelect = (nb.a_2) cachedSelect;
                    // The tag uses the enum name lower-cased with Locale.ROOT, so MOVIES gives
                    // iptv-tab-movies whatever the device locale.
                    String tabName = option.name().toLowerCase(Locale.ROOT);
                    ob.j_2.f(tabName, "toLowerCase(...)");
                    t7.f_2.a(isSelected, onSelect,
                            androidx.compose.ui.platform.a_2.a(base, "iptv-tab-".concat(tabName)),
                            j1.g_2.e(1216920393, new TabLabel(option, 1), composer), composer, 0);
                }
                composer.p(false);
                composer.p(true);
            } else {
                composer.a0(-420665117);
            }
            composer.p(false);
            // The error view needs a FailedState with no content; since content is null whenever
            // the state is not a ReadyState, the next branch shows the loading indicator for every
            // other state without content.
            if (content == null && state instanceof FailedState) {
                composer.a0(-391664276);
                androidx.compose.ui.Modifier errorPadding = androidx.compose.foundation.layout.a_2.n(base, sidePad, 20);
                androidx.compose.ui.layout.MeasurePolicy errorPolicy = x.p_2.a(x.h_2.g(headerGap), alignStart, composer, 6);
                int errorKey = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap errorLocals = composer.l();
                androidx.compose.ui.Modifier errorModifier = n1.a_2.c(composer, errorPadding);
                m2.k_2.d.getClass();
                m2.i_2 errorFactory = m2.j_2.b;
                composer.e0();
                if (composer.S) {
                    composer.k(errorFactory);
                } else {
                    composer.o0();
                }
                b1.b_2.B(composer, errorPolicy, m2.j_2.f);
                b1.b_2.B(composer, errorLocals, m2.j_2.e);
                m2.h_2 setErrorKey = m2.j_2.g;
                if (composer.S || !ob.j_2.c(composer.O(), errorKey)) {
                    a2.h0_2.A(errorKey, composer, errorKey, setErrorKey);
                }
                b1.b_2.B(composer, errorModifier, m2.j_2.d);
                Throwable error = ((FailedState) state).error;
                IptvException failure;
                if (error instanceof IptvException) {
                    failure = (IptvException) error;
                } else {
                    failure = null;
                }
                ErrorType kind;
                // An error that is not a IptvException, or one whose kind is null, is shown
                // with the NETWORK message.
                if (failure == null || (kind = failure.kind) == null) {
                    kind = ErrorType.NETWORK;
                }
                // The message is picked by ordinal position 0 to 4, in the order network, HTTP,
                // auth, format, empty. Reordering or inserting ErrorType constants changes which
                // message each kind shows, and an ordinal above 4 throws b5.v0.
                int ordinal = kind.ordinal();
                int messageRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new b5.v0();
                                }
                                messageRes = R.string.iptv_error_empty;
                            } else {
                                messageRes = R.string.iptv_error_format;
                            }
                        } else {
                            messageRes = R.string.iptv_error_auth;
                        }
                    } else {
                        messageRes = R.string.iptv_error_http;
                    }
                } else {
                    messageRes = R.string.iptv_error_network;
                }
                String message = androidx.datastore.preferences.protobuf.l1_2.J(messageRes, composer);
                long messageColor = AppColors.palette().textSecondary;
                androidx.compose.ui.text.TextStyle messageStyle = ((t7.d2_2) composer.j(t7.e2_2.a)).g;
                t7.c2_2.b(message, androidx.compose.ui.platform.a_2.a(base, "iptv-error"), messageColor, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0, 65528);
                androidx.compose.ui.graphics.vector.ImageVector retryIcon = zc.k_2.v();
                String retryText = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_retry, composer);
                int retryChanged = viewModelBits == 32 ? 1 : 0;
                Object cachedRetry = composer.O();
                if (retryChanged != 0 || cachedRetry == empty) {
                    cachedRetry = new ViewModelAction(viewModel, 11);
                    composer.l0(cachedRetry);
                }
                nb.a_2 onRetry = (nb.a_2) cachedRetry;
                // Retry calls ViewModelAction mode 11 and carries retryFocus, the requester
                // RequestFocusEffect mode 12 targets.
                TvScreens.ActionButton(0, 0, retryIcon, composer, retryText,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.ui.focus.a_2.b(
                                androidx.compose.foundation.layout.d_2.r(base, 0.0F, 360, 1), retryFocus),
                                "iptv-retry"),
                        onRetry);
                composer.p(true);
                Object cachedFocusEffect = composer.O();
                if (cachedFocusEffect == empty) {
                    cachedFocusEffect = new RequestFocusEffect(retryFocus, null, 12);
                    composer.l0(cachedFocusEffect);
                }
                nb.e_2 focusEffect = (nb.e_2) cachedFocusEffect;
                b1.b_2.f(composer, ya.x_2.a, focusEffect);
                composer.p(false);
            } else if (content == null) {
                composer.a0(1649962245);
                TvScreens.LoadingIndicator(androidx.compose.foundation.layout.a_2.n(base, sidePad, 20), 0, composer, 6,
                        2);
                composer.p(false);
            } else if (tab == live) {
                composer.a0(1649965620);
                // LiveTab gets autoFocus's current value and dirty2 & 0x7e for controller and
                // viewModel.
                LiveTab(controller, viewModel, content, (Boolean) autoFocus.getValue(), composer, dirty2 & 0x7e);
                composer.p(false);
            } else if (tab == movies) {
                composer.a0(1649968888);
                // The movie rows are memoized with content.vod as the key, not the whole
                // content.
                List movieRows = (List) viewModel.memo("movies", new Object[]{content.vod},
                        new ContentQuery(content, 3));
                boolean autoFocusValue = (Boolean) autoFocus.getValue();
                // a0.l0_2 mode 11 captures content, viewModel, controller and playlist and is
                // rebuilt when any of them changes; dirty2 >> 3 & 0xe moves viewModel's field from
                // bits 4-6 to bits 1-3, PosterGrid's first parameter.
                boolean selectChanged = (dirty2 & 0xe) == 4 | (composer.h(content) | viewModelBits == 32)
                        | composer.h(playlist);
                Object cachedSelect = composer.O();
                if (selectChanged || cachedSelect == empty) {
                    a0.l0_2 movieSelect = new a0.l0_2(content, viewModel, controller, playlist, 11);
                    composer.l0(movieSelect);
                    cachedSelect = movieSelect;
                }
                PosterGrid(viewModel, movieRows, autoFocusValue, (nb.c_2) cachedSelect, composer, dirty2 >> 3 & 0xe);
                composer.p(false);
            } else {
                composer.a0(1649982466);
                // Series rows are memoized under series with content.series as key and
                // ContentQuery mode 2; SeriesSelect mode 1 is rebuilt for a new content or
                // viewModel.
                List seriesRows = (List) viewModel.memo("series", new Object[]{content.series},
                        new ContentQuery(content, 2));
                boolean autoFocusValue = (Boolean) autoFocus.getValue();
                boolean selectChanged = composer.h(content) | viewModelBits == 32;
                Object cachedSelect = composer.O();
                if (selectChanged || cachedSelect == empty) {
                    cachedSelect = new SeriesSelect(content, viewModel, 1);
                    composer.l0(cachedSelect);
                }
                PosterGrid(viewModel, seriesRows, autoFocusValue, (nb.c_2) cachedSelect, composer, dirty2 >> 3 & 0xe);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new ContentRestart(controller, viewModel, changed, 1));
        }
    }

    /**
     * QR import screen: an area sized with 440 holding the QR code or a status message, then a
     * column with the title, three steps, the address and countdown when ready, and buttons for
     * retry, typed entry and cancel. It returns at once when viewModel.qrState is null,
     * registering ViewModelRestart mode 4.
     */
    public static final void QrImport(BrowseRepository viewModel, b1.u composer, int changed) {
        composer.c0(-482381894);
        int dirty = changed | (composer.f(viewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            QrState qrState = (QrState) viewModel.qrState.getValue();
            if (qrState == null) {
                androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
                if (scope != null) {
                    scope.updateScope(new ViewModelRestart(viewModel, changed, 4));
                    return;
                }
                return;
            }
            Object cachedRequester = composer.O();
            Object empty = b1.n_2.a;
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (cachedRequester == empty ? a2.h0_2.y(composer) : cachedRequester);
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            float horizontalPad = 48;
            float verticalPad = 28;
            androidx.compose.ui.Modifier rootModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.p(
                    fillMaxSize, horizontalPad, verticalPad, horizontalPad, verticalPad), "tv-iptv-qr");
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = x.d1_2.a(x.h_2.g(56), n1.c_2.u, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.l();
            androidx.compose.ui.Modifier rowModifier = n1.a_2.c(composer, rootModifier);
            m2.k_2.d.getClass();
            m2.i_2 nodeFactory = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            m2.h_2 setMeasurePolicy = m2.j_2.f;
            b1.b_2.B(composer, rowPolicy, setMeasurePolicy);
            m2.h_2 setLocals = m2.j_2.e;
            b1.b_2.B(composer, rowLocals, setLocals);
            m2.h_2 setCompoundKey = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), rowKey)) {
                a2.h0_2.A(rowKey, composer, rowKey, setCompoundKey);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, rowModifier, setModifier);
            androidx.compose.ui.Modifier base = n1.o_2.b;
            androidx.compose.ui.Modifier qrSize = androidx.compose.foundation.layout.d_2.l(base, 440);
            androidx.compose.ui.Alignment center = n1.c_2.o;
            androidx.compose.ui.layout.MeasurePolicy qrBoxPolicy = x.l_2.d(center, false);
            int qrBoxKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap qrBoxLocals = composer.l();
            androidx.compose.ui.Modifier qrBoxModifier = n1.a_2.c(composer, qrSize);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, qrBoxPolicy, setMeasurePolicy);
            b1.b_2.B(composer, qrBoxLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), qrBoxKey)) {
                a2.h0_2.A(qrBoxKey, composer, qrBoxKey, setCompoundKey);
            }
            b1.b_2.B(composer, qrBoxModifier, setModifier);
            // Only QrReady carries a matrix; every other state shows the placeholder with a
            // message.
            boolean ready = qrState instanceof QrReady;
            if (ready) {
                composer.a0(438839455);
                QrCode(((QrReady) qrState).matrix, androidx.compose.ui.platform.a_2.a(fillMaxSize, "iptv-qr"),
                        composer, 48);
                composer.p(false);
            } else {
                // Placeholder with a status message while no code is available.
                composer.a0(438842997);
                androidx.compose.ui.Modifier placeholder = androidx.compose.foundation.a_2.b(fillMaxSize, AppColors.palette().surface,
                        e0.f_2.b(20));
                androidx.compose.ui.layout.MeasurePolicy placeholderPolicy = x.l_2.d(center, false);
                int placeholderKey = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap placeholderLocals = composer.l();
                androidx.compose.ui.Modifier placeholderModifier = n1.a_2.c(composer, placeholder);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                b1.b_2.B(composer, placeholderPolicy, setMeasurePolicy);
                b1.b_2.B(composer, placeholderLocals, setLocals);
                if (composer.S || !ob.j_2.c(composer.O(), placeholderKey)) {
                    a2.h0_2.A(placeholderKey, composer, placeholderKey, setCompoundKey);
                }
                b1.b_2.B(composer, placeholderModifier, setModifier);
                // Message by state: QrOpening gives iptv_qr_opening, QrExpired iptv_qr_expired,
                // QrFailed with kind FORMAT iptv_qr_bad and any other failed kind iptv_qr_error; a
                // state of another class throws b5.v0, since ready is false in this branch.
                boolean opening = qrState.equals(QrOpening.INSTANCE);
                int messageRes = R.string.iptv_qr_opening;
                if (!opening) {
                    if (qrState.equals(QrExpired.INSTANCE)) {
                        messageRes = R.string.iptv_qr_expired;
                    } else if (qrState instanceof QrFailed) {
                        messageRes = ((QrFailed) qrState).kind == ErrorType.FORMAT ? R.string.iptv_qr_bad
                                : R.string.iptv_qr_error;
                    } else if (!ready) {
                        throw new b5.v0();
                    }
                }
                String message = androidx.datastore.preferences.protobuf.l1_2.J(messageRes, composer);
                long messageColor = AppColors.palette().textSecondary;
                androidx.compose.ui.text.TextStyle messageStyle = ((t7.d2_2) composer.j(t7.e2_2.a)).h;
                t7.c2_2.b(message, androidx.compose.foundation.layout.a_2.m(base, verticalPad), messageColor, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0, 65528);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = x.h_2.g(14);
            androidx.compose.ui.Alignment.Horizontal alignStart = n1.c_2.w;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.p_2.a(spacing, alignStart, composer, 6);
            int columnKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.l();
            androidx.compose.ui.Modifier columnModifier = n1.a_2.c(composer, element);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, columnPolicy, setMeasurePolicy);
            b1.b_2.B(composer, columnLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), columnKey)) {
                a2.h0_2.A(columnKey, composer, columnKey, setCompoundKey);
            }
            b1.b_2.B(composer, columnModifier, setModifier);
            String title = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_qr_title, composer);
            androidx.compose.runtime.CompositionLocal localTypography = t7.e2_2.a;
            androidx.compose.ui.text.TextStyle titleStyle = ((t7.d2_2) composer.j(localTypography)).e;
            androidx.compose.ui.text.font.FontWeight bold = b3.j_2.o;
            t7.c2_2.b(title, null, u1.r_2.c, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    196992, 0, 65498);
            QrStep(1, androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_qr_step1, composer), composer, 6);
            QrStep(2, androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_qr_step2, composer), composer, 6);
            t7.c2_2.b(androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_qr_step3, composer), null,
                    AppColors.palette().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((t7.d2_2) composer.j(localTypography)).k, composer, 0, 0, 65530);
            // The address line and QrCountdown appear only for QrReady; the address string is the
            // format argument of R.string.iptv_qr_address.
            if (ready) {
                composer.a0(-1540434381);
                String address = androidx.datastore.preferences.protobuf.l1_2.K(R.string.iptv_qr_address,
                        new Object[]{"sender.example/send"}, composer);
                long accent = AppColors.palette().accent;
                androidx.compose.ui.text.TextStyle addressStyle = ((t7.d2_2) composer.j(localTypography)).h;
                t7.c2_2.b(address, androidx.compose.ui.platform.a_2.a(base, "iptv-qr-address"), accent, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, addressStyle, composer, 48, 0, 65528);
                QrCountdown((QrReady) qrState, composer, 0);
            } else {
                composer.a0(-1555148562);
            }
            composer.p(false);
            androidx.compose.ui.Modifier buttonsSize = androidx.compose.foundation.layout.d_2.r(
                    androidx.compose.foundation.layout.a_2.q(base, 0.0F, 8, 0.0F, 0.0F, 13), 0.0F, 460, 1);
            androidx.compose.ui.layout.MeasurePolicy buttonsPolicy = x.p_2.a(x.h_2.g(10), alignStart, composer, 6);
            int buttonsKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap buttonsLocals = composer.l();
            androidx.compose.ui.Modifier buttonsModifier = n1.a_2.c(composer, buttonsSize);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, buttonsPolicy, setMeasurePolicy);
            b1.b_2.B(composer, buttonsLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), buttonsKey)) {
                a2.h0_2.A(buttonsKey, composer, buttonsKey, setCompoundKey);
            }
            b1.b_2.B(composer, buttonsModifier, setModifier);
            // The retry button appears only for QrExpired or QrFailed and calls ViewModelAction
            // mode 14.
            if (!(qrState instanceof QrExpired) && !(qrState instanceof QrFailed)) {
                composer.a0(-390339528);
                composer.p(false);
            } else {
                composer.a0(-375083436);
                androidx.compose.ui.graphics.vector.ImageVector retryIcon = android.support.v4.media.session.b_2.F();
                String retryText = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_qr_retry, composer);
                int retryChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object cachedRetry = composer.O();
                if (retryChanged != 0 || cachedRetry == empty) {
                    cachedRetry = new ViewModelAction(viewModel, 14);
                    composer.l0(cachedRetry);
                }
                nb.a_2 onRetry = (nb.a_2) cachedRetry;
                TvScreens.ActionButton(0, 0, retryIcon, composer, retryText,
                        androidx.compose.ui.platform.a_2.a(androidx.compose.ui.focus.a_2.b(base, focusRequester),
                                "iptv-qr-retry"),
                        onRetry);
                composer.p(false);
            }
            androidx.compose.ui.graphics.vector.ImageVector typedIcon = r9.i_2.v();
            String typedText = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_add_typed, composer);
            int viewModelBits = dirty & 0xe;
            int typedChanged = viewModelBits == 4 ? 1 : 0;
            Object cachedTyped = composer.O();
            if (typedChanged != 0 || cachedTyped == empty) {
                cachedTyped = new ViewModelAction(viewModel, 16);
                composer.l0(cachedTyped);
            }
            nb.a_2 onTyped = (nb.a_2) cachedTyped;
            // focusRequester sits on one button per state: on retry for QrExpired and QrFailed,
            // and on the typed-entry button for QrReady and QrOpening, so the focus request below
            // has a target in each of these four states.
            TvScreens.ActionButton(0, 0, typedIcon, composer, typedText,
                    !ready && !(qrState instanceof QrOpening)
                            ? androidx.compose.ui.platform.a_2.a(base, "iptv-qr-typed")
                            : androidx.compose.ui.platform.a_2.a(androidx.compose.ui.focus.a_2.b(base, focusRequester),
                                    "iptv-qr-typed"),
                    onTyped);
            androidx.compose.ui.graphics.vector.ImageVector cancelIcon = r9.i_2.q();
            String cancelText = androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_cancel, composer);
            int cancelChanged = viewModelBits == 4 ? 1 : 0;
            Object cachedCancel = composer.O();
            if (cancelChanged != 0 || cachedCancel == empty) {
                cachedCancel = new ViewModelAction(viewModel, 19);
                composer.l0(cachedCancel);
            }
            nb.a_2 onCancel = (nb.a_2) cachedCancel;
            // Cancel calls ViewModelAction mode 19, rebuilt only for a new viewModel.
            TvScreens.ActionButton(3072, 0, cancelIcon, composer, cancelText,
                    androidx.compose.ui.platform.a_2.a(base, "iptv-qr-cancel"), onCancel);
            // These close the buttons column, the text column and the outer row, matching the
            // openings above.
            composer.p(true);
            composer.p(true);
            composer.p(true);
            // The focus effect is built once but handed to b1.b_2.f with the KClass of the current
            // qrState, so a move from QrOpening to QrFailed gives it a different class while the
            // requester moves to the retry button.
            kotlin.reflect.KClass stateClass = ob.v_2.a(qrState.getClass());
            Object cachedFocusEffect = composer.O();
            if (cachedFocusEffect == empty) {
                cachedFocusEffect = new RequestFocusEffect(focusRequester, null, 13);
                composer.l0(cachedFocusEffect);
            }
            b1.b_2.f(composer, stateClass, (nb.e_2) cachedFocusEffect);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new ViewModelRestart(viewModel, changed, 5));
        }
    }

    /**
     * Entry point: gets the BrowseRepository from controller for the current context, pairs
     * ViewModelCallback mode 1 with viewModel through b1.b_2.d, installs KeyEventHandler mode 16
     * on the full-size root, and shows one of four screens.
     */
    public static final void IptvScreen(ChannelViewModel controller, b1.u composer, int changed) {
        ob.j_2.g(controller, "controller");
        composer.c0(-1573630869);
        int dirty = (composer.f(controller) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            BrowseRepository viewModel = controller.viewModel(IptvUtil.currentContext(composer));
            boolean viewModelChanged = composer.f(viewModel);
            Object cachedDisposable = composer.O();
            Object empty = b1.n_2.a;
            if (viewModelChanged || cachedDisposable == empty) {
                cachedDisposable = new ViewModelCallback(viewModel, 1);
                composer.l0(cachedDisposable);
            }
            b1.b_2.d(viewModel, (nb.c_2) cachedDisposable, composer);
            Object cachedKeyState = composer.O();
            if (cachedKeyState == empty) {
                cachedKeyState = b1.b_2.u(Boolean.FALSE);
                composer.l0(cachedKeyState);
            }
            // keyState starts false, is created once and is shared only with KeyEventHandler.
            androidx.compose.runtime.MutableState keyState = (androidx.compose.runtime.MutableState) cachedKeyState;
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            boolean keyHandlerChanged = composer.f(viewModel);
            Object cachedKeyHandler = composer.O();
            if (keyHandlerChanged || cachedKeyHandler == empty) {
                cachedKeyHandler = new KeyEventHandler(16, viewModel, keyState);
                composer.l0(cachedKeyHandler);
            }
            // The root handler is attached with the input.key package's a_2.a, where LiveTab and
            // PlaylistCard use a_2.b.
            androidx.compose.ui.Modifier rootModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.ui.input.key.a_2.a(fillMaxSize, (nb.c_2) cachedKeyHandler), "tv-iptv");
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = x.l_2.d(n1.c_2.k, false);
            int boxKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.l();
            androidx.compose.ui.Modifier boxModifier = n1.a_2.c(composer, rootModifier);
            m2.k_2.d.getClass();
            m2.i_2 nodeFactory = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, boxPolicy, m2.j_2.f);
            b1.b_2.B(composer, boxLocals, m2.j_2.e);
            m2.h_2 setCompoundKey = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), boxKey)) {
                a2.h0_2.A(boxKey, composer, boxKey, setCompoundKey);
            }
            b1.b_2.B(composer, boxModifier, m2.j_2.d);
            // The checks run in this order, so an active QR import hides an open form, either
            // hides an open playlist, and PlaylistList appears only when none applies; only
            // PlaylistScreen receives controller, through dirty & 0xe.
            if ((QrState) viewModel.qrState.getValue() != null) {
                composer.a0(-1595491244);
                QrImport(viewModel, composer, 0);
                composer.p(false);
            } else if ((Boolean) viewModel.formOpen.getValue()) {
                composer.a0(-1595489834);
                AddPlaylistForm(viewModel, composer, 0);
                composer.p(false);
            } else if (viewModel.currentList() != null) {
                composer.a0(-1595488158);
                PlaylistScreen(controller, viewModel, composer, dirty & 0xe);
                composer.p(false);
            } else {
                composer.a0(-1595486569);
                PlaylistList(viewModel, composer, 0);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new TvActionDispatcher(controller, changed, 9));
        }
    }

    /**
     * Detail page for one series: the title, then a loading line, a failure line with retry, or,
     * once loaded, the plot, a row of season tabs and the chosen season's episodes.
     */
    public static final void SeriesDetail(ChannelViewModel controller, BrowseRepository viewModel, IptvList playlist,
            SeriesDetail seriesState, b1.u composer, int changed) {
        composer.c0(-2106163283);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(controller) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // When bit 0x200 of changed is set, playlist is checked with composer.h instead of
            // composer.f; seriesState follows the same rule with bit 0x1000, and the retry test
            // below repeats that check.
            dirty |= ((changed & 0x200) == 0 ? composer.f(playlist) : composer.h(playlist)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.f(seriesState) : composer.h(seriesState)) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object cachedRequester = composer.O();
            Object empty = b1.n_2.a;
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (cachedRequester == empty ? a2.h0_2.y(composer) : cachedRequester);
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            float endPad = IptvDimens.END_PADDING;
            androidx.compose.ui.Modifier rootModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.q(
                    fillMaxSize, 40, IptvDimens.TOP_PADDING, endPad, 0.0F, 8), "tv-iptv-series");
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.p_2.a(x.h_2.g(12), n1.c_2.w, composer, 6);
            int columnKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.l();
            androidx.compose.ui.Modifier columnModifier = n1.a_2.c(composer, rootModifier);
            m2.k_2.d.getClass();
            m2.i_2 nodeFactory = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, columnPolicy, m2.j_2.f);
            b1.b_2.B(composer, columnLocals, m2.j_2.e);
            m2.h_2 setCompoundKey = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), columnKey)) {
                a2.h0_2.A(columnKey, composer, columnKey, setCompoundKey);
            }
            b1.b_2.B(composer, columnModifier, m2.j_2.d);
            composer.a0(-18981906);
            String title = seriesState.getItem().name;
            androidx.compose.runtime.CompositionLocal localTypography = t7.e2_2.a;
            androidx.compose.ui.text.TextStyle titleStyle = ((t7.d2_2) composer.j(localTypography)).e;
            androidx.compose.ui.text.font.FontWeight bold = b3.j_2.o;
            t7.c2_2.b(title, null, u1.r_2.c, 0L, bold, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, composer,
                    196992, 3072, 57306);
            // Three states are handled, SeriesLoading, SeriesFailed and SeriesLoaded; any other
            // class leaves through the exception from x0.r0.b.
            if (seriesState instanceof SeriesLoading) {
                composer.a0(692125348);
                t7.c2_2.b(androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_loading, composer), null,
                        AppColors.palette().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((t7.d2_2) composer.j(localTypography)).g, composer, 0, 0, 65530);
                composer.p(false);
                composer.p(false);
            } else if (!(seriesState instanceof SeriesFailed)) {
                if (!(seriesState instanceof SeriesLoaded)) {
                    throw x0.r0.b(692128898, composer, false);
                }
                composer.a0(-18234559);
                SeriesLoaded loaded = (SeriesLoaded) seriesState;
                SeriesInfo info = loaded.details;
                List seasons = loaded.details.seasons;
                // The loop stops at the first season whose number equals viewModel.selectedSeason;
                // no selection or no match gives null, replaced by za.l_2.n0(seasons). Example:
                // seasons 1, 2, 3 with selectedSeason 2 pick season 2, with 5 fall back.
                Iterator iterator = seasons.iterator();
                int seasonNumber;
                Integer selectedSeason;
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                    seasonNumber = ((Season) match).number;
                    selectedSeason = (Integer) viewModel.selectedSeason.getValue();
                } while (selectedSeason == null || seasonNumber != selectedSeason.intValue());
                Season found = (Season) match;
                Season season = found == null ? (Season) za.l_2.n0(seasons) : found;
                Object cachedFocusFirst = composer.O();
                if (cachedFocusFirst == empty) {
                    // focusFirst starts true (false while an episode played from here is to be
                    // focused again) and is shared by the season tabs and the episode list.
                    cachedFocusFirst = b1.b_2.u(viewModel.currentRoute.getValue() == null);
                    composer.l0(cachedFocusFirst);
                }
                androidx.compose.runtime.MutableState focusFirst = (androidx.compose.runtime.MutableState) cachedFocusFirst;
                String plot = info.series.plot;
                // The plot appears only when info.series.plot is non-null, in textSecondary.
                if (plot == null) {
                    composer.a0(-17996728);
                    composer.p(false);
                } else {
                    composer.a0(-17996727);
                    t7.c2_2.b(plot, null, AppColors.palette().textSecondary, 0L, null, null, 0L, null, 0L, 2, false,
                            3, 0, null, ((t7.d2_2) composer.j(t7.e2_2.a)).k, composer, 0, 3120, 55290);
                    composer.p(false);
                }
                // Tabs and episodes appear only when there are seasons and a season was chosen;
                // otherwise the empty text is shown.
                if (!seasons.isEmpty() && season != null) {
                    List episodes = season.episodes;
                    composer.a0(-71031093);
                    composer.p(false);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical tabSpacing = x.h_2.g(10);
                    float tabPad = 4;
                    x.z0_2 tabPadding = new x.z0_2(tabPad, tabPad, tabPad, tabPad);
                    boolean seasonsChanged = composer.h(seasons) | composer.h(season);
                    int viewModelBits = dirty & 0x70;
                    boolean tabsChanged = seasonsChanged | viewModelBits == 32;
                    Object cachedTabs = composer.O();
                    if (tabsChanged || cachedTabs == empty) {
                        // The season tabs a0.l0_2 mode 12 receive seasons, the chosen season,
                        // viewModel and focusFirst, and are rebuilt when the seasons list, the
                        // season or viewModel changes.
                        a0.l0_2 seasonTabs = new a0.l0_2(seasons, season, viewModel, focusFirst, 12);
                        composer.l0(seasonTabs);
                        cachedTabs = seasonTabs;
                    }
                    qb.a_2.f(null, null, tabPadding, tabSpacing, null, null, false, null, (nb.c_2) cachedTabs,
                            composer, 24960, 491);
                    boolean seasonChanged = composer.f(season);
                    Object cachedItems = composer.O();
                    // Items are built once per season through AppHelpers.buildEpisodeItem with the
                    // playlist id, the series and each episode; a season number of 0 or below
                    // gives an empty label, any other the result of a2.h0_2.j(number, "T").
                    if (seasonChanged || cachedItems == empty) {
                        ArrayList built = new ArrayList<>(za.m_2.Z(episodes, 10));
                        cachedItems = built;
                        for (Episode episode : (List<Episode>) episodes) {
                            String playlistId = playlist.id;
                            int number = season.number;
                            built.add(app.iptv2.AppHelpers.buildEpisodeItem(playlistId, info.series, episode, number <= 0 ? "" : a2.h0_2.j(number, "T")));
                        }
                        composer.l0(cachedItems);
                    }
                    List items = (List) cachedItems;
                    String focusedId = (String) viewModel.currentRoute.getValue();
                    int startIndex;
                    // startIndex is the position of the episode whose "episode/" plus id equals
                    // currentRoute; a route of episode/123 with ids 121, 122, 123 gives 2, and a
                    // miss or null route gives 0.
                    if (focusedId != null) {
                        Iterator episodeIterator = episodes.iterator();
                        startIndex = 0;
                        while (true) {
                            if (!episodeIterator.hasNext()) {
                                startIndex = -1;
                                break;
                            }
                            if (ob.j_2.c("episode/" + ((Episode) episodeIterator.next()).id, focusedId)) {
                                break;
                            }
                            startIndex++;
                        }
                        if (startIndex < 0) {
                            startIndex = 0;
                        }
                    } else {
                        startIndex = 0;
                    }
                    androidx.compose.foundation.lazy.LazyListState listState = IptvUtil.rememberListState(startIndex, 2, composer);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical episodeSpacing = x.h_2.g(8);
                    androidx.compose.foundation.layout.PaddingValues episodePadding = androidx.compose.foundation.layout.a_2.c(0.0F, 0.0F, 48, 7);
                    androidx.compose.ui.Modifier episodesModifier = androidx.compose.ui.platform.a_2.a(
                            androidx.compose.foundation.layout.d_2.c, "tv-iptv-episodes");
                    // The episode list content is rebuilt for a new viewModel, season, controller,
                    // item list or focusedId; focusFirst is shared with the season tabs.
                    boolean episodesChanged = viewModelBits == 32 | composer.h(season) | (dirty & 0xe) == 4
                            | composer.h(items) | composer.f(focusedId);
                    Object cachedEpisodes = composer.O();
                    if (episodesChanged || cachedEpisodes == empty) {
                        ListContent episodeList = new ListContent(season, viewModel, controller, items, focusedId,
                                focusFirst, 4);
                        composer.l0(episodeList);
                        cachedEpisodes = episodeList;
                    }
                    qb.a_2.e(episodesModifier, listState, episodePadding, episodeSpacing, null, null, false, null,
                            (nb.c_2) cachedEpisodes, composer, 24966, 488);
                    composer.p(false);
                    composer.p(false);
                } else {
                    composer.a0(-17806449);
                    t7.c2_2.b(androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_nothing_here, composer),
                            null, AppColors.palette().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, ((t7.d2_2) composer.j(t7.e2_2.a)).g, composer, 0, 0, 65530);
                    composer.p(false);
                    composer.p(false);
                    composer.p(false);
                }
            } else {
                composer.a0(-18796899);
                t7.c2_2.b(androidx.datastore.preferences.protobuf.l1_2.J(R.string.iptv_series_failed, composer), null,
                        AppColors.palette().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((t7.d2_2) composer.j(localTypography)).g, composer, 0, 0, 65530);
                androidx.compose.ui.graphics.vector.ImageVector retryIcon = zc.k_2.v();
                String retryText = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_retry, composer);
                int viewModelChanged = (dirty & 0x70) == 32 ? 1 : 0;
                // retryChanged is set when seriesState's field holds its higher value 2048, when
                // bit 0x1000 is set and composer.h reports seriesState changed, or when viewModel
                // changed; SeriesRetry mode 1 captures viewModel and seriesState.
                int retryChanged = ((dirty & 0x1c00) != 2048 && ((dirty & 0x1000) == 0 || !composer.h(seriesState))
                        ? 0 : 1) | viewModelChanged;
                Object cachedRetry = composer.O();
                if (retryChanged != 0 || cachedRetry == empty) {
                    cachedRetry = new SeriesRetry(viewModel, seriesState, 1);
                    composer.l0(cachedRetry);
                }
                nb.a_2 onRetry = (nb.a_2) cachedRetry;
                // The retry button carries focusRequester, which RequestFocusEffect mode 14
                // targets.
                TvScreens.ActionButton(0, 0, retryIcon, composer, retryText,
                        androidx.compose.ui.focus.a_2.b(
                                androidx.compose.foundation.layout.d_2.r(n1.o_2.b, 0.0F, 360, 1), focusRequester),
                        onRetry);
                Object cachedFocusEffect = composer.O();
                if (cachedFocusEffect == empty) {
                    cachedFocusEffect = new RequestFocusEffect(focusRequester, null, 14);
                    composer.l0(cachedFocusEffect);
                }
                nb.e_2 focusEffect = (nb.e_2) cachedFocusEffect;
                b1.b_2.f(composer, ya.x_2.a, focusEffect);
                composer.p(false);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new j1.c_2(controller, viewModel, playlist, seriesState, changed, 5));
        }
    }

    /**
     * A labelled text field: a label above a bordered box holding the input, with local focused
     * and editing flags, a key handler built from the software keyboard, focus manager and editing
     * flag, and an a8.u effect paired with both flags.
     */
    public static final void FormField(String label, String value, nb.c_2 onChange, androidx.compose.ui.Modifier modifier,
            int keyboardType, boolean password, b1.u composer, int changed, int defaults) {
        ob.j_2.g(label, "label");
        ob.j_2.g(value, "value");
        ob.j_2.g(onChange, "onChange");
        composer.c0(563750424);
        int dirty = (composer.f(label) ? 4 : 2) | changed | (composer.f(value) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // Bits 0x10 and 0x20 of defaults mark keyboardType and password as omitted; their dirty
        // fields are then filled with 0x6000 and 0x30000, and in the body they become 1 and false.
        // Example: defaults 48 sets both.
        int keyboardDefault = defaults & 0x10;
        if (keyboardDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.d(keyboardType) ? 16384 : 8192;
        }
        int passwordDefault = defaults & 0x20;
        if (passwordDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.g(password) ? 131072 : 65536;
        }
        int resolvedKeyboard;
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the lower bits of the six fields.
        if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            if (keyboardDefault != 0) {
                keyboardType = 1;
            }
            if (passwordDefault != 0) {
                password = false;
            }
            // focused and editing are created once, both false; focused is handed to TextSetter
            // mode 29 on the input's focus modifier.
            Object cachedFocused = composer.O();
            Object empty = b1.n_2.a;
            if (cachedFocused == empty) {
                cachedFocused = b1.b_2.u(Boolean.FALSE);
                composer.l0(cachedFocused);
            }
            androidx.compose.runtime.MutableState focused = (androidx.compose.runtime.MutableState) cachedFocused;
            Object cachedEditing = composer.O();
            if (cachedEditing == empty) {
                cachedEditing = b1.b_2.u(Boolean.FALSE);
                composer.l0(cachedEditing);
            }
            androidx.compose.runtime.State editing = (androidx.compose.runtime.MutableState) cachedEditing;
            androidx.compose.ui.focus.FocusManager focusManager = composer.j(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager());
            androidx.compose.ui.platform.SoftwareKeyboardController keyboard = composer.j(androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Boolean focusedValue = (Boolean) focused.getValue();
            focusedValue.booleanValue();
            Boolean editingValue = (Boolean) editing.getValue();
            editingValue.booleanValue();
            // The a8.u effect receives the keyboard controller and both flags and is rebuilt only
            // for a different keyboard controller; it is handed to b1.b_2.g with the current
            // focused and editing values.
            boolean keyboardChanged = composer.f(keyboard);
            Object cachedKeyboardEffect = composer.O();
            if (keyboardChanged || cachedKeyboardEffect == empty) {
                cachedKeyboardEffect = new a8.u(keyboard, focused, editing, null, 25);
                composer.l0(cachedKeyboardEffect);
            }
            b1.b_2.g(focusedValue, editingValue, (nb.e_2) cachedKeyboardEffect, composer);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.p_2.a(x.h_2.g(4), n1.c_2.w, composer, 6);
            int columnKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.l();
            androidx.compose.ui.Modifier base = n1.o_2.b;
            androidx.compose.ui.Modifier columnModifier = n1.a_2.c(composer, base);
            m2.k_2.d.getClass();
            m2.i_2 nodeFactory = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            m2.h_2 setMeasurePolicy = m2.j_2.f;
            b1.b_2.B(composer, columnPolicy, setMeasurePolicy);
            m2.h_2 setLocals = m2.j_2.e;
            b1.b_2.B(composer, columnLocals, setLocals);
            m2.h_2 setCompoundKey = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), columnKey)) {
                a2.h0_2.A(columnKey, composer, columnKey, setCompoundKey);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, columnModifier, setModifier);
            t7.c2_2.b(label, null, AppColors.palette().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, ((t7.d2_2) composer.j(t7.e2_2.a)).m, composer, dirty & 0xe, 0, 65530);
            androidx.compose.ui.Modifier fieldSize = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.d(base, 1.0F), 56);
            long surface = AppColors.palette().surface;
            float corner = 14;
            // Thicker accent border while the field is focused.
            androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.a_2.o(r9.y_2.n(
                    androidx.compose.foundation.a_2.b(fieldSize, surface, e0.f_2.b(corner)),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 3 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? AppColors.palette().accent
                            : AppColors.palette().outline,
                    e0.f_2.b(corner)), 20, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = x.l_2.d(n1.c_2.n, false);
            int boxKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.l();
            androidx.compose.ui.Modifier boxModifier = n1.a_2.c(composer, fieldModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, boxPolicy, setMeasurePolicy);
            b1.b_2.B(composer, boxLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), boxKey)) {
                a2.h0_2.A(boxKey, composer, boxKey, setCompoundKey);
            }
            b1.b_2.B(composer, boxModifier, setModifier);
            androidx.compose.ui.text.TextStyle textStyle = IptvUtil.fieldTextStyle();
            u1.n0_2 cursorBrush = new u1.n0_2(AppColors.palette().accent);
            // With password true the text is drawn through PasswordVisualTransformation; the value
            // passed to onChange is not altered by it.
            androidx.compose.ui.text.input.VisualTransformation transformation = password ? new androidx.compose.ui.text.input.PasswordVisualTransformation() : androidx.compose.ui.text.input.VisualTransformation.Companion.getNone();
            // resolvedKeyboard keeps the type used in this pass, the defaulted 1 or the caller's,
            // so the restart stores it; in the skipped branch it is keyboardType.
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = IptvUtil.keyboardOptions(resolvedKeyboard = keyboardType);
            androidx.compose.ui.Modifier inputSize = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
            Object cachedFocusSetter = composer.O();
            if (cachedFocusSetter == empty) {
                cachedFocusSetter = new TextSetter(focused, 29);
                composer.l0(cachedFocusSetter);
            }
            androidx.compose.ui.Modifier inputFocus = androidx.compose.ui.focus.a_2.d(inputSize, (nb.c_2) cachedFocusSetter);
            // The key handler b1.e_2 mode 2 captures keyboard, focusManager and editing and is
            // rebuilt when keyboard or focusManager changes.
            boolean keyHandlerChanged = composer.f(keyboard) | composer.h(focusManager);
            Object cachedKeyHandler = composer.O();
            if (keyHandlerChanged || cachedKeyHandler == empty) {
                cachedKeyHandler = new b1.e_2(keyboard, focusManager, editing, 2);
                composer.l0(cachedKeyHandler);
            }
            androidx.compose.ui.Modifier inputModifier = androidx.compose.ui.input.key.a_2.b(inputFocus, (nb.c_2) cachedKeyHandler);
            int shifted = dirty >> 3;
            // shifted & 0xe moves value's field from bits 4-6 to 1-3 and shifted & 0x70 moves
            // onChange's field from bits 7-9 to 4-6, matching value and onChange as the first two
            // arguments.
            f0.l_2.a(value, onChange, inputModifier, false, textStyle, keyboardOptions, null, true, 0, 0,
                    transformation, null, null, cursorBrush, null, composer, shifted & 0xe | 0x6030000 | shifted & 0x70,
                    0, 46744);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
            resolvedKeyboard = keyboardType;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            // The restart stores the keyboard type and password as resolved here, together with
            // the original changed and defaults.
            scope.updateScope(new FormFieldRestart(label, value, onChange, modifier, resolvedKeyboard, password, changed,
                    defaults, 1));
        }
    }

    // ---- The same composables under the names other screens call them by (added with the IPTV screens' move). ----

    /** QrCode (the Cine sign-in page's code). */
    public static final void showQrCode(boolean[][] matrix, androidx.compose.ui.Modifier modifier, b1.u composer, int changed) {
        // Forwards all four arguments unchanged, so behaviour and flag layout are QrCode's.
        QrCode(matrix, modifier, composer, changed);
    }

    /** FormField (the VOD server forms' fields). */
    public static final void TvTextField(String label, String value, nb.c_2 onChange, androidx.compose.ui.Modifier modifier,
            int keyboardType, boolean password, b1.u composer, int changed, int defaults) {
        // Forwards unchanged, defaults included, so the same 0x10 and 0x20 bits select keyboard
        // type 1 and no password mask.
        FormField(label, value, onChange, modifier, keyboardType, password, composer, changed, defaults);
    }

    /** FormField (the TV catalogue header's search, VodScreenContent): the same field, handed the text as typed. */
    public static final void SearchField(String label, String value, kotlin.jvm.functions.Function1 onChange, androidx.compose.ui.Modifier modifier,
            int keyboardType, boolean password, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // onChange is adapted through a method reference to its invoke and composer through
        // b1.u.of before the call; flags and defaults pass through unchanged.
        FormField(label, value, (nb.c_2) onChange::invoke, modifier, keyboardType, password, b1.u.of(composer), changed, defaults);
    }

    /** GroupItem. */
    public static final void GroupRow(androidx.compose.ui.graphics.vector.ImageVector icon, String title, Integer count, boolean selected,
            Map focusRequesters, String key, nb.a_2 onFocus, nb.a_2 onClick, String testTag, b1.u composer, int changed) {
        // Forwards unchanged to GroupItem.
        GroupItem(icon, title, count, selected, focusRequesters, key, onFocus, onClick, testTag, composer, changed);
    }

    /** RemoveDialog. */
    public static final void showRemoveDialog(IptvList playlist, nb.a_2 onRemove, nb.a_2 onClose, b1.u composer, int changed) {
        // Forwards unchanged to RemoveDialog.
        RemoveDialog(playlist, onRemove, onClose, composer, changed);
    }

    /** PosterCard. */
    public static final void showChannelTile(Poster item, nb.a_2 onClick, androidx.compose.ui.Modifier modifier, b1.u composer, int changed) {
        // Forwards unchanged to PosterCard.
        PosterCard(item, onClick, modifier, composer, changed);
    }

    /** LiveTab (ChannelScreenContent's restart). */
    public static final void showGroupedChannels(ChannelViewModel controller, BrowseRepository viewModel, IptvContent content,
            boolean autoFocus, b1.u composer, int changed) {
        // Forwards unchanged to LiveTab.
        LiveTab(controller, viewModel, content, autoFocus, composer, changed);
    }

    /** PosterGrid (ListContentLambda's restart). */
    public static final void showGroupList(BrowseRepository viewModel, List rows, boolean autoFocus, nb.c_2 onSelect, b1.u composer,
            int changed) {
        // Forwards unchanged to PosterGrid.
        PosterGrid(viewModel, rows, autoFocus, onSelect, composer, changed);
    }
}
