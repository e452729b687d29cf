/*
 * Renders one of several Compose UI fragments, picked by the integer kind given at construction,
 * from three untyped captured values. The entry method e casts the receiver, composer and changed
 * mask, then switches on kind. Each branch decides from the changed bits whether to run its body.
 * Each branch that runs builds its click listeners only when their inputs report a change, then
 * emits rows, buttons, menu entries or list items that are wired to those listeners. Kinds 10 and
 * 11 go to the private helpers, kinds above 16 share the server-button branch, and the other
 * unhandled kinds up to 16 throw.
 */
package app.ui3;

import a2.h0_2;

import android.content.Context;
import app.torbevo.ListViewModel;
import app.bellebex.BellebexSession;
import android.text.format.DateUtils;
import androidx.compose.foundation.layout.LayoutWeightElement;
import wb.m_2;
import x0.w4_2;
import app.ui7.BellebexScreensKt;
import androidx.compose.runtime.MutableState;
import app.core.TrackOption;
import app.ui6.ThemeColorsKt;
import app.ui7.LoadingContentLambda;
import app.update.Installed;
import x0.i8_2;
import x0.u8_2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;

import app.browse.CatalogViewModel;
import app.settings.TvScreens;
import app.ui7.CallbackInvoker;
import app.ui7.ChoiceAction;
import app.ui7.DispatchAction;
import app.vod.PlexServer;
import app.vod.VodServerChoice;
import app.ui7.ContentLambda6;
import app.ui7.MainMenuItem;
import app.ui7.PlaybackViewModel;
import app.ui7.VodPlayerLambda;

import app.misc.a0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

import tv.ixdelio.app.R;

import m2.k_2;

import ob.j_2;

import ya.x_2;

/**
 * Composable lambda bodies shared by several screens; {@link #kind} selects which one runs.
 */
public final class ComposableContent implements nb.f_2 {
    /**
     * Selects the branch in e. It is fixed at construction, and first, second and third are cast
     * to different types in each branch, so they must match the kind given.
     */
    public final int kind;
    /**
     * Its type depends on kind: a Context for kinds 0 and 4, a PlaybackViewModel for 2, a
     * MainMenuItem for 3, a PlayerHolder for 9, a FocusRequester for 10 and a CatalogViewModel for
     * 11 and above 16.
     */
    public final Object second;
    /**
     * Usually the callback or extra modifier: a Function1 for kinds 2, 3 and 5, a Modifier
     * appended after the receiver for 11 and above 16, and a State holding the account for 4 and
     * 10.
     */
    public final Object third;
    /**
     * The main input of each branch, such as the item list for kinds 2 and 3, the server for kinds
     * above 16, or the view model for 4 and 10.
     */
    public final Object first;


