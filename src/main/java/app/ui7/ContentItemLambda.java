/*
 * Renders one item of a Compose lazy list or grid, and kind chooses which of six layouts invoke
 * draws. Every branch takes the same path. It folds the scope and index into the incoming flags
 * and asks composer.shouldExecute whether to draw. It then reads the element at the index from
 * items and draws a row, card or chip for it. The untyped fields selected, modifier and state
 * carry inputs specific to each branch, so a constructor call must put them in the slots its kind
 * expects. Each click handler is taken from composer.O, and a new one is built only when its
 * captured inputs change or that value is b1.n_2.a.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.browse.CatalogViewModel;
import app.bellebex.Library;
import app.bellebex.Show;
import app.torbevo.BellebexSection;
import app.torbevo.BellebexSectionDownloads;
import app.torbevo.BellebexSectionHistory;
import app.torbevo.BellebexSectionMovies;
import app.torbevo.BellebexSectionSaved;
import app.torbevo.BellebexSectionTorrents;
import app.torbevo.ListViewModel;
import app.iptv.IptvList;
import app.iptv.Season;
import app.iptv.VodGroup;
import app.iptv.VodItem;
import app.browse.BrowseRepository;
import app.settings.FlagState;
import app.settings.TvScreens;
import app.ui6.ActionTask;
import app.ui6.ThemeColorsKt;
import app.vod.TraktWatched;
import app.vod.VodEntry;
import app.vod.VodRef;
import app.vod.VodSaved;
import app.vod.VodTitle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import ob.Intrinsics;
import tv.ixdelio.app.R;
import kotlin.Triple;
import ya.Unit;

public final class ContentItemLambda implements Function4 {
    /**
     * Picks the branch in invoke. 0 draws a row for a code string, 1 a VodItem row, 2 a VodTitle
     * card in a grid, 3 a BellebexSection row and 4 a Season chip. Any other value draws a
     * VodSaved row, and the four-argument constructor sets 5, which lands there.
     */
    public final int kind;
    /**
     * Indexed by the second argument of invoke. Matching kind, its elements are Strings, VodItems,
     * VodTitles, Triples, Seasons or VodSaved entries, and an index outside the list throws from
     * get.
     */
    public final List items;
    /**
     * By kind, this is the code marked with the country_here label, the VodGroup, the
     * CatalogViewModel, the ListViewModel, the BrowseRepository, or the key of the VodSaved item
     * that receives the FocusRequester.
     */
    public final Object selected;
    /**
     * By kind, this is the Function1 captured by the click handler, the IptvList, the TraktWatched
     * value (null makes every card unwatched), the Library, the current Season, or the
     * FocusRequester.
     */
    public final Object modifier;
    /**
     * By kind, this is the code that gets the check icon, the PlaybackViewModel, or a MutableState
     * holding a map of VodEntry by cache key. It can also be the FlagState passed to
     * RequestFocusWhen for the first row, a MutableState handed to the season action, or the
     * CatalogViewModel.
     */
    public final Object state;

    /**
     * Builds the kind 5 variant for VodSaved rows. Its arguments fill selected, modifier and state
     * in that order, unlike the five-argument constructor.
     */
    public ContentItemLambda(ArrayList arrayList, String str, androidx.compose.ui.focus.FocusRequester focusRequester, CatalogViewModel catalogViewModel) {
        kind = 5;
        this.items = arrayList;
        this.selected = str;
        this.modifier = focusRequester;
        this.state = catalogViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                b1.u composer = b1.u.of(obj3);
                int flags = ((Number) obj4).intValue();
                Function1 onSelect = (Function1) this.modifier;
                // The scope result adds 4 or 2 only when the caller set neither bit of 6. The next
                // check adds 32 or 16 for the index in the same way.
                if ((flags & 6) == 0) {
                    flags |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 0x30) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                // The first argument is false only when bits 128, 16 and 2 are set and bit 1 is
                // clear. Flags 146 gives 146 & 147 = 146, so it is false and flags & 1 is 0. Flags
                // 18 gives 18, so it is true.
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    String code = (String) this.items.get(index);
                    composer.a0(-1251115304);
                    Modifier modifierCompanion = n1.o_2.b;
                    androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f);
                    // SnapshotData captures the code and onSelect. A new one is made only when
                    // either changes or the value from O is b1.n_2.a, and otherwise the object
                    // from O serves as the click handler.
                    boolean invalid = composer.f(onSelect) | composer.f(code);
                    Object onClick = composer.O();
                    if (invalid || onClick == b1.n_2.a) {
                        onClick = new SnapshotData(0, code, onSelect);
                        composer.l0(onClick);
                    }
                    // The row modifier starts from full width and takes the click handler. It then
                    // gets the values 56 and 24 and goes to o3.a_2.m with "country-" and the code.
                    androidx.compose.ui.Modifier rowModifier = o3.a_2.m("country-", code,
                            androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.h(
                                    androidx.compose.foundation.a_2.e(15, null, fillWidth, (Function0) onClick, false),
                                    56, 0.0f, 2), 24, 0.0f, 2));
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = n1.c_2.u;
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = x.d1_2.a(x.h_2.a, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.l();
                    androidx.compose.ui.Modifier materialized = n1.a_2.c(composer, rowModifier);
                    m2.k_2.d.getClass();
                    m2.i_2 nodeFactory = m2.j_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    b1.b_2.B(composer, rowMeasurePolicy, m2.j_2.f);
                    b1.b_2.B(composer, localMap, m2.j_2.e);
                    m2.h_2 setKeyHash = m2.j_2.g;
                    // a2.h0_2.A runs only when composer.S is set or the value from O no longer
                    // equals keyHash, so an unchanged hash leaves it out.
                    if (composer.S || !Intrinsics.areEqual(composer.O(), Integer.valueOf(keyHash))) {
                        a2.h0_2.A(keyHash, composer, keyHash, setKeyHash);
                    }
                    b1.b_2.B(composer, materialized, m2.j_2.d);
                    if (!(1.0f > 0.0)) {
                        y.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The code text gets weight 1 with fill false, so it need not fill its share.
                    // Capping at Float.MAX_VALUE leaves 1.0 unchanged.
                    LayoutWeightElement element = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE
                            : 1.0f, false);
                    androidx.compose.runtime.CompositionLocal localTypography = x0.u8_2.a;
                    BellebexScreensKt.showCode(code, element, 22, ((androidx.compose.material3.Typography) composer.j(localTypography)).getBodyLarge(), composer, 384, 0);
                    // Only the row whose code equals selected draws the country_here label in the
                    // theme's accentText color. Every other row takes the else branch, and both
                    // branches reach the same p(false).
                    if (code.equals((String) this.selected)) {
                        composer.a0(-87544136);
                        String hereLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.country_here, composer);
                        androidx.compose.ui.text.TextStyle textStyle = ((androidx.compose.material3.Typography) composer.j(localTypography)).getLabelSmall();
                        long textColor = ThemeColorsKt.getTheme().accentText;
                        x0.i8_2.b(hereLabel,
                                androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(
                                        androidx.compose.foundation.layout.a_2.q(modifierCompanion, 10, 0.0f, 0.0f, 0.0f, 14),
                                        u1.r_2.b(0.16f, ThemeColorsKt.getTheme().accent), e0.f_2.a()), 8, 2),
                                textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                    } else {
                        composer.a0(-95395506);
                    }
                    composer.p(false);
                    float weight = 1.0f;
                    if (!(1.0f > 0.0)) {
                        y.a_2.a("invalid weight; must be greater than zero");
                    }
                    // A second weight element, weight 1 but with fill true, is passed to x.b_2.d
                    // after the text and before the check icon.
                    x.b_2.d(composer, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
                    // The check icon, tinted with the scheme's primary color, appears only when
                    // the code equals state. selected and state are compared separately, so one
                    // row may show both the label and the check, or they may fall on different
                    // rows.
                    if (code.equals((String) this.state)) {
                        composer.a0(-1665372387);
                        x0.w1_2.a(UiIcons.INSTANCE.getCheck(), null, null, app.material.SchemeColors.primary((androidx.compose.material3.ColorScheme) composer.j(x0.u0.a)), composer, 48, 4);
                    } else {
                        composer.a0(-95395506);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                b1.u composer = b1.u.of(obj3);
                int flags = ((Number) obj4).intValue();
                PlaybackViewModel playbackViewModel = (PlaybackViewModel) this.state;
                VodGroup vodGroup = (VodGroup) this.selected;
                IptvList iptvList = (IptvList) this.modifier;
                if ((flags & 6) == 0) {
                    flags |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 0x30) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    VodItem vodItem = (VodItem) this.items.get(index);
                    composer.a0(-572359660);
                    String name = vodItem.name;
                    String year = vodItem.year;
                    Number rating = vodItem.rating;
                    // The subtitle joins the year and, when rating is set, the rating to one
                    // decimal after a star. A rating of 7.46 becomes "★ 7.5", with the default
                    // locale's decimal mark. A missing rating contributes null, and both values go
                    // through za.k_2.X and za.l_2.r0 with " · ".
                    String subtitle = za.l_2.r0(za.k_2.X(new String[]{year,
                            rating != null
                            ? String.format("★ %.1f", Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1))
                            : null}), " · ", null, null, null, 62);
                    String icon = vodItem.icon;
                    // LoadAction is rebuilt when the list, item, group or view model changes.
                    // iptvList and vodGroup are checked through h, and the other two through f.
                    boolean invalid = composer.h(iptvList) | composer.f(vodItem) | composer.h(vodGroup) | composer.f(playbackViewModel);
                    Object onClick = composer.O();
                    if (invalid || onClick == b1.n_2.a) {
                        LoadAction loadAction = new LoadAction(iptvList, vodItem, vodGroup, playbackViewModel, 0);
                        composer.l0(loadAction);
                        onClick = loadAction;
                    }
                    // For id 42 the string is "iptv-movie-42". It is passed with n1.o_2.b to
                    // androidx.compose.ui.platform.a_2.a, so each movie row gets its own modifier.
                    String tag = "iptv-movie-" + vodItem.id;
                    IptvScreens.playlistRow(name, subtitle, icon, (Function0) onClick, androidx.compose.ui.platform.a_2.a(n1.o_2.b, tag), composer, 0);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.lazy.grid.LazyGridItemScope gridItemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
                int index = ((Number) obj2).intValue();
                b1.u composer = b1.u.of(obj3);
                int flags = ((Number) obj4).intValue();
                TraktWatched traktWatched = (TraktWatched) this.modifier;
                CatalogViewModel catalogViewModel = (CatalogViewModel) this.selected;
                if ((flags & 6) == 0) {
                    flags |= composer.f(gridItemScope) ? 4 : 2;
                }
                if ((flags & 0x30) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                // watched starts true and is read only inside the drawing branch, where the check
                // below clears it unless every condition holds.
                boolean watched = true;
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    VodTitle vodTitle = (VodTitle) this.items.get(index);
                    composer.a0(1069342504);
                    VodRef vodRef;
                    // A title counts as watched only if traktWatched is present,
                    // a playback request exists and isWatched agrees. The entry is looked up by
                    // vodRef.cacheKey() in the map held by state.
                    if (traktWatched == null || (vodRef = catalogViewModel.toPlaybackRequest(vodTitle)) == null
                            || !catalogViewModel.isWatched(vodRef,
                            (VodEntry) ((Map) ((androidx.compose.runtime.MutableState) this.state).getValue()).get(vodRef.cacheKey()), traktWatched)) {
                        watched = false;
                    }
                    boolean invalid = composer.f(catalogViewModel) | composer.f(vodTitle);
                    Object onClick = composer.O();
                    if (invalid || onClick == b1.n_2.a) {
                        DispatchLambda dispatchLambda = new DispatchLambda(catalogViewModel, vodTitle, 1);
                        composer.l0(dispatchLambda);
                        onClick = dispatchLambda;
                    }
                    BellebexScreensKt.titleCard(vodTitle, watched, (Function0) onClick, composer, 0);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                b1.u composer = b1.u.of(obj3);
                int flags = ((Number) obj4).intValue();
                ListViewModel listViewModel = (ListViewModel) this.selected;
                if ((flags & 6) == 0) {
                    flags |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 0x30) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    Triple entry = (Triple) this.items.get(index);
                    composer.a0(1909075424);
                    BellebexSection bellebexSection = (BellebexSection) entry.getFirst();
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) entry.getSecond();
                    int titleRes = ((Number) entry.getThird()).intValue();
                    Object remembered = composer.O();
                    Object empty = b1.n_2.a;
                    // The FocusRequester comes from O, or from a2.h0_2.y when O returns b1.n_2.a.
                    // It goes into the row modifier through androidx.compose.ui.focus.a_2.b, and
                    // for the first row it is also given to RequestFocusWhen.
                    androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (remembered == empty ? a2.h0_2.y(composer) : remembered);
                    String title = androidx.datastore.preferences.protobuf.l1_2.J(titleRes, composer);
                    Library library = (Library) this.modifier;
                    String subtitle;
                    // The section is compared with each singleton in turn. Movies counts
                    // getSavedView, Torrents counts getHistoryView as shows plus episodes, and
                    // Downloads shows the raw magnets count. Saved and History count their own
                    // lists, and any other section gets an empty string.
                    if (Intrinsics.areEqual(bellebexSection, BellebexSectionMovies.INSTANCE)) {
                        composer.a0(1577754457);
                        subtitle = androidx.datastore.preferences.protobuf.l1_2.C(R.plurals.bellebex_count_videos,
                                library.getSavedView().size(), new Object[]{Integer.valueOf(library.getSavedView().size())}, composer);
                        composer.p(false);
                    } else if (Intrinsics.areEqual(bellebexSection, BellebexSectionTorrents.INSTANCE)) {
                        composer.a0(1665870332);
                        Iterator iterator = library.getHistoryView().iterator();
                        int episodeCount = 0;
                        while (iterator.hasNext()) {
                            // Episodes are summed over all shows. Two shows with 3 and 5 episodes
                            // give a shows count of 2 and an episode count of 8, joined by " · ".
                            episodeCount += ((Show) iterator.next()).episodes.size();
                        }
                        subtitle = androidx.datastore.preferences.protobuf.l1_2.C(R.plurals.bellebex_count_shows,
                                library.getHistoryView().size(), new Object[]{Integer.valueOf(library.getHistoryView().size())}, composer)
                                + " · "
                                + androidx.datastore.preferences.protobuf.l1_2.C(R.plurals.bellebex_count_episodes,
                                episodeCount, new Object[]{Integer.valueOf(episodeCount)}, composer);
                        composer.p(false);
                    } else if (Intrinsics.areEqual(bellebexSection, BellebexSectionDownloads.INSTANCE)) {
                        composer.a0(1577768198);
                        composer.p(false);
                        // This is the one branch without a plural resource, so a Library with 3
                        // magnets shows just "3".
                        subtitle = String.valueOf(library.magnets.size());
                    } else if (Intrinsics.areEqual(bellebexSection, BellebexSectionSaved.INSTANCE)) {
                        composer.a0(1577769399);
                        subtitle = androidx.datastore.preferences.protobuf.l1_2.C(R.plurals.bellebex_count_videos,
                                library.saved.size(), new Object[]{Integer.valueOf(library.saved.size())}, composer);
                        composer.p(false);
                    } else if (Intrinsics.areEqual(bellebexSection, BellebexSectionHistory.INSTANCE)) {
                        composer.a0(1577773179);
                        subtitle = androidx.datastore.preferences.protobuf.l1_2.C(R.plurals.bellebex_count_videos,
                                library.history.size(), new Object[]{Integer.valueOf(library.history.size())}, composer);
                        composer.p(false);
                    } else {
                        // Each branch, this fallback included, pairs its own a0 number with one
                        // p(false), so every path through the chain makes the same two calls.
                        composer.a0(1666432546);
                        composer.p(false);
                        subtitle = "";
                    }
                    // ActionTask mode 7 captures the view model and the section, and it is rebuilt
                    // only when either of them changes.
                    boolean invalid = composer.f(listViewModel) | composer.h(bellebexSection);
                    Object onClick = composer.O();
                    if (invalid || onClick == empty) {
                        ActionTask actionTask = new ActionTask(7, listViewModel, bellebexSection);
                        composer.l0(actionTask);
                        onClick = actionTask;
                    }
                    TvScreens.ActionSheet(title, subtitle, icon, (Function0) onClick,
                            androidx.compose.ui.platform.a_2.a(androidx.compose.ui.focus.a_2.b(n1.o_2.b, focusRequester),
                            "bellebex-section-" + index), composer, 0);
                    // Only the row at index 0 calls RequestFocusWhen, with the FlagState from
                    // state and this row's FocusRequester. Later rows take the else branch, and
                    // both end at the same p(false).
                    if (index == 0) {
                        composer.a0(1031422804);
                        TvScreens.RequestFocusWhen((FlagState) this.state, focusRequester, composer, 48);
                    } else {
                        composer.a0(1898707101);
                    }
                    composer.p(false);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                b1.u composer = b1.u.of(obj3);
                int flags = ((Number) obj4).intValue();
                BrowseRepository browseRepository = (BrowseRepository) this.selected;
                if ((flags & 6) == 0) {
                    flags |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 0x30) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    Season season = (Season) this.items.get(index);
                    composer.a0(874144532);
                    // A chip counts as current when its number equals the number of the Season in
                    // modifier. Two distinct Season objects with the same number therefore both
                    // count as current.
                    boolean isCurrent = season.number == ((Season) this.modifier).number;
                    boolean invalid = composer.f(browseRepository) | composer.h(season);
                    Object onClick = composer.O();
                    if (invalid || onClick == b1.n_2.a) {
                        // StateUpdateAction mode 2 captures the repository, the season and the
                        // MutableState from state. It is rebuilt when the repository or season
                        // changes, but not when state changes.
                        StateUpdateAction stateUpdateAction = new StateUpdateAction(browseRepository, season, (androidx.compose.runtime.MutableState) this.state, 2);
                        composer.l0(stateUpdateAction);
                        onClick = stateUpdateAction;
                    }
                    String tag = "iptv-season-" + season.number;
                    t7.f_2.a(isCurrent, (Function0) onClick, androidx.compose.ui.platform.a_2.a(n1.o_2.b, tag),
                            j1.g_2.e(1782987044, new SeasonTitleContent2(season, 1), composer), composer, 0);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                b1.u composer = b1.u.of(obj3);
                int flags = ((Number) obj4).intValue();
                CatalogViewModel catalogViewModel = (CatalogViewModel) this.state;
                if ((flags & 6) == 0) {
                    flags |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 0x30) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    VodSaved vodSaved = (VodSaved) ((ArrayList) this.items).get(index);
                    composer.a0(-53788666);
                    // x0.r0.c builds the key from "k|" and the saved id. The focus match and the
                    // click action both use this key.
                    String key = x0.r0.c("k|", vodSaved.id);
                    VodRef vodRef = vodSaved.ref;
                    // The ref goes through Intrinsics.checkNotNull before drawKeptLabel receives
                    // it.
                    Intrinsics.checkNotNull(vodRef);
                    // Only the item whose key equals selected passes its modifier, with the
                    // FocusRequester from modifier, through androidx.compose.ui.focus.a_2.b. All
                    // other items use n1.o_2.b as it is.
                    boolean focused = Intrinsics.areEqual(key, (String) this.selected);
                    androidx.compose.ui.Modifier itemModifier = n1.o_2.b;
                    if (focused) {
                        itemModifier = androidx.compose.ui.focus.a_2.b(itemModifier, (androidx.compose.ui.focus.FocusRequester) this.modifier);
                    }
                    boolean invalid = composer.f(catalogViewModel) | composer.f(key) | composer.f(vodSaved);
                    Object onClick = composer.O();
                    if (invalid || onClick == b1.n_2.a) {
                        // StateUpdateAction mode 3 captures the view model, the key and the saved
                        // entry, and it is rebuilt when any of them changes.
                        StateUpdateAction stateUpdateAction = new StateUpdateAction(catalogViewModel, key, vodSaved, 3);
                        composer.l0(stateUpdateAction);
                        onClick = stateUpdateAction;
                    }
                    TvScreens.drawKeptLabel(vodRef, itemModifier, (Function0) onClick, composer, 0);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * i picks the branch. obj fills modifier and obj2 fills selected, the reverse of the field
     * order, so callers must pass each branch's inputs in that order.
     */
    public ContentItemLambda(List list, Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.items = list;
        this.modifier = obj;
        this.selected = obj2;
        this.state = obj3;
    }
}
