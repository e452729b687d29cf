/*
 * Draws one row of a lazy list for the item at the given index, with the variant choosing the row
 * type. Each call first folds changes of the item scope and of the index into the changed flags.
 * It then asks the composer whether to run, and either skips to the group end or builds the row
 * inside a replace group. Click handlers are kept in composer slots and rebuilt only when the
 * values they capture change, so recompositions with the same inputs reuse the same lambda. Items
 * are fetched by index from items, which must hold the element type the variant expects.
 */
package app.ui7;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.browse.BrowseRepository;
import app.bellebex.MediaName;
import app.bellebex.Show;
import app.bellebex.Video;
import app.torbevo.ListViewModel;
import app.ui.TvIcons;
import app.iptv.IptvList;
import app.iptv.Season;
import app.iptv.XtreamSource;
import app.iptv2.AppHelpers;
import app.settings.DelayedStart;
import app.settings.Poster;
import app.settings.Posters;
import app.settings.Posters2;
import app.ui6.ActionTask;
import app.ui6.ThemeColorsKt;
import app.util.DigestUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import ob.Intrinsics;
import tv.ixdelio.app.R;
import ya.Unit;

/**
 * Item renderer for lazy lists, chosen by variant. 0 shows bellebex episodes, 1 shows IPTV lists, 2
 * shows seasons, and any other value shows posters. The types of primary and secondary depend on
 * the variant: ListViewModel and Show; BrowseRepository and a mutable state; Season and
 * BrowseRepository; Posters and a String key. Every composer.a0 key here is closed by exactly one
 * composer.endReplaceGroup() on the same path. Keep that pairing when editing a branch.
 */
public final class ListItemRenderer implements Function4 {
    /**
     * Selects the row type. Any value other than 0, 1 or 2 gives the poster row.
     */
    public final int variant;
    public final List items;
    public final Object primary;
    public final Object secondary;