    /**
     * Receives the scope or modifier as receiver, the composer, and the Integer changed mask. Each
     * branch casts these three and returns kotlin Unit. A kind whose captured values have the
     * wrong types fails with ClassCastException on its first cast.
     */
    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Modifier baseModifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        kotlin.Unit unit = x_2.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Stays false, so the expression cond ? true : alwaysFalse in kind 9 and in the default
        // branch evaluates to cond itself.
        boolean alwaysFalse = false;
        // Cases 0, 5, 9 and 4 and the default branch use the b1.u wrapper, while cases 2 and 3
        // call the Composer API directly, such as shouldExecute, rememberedValue and
        // skipToGroupEnd.
        switch (kind) {
            case 0:
                {
                    // With these two locals the test below reads "run unless (changed & 0x13) ==
                    // 18", and the receiver marker ORed in when unknown is 2.
                    int unchangedBit = 2;
                    boolean enabled = true;
                    MutableState state = (MutableState) first;
                    Context context = (Context) second;
                    Installed installed = (Installed) third;
                    Modifier receiverModifier = (Modifier) receiver;
                    b1.u composer = b1.u.of(composerArg);
                    int changed = (Integer) changedArg;
                    j_2.g(receiverModifier, "m");
                    // The receiver bits (mask 6) start empty, so they are filled from composer.f
                    // on the receiver: 4 if it returns true, otherwise 2. For example, changed
                    // 0x10 with f false becomes 0x12 = 18, which takes the U branch. Changed 0
                    // with f true becomes 4, and the body runs.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(receiverModifier) ? 4 : unchangedBit;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) == 18 ? false : enabled)) {
                        // The bitwise | runs all three checks instead of stopping at the first
                        // true one, so each input is looked at on every pass.
                        boolean invalid = composer.f(state) | composer.h(context) | composer.h(installed);
                        Object onClick = composer.O();
                        if (invalid || onClick == empty) {
                            onClick = new b1.o_2(context, installed, state, 4);
                            composer.l0(onClick);
                        }
                        // The shift moves the receiver bits into the callee's modifier slot. For
                        // example, changed 4 gives 4 << 3 = 32, masked by 0x70 to 0x20, and this
                        // is ORed with the fixed 0x30000000 bits.
                        x0.n_2.n((nb.a_2) onClick, receiverModifier, false, null, null, null,
                                SharedContent.buttonContent, composer, changed << 3 & 0x70 | 0x30000000, 508);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 5:
                {
                    // second must be an ArrayList of kotlin.Pair entries, where first is the header string
                    // resource and second is a List of TrackOption.
                    ArrayList groups = (ArrayList) second;
                    // Receives the chosen TrackOption. It is captured together with the option and
                    // the expanded state in the per-option listener.
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) third;
                    MutableState expanded = (MutableState) first;
                    Object column = receiver;
                    b1.u composer = b1.u.of(composerArg);
                    int changed = (Integer) changedArg;
                    j_2.g(column, "$this$DropdownMenu");
                    // The dropdown column is not checked for changes, so only the 0x11 bits
                    // decide. The body is skipped only when bit 16 is set and the force bit 1 is
                    // clear.
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        int size = groups.size();
                        int groupIndex = 0;
                        int position = 0;
                        while (position < size) {
                            Object item = groups.get(position);
                            position++;
                            int nextGroupIndex = groupIndex + 1;
                            // groupIndex starts at 0 and goes up once per entry, so it can only be
                            // negative after int overflow.
                            if (groupIndex < 0) {
                                android.support.v4.media.session.b_2.R();
                                throw null;
                            }
                            kotlin.Pair group = (kotlin.Pair) item;
                            // Both Pair halves are cast without checks. A header that is not a
                            // Number, or options that are not a List, throw here.
                            int headerRes = ((Number) group.getFirst()).intValue();
                            Iterable options = (List) group.getSecond();
                            // A divider separates every group after the first
                            if (groupIndex > 0) {
                                composer.a0(-735891788);
                                x0.n_2.e(null, 0.0F, 0L, composer, 0, 7);
                            } else {
                                composer.a0(-1365753183);
                            }
                            composer.p(false);
                            // The header text is resolved from the resource id on each pass and is
                            // drawn at padding 16 and 8 with the labelSmall style and the muted
                            // theme colour.
                            String header = androidx.datastore.preferences.protobuf.l1_2.J(headerRes, composer);
                            androidx.compose.ui.text.TextStyle headerStyle = ((androidx.compose.material3.Typography) composer.j(u8_2.a)).getLabelSmall();
                            long headerColor = ThemeColorsKt.colors().muted;
                            i8_2.b(header, androidx.compose.foundation.layout.a_2.n(baseModifier, 16, 8), headerColor, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 48, 0, 131064);
                            composer.a0(-559673494);
                            // Options keep their list order. An empty list still shows the header,
                            // with no option rows under it.
                            for (TrackOption option : (Iterable<TrackOption>) options) {
                                androidx.compose.runtime.internal.ComposableLambda text = j1.g_2.e(-484383768, new LoadingContentLambda(option, 1), composer);
                                // The listener is rebuilt when onSelect or this option reports a
                                // change, so each row keeps a listener bound to its own option.
                                boolean invalid = composer.f(onSelect) | composer.f(option);
                                Object onClick = composer.O();
                                if (invalid || onClick == empty) {
                                    onClick = new b1.o_2(onSelect, option, expanded, 6);
                                    composer.l0(onClick);
                                }
                                // The two LoadingContentLambda slots use variants 1 and 0 of the
                                // same option, under different composable keys.
                                x0.l_2.b(text, (nb.a_2) onClick, null,
                                        j1.g_2.e(1712142597, new LoadingContentLambda(option, 0), composer), false, null,
                                        null, composer, 3078, 500);
                            }
                            composer.p(false);
                            // The index goes up only after the group has been emitted, so the
                            // divider test sees 0 only for the first group.
                            groupIndex = nextGroupIndex;
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2:
                {
                    ArrayList items = (ArrayList) first;
                    PlaybackViewModel viewModel = (PlaybackViewModel) second;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) third;
                    ColumnScope column = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    j_2.g(column, "$this$NavigationRail");
                    // As in case 5, the rail is skipped only when bit 16 is set and bit 1 is
                    // clear. Otherwise skipToGroupEnd keeps the previous output.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        int size = items.size();
                        int index = 0;
                        while (index < size) {
                            Object item = items.get(index);
                            index++;
                            Triple entry = (Triple) item;
                            MainMenuItem destination = (MainMenuItem) entry.getFirst();
                            ImageVector icon = (ImageVector) entry.getSecond();
                            int labelRes = ((Number) entry.getThird()).intValue();
                            // The destinations are compared by identity, so exactly the rail item
                            // matching the view model's current destination is marked selected, or
                            // none of them if it is absent from items.
                            boolean selected = viewModel.currentDestination() == destination;
                            // The tag is "nav-" followed by the constant name. A constant named X
                            // is tagged nav-X, and the same prefix is used in the bottom sheet
                            // below.
                            Modifier tagged = androidx.compose.ui.platform.a_2.a(baseModifier, "nav-" + destination.name());
                            // The listener is keyed by the destination's ordinal rather than the
                            // object, so reordering items rebuilds the listener at each changed
                            // position.
                            boolean invalid = composer.changedInstance(onSelect) | composer.changed(destination.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new CallbackInvoker(onSelect, destination, 1);
                                composer.updateRememberedValue(onClick);
                            }
                            // The false enabled and alwaysShowLabel are placeholders: the default mask (464) leaves them,
                            // the colours and the interaction source at their defaults.
                            NavigationRailKt.NavigationRailItem(selected, (nb.a_2) onClick, (kotlin.jvm.functions.Function2) j1.g_2.e(-1855931323, new ContentLambda6(icon, 0), composer),
                                    tagged, false, (kotlin.jvm.functions.Function2) j1.g_2.e(-668401502, new VodPlayerLambda(labelRes, 1), composer), false,
                                    null, null, composer, 196992, 464);
                        }
                    } else {
                        // Skips the whole rail group, so none of the items are recomposed.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Iterable items = (List) first;
                    MainMenuItem current = (MainMenuItem) second;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) third;
                    ColumnScope column = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    j_2.g(column, "$this$ModalBottomSheet");
                    // Unlike case 2, this branch emits a layout node itself, so the node calls
                    // below must stay balanced. startReusableNode is paired with endNode at the
                    // end.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Built once per pass and tagged "more-sheet". Its padding call sets only
                        // the fourth value, 16, and the last argument 7 marks the first three as
                        // defaults.
                        Modifier sheetModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(baseModifier,
                                1.0F), 0.0F, 0.0F, 0.0F, 16, 7), "more-sheet");
                        MeasurePolicy measurePolicy = x.p_2.a(x.h_2.c, n1.c_2.w, composer, 0);
                        int hashCode = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = n1.a_2.c(composer, sheetModifier);
                        k_2.d.getClass();
                        m2.i_2 nodeConstructor = m2.j_2.b;
                        // A node is created only while the composer is inserting, which is the
                        // first composition. Later passes reuse the existing node with useNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, composition locals and modifier are set through
                        // b1.b_2.B. The compound hash is written only when inserting or when the
                        // remembered value differs from hashCode, which avoids redundant updates.
                        b1.b_2.B(composer, measurePolicy, m2.j_2.f);
                        b1.b_2.B(composer, localMap, m2.j_2.e);
                        m2.h_2 setHash = m2.j_2.g;
                        if (composer.getInserting() || !j_2.c(composer.rememberedValue(), hashCode)) {
                            h0_2.A(hashCode, composer, hashCode, setHash);
                        }
                        b1.b_2.B(composer, materialized, m2.j_2.d);
                        // A replace group wraps the loop so that a changed item count replaces its
                        // contents. It must be closed by endReplaceGroup before endNode.
                        composer.startReplaceGroup(-1900690197);
                        for (Triple entry : (Iterable<Triple>) items) {
                            MainMenuItem destination = (MainMenuItem) entry.getFirst();
                            ImageVector icon = (ImageVector) entry.getSecond();
                            int labelRes = ((Number) entry.getThird()).intValue();
                            // Selection here comes from the captured current item, not from a view
                            // model, so the sheet shows whatever destination was captured when
                            // this lambda was built.
                            boolean selected = destination == current;
                            ListItemColors itemColors = MoreSheetItems.colors(u1.r_2.f, composer, 0);
                            Modifier itemModifier = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.d(baseModifier,
                                    1.0F), 56, 0.0F, 2);
                            // This uses the same ordinal keying as the rail, but with
                            // CallbackInvoker variant 0 instead of 1.
                            boolean invalid = composer.changedInstance(onSelect) | composer.changed(destination.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new CallbackInvoker(onSelect, destination, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            // Click handling wraps the full-width, 56-high row before the tag is
                            // added, so the tag sits on the clickable modifier.
                            Modifier clickable = androidx.compose.foundation.a_2.e(15, null, itemModifier, (nb.a_2) onClick,
                                    false);
                            // This gives the same nav-X tag format as the rail in case 2.
                            Modifier tagged = o3.a_2.m("nav-", destination.name(), clickable);
                            MoreSheetItems.listItem((kotlin.jvm.functions.Function2) j1.g_2.e(218157364, new VodPlayerLambda(labelRes, 0), composer), tagged,
                                    (kotlin.jvm.functions.Function2) j1.g_2.e(315636656, new a0_2(2, icon, selected), composer), itemColors,
                                    composer, 0);
                        }
                        // Closes the loop group and then the node, in the reverse order of how
                        // they were opened.
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                    app.di.PlayerHolder cacheHolder = (app.di.PlayerHolder) second;
                    app.settings.ChannelViewModel viewModel = (app.settings.ChannelViewModel) third;
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    b1.u composer = b1.u.of(composerArg);
                    int changed = (Integer) changedArg;
                    j_2.g(itemScope, "$this$item");
                    // Because alwaysFalse is false, this is the plain 0x11 test: the item is
                    // skipped only when bit 16 is set and bit 1 is clear.
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : alwaysFalse, changed & 1)) {
                        androidx.tv.material3.ListItemColors itemColors = app.settings.TvScreens.listItemColors(composer);
                        Modifier tagged = androidx.compose.ui.platform.a_2.a(baseModifier, "setting-clear-cache");
                        // The scope and cache holder are checked with h and the view model with f.
                        // A change in any of them rebuilds the listener that captures all three.
                        boolean invalid = composer.h(scope) | composer.h(cacheHolder) | composer.f(viewModel);
                        Object onClick = composer.O();
                        if (invalid || onClick == empty) {
                            onClick = new b1.o_2(scope, viewModel, cacheHolder, 15);
                            composer.l0(onClick);
                        }
                        // The item is tagged "setting-clear-cache" and uses the fixed headline and
                        // leading content from TvScreens, with colours from
                        // TvScreens.listItemColors.
                        androidx.datastore.preferences.protobuf.l1_2.e(false, (nb.a_2) onClick,
                                app.settings.TvScreens.clearCacheHeadline, tagged, false, app.settings.TvScreens.clearCacheLeading, null, null, 0.0F,
                                null, itemColors, null, null, null, composer, 12586374, 0, 126832);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 4:
                {
                    ListViewModel viewModel = (ListViewModel) first;
                    androidx.compose.runtime.State accountState = (androidx.compose.runtime.State) third;
                    Context context = (Context) second;
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    b1.u composer = b1.u.of(composerArg);
                    int changed = (Integer) changedArg;
                    j_2.g(itemScope, "$this$item");
                    // Emits a row with a weighted text column, followed by a refresh control or
                    // progress indicator and a sign-out control.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier fullWidth = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0F);
                        float smallPadding = 4;
                        float mediumPadding = 12;
                        // Passes horizontal 16, then 12 and 4 and 4 as the remaining paddings.
                        // mediumPadding is reused below around the progress indicator.
                        Modifier rowModifier = androidx.compose.foundation.layout.a_2.p(fullWidth, 16, mediumPadding,
                                smallPadding, smallPadding);
                        androidx.compose.ui.Alignment.Vertical centerVertically = n1.c_2.u;
                        // The row centres its children vertically. Its node is emitted with the
                        // same create-or-reuse and hash-guard sequence as case 3, and closed by
                        // p(true) near the end.
                        MeasurePolicy rowPolicy = x.d1_2.a(x.h_2.a, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        Modifier materialized = n1.a_2.c(composer, rowModifier);
                        k_2.d.getClass();
                        m2.i_2 nodeConstructor = m2.j_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.o0();
                        }
                        m2.h_2 setMeasurePolicy = m2.j_2.f;
                        b1.b_2.B(composer, rowPolicy, setMeasurePolicy);
                        m2.h_2 setLocalMap = m2.j_2.e;
                        b1.b_2.B(composer, localMap, setLocalMap);
                        m2.h_2 setHash = m2.j_2.g;
                        if (composer.S || !j_2.c(composer.O(), hashCode)) {
                            h0_2.A(hashCode, composer, hashCode, setHash);
                        }
                        m2.h_2 setModifier = m2.j_2.d;
                        b1.b_2.B(composer, materialized, setModifier);
                        if (!(1.0F > 0.0)) {
                            y.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true lets the text column take all row width left
                        // after the trailing buttons are measured.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy columnPolicy = x.p_2.a(x.h_2.c, n1.c_2.w, composer, 0);
                        int columnHashCode = Long.hashCode(composer.T);
                        CompositionLocalMap columnLocalMap = composer.l();
                        Modifier columnMaterialized = n1.a_2.c(composer, element);
                        // The nested column reuses the row's node constructor and setters but
                        // computes its own hash and locals, so the two node setups stay
                        // independent.
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.o0();
                        }
                        b1.b_2.B(composer, columnPolicy, setMeasurePolicy);
                        b1.b_2.B(composer, columnLocalMap, setLocalMap);
                        if (composer.S || !j_2.c(composer.O(), columnHashCode)) {
                            h0_2.A(columnHashCode, composer, columnHashCode, setHash);
                        }
                        b1.b_2.B(composer, columnMaterialized, setModifier);
                        // The title string is resolved from bellebex_title and drawn in the
                        // titleLarge style.
                        i8_2.b(androidx.datastore.preferences.protobuf.l1_2.J(R.string.bellebex_title, composer), null, 0L,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.j(u8_2.a)).getTitleLarge(), composer, 0,
                                0, 131070);
                        // A null session shows only the title. The status and summary lines are
                        // emitted only for a non-null account, and each of the two branches opens
                        // with its own integer key.
                        BellebexSession account = (BellebexSession) accountState.getValue();
                        if (account == null) {
                            composer.a0(904277559);
                        } else {
                            // The expiry is held in seconds, as the multiplication by 1000 below
                            // shows.
                            long expiresAt = account.expiry;
                            composer.a0(904277560);
                            String status;
                            // The checks run in order. An unverified account shows the free text
                            // whatever its expiry. A verified one shows the premium text with a
                            // date only when expiry is above 0, and otherwise an empty status.
                            if (!account.verified) {
                                status = h0_2.n(composer, -277020520, R.string.bellebex_account_free, composer, false);
                            } else if (expiresAt > 0L) {
                                composer.a0(-277017391);
                                Object[] formatArgs = new Object[1];
                                // DateUtils flag 16 is FORMAT_SHOW_DATE. For example, an expiry of
                                // 86400 seconds becomes 86,400,000 ms, which is formatted as a
                                // date alone with no time.
                                j_2.f(formatArgs[0] = DateUtils.formatDateTime(context, expiresAt * 1000, 16),
                                        "formatDateTime(...)");
                                status = androidx.datastore.preferences.protobuf.l1_2.K(R.string.bellebex_account_premium,
                                        formatArgs, composer);
                                composer.p(false);
                            } else {
                                composer.a0(2560050);
                                composer.p(false);
                                status = "";
                            }
                            // The first part is always the account line with the username, and the
                            // second is the status from above.
                            Iterable parts = android.support.v4.media.session.b_2.K(new String[]{androidx.datastore.preferences.protobuf.l1_2.K(R.string.bellebex_account,
                                    new Object[]{account.username}, composer), status});
                            // Only parts for which m_2.u0 returns false are kept. This is how an
                            // empty status from the expiry-0 case is left out of the summary.
                            ArrayList nonBlankParts = new ArrayList<>();
                            for (Object part : parts) {
                                Object candidate;
                                Object kept = candidate = part;
                                if (!m_2.u0((String) candidate)) {
                                    nonBlankParts.add(kept);
                                }
                            }
                            // The kept parts are passed to r0 with " · " as the separator. With
                            // one part left, the summary is the account line alone.
                            String summary = za.l_2.r0(nonBlankParts, " \u00b7 ", null, null, null, 62);
                            androidx.compose.ui.text.TextStyle summaryStyle = ((androidx.compose.material3.Typography) composer.j(u8_2.a)).getBodySmall();
                            i8_2.b(summary, null, ThemeColorsKt.colors().muted, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                    0, summaryStyle, composer, 0, 0, 131066);
                        }
                        // Closes the branch opened with key 904277559 or 904277560, and then the
                        // p(true) after it closes the column node.
                        composer.p(false);
                        composer.p(true);
                        // The loading value is unboxed, so it must hold a non-null Boolean, or
                        // this line throws. While it is true, a 24-size progress indicator padded
                        // by 12 takes the place of the refresh control.
                        if ((Boolean) viewModel.loading.getValue()) {
                            composer.a0(-1195861929);
                            w4_2.a(androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.m(baseModifier,
                                    mediumPadding), 24), 0L, 2, 0L, 0, 0.0F, composer, 390, 58);
                            composer.p(false);
                        } else {
                            composer.a0(-1195731295);
                            // The refresh reference to ListViewModel.refresh is rebuilt only when
                            // the view model reports a change, and is tagged "bellebex-refresh".
                            boolean invalid = composer.f(viewModel);
                            Object onRefresh = composer.O();
                            if (invalid || onRefresh == empty) {
                                onRefresh = new app.ui7.ViewModelActionRef(0, viewModel, ListViewModel.class, "refresh", "refresh()V", 0, 0, 13);
                                composer.l0(onRefresh);
                            }
                            x0.n_2.f((nb.a_2) (ob.h_2) onRefresh,
                                    androidx.compose.ui.platform.a_2.a(baseModifier, "bellebex-refresh"), false, null, null,
                                    BellebexScreensKt.refreshContent, composer, 1572912, 60);
                            composer.p(false);
                        }
                        // Sign-out is shown in both loading states, with its own reference to
                        // signOut and the tag "bellebex-sign-out".
                        boolean invalid = composer.f(viewModel);
                        Object onSignOut = composer.O();
                        if (invalid || onSignOut == empty) {
                            onSignOut = new app.ui7.ViewModelActionRef(0, viewModel, ListViewModel.class, "signOut", "signOut()V", 0, 0, 14);
                            composer.l0(onSignOut);
                        }
                        x0.n_2.f((nb.a_2) (ob.h_2) onSignOut,
                                androidx.compose.ui.platform.a_2.a(baseModifier, "bellebex-sign-out"), false, null, null,
                                BellebexScreensKt.signOutContent, composer, 1572912, 60);
                        // Closes the row node opened at the start of this branch.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 10:
                return renderAccountItem(receiver, composerArg, changedArg);
            case 11:
                return renderActionRow(receiver, composerArg, changedArg);
            default:
                // Kinds up to 16 that no case above handles, including negatives, throw
                // UnsupportedOperationException. Only kinds above 17 and beyond reach the server
                // button below.
                if (kind <= 16) throw new UnsupportedOperationException("ComposableContent kind " + kind + " waits in ComposableContentPending.java.txt");
                {
                    PlexServer server = (PlexServer) first;
                    CatalogViewModel catalog = (CatalogViewModel) second;
                    Modifier extraModifier = (Modifier) third;
                    Modifier receiverModifier = (Modifier) receiver;
                    b1.u composer = b1.u.of(composerArg);
                    int changed = (Integer) changedArg;
                    // Uses the same receiver-bit fill and run test as case 0, with 2 written out
                    // directly instead of in a local.
                    j_2.g(receiverModifier, "m");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(receiverModifier) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18 ? true : alwaysFalse, changed & 1)) {
                        ImageVector icon = xd.g_2.A();
                        String label = server.name;
                        boolean invalid = composer.f(catalog) | composer.h(server);
                        Object remembered = composer.O();
                        // The DispatchAction variant 1 is rebuilt when the catalog or the server
                        // reports a change, so a button never keeps a listener for another server.
                        if (invalid || remembered == empty) {
                            remembered = new DispatchAction(catalog, server, 1);
                            composer.l0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        // The receiver modifier is applied first and the captured extra modifier
                        // is chained after it with then. The label is the server name.
                        TvScreens.TvActionButton(0, 0, icon, composer, label, receiverModifier.then(extraModifier), onClick);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }

    /**
     * Takes values in the order first, second, third, then kind. Their runtime types must match
     * what the chosen kind casts them to.
     */
    public ComposableContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    /**
     * Kind 11: a TV action button for a VodServerChoice. It has the same mask handling and
     * modifier chaining as the default branch, but labels the button with the choice name.
     */
    private final Object renderActionRow(Object receiver, Object composerArg, Object changedArg) {
        VodServerChoice choice = (VodServerChoice) this.first;
        CatalogViewModel catalog = (CatalogViewModel) this.second;
        Modifier extraModifier = (Modifier) this.third;
        Modifier receiverModifier = (Modifier) receiver;
        b1.u composer = b1.u.of(composerArg);
        int changed = (Integer) changedArg;
        j_2.g(receiverModifier, "m");
        if ((changed & 6) == 0) {
            changed |= composer.f(receiverModifier) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            ImageVector icon = xd.g_2.A();
            String label = choice.name;
            // Both inputs are checked with f here, whereas the default branch checks the server
            // with h.
            boolean invalid = composer.f(catalog) | composer.f(choice);
            Object remembered = composer.O();
            // The remembered slot is compared against b1.n_2.a here, not against the Composer
            // empty value read in e.
            if (invalid || remembered == b1.n_2.a) {
                remembered = new ChoiceAction(catalog, choice, 2);
                composer.l0(remembered);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
            // The listener is ChoiceAction variant 2, bound to this catalog and choice.
            TvScreens.TvActionButton(0, 0, icon, composer, label, receiverModifier.then(extraModifier), onClick);
        } else {
            composer.U();
        }
        return x_2.a;
    }

    /**
     * Kind 10: a TV settings item that reads the account state, picks a summary string, and shows
     * an alert-dialog entry with focus and a test tag.
     */
    private final Object renderAccountItem(Object receiver, Object composerArg, Object changedArg) {
        app.settings.ChannelViewModel viewModel = (app.settings.ChannelViewModel) this.first;
        androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) this.second;
        androidx.compose.runtime.State accountState = (androidx.compose.runtime.State) this.third;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
        b1.u composer = b1.u.of(composerArg);
        int changed = (Integer) changedArg;
        j_2.g(itemScope, "$this$item");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String title = androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_title, composer);
            app.premium.PremiumMarker value = (app.premium.PremiumMarker) accountState.getValue();
            int summaryRes;
            // Checks run in order and the first match wins. SignedOut, Unlinked and Linking all
            // show the signed-out summary, while SyncedState, AwaitingApproval and PremiumStatus
            // each have their own.
            // (SignedOut carries the reason of the last attempt; Unlinked is AccountConnecting, the state before the first answer.)
            if (!(value instanceof app.premium.SignedOut) && !(value instanceof app.premium.AccountConnecting) && !(value instanceof app.premium.Linking)) {
                // Reached only when the value is none of the three signed-out types, so those
                // three always map to account_summary_out.
                if (value instanceof app.premium.SyncedState) {
                    summaryRes = R.string.account_synced;
                } else if (value instanceof app.premium.AwaitingApproval) {
                    summaryRes = R.string.account_waiting_title;
                } else {
                    // Any other type, including a null state value (for which every instanceof
                    // test is false), throws b5.v0 instead of showing an item.
                    if (!(value instanceof app.premium.PremiumStatus)) {
                        throw new b5.v0();
                    }
                    summaryRes = R.string.account_summary_in;
                }
            } else {
                summaryRes = R.string.account_summary_out;
            }
            // Only the resource id is chosen by the checks. The string is resolved once, here, for
            // whichever branch matched.
            String summary = androidx.datastore.preferences.protobuf.l1_2.J(summaryRes, composer);
            boolean invalid = composer.f(viewModel);
            Object onClick = composer.O();
            // The SettingsActions variant 7 is rebuilt only when the view model reports a change,
            // so state changes alone do not replace it.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new app.settings.SettingsActions(viewModel, 7);
                composer.l0(onClick);
            }
            // The focus requester is attached before the "setting-account" tag, so the requester
            // can move focus to this item.
            app.settings.TvScreens.showAlertDialog(title, summary, (kotlin.jvm.functions.Function0) onClick,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.ui.focus.a_2.b(Modifier.Companion, focusRequester),
                    "setting-account"), composer, 0);
        } else {
            composer.U();
        }
        return x_2.a;
    }

    /**
     * A kind-4 shortcut. Its parameter order (view model, state, context) differs from the field
     * order, so the context is stored in second and the state in third, as case 4 reads them.
     */
    public ComposableContent(app.torbevo.ListViewModel first, androidx.compose.runtime.State third, Context second) {
        kind = 4;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
