/*
 * Builds the header item of a lazy channel list as a column. Its first row holds the TV or radio
 * label, the tv_list_stale text with a refresh button while loading is true, the title button, a
 * weighted gap and the list controls. Below that row it adds a restricted-content notice, a
 * channel-group dropdown and a genre dropdown, each only when its data calls for it. All inputs
 * come from the fifteen fields set once in the constructor, and the MutableState fields are handed
 * to remembered callbacks built here.
 */
package app.settings;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.content.StateSetter;
import app.ui6.ThemeColorsKt;
import app.core.Catalog;
import app.core.Channel;
import app.core.MediaType;
import app.actions.LicenseDialogLambda;
import app.ui7.MappingLambda;

import tv.ixdelio.app.R;

public final class TvSourcesItem implements nb.f_2 {
    /**
     * Despite its name, the ChannelViewModel used by the refresh action, ListControls and the
     * group callback.
     */
    public final ChannelViewModel navController;
    public final String country;
    /**
     * Only handed to the title button's action; this item never reads its value.
     */
    public final androidx.compose.runtime.MutableState searchQuery;
    /**
     * Column count handed to the group-selection callback, and part of that callback's remember
     * key.
     */
    public final int columns;
    /**
     * When true, the stale text and refresh button are shown in the header row.
     */
    public final androidx.compose.runtime.State loading;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final String title;
    /**
     * Handed to ListLambda only; the groups dropdown itself is shown with a fixed empty selected
     * value.
     */
    public final androidx.compose.runtime.MutableState selectedGroup;
    public final androidx.compose.foundation.lazy.LazyListState padding;
    /**
     * Genre names; an empty list hides the genre dropdown.
     */
    public final androidx.compose.runtime.State genres;
    /**
     * FocusRequester attached to the title button's modifier.
     */
    public final androidx.compose.ui.focus.FocusRequester modifier;
    /**
     * May be null; it is only scanned for geo channels.
     */
    public final Catalog channels;
    /**
     * TV selects the tv_nav_tv label; any other value selects tv_nav_radio.
     */
    public final MediaType navType;
    /**
     * Every element is cast to ChannelRow while filtering for group keys. The full list, not only
     * the groups, goes to ListLambda.
     */
    public final List tags;
    /**
     * Selected genre; null is shown as the "" option.
     */
    public final androidx.compose.runtime.MutableState genre;