    public ListItemRenderer(List list, Object obj, Object obj2, int i) {
        this.variant = i;
        this.items = list;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // nb.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (variant) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                // The index is the lazy-list position and goes straight to items.get, so it must
                // be below items.size().
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                // primary and secondary are cast on every call, so building variant 0 with other
                // types fails only when a row is drawn.
                Show show = (Show) this.secondary;
                ListViewModel viewModel = (ListViewModel) this.primary;
                int flags;
                // Bits 2 and 4 track the item scope. When the caller left them at 0, the scope is
                // checked here, and 4 (changed) or 2 (unchanged) is added.
                if ((changedFlags & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                // Bits 16 and 32 do the same for the index. For example, changedFlags 0 with both
                // inputs unchanged gives 2 | 16 = 18.
                if ((changedFlags & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // The mask 0x93 keeps bits 1, 2, 16 and 128. Flags 146 (128 | 16 | 2) mean scope
                // and index are unchanged and bit 128 is set, which passes false as the first
                // argument so the row can be skipped. Flags 18 pass true.
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    // The cast means this variant expects items to be an ArrayList, and any other
                    // List type fails here.
                    Video video = (Video) ((ArrayList) this.items).get(index);
                    composer.startReplaceGroup(628425140);
                    ImageVector icon = TvIcons.getVideoIcon();
                    Integer episode = video.media.episode;
                    // A missing episode number shows as 0 in the title, while the test tag below
                    // prints it as null.
                    String title = androidx.datastore.preferences.protobuf.l1_2.K(R.string.bellebex_episode,
                            new Object[]{episode != null ? episode.intValue() : 0}, composer);
                    String name = video.name;
                    long size = video.size;
                    // The size part is empty when size is 0 or less. From 1073741824 up it is a
                    // one-decimal GB value in the default locale, so 1610612736 gives 1.5 GB.
                    // Below that it is whole MB by integer division, so 5242880 gives 5 MB and
                    // 500000 gives 0 MB.
                    Iterable iterable = android.support.v4.media.session.b_2.K(new String[]{name,
                            size <= 0L ? ""
                            : size >= 1073741824L
                            ? String.format(Locale.getDefault(), "%.1f GB",
                            Arrays.copyOf(new Object[]{Double.valueOf(size / 1.073741824E09)}, 1))
                            : size / 1048576L + " MB"});
                    ArrayList nonBlankParts = new ArrayList<>();
                    for (Object part : iterable) {
                        if (!wb.m_2.u0((String) part)) {
                            nonBlankParts.add(part);
                        }
                    }
                    String details = za.l_2.r0(nonBlankParts, " \u00b7 ", null, null, null, 62);
                    // The bitwise | evaluates all three change checks, so each input is recorded
                    // even when an earlier one already reports a change.
                    boolean invalid = composer.changed(viewModel) | composer.changedInstance(video) | composer.changedInstance(show);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalid || rememberedValue == b1.n_2.a) {
                        // The click handler captures the view model, this video and the show, and
                        // a change in any of the three replaces it.
                        rememberedValue = new ChannelListAction(viewModel, video, show, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    MediaName media = video.media;
                    Integer season = media.season;
                    Integer episodeNumber = media.episode;
                    FailureReason.ListItem(icon, title, details, onClick,
                            "bellebex-episode-" + season + "-" + episodeNumber, composer, 0);
                    // Closes the group opened with 628425140. The skip path opens none.
                    composer.endReplaceGroup();
                } else {
                    // With unchanged inputs, the row from the previous composition is kept as it
                    // was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                BrowseRepository viewModel = (BrowseRepository) this.primary;
                int flags;
                if ((changedFlags & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    // This variant builds a row with an icon, a spacer, a weighted column of name
                    // and subtitle, and a remove button. Each composer.startReusableNode() below is matched by a
                    // later composer.endNode(). The first p(true) after the two texts closes the
                    // column and the next closes the row.
                    IptvList collection = (IptvList) this.items.get(index);
                    composer.startReplaceGroup(1516834237);
                    Modifier modifierCompanion = n1.o_2.b;
                    Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
                    boolean invalid = composer.changed(viewModel) | composer.changedInstance(collection);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = b1.n_2.a;
                    if (invalid || rememberedValue == empty) {
                        rememberedValue = new ExpandAction(viewModel, collection, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Modifier clickable = androidx.compose.foundation.a_2.e(15, null, fillMaxWidth,
                            (Function0) rememberedValue, false);
                    // spacing is used both in the row's modifier chain and for the spacer after
                    // the icon, so one change moves both.
                    float spacing = 16;
                    Modifier minSized = androidx.compose.foundation.layout.d_2.h(
                            androidx.compose.foundation.layout.a_2.q(clickable, spacing, 0.0F, 4, 0.0F, 10), 72, 0.0F, 2);
                    String id = collection.id;
                    XtreamSource xtreamSource = collection.source;
                    Modifier withTestTag = o3.a_2.m("iptv-list-", id, minSized);
                    n1.i_2 centerVertically = n1.c_2.u;
                    x.e1_2 rowMeasurePolicy = x.d1_2.a(x.h_2.a, centerVertically, composer, 48);
                    // The key hash, locals and materialized modifier are read before the row node
                    // is started, and are applied to it after it is created or reused.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = n1.a_2.c(composer, withTestTag);
                    m2.i_2 nodeFactory = m2.j_2.b;
                    composer.startReusableNode();
                    // When composer.getInserting() is set, a node is created from nodeFactory. Otherwise
                    // composer.useNode() is called. The measure policy, locals, key hash and modifier
                    // are then applied in the same order for both nodes.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    m2.h_2 setMeasurePolicy = m2.j_2.f;
                    b1.b_2.B(composer, rowMeasurePolicy, setMeasurePolicy);
                    m2.h_2 setLocals = m2.j_2.e;
                    b1.b_2.B(composer, localMap, setLocals);
                    m2.h_2 setKeyHash = m2.j_2.g;
                    // The key hash is written only when composer.getInserting() is set or the stored value
                    // differs, so an unchanged hash is not written again.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        a2.h0_2.A(keyHash, composer, keyHash, setKeyHash);
                    }
                    m2.h_2 setModifier = m2.j_2.d;
                    b1.b_2.B(composer, materialized, setModifier);
                    x0.w1_2.a(DigestUtil.getIptvIcon(), null, null, ThemeColorsKt.getTheme().primary, composer, 48, 4);
                    x.b_2.d(composer, androidx.compose.foundation.layout.d_2.p(modifierCompanion, spacing));
                    if (!(1.0F > 0.0)) {
                        y.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The column takes the row's remaining width after the unweighted icon, spacer
                    // and button are measured, because its weight is 1 with fill set.
                    Modifier weighted = androidx.compose.foundation.layout.a_2.o(new LayoutWeightElement(1.0F, true),
                            0.0F, 10, 1);
                    x.q_2 columnMeasurePolicy = x.p_2.a(x.h_2.c, n1.c_2.w, composer, 0);
                    int keyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = n1.a_2.c(composer, weighted);
                    composer.startReusableNode();
                    // This is the same create-or-reuse sequence as for the row node, now applied
                    // to the column.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    b1.b_2.B(composer, columnMeasurePolicy, setMeasurePolicy);
                    b1.b_2.B(composer, localMap2, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                        a2.h0_2.A(keyHash2, composer, keyHash2, setKeyHash);
                    }
                    b1.b_2.B(composer, materialized2, setModifier);
                    String name = collection.name;
                    b1.d3_2 localTypography = x0.u8_2.a;
                    x0.i8_2.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                            ((x0.t8_2) composer.consume(localTypography)).i, composer, 0, 24960, 110590);
                    // Host and kind both come from the collection's XtreamSource, and the kind
                    // label is resolved into a string through the composer.
                    String sourceHost = AppHelpers.getSourceHost(xtreamSource);
                    String sourceKind = androidx.datastore.preferences.protobuf.l1_2.J(
                            AppHelpers.getSourceKindLabel(xtreamSource), composer);
                    String hostSuffix;
                    // hostSuffix is empty when getSourceHost returns null, and otherwise holds the
                    // host after a middle dot. It is then passed with the kind label to a2.h0_2.q.
                    if (sourceHost == null || (hostSuffix = " \u00b7 ".concat(sourceHost)) == null) {
                        hostSuffix = "";
                    }
                    String subtitle = a2.h0_2.q(sourceKind, hostSuffix);
                    x2.m0_2 bodyStyle = ((x0.t8_2) composer.consume(localTypography)).l;
                    // The subtitle uses the theme's secondary color and typography entry l,
                    // whereas the name uses entry i.
                    x0.i8_2.b(subtitle, null, ThemeColorsKt.getTheme().secondary, 0L, null, null, 0L, null, 0L, 0,
                            false, 1, 0, bodyStyle, composer, 0, 24576, 114682);
                    // Closes the column node, so the button that follows belongs to the row.
                    composer.endNode();
                    boolean changedCollection = composer.changedInstance(collection);
                    Object rememberedValue2 = composer.rememberedValue();
                    // The remove handler is rebuilt only when the collection instance changes. The
                    // MutableState it writes comes from secondary.
                    if (changedCollection || rememberedValue2 == empty) {
                        rememberedValue2 = new SetStateAction(collection, (MutableState) this.secondary, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The remove button's test tag is iptv-remove- plus the collection id, which
                    // matches the iptv-list- tag on the row.
                    x0.n_2.f((Function0) rememberedValue2,
                            androidx.compose.ui.platform.a_2.a(modifierCompanion, "iptv-remove-" + collection.id),
                            false, null, null, FailureReason.defaultIcon, composer, 1572864, 60);
                    // Closes the row node, and the next call closes the replace group opened at
                    // 1516834237.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                // The repository sits in secondary here, unlike variant 1, and primary holds the
                // current Season.
                BrowseRepository viewModel = (BrowseRepository) this.secondary;
                int flags;
                if ((changedFlags & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                    Season season = (Season) this.items.get(index);
                    composer.startReplaceGroup(1818973238);
                    // Seasons are compared by number, so a different Season object with the same
                    // number still counts as selected. For example, season 3 is selected when the
                    // current season's number is 3.
                    boolean selected = season.number == ((Season) this.primary).number;
                    boolean invalid = composer.changed(viewModel) | composer.changedInstance(season);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalid || rememberedValue == b1.n_2.a) {
                        rememberedValue = new ActionTask(3, viewModel, season);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    j1.f_2 seasonTitle = j1.g_2.e(1016168256, new SeasonTitleContent2(season, 0), composer);
                    // Test tags look like iptv-season-3.
                    String testTag = "iptv-season-" + season.number;
                    x0.p0_2.e(selected, onClick, seasonTitle,
                            androidx.compose.ui.platform.a_2.a(n1.o_2.b, testTag), false, null, null, null, null,
                            null, composer, 384, 4080);
                    // Closes the group opened at 1818973238.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                // secondary is the String compared against each poster key. A null value matches
                // only a poster whose key is also null.
                Posters viewModel = (Posters) this.primary;
                int flags;
                if ((changedFlags & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                boolean execute = composer.shouldExecute((flags & 0x93) != 146, flags & 1);
                Unit unit = Unit.INSTANCE;
                if (execute) {
                    // As in variant 0, items must be an ArrayList here.
                    Poster item = (Poster) ((ArrayList) this.items).get(index);
                    composer.startReplaceGroup(286365123);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = b1.n_2.a;
                    // An empty slot is filled by a2.h0_2.y(composer), and otherwise the stored
                    // requester is used. Within one call, the same object therefore reaches both
                    // the focus modifier and the DelayedStart below.
                    s1.s_2 focusRequester = (s1.s_2) (rememberedValue == empty ? a2.h0_2.y(composer) : rememberedValue);
                    boolean invalid = composer.changedInstance(viewModel) | composer.changed(item);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (invalid || rememberedValue2 == empty) {
                        // Clicking a poster runs ActionTask 10 with the view model and that
                        // poster, and the handler is rebuilt when either of them changes.
                        rememberedValue2 = new ActionTask(10, viewModel, item);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onClick = (Function0) rememberedValue2;
                    Modifier focusModifier = androidx.compose.ui.focus.a_2.b(n1.o_2.b, focusRequester);
                    // The poster's test tag and focus requester are both attached to the modifier
                    // passed to showChannelTile.
                    Posters2.showChannelTile(item, onClick, o3.a_2.m("poster-", item.key, focusModifier), composer, 0);
                    // Request focus on the poster whose key matches the auto-focus key.
                    if (Intrinsics.areEqual(item.key, (String) this.secondary)) {
                        // The matching poster opens this inner group and every other poster opens
                        // a different one, so both paths push exactly one inner group. The first
                        // endReplaceGroup below closes it, and the second closes 286365123.
                        composer.startReplaceGroup(-544944428);
                        Object rememberedValue3 = composer.rememberedValue();
                        // The DelayedStart is created once for this slot and never rebuilt. It is
                        // passed to b1.b_2.f with unit, which is the same object on every pass, so
                        // the argument stays the same across recompositions.
                        if (rememberedValue3 == empty) {
                            rememberedValue3 = new DelayedStart(focusRequester, null, 1);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        b1.b_2.f(composer, unit, (Function2) rememberedValue3);
                    } else {
                        composer.startReplaceGroup(271519036);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
