/*
 * Builds the TV multiview screen in Jetpack Compose: tiles that each show a live player or an
 * empty-slot prompt, a channel picker, an options menu, and a shared titled panel for the picker
 * and the menu. multiviewScreen owns the screen's state: the menu-open flag, the picker slot
 * index, hint visibility and a focus requester. It hands the same MutableState objects to the key
 * handler and to MultiviewContent, so both read and write one source. showPicker works out an
 * initial-focus key that pickerItem matches row by row. Most composables build a dirty bit set of
 * changed parameters, run their body only when shouldExecute allows, and on exit give the
 * recompose scope an object built from their own arguments; five methods near the end forward to
 * them under other names and composer types.
 */
package app.settings;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import content.MultiviewContent;
import app.ui7.PageContentLambda;
import content.PickerContent;
import app.update.MultiStepTask;
import app.update.SettingsRepository;
import app.content.SuspendTask;
import app.ui3.ButtonLabel;
import app.carretera.MultiviewScreensContent;
import app.core.Catalog;
import app.core.Channel;
import app.core.ChannelSelection;
import app.ui7.ChannelClickAction;
import app.core.PlaybackState2;
import app.core.ReadyState;
import app.core.UiState;
import app.playback.PlayerController;
import app.ui6.ThemeColorsKt;

import tv.ixdelio.app.R;

/**
 * Holds static composables only; nothing here needs an instance.
 */
public abstract class MultiviewUiKt {
    public static final float spacing = 4;