    public TvSourcesItem(String country, Catalog channels, List tags, ChannelViewModel navController, androidx.compose.runtime.MutableState selectedGroup, kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.lazy.LazyListState padding, int columns, androidx.compose.runtime.MutableState genre, MediaType navType, String title, androidx.compose.runtime.MutableState searchQuery, androidx.compose.ui.focus.FocusRequester modifier, androidx.compose.runtime.State loading, androidx.compose.runtime.State genres) {
        this.country = country;
        this.channels = channels;
        this.tags = tags;
        this.navController = navController;
        this.selectedGroup = selectedGroup;
        this.scope = scope;
        this.padding = padding;
        this.columns = columns;
        this.genre = genre;
        this.navType = navType;
        this.title = title;
        this.searchQuery = searchQuery;
        this.modifier = modifier;
        this.loading = loading;
        this.genres = genres;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        b1.u composer = b1.u.of(composerArg);
        int changed = (Integer) changedArg;
        ob.j_2.g(item, "$this$item");
        // The mask here is 0x11 rather than 3. When (changed & 0x11) equals 16 the first
        // shouldExecute argument is false, and a false result skips the whole item through U().
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Outer column with 12 spacing. Its node setup runs in the order create-or-reuse,
            // policy, locals, hash, modifier, and the column is closed by the last p(true).
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.p_2.a(x.h_2.g(12), n1.c_2.w, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.l();
            androidx.compose.ui.Modifier modifierCompanion = n1.o_2.b;
            androidx.compose.ui.Modifier columnModifier = n1.a_2.c(composer, modifierCompanion);
            m2.k_2.d.getClass();
            m2.i_2 nodeFactory = m2.j_2.b;
            composer.e0();
            // S true means first insertion, so a new node is built from nodeFactory; otherwise
            // o0() reuses the current one.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            m2.h_2 setMeasurePolicy = m2.j_2.f;
            b1.b_2.B(composer, columnPolicy, setMeasurePolicy);
            m2.h_2 setLocals = m2.j_2.e;
            b1.b_2.B(composer, columnLocals, setLocals);
            m2.h_2 setHash = m2.j_2.g;
            // The hash is written only on insert or when the stored slot differs from columnHash.
            if (composer.S || !ob.j_2.c(composer.O(), columnHash)) {
                a2.h0_2.A(columnHash, composer, columnHash, setHash);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, columnModifier, setModifier);
            androidx.compose.ui.Alignment.Vertical centerVertically = n1.c_2.u;
            // Inner row with 16 spacing and vertical centering, nested in the column and closed by
            // the first p(true). It reuses the setters and nodeFactory fetched for the column.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = x.d1_2.a(x.h_2.g(16), centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.l();
            androidx.compose.ui.Modifier rowModifier = n1.a_2.c(composer, modifierCompanion);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, rowPolicy, setMeasurePolicy);
            b1.b_2.B(composer, rowLocals, setLocals);
            if (composer.S || !ob.j_2.c(composer.O(), rowHash)) {
                a2.h0_2.A(rowHash, composer, rowHash, setHash);
            }
            b1.b_2.B(composer, rowModifier, setModifier);
            MediaType mediaType = MediaType.TV;
            // The label is drawn in the typography's e style with the b3.j_2.o font weight.
            String navLabel = androidx.datastore.preferences.protobuf.l1_2.J(this.navType == mediaType ? R.string.tv_nav_tv : R.string.tv_nav_radio, composer);
            androidx.compose.runtime.CompositionLocal typographyLocal = t7.e2_2.a;
            androidx.compose.ui.text.TextStyle navStyle = ((t7.d2_2) composer.j(typographyLocal)).e;
            androidx.compose.ui.text.font.FontWeight fontWeight = b3.j_2.o;
            t7.c2_2.b(navLabel, null, u1.r_2.c, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, navStyle, composer, 196992, 0, 65498);
            boolean isLoading = (Boolean) this.loading.getValue();
            ChannelViewModel channelViewModel = this.navController;
            Object empty = b1.n_2.a;
            // While loading is true, the stale text and refresh button sit in a keyed group. The
            // else branch opens a different empty group, so each state keeps its own slot layout.
            if (isLoading) {
                composer.a0(-1779148135);
                String staleLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_list_stale, composer);
                long staleColor = ThemeColorsKt.colors().warning;
                androidx.compose.ui.text.TextStyle staleStyle = ((t7.d2_2) composer.j(typographyLocal)).m;
                t7.c2_2.b(staleLabel, androidx.compose.ui.platform.a_2.a(modifierCompanion, "tv-stale"), staleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, staleStyle, composer, 48, 0, 65528);
                // This remember pattern is used throughout. O() reads the stored slot, and a new
                // action is built and stored with l0() only when a tracked input changed or the
                // slot holds the empty marker. Here SettingsActions(channelViewModel, 0) is
                // rebuilt only when channelViewModel changes.
                boolean viewModelChanged = composer.f(channelViewModel);
                Object refreshAction = composer.O();
                if (viewModelChanged || refreshAction == empty) {
                    refreshAction = new SettingsActions(channelViewModel, 0);
                    composer.l0(refreshAction);
                }
                TvScreens.StaleRefreshButton((kotlin.jvm.functions.Function0) refreshAction, composer, 0);
                composer.p(false);
            } else {
                composer.a0(-1790867592);
                composer.p(false);
            }
            androidx.compose.runtime.MutableState queryState = this.searchQuery;
            boolean queryChanged = composer.f(queryState);
            Object titleAction = composer.O();
            // The title button's action is rebuilt only when the searchQuery state object changes.
            if (queryChanged || titleAction == empty) {
                titleAction = new LicenseDialogLambda(queryState, 13);
                composer.l0(titleAction);
            }
            // The FocusRequester from the modifier field is attached to the title button through
            // this focus modifier.
            androidx.compose.ui.Modifier focusModifier = androidx.compose.ui.focus.a_2.b(modifierCompanion, this.modifier);
            TvScreens.TitleButton(this.title, (nb.a_2) titleAction, focusModifier, composer, 0);
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement carries weight 1 with fill true and is the only weighted element
            // in the row, so it claims the leftover width between the title button and
            // ListControls.
            x.l_2.a(new LayoutWeightElement(1.0F, true), composer, 0);
            TvScreens.ListControls(channelViewModel, composer, 0);
            // Closes the header row; the elements below are stacked in the column under it.
            composer.p(true);
            String str = this.country;
            Catalog catalog = this.channels;
            // Outside "ES", a notice is shown when any channel of the catalog is restricted.
            boolean hasRestricted = false;
            // The scan is skipped when country is null or "ES", or when the catalog is null, and
            // it stops at the first channel whose geo flag is true. Example: country "FR" with
            // three channels, the second of them geo, breaks at i = 1 and shows RestrictedNotice.
            if (str != null && !str.equals("ES") && catalog != null) {
                ArrayList channelList = catalog.collectTracks();
                int size = channelList.size();
                for (int i = 0; i < size; i++) {
                    if (((Channel) channelList.get(i)).geo) {
                        hasRestricted = true;
                        break;
                    }
                }
            }
            if (hasRestricted) {
                composer.a0(1974391961);
                TvScreens.RestrictedNotice(null, composer, 0);
                composer.p(false);
            } else {
                composer.a0(1064101172);
                composer.p(false);
            }
            List list = this.tags;
            // Tags with the "g:" prefix are channel groups.
            ArrayList groupTags = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (wb.t_2.e0(((ChannelRow) next).key, "g:", false)) {
                    groupTags.add(next);
                }
            }
            // The groups dropdown appears only for two or more group tags. With zero or one, the
            // empty group keyed 1064101172 is emitted instead.
            if (groupTags.size() > 1) {
                composer.a0(1076859687);
                String groupsLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_groups, composer);
                // Options are the keys of the group tags, in tag order.
                ArrayList groupKeys = new ArrayList(za.m_2.Z(groupTags, 10));
                Iterator it2 = groupTags.iterator();
                while (it2.hasNext()) {
                    groupKeys.add(((ChannelRow) it2.next()).key);
                }
                // The labeler built from groupTags is kept while h(groupTags) reports no change.
                boolean groupsChanged = composer.h(groupTags);
                Object groupLabeler = composer.O();
                if (groupsChanged || groupLabeler == empty) {
                    groupLabeler = new f0.f_2(1, groupTags);
                    composer.l0(groupLabeler);
                }
                nb.c_2 labelFor = (nb.c_2) groupLabeler;
                androidx.compose.runtime.MutableState groupState = this.selectedGroup;
                // Single | rather than || makes every input be checked against its slot on each
                // pass. All six inputs feed ListLambda, so a change to any of them rebuilds it.
                boolean inputsChanged = composer.h(list) | composer.f(channelViewModel) | composer.f(groupState) | composer.h(this.scope) | composer.f(this.padding) | composer.d(this.columns);
                Object onGroupSelected = composer.O();
                if (inputsChanged || onGroupSelected == empty) {
                    onGroupSelected = new ListLambda(list, channelViewModel, this.scope, groupState, this.padding, this.columns);
                    composer.l0(onGroupSelected);
                }
                // The selected value is the fixed "", so the dropdown does not show the value held
                // in selectedGroup.
                TvScreens.FilterDropdown(groupsLabel, groupKeys, "", labelFor, null, (kotlin.jvm.functions.Function1) onGroupSelected, composer, 384, 16);
                composer.p(false);
            } else {
                composer.a0(1064101172);
                composer.p(false);
            }
            androidx.compose.runtime.State genresState = this.genres;
            // With no genres, the genre dropdown is omitted and only the shared empty group is
            // emitted.
            if (((List) genresState.getValue()).isEmpty()) {
                composer.a0(1064101172);
                composer.p(false);
            } else {
                composer.a0(1077637663);
                String genresLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_genres, composer);
                // Options are built by za.l_2.x0 from a list made from "" and the genre names.
                ArrayList genreOptions = za.l_2.x0(android.support.v4.media.session.b_2.J(""), (List) genresState.getValue());
                androidx.compose.runtime.MutableState genreState = this.genre;
                String selectedGenre = (String) genreState.getValue();
                // A null genre maps to "", so having no selection and choosing the "" option look
                // the same.
                if (selectedGenre == null) {
                    selectedGenre = "";
                }
                // The genre labeler has no key: it is built once and then reused from this slot.
                Object genreLabeler = composer.O();
                if (genreLabeler == empty) {
                    genreLabeler = new MappingLambda(27);
                    composer.l0(genreLabeler);
                }
                kotlin.jvm.functions.Function1 genreLabelFor = (kotlin.jvm.functions.Function1) genreLabeler;
                String allLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_genre_all, composer);
                boolean genreChanged = composer.f(genreState);
                Object onGenreSelected = composer.O();
                // The setter for genre is rebuilt only when the genre state object itself changes.
                if (genreChanged || onGenreSelected == empty) {
                    onGenreSelected = new StateSetter(genreState, 23);
                    composer.l0(onGenreSelected);
                }
                TvScreens.FilterDropdown(genresLabel, genreOptions, selectedGenre, genreLabelFor, allLabel, (kotlin.jvm.functions.Function1) onGenreSelected, composer, 3072, 0);
                composer.p(false);
            }
            // Closes the outer column opened at the start.
            composer.p(true);
        } else {
            composer.U();
        }
        // Unit is returned on both the composed and the skipped path.
        return ya.x_2.a;
    }
}