    public static final void showPicker(ChannelViewModel controller, Set taken, nb.c_2 onSelect, androidx.compose.ui.Modifier modifier,
            b1.u composer, int changed) {
        composer.c0(944579768);
        // Parameter flags: controller adds 4 or 2, taken 32 or 16, onSelect 256 or 128 and
        // modifier 2048 or 1024, taking the higher value when the composer check on that argument
        // returns true; changed contributes whatever flags the caller already set.
        int base = changed | (composer.f(controller) ? 4 : 2);
        boolean takenChanged = composer.h(taken);
        int dirty = base | (takenChanged ? 32 : 16) | (composer.h(onSelect) ? 256 : 128)
                | (composer.f(modifier) ? 2048 : 1024);
        // Masking with 0x493 keeps only the lower flags 2, 16, 128 and 1024 plus bit 0. The result
        // equals 1170 only when all four lower flags are present and bit 0 is clear, so one
        // argument reporting its higher flag, or bit 0 in changed, makes the first argument true.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The channel list comes from the controller's tvChannels and the favorite ids from
            // the settings repository; both are read through b1.b_2.l, and the body uses their
            // getValue results.
            androidx.compose.runtime.State channelsState = b1.b_2.l(controller.tvChannels, composer);
            androidx.compose.runtime.State favoritesState = b1.b_2.l(((SettingsRepository) controller.services.settings).getFavoritesState(),
                    composer);
            UiState uiState = (UiState) channelsState.getValue();
            ReadyState readyState;
            if (uiState instanceof ReadyState) {
                readyState = (ReadyState) uiState;
            } else {
                readyState = null;
            }
            Catalog catalogValue;
            Iterable channels;
            if (readyState != null && (catalogValue = (Catalog) readyState.value) != null) {
                channels = catalogValue.collectTracks();
            } else {
                channels = null;
            }
            Iterable allChannels = channels == null ? za.s_2.k : channels;
            ArrayList catalog = new ArrayList<>();
            // Keeps only channels for which w7.a_2.x returns null. This filtered list is both the
            // "all" section and the lookup source for favorites, so a favorite removed here never
            // shows in either section.
            for (Object item : allChannels) {
                if (w7.a_2.x((Channel) item) == null) {
                    catalog.add(item);
                }
            }
            int capacity = za.w_2.y(za.m_2.Z(catalog, 10));
            // Capacity comes from the catalog size through two helpers and is never below 16. When
            // two channels share an id, the later one replaces the value, but the key keeps its
            // first insertion position.
            LinkedHashMap channelsById = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
            int catalogSize = catalog.size();
            for (int i = 0; i < catalogSize; i++) {
                Object item = catalog.get(i);
                channelsById.put(((Channel) item).id, item);
            }
            List favoriteIds = (List) favoritesState.getValue();
            ArrayList favoriteChannels = new ArrayList<>();
            // Favorites keep the order of the stored id list. Ids missing from channelsById are
            // dropped, and an id listed twice yields two rows.
            for (String id : (Iterable<String>) favoriteIds) {
                Channel channel = (Channel) channelsById.get(id);
                if (channel != null) {
                    favoriteChannels.add(channel);
                }
            }
            ArrayList taggedFavorites = new ArrayList<>(za.m_2.Z(favoriteChannels, 10));
            int favoritesSize = favoriteChannels.size();
            for (int i = 0; i < favoritesSize; i++) {
                Channel channel = (Channel) favoriteChannels.get(i);
                // The "fav" and "all" tags give each row a section, so a favorite, which also sits
                // in the catalog, gets two distinct keys such as fav/abc and all/abc.
                taggedFavorites.add(new kotlin.Pair("fav", channel));
            }
            ArrayList taggedCatalog = new ArrayList<>(za.m_2.Z(catalog, 10));
            for (int i = 0; i < catalogSize; i++) {
                Channel channel = (Channel) catalog.get(i);
                taggedCatalog.add(new kotlin.Pair("all", channel));
            }
            ArrayList entries = za.l_2.x0(taggedFavorites, taggedCatalog);
            // The first entry whose channel is not already on screen gets the initial focus
            int entryCount = entries.size();
            int index = 0;
            Object candidate;
            // Example: with taken = {b} and entries = [fav/b, all/a, all/b], the first pass reads
            // fav/b, whose id is taken, and the second reads all/a, which is free, so the loop
            // stops there. If index reaches entryCount, every entry was taken and candidate is
            // null.
            do {
                if (index >= entryCount) {
                    candidate = null;
                    break;
                }
                candidate = entries.get(index);
                index++;
            } while (taken.contains(((Channel) ((kotlin.Pair) candidate).getSecond()).id));
            kotlin.Pair initial = (kotlin.Pair) candidate;
            // When every channel is taken, or entries is empty, the fallback comes from
            // za.l_2.n0(entries); if that is null too, initialKey stays null and no row attaches
            // focusRequester.
            if (initial == null) {
                initial = (kotlin.Pair) za.l_2.n0(entries);
            }
            String initialKey;
            if (initial != null) {
                // The key must have the section + "/" + id form that pickerItem builds, or no row
                // will match it.
                initialKey = o3.a_2.j((String) initial.getFirst(), "/", ((Channel) initial.getSecond()).id);
            } else {
                initialKey = null;
            }
            Object cached = composer.O();
            Object empty = b1.n_2.a;
            // The stored FocusRequester is reused unless the value read is the empty marker, in
            // which case a2.h0_2.y supplies one.
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (cached == empty ? a2.h0_2.y(composer) : cached);
            // panel receives the R.string.multiview_pick_title text, the caller's modifier tagged
            // "multiview-picker", and a PickerContent holding the key, both lists, taken, onSelect
            // and focusRequester; 384 is passed as panel's changed value.
            panel(androidx.datastore.preferences.protobuf.l1_2.J(R.string.multiview_pick_title, composer),
                    androidx.compose.ui.platform.a_2.a(modifier, "multiview-picker"),
                    j1.g_2.e(1862610744, new PickerContent(initialKey, favoriteChannels, catalog, taken, onSelect,
                            focusRequester), composer), composer, 384);
            Object focusEffect = composer.O();
            // The SuspendTask is built and stored with l0 only when the read value is the empty
            // marker, so later passes reuse the same object; b1.b_2.f gets it together with
            // initialKey.
            if (focusEffect == empty) {
                focusEffect = new SuspendTask(focusRequester, null, 15);
                composer.l0(focusEffect);
            }
            b1.b_2.f(composer, initialKey, (kotlin.jvm.functions.Function2) focusEffect);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            // The scope object carries the four original arguments and the caller's changed value
            // (not dirty), plus 8.
            scope.updateScope(new b0.c0_2(controller, taken, onSelect, modifier, changed, 8));
        }
    }

    /**
     * Parameters come in the order index, changed, composer, modifier, unlike the other
     * composables here, and f0.b_2 stores them the same way.
     */
    public static final void applyThemeBackground(int index, int changed, b1.u composer, androidx.compose.ui.Modifier modifier) {
        composer.c0(741549763);
        // index adds 4 or 2 and modifier 32 or 16; the mask 0x13 against 18 (2 + 16) applies the
        // showPicker rule to these two slots plus bit 0.
        int dirty = (composer.d(index) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            long color = MultiviewScreens.colorValue(composer.j(t7.p_2.a));
            // (dirty & 0xe) == 4 holds when index's three-bit slot holds only its higher flag,
            // which is the case the composer check reported index as changed.
            boolean indexChanged = (dirty & 0xe) == 4;
            boolean invalid = composer.e(color) | indexChanged;
            Object drawer = composer.O();
            // IndexBadgeDrawer is rebuilt when composer.e reports a new color or index changed,
            // and otherwise the stored one is reused, so the drawer always matches the current
            // index and color.
            if (invalid || drawer == b1.n_2.a) {
                drawer = new IndexBadgeDrawer(index, color);
                composer.l0(drawer);
            }
            // dirty >> 3 & 0xe moves the modifier's flag into the first slot of w7.a_2.a, whose
            // first argument is the modifier: a changed modifier gives 32 >> 3 = 4, an unchanged
            // one 16 >> 3 = 2.
            w7.a_2.a(modifier, (nb.c_2) drawer, composer, dirty >> 3 & 0xe);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new f0.b_2(index, changed, modifier));
        }
    }

    public static final void showTitledCard(androidx.compose.ui.graphics.vector.ImageVector icon, String label, nb.a_2 action, androidx.compose.ui.Modifier modifier,
            b1.u composer, int changed) {
        composer.c0(505803691);
        // Only icon, label and action are checked, so the modifier's 1024/2048 slot can be filled
        // only from changed.
        int dirty = changed | (composer.f(icon) ? 4 : 2) | (composer.f(label) ? 32 : 16)
                | (composer.h(action) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            float defaultsValue = t7.c0_2.a;
            // The colors come from t7.c0_2.b with the theme primary in the third position and 0L
            // for every other color.
            t7.b0_2 colors = t7.c0_2.b(0L, 0L, ThemeColorsKt.getTheme().primary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, composer, 0, 16379);
            // dirty >> 3 & 0x70 moves action's flag from 128/256 to 16/32, the slot for the
            // callee's second argument, where action is passed; for example 256 >> 3 = 32. Label
            // and icon go in as ButtonLabel and f0.e2_2 content wrapped by j1.g_2.e.
            androidx.datastore.preferences.protobuf.l1_2.e(false, action,
                    j1.g_2.e(2055165643, new ButtonLabel(label, 26), composer), modifier, false, null,
                    j1.g_2.e(-1054388466, new f0.e2_2(10, icon), composer), null, 0.0F, null, colors, null, null,
                    null, composer, dirty >> 3 & 0x70 | 0x6000d86, 0, 126704);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            // Same scope class as showPicker, told apart by 7 instead of 8.
            scope.updateScope(new b0.c0_2(icon, label, action, modifier, changed, 7));
        }
    }

    public static final void showOpenMenu(ChannelSelection multiviewState, nb.c_2 onScreensChange, nb.a_2 onAdd,
            nb.a_2 onSelect, nb.a_2 onEnlarge, nb.c_2 onRemove, nb.a_2 onChange, androidx.compose.ui.Modifier modifier, b1.u composer,
            int changed) {
        composer.c0(-834099697);
        // Eight parameters each add a lower or higher flag in their own three-bit slot: 2/4,
        // 16/32, 128/256, 1024/2048, 8192/16384, 65536/131072, 524288/1048576 and 4194304/8388608.
        int dirty = changed | (composer.h(multiviewState) ? 4 : 2) | (composer.h(onScreensChange) ? 32 : 16)
                | (composer.h(onAdd) ? 256 : 128) | (composer.h(onSelect) ? 2048 : 1024)
                | (composer.h(onEnlarge) ? 16384 : 8192) | (composer.h(onRemove) ? 131072 : 65536)
                | (composer.h(onChange) ? 1048576 : 524288) | (composer.f(modifier) ? 8388608 : 4194304);
        // 0x492493 keeps the eight lower flags plus bit 0, and 4793490 is the sum of those eight
        // lower flags. The first argument is therefore false only when no argument reported a
        // change and bit 0 of changed is clear.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Object cached = composer.O();
            Object empty = b1.n_2.a;
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (cached == empty ? a2.h0_2.y(composer) : cached);
            // multiviewState.index must be a valid position in channels. A null entry there is an
            // empty slot, and the title then falls back to the R.string.multiview_open text.
            Channel activeChannel = (Channel) multiviewState.channels.get(multiviewState.index);
            String title;
            if (activeChannel != null) {
                title = activeChannel.name;
            } else {
                title = null;
            }
            if (title == null) {
                title = a2.h0_2.n(composer, 1589086774, R.string.multiview_open, composer, false);
            } else {
                composer.a0(1589086247);
                composer.p(false);
            }
            // TvScreens.overlayPlacement is applied to the caller's modifier before the
            // "multiview-menu" tag. MultiviewScreensContent receives every callback plus
            // activeChannel and focusRequester.
            panel(title, androidx.compose.ui.platform.a_2.a(TvScreens.overlayPlacement(modifier), "multiview-menu"),
                    j1.g_2.e(1189284751, new MultiviewScreensContent(multiviewState, onAdd, activeChannel, onSelect,
                            onEnlarge, onRemove, onChange, focusRequester, onScreensChange), composer),
                    composer, 384);
            Object focusEffect = composer.O();
            if (focusEffect == empty) {
                focusEffect = new SuspendTask(focusRequester, null, 16);
                composer.l0(focusEffect);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) focusEffect;
            // The focus task is created once and passed with the constant ya.x_2.a, where
            // showPicker passes the changing initialKey.
            b1.b_2.f(composer, ya.x_2.a, effect);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            // PlaylistContent receives all eight arguments and the original changed.
            scope.updateScope(new PlaylistContent(multiviewState, onScreensChange, onAdd, onSelect, onEnlarge, onRemove,
                    onChange, modifier, changed));
        }
    }

    public static final void panel(String title, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, b1.u composer, int changed) {
        composer.c0(-137870333);
        // Only title (4/2) and modifier (32/16) are checked, so content's 128 flag comes only from
        // changed; the mask 0x93 against 146 applies the same rule to these three slots.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The caller's modifier starts the chain, so its own settings come before the helpers
            // that add 440, the theme surface color with 0.97, and 32.
            androidx.compose.ui.Modifier background = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.p(modifier.then(androidx.compose.foundation.layout.d_2.b),
                            440),
                    u1.r_2.b(0.97F, ThemeColorsKt.getTheme().surface), u1.h0_2.a), 32);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.p_2.a(x.h_2.g(8), n1.c_2.w, composer, 6);
            int hash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = composer.l();
            androidx.compose.ui.Modifier materialized = n1.a_2.c(composer, background);
            m2.i_2 constructor = m2.j_2.b;
            // composer.S chooses between k with the node constructor and o0; the setters for
            // measure policy, locals, hash and modifier run in either case.
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, columnPolicy, m2.j_2.f);
            b1.b_2.B(composer, locals, m2.j_2.e);
            m2.h_2 setHash = m2.j_2.g;
            // The hash is written only when composer.S is set or the stored value fails the
            // ob.j_2.c test against hash.
            if (composer.S || !ob.j_2.c(composer.O(), hash)) {
                a2.h0_2.A(hash, composer, hash, setHash);
            }
            b1.b_2.B(composer, materialized, m2.j_2.d);
            androidx.compose.ui.text.TextStyle titleStyle = ((t7.d2_2) composer.j(t7.e2_2.a)).f;
            // dirty & 0xe passes title's own flag on in the first slot, because title is also the
            // callee's first argument.
            t7.c2_2.b(title, null, u1.r_2.c, 0L, b3.j_2.o, null, 0L, null, 0L, 2, false, 2, 0, null, titleStyle,
                    composer, dirty & 0xe | 0x30180, 3120, 55258);
            // content is drawn after the title text, inside the same column.
            MultiviewSupport.columnContent(6, content, composer, true);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new MultiviewRecompose(title, modifier, content, changed, 16));
        }
    }

    /**
     * Draws one slot: the playing video with a status line and a channel label, or an add prompt
     * when the slot is empty or no player is cached for it.
     */
    public static final void multiviewTile(ChannelViewModel controller, ChannelSelection state, int index, b1.u composer,
            int changed) {
        androidx.compose.ui.Alignment centerAlignment = n1.c_2.o;
        composer.c0(1060678010);
        int dirty = changed | (composer.f(controller) ? 4 : 2) | (composer.h(state) ? 32 : 16)
                | (composer.d(index) ? 256 : 128) | (composer.h(null) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Only the tile whose index equals state.index is selected. It gets width 4 in the
            // accent color, the "-focused" tag suffix, the sound icon, and accent tinting on the
            // add prompt.
            boolean selected = state.index == index;
            float cornerRadius = 6;
            androidx.compose.foundation.shape.RoundedCornerShape shape = e0.f_2.b(cornerRadius);
            Channel slotChannel = (Channel) state.channels.get(index);
            // Empty slots take the theme surface color and filled slots u1.r_2.b; the tag is built
            // from index and "multiview-tile-".
            androidx.compose.ui.Modifier tileModifier = androidx.compose.ui.platform.a_2.a(r9.y_2.n(androidx.compose.foundation.a_2.b(
                    r9.k_2.j(androidx.compose.foundation.layout.d_2.c, shape),
                    slotChannel == null ? ThemeColorsKt.getTheme().surface : u1.r_2.b, u1.h0_2.a),
                    selected ? (float) 4 : 0,
                    selected ? ThemeColorsKt.getTheme().accent : u1.r_2.f, shape),
                    selected ? a2.h0_2.k(index, "multiview-tile-", "-focused")
                            : a2.h0_2.j(index, "multiview-tile-"));
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = x.l_2.d(n1.c_2.k, false);
            int hash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = composer.l();
            androidx.compose.ui.Modifier materialized = n1.a_2.c(composer, tileModifier);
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
            b1.b_2.B(composer, locals, setLocals);
            m2.h_2 setHash = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), hash)) {
                a2.h0_2.A(hash, composer, hash, setHash);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, materialized, setModifier);
            composer.a0(1862915555);
            // The player is found through the controller's current list at this index, not through
            // state. Video appears only when state has a channel in this slot and itemCache holds
            // a player under the id of the controller's channel at that index; otherwise the add
            // prompt shows.
            ChannelSelection current = controller.getChannelList();
            Channel playingChannel;
            PlayerController player;
            if (current != null && (playingChannel = (Channel) za.l_2.o0(index, current.channels)) != null) {
                player = (PlayerController) controller.itemCache.get(playingChannel.id);
            } else {
                player = null;
            }
            androidx.compose.ui.Modifier base = n1.o_2.b;
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.b_2.a;
            if (slotChannel != null && player != null) {
                composer.a0(1852692994);
                composer.p(false);
                androidx.media3.exoplayer.ExoPlayer videoPlayer = player.player;
                androidx.compose.runtime.State playbackState = b1.b_2.l(player.state, composer);
                composer.a0(2138322555);
                // VideoSurface is emitted first, so the status text and label that follow sit
                // above it in the box.
                TvPlayerScreens.VideoSurface(videoPlayer, false, composer, 0, 2);
                composer.p(false);
                // By ordinal, 0 and 1 show the R.string.tv_tuning text, 2 and 3 show nothing, 4
                // shows the R.string.tv_retrying text, and 5 shows the text from
                // TvPlayerScreens.errorMessage for the state's error and channel. Any other
                // ordinal throws through x0.r0.b.
                int ordinal = ((PlaybackState2) playbackState.getValue()).status.ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw x0.r0.b(2138324252, composer, false);
                            }
                            composer.a0(2138336316);
                            TvPlayerScreens.StatusText(TvPlayerScreens.errorMessage(
                                    ((PlaybackState2) playbackState.getValue()).error, slotChannel, composer),
                                    androidx.compose.foundation.layout.a_2.m(boxScope.align(base, centerAlignment), 16),
                                    composer, 0);
                            composer.p(false);
                        } else {
                            composer.a0(2138331794);
                            TvPlayerScreens.StatusText(
                                    androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_retrying, composer),
                                    boxScope.align(base, centerAlignment), composer, 0);
                            composer.p(false);
                        }
                    } else {
                        composer.a0(2138341540);
                        composer.p(false);
                    }
                } else {
                    composer.a0(2138327248);
                    TvPlayerScreens.StatusText(
                            androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_tuning, composer),
                            boxScope.align(base, centerAlignment), composer, 0);
                    composer.p(false);
                }
                // Channel label overlay in the tile's corner
                androidx.compose.ui.Modifier overlayPosition = androidx.compose.foundation.layout.a_2.q(boxScope.align(base, n1.c_2.q), 20,
                        0.0F, 0.0F, 18, 6);
                long overlayColor = u1.h0_2.d(3423276306L);
                float overlayCorner = 10;
                androidx.compose.ui.Modifier overlayModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.b(overlayPosition, overlayColor, e0.f_2.b(overlayCorner)),
                        12, cornerRadius);
                androidx.compose.ui.Alignment.Vertical centerVertically = n1.c_2.u;
                // The label row uses overlayCorner (10) with x.h_2.g and n1.c_2.u, and reuses the
                // tile box's constructor and setters.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = x.d1_2.a(x.h_2.g(overlayCorner), centerVertically, composer, 54);
                int rowHash = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.l();
                androidx.compose.ui.Modifier rowModifier = n1.a_2.c(composer, overlayModifier);
                composer.e0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.o0();
                }
                b1.b_2.B(composer, rowPolicy, setMeasurePolicy);
                b1.b_2.B(composer, rowLocals, setLocals);
                if (composer.S || !ob.j_2.c(composer.O(), rowHash)) {
                    a2.h0_2.A(rowHash, composer, rowHash, setHash);
                }
                b1.b_2.B(composer, rowModifier, setModifier);
                float logoSize = 28;
                // Logo size 28 is passed both as the item argument and, through d_2.l, as the
                // modifier size.
                ChannelComposables.ChannelItem(slotChannel, logoSize,
                        androidx.compose.foundation.layout.d_2.l(base, logoSize), composer, 432);
                String channelName = slotChannel.name;
                androidx.compose.ui.text.TextStyle nameStyle = ((t7.d2_2) composer.j(t7.e2_2.a)).h;
                // The name passes 1 in the slot where panel's title passes 2.
                t7.c2_2.b(channelName, null, u1.r_2.c, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, nameStyle,
                        composer, 384, 3120, 55290);
                if (selected) {
                    composer.a0(-763904741);
                    androidx.compose.ui.graphics.vector.ImageVector soundIcon = r9.i_2.k;
                    // The icon is built only the first time any selected tile draws and is then
                    // kept in the static r9.i_2.k, so every later tile and pass reuses that one
                    // object.
                    if (soundIcon == null) {
                        a2.f_2 iconBuilder = new a2.f_2("AutoMirrored.Filled.VolumeUp", 24.0F, 24.0F, 24.0F, 24.0F,
                                0L, 0, true, 96);
                        int fillType = a2.k0_2.a;
                        u1.n0_2 fill = new u1.n0_2(u1.r_2.b);
                        a2.h_2 path = new a2.h_2(0);
                        path.s(3.0F, 9.0F);
                        path.z(6.0F);
                        path.p(4.0F);
                        path.r(5.0F, 5.0F);
                        path.q(12.0F, 4.0F);
                        path.q(7.0F, 9.0F);
                        path.q(3.0F, 9.0F);
                        path.j();
                        path.s(16.5F, 12.0F);
                        path.l(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                        path.z(8.05F);
                        path.l(1.48F, -0.73F, 2.5F, -2.25F, 2.5F, -4.02F);
                        path.j();
                        path.s(14.0F, 3.23F);
                        path.z(2.06F);
                        path.l(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                        path.v(-2.11F, 5.85F, -5.0F, 6.71F);
                        path.z(2.06F);
                        path.l(4.01F, -0.91F, 7.0F, -4.49F, 7.0F, -8.77F);
                        path.v(-2.99F, -7.86F, -7.0F, -8.77F);
                        path.j();
                        a2.f_2.a(iconBuilder, path.a, 0, fill);
                        soundIcon = iconBuilder.b();
                        r9.i_2.k = soundIcon;
                    }
                    String soundLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.multiview_sounds,
                            composer);
                    long tint = ThemeColorsKt.getTheme().accent;
                    // Only the selected tile draws this icon, with the R.string.multiview_sounds
                    // text and the "multiview-sound" tag.
                    t7.z_2.a(soundIcon, soundLabel,
                            androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.l(base, 22),
                                    "multiview-sound"),
                            tint, composer, 384, 0);
                } else {
                    composer.a0(-776068738);
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else {
                // Reached when the slot is empty or no player is cached for it.
                composer.a0(1862946430);
                androidx.compose.ui.Modifier centered = boxScope.align(base, centerAlignment);
                androidx.compose.ui.Alignment.Horizontal centerHorizontally = n1.c_2.x;
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.p_2.a(x.h_2.c, centerHorizontally, composer, 48);
                int columnHash = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap columnLocals = composer.l();
                androidx.compose.ui.Modifier columnModifier = n1.a_2.c(composer, centered);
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
                androidx.compose.ui.graphics.vector.ImageVector addIcon = androidx.datastore.preferences.protobuf.l1_2.p();
                // Selected tiles use accent for the icon and u1.r_2.c for the label; other tiles
                // use the theme muted color for both.
                long iconTint = selected ? ThemeColorsKt.getTheme().accent : ThemeColorsKt.getTheme().muted;
                t7.z_2.a(addIcon, null, androidx.compose.foundation.layout.d_2.l(base, 56), iconTint, composer, 432,
                        0);
                String emptyLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.multiview_pick_empty,
                        composer);
                androidx.compose.ui.text.TextStyle emptyStyle = ((t7.d2_2) composer.j(t7.e2_2.a)).g;
                t7.c2_2.b(emptyLabel, null, selected ? u1.r_2.c : ThemeColorsKt.getTheme().muted, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 0, 0, 65530);
                composer.p(true);
                composer.p(false);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            // a0.o_2 receives the three original arguments and changed.
            scope.updateScope(new a0.o_2(controller, state, index, changed));
        }
    }

    /**
     * Needs a channel list from the controller; without one it emits nothing.
     */
    public static final void multiviewScreen(ChannelViewModel controller, b1.u composer, int changed) {
        composer.c0(-888074681);
        int dirty = (composer.f(controller) ? 4 : 2) | changed | (composer.h(null) ? 32 : 16);
        androidx.compose.runtime.ScopeUpdateScope scope;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ChannelSelection state = controller.getChannelList();
            // With no channel list the method gives the scope a TvActionDispatcher with 10 and
            // returns at once, so the registration with 11 at the end does not run on this path.
            if (state == null) {
                scope = composer.t();
                if (scope != null) {
                    scope.updateScope(new TvActionDispatcher(controller, changed, 10));
                }
                return;
            }
            Object menuCached = composer.O();
            Object empty = b1.n_2.a;
            if (menuCached == empty) {
                // The menu starts closed. The same MutableState goes to MultiStepTask,
                // TvKeyHandler and MultiviewContent, so each sees the others' writes.
                menuCached = b1.b_2.u(Boolean.FALSE);
                composer.l0(menuCached);
            }
            androidx.compose.runtime.MutableState menuOpen = (androidx.compose.runtime.MutableState) menuCached;
            Object pickerCached = composer.O();
            if (pickerCached == empty) {
                // The picker opens on the first empty slot, if there is one
                int firstEmpty = state.channels.indexOf(null);
                Integer firstEmptyIndex = firstEmpty;
                // Example: channels [A, null, null, B] give indexOf(null) = 1 and the picker slot
                // starts at 1, while [A, B] give -1 and the stored value is null. The value is
                // computed only while the slot read is the empty marker, so later changes to
                // channels do not reset it.
                pickerCached = b1.b_2.u(firstEmpty < 0 ? null : firstEmptyIndex);
                composer.l0(pickerCached);
            }
            androidx.compose.runtime.MutableState pickerIndex = (androidx.compose.runtime.MutableState) pickerCached;
            Object hintCached = composer.O();
            if (hintCached == empty) {
                // hintVisible starts true, and HintTimeoutEffect receives the same state object.
                hintCached = b1.b_2.u(Boolean.TRUE);
                composer.l0(hintCached);
            }
            androidx.compose.runtime.MutableState hintVisible = (androidx.compose.runtime.MutableState) hintCached;
            Object focusCached = composer.O();
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (focusCached == empty ? a2.h0_2.y(composer) : focusCached);
            Object hintEffect = composer.O();
            if (hintEffect == empty) {
                hintEffect = new HintTimeoutEffect(hintVisible, null, 0);
                composer.l0(hintEffect);
            }
            kotlin.jvm.functions.Function2 hintTask = (kotlin.jvm.functions.Function2) hintEffect;
            // hintTask is passed with the constant ya.x_2.a.
            b1.b_2.f(composer, ya.x_2.a, hintTask);
            Boolean menuValue = (Boolean) menuOpen.getValue();
            Integer pickerValue = (Integer) pickerIndex.getValue();
            Object focusEffect = composer.O();
            if (focusEffect == empty) {
                MultiStepTask focusTask = new MultiStepTask(focusRequester, menuOpen, pickerIndex, null, 15);
                composer.l0(focusTask);
                focusEffect = focusTask;
            }
            // The focus task holds focusRequester and both states, and b1.b_2.g gets it with their
            // current values menuValue and pickerValue.
            b1.b_2.g(menuValue, pickerValue, (kotlin.jvm.functions.Function2) focusEffect, composer);
            androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) composer.j(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
            int controllerBits = dirty & 0xe;
            // controllerBits == 4 means the composer reported controller as changed. With the
            // lifecycle check, the PageContentLambda is rebuilt whenever either the lifecycle or
            // the controller is new, and b1.b_2.d gets it with the lifecycle.
            boolean lifecycleInvalid = controllerBits == 4 | composer.h(lifecycle);
            Object lifecycleEffect = composer.O();
            if (lifecycleInvalid || lifecycleEffect == empty) {
                lifecycleEffect = new PageContentLambda(8, lifecycle, controller);
                composer.l0(lifecycleEffect);
            }
            b1.b_2.d(lifecycle, (nb.c_2) lifecycleEffect, composer);
            androidx.compose.ui.Modifier screenModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.c, u1.r_2.b, u1.h0_2.a), "tv-multiview");
            boolean controllerChanged = controllerBits == 4;
            Object keyHandler = composer.O();
            // TvKeyHandler is rebuilt only when the controller changed. menuOpen and pickerIndex
            // come from the stored slots above and stay the same objects, so a reused handler
            // still points at the current state.
            if (controllerChanged || keyHandler == empty) {
                keyHandler = new TvKeyHandler(controller, menuOpen, pickerIndex);
                composer.l0(keyHandler);
            }
            // keyHandler is attached to screenModifier before focusRequester, the same requester
            // MultiStepTask holds. MultiviewContent receives state, the controller and the three
            // MutableStates.
            x.b_2.a(androidx.compose.foundation.a_2.i(androidx.compose.ui.focus.a_2.b(
                    androidx.compose.ui.input.key.a_2.b(screenModifier, (kotlin.jvm.functions.Function1) keyHandler), focusRequester),
                    null, 3), null,
                    j1.g_2.e(-1313809743, new MultiviewContent(state, controller, hintVisible, menuOpen, pickerIndex),
                            composer),
                    composer, 3072);
        } else {
            composer.U();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        scope.updateScope(new TvActionDispatcher(controller, changed, 11));
    }

    // ---- The same composables under the names their other callers (the phone shell's grid, MultiCaseLambda 16,
    // InvokeAdapter 7; pending) use. ----

    public static final void showTitleBar(String title, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content,
            androidx.compose.runtime.Composer composer, int changed) {
        // Converts the standard Compose Composer with b1.u.of and forwards every other argument
        // unchanged.
        panel(title, modifier, content, b1.u.of(composer), changed);
    }

    public static final void showMultiviewTile(ChannelViewModel controller, ChannelSelection state, int index, androidx.compose.runtime.Composer composer,
            int changed) {
        multiviewTile(controller, state, index, b1.u.of(composer), changed);
    }

    public static final void controls(ChannelSelection state, kotlin.jvm.functions.Function1 onScreensChange, kotlin.jvm.functions.Function0 onAdd,
            kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onEnlarge, kotlin.jvm.functions.Function1 onFullScreen,
            kotlin.jvm.functions.Function0 onRemove, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // Each ::invoke adapts a Kotlin function to the nb type showOpenMenu expects. onFullScreen
        // fills showOpenMenu's sixth, single-argument slot (named onRemove there) and onRemove
        // fills the seventh (onChange there), so position, not name, decides which callback does
        // what.
        showOpenMenu(state, onScreensChange::invoke, onAdd::invoke, onSelect::invoke, onEnlarge::invoke, onFullScreen::invoke, onRemove::invoke,
                modifier, b1.u.of(composer), changed);
    }

    public static final void channelPicker(ChannelViewModel controller, Set taken, kotlin.jvm.functions.Function1 onSelect, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        showPicker(controller, taken, onSelect::invoke, modifier, b1.u.of(composer), changed);
    }

    /** pickerItem under the name the picker's list items (SectionLambda) call it by. */
    public static final void showPickItem(Set taken, String initialKey, androidx.compose.ui.focus.FocusRequester focusRequester, nb.c_2 onSelect,
            String section, Channel channel, b1.u composer) {
        pickerItem(taken, initialKey, focusRequester, onSelect, section, channel, composer);
    }

    public static final void pickerItem(Set taken, String initialKey, androidx.compose.ui.focus.FocusRequester focusRequester, nb.c_2 onSelect,
            String section, Channel channel, b1.u composer) {
        // A channel already in taken is marked selected, yet its row still gets a click action.
        boolean selected = taken.contains(channel.id);
        float defaultsValue = t7.c0_2.a;
        // The selected container color is the theme primary passed with 0.3 to u1.r_2.b; it goes
        // into the seventh position of t7.c0_2.b.
        long selectedContainer = u1.r_2.b(0.3F, ThemeColorsKt.getTheme().primary);
        t7.b0_2 colors = t7.c0_2.b(0L, 0L, ThemeColorsKt.getTheme().primary, 0L, 0L, 0L, selectedContainer, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, composer, 0, 16315);
        String id = channel.id;
        // Prefixing the section lets initialKey single out either the favorite row or the catalog
        // row of one channel; only a row that passes the ob.j_2.c test attaches focusRequester.
        boolean isInitial = ob.j_2.c(section + "/" + id, initialKey);
        androidx.compose.ui.Modifier base = n1.o_2.b;
        // The tag joins section and id, so the favorite row for id 7 gets "multiview-pick-fav-7".
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.platform.a_2.a(
                isInitial ? androidx.compose.ui.focus.a_2.b(base, focusRequester) : base,
                "multiview-pick-" + section + "-" + id);
        // The ChannelClickAction built from onSelect, channel and 1 is rebuilt only when onSelect
        // or channel changed.
        boolean invalid = composer.f(onSelect) | composer.h(channel);
        Object onClick = composer.O();
        if (invalid || onClick == b1.n_2.a) {
            onClick = new ChannelClickAction(onSelect, channel, 1);
            composer.l0(onClick);
        }
        // selected is the first argument. Label, leading and trailing content come from b1.v_2,
        // ChannelLeadingContent and PickerTrailingContent, and the trailing content also gets
        // taken.
        androidx.datastore.preferences.protobuf.l1_2.e(selected, (kotlin.jvm.functions.Function0) onClick,
                j1.g_2.e(1850913681, new b1.v_2(12, channel), composer), modifier, false, null,
                j1.g_2.e(-646742930, new ChannelLeadingContent(1, channel), composer),
                j1.g_2.e(-1093535208, new PickerTrailingContent(1, taken, channel), composer), 0.0F, null,
                colors, null, null, null, composer, 905970048, 0, 126192);
    }
}
