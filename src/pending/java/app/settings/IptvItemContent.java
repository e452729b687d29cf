/*
 * Supplies the per-index item bodies for the IPTV screen's lazy lists, choosing a renderer by
 * kind: 0 draws a group-name chip, 1 a channel-group row, 2 a poster that may start a
 * TaskCoroutine, 3 a titled horizontal row of posters, and any other value a playlist entry. The
 * four Object fields change meaning with kind and are cast on use, so callers must pass values
 * whose types fit that kind. Each branch merges the scope and index checks into its flags, tests
 * them with shouldExecute, and reuses handlers read back through O() unless a captured value
 * reports a change.
 */
package app.settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui6.ActionTask;
import app.ui7.ExpandAction;
import app.ui7.StringCallbackAction;
import app.ui7.ViewModelActionRef;
import app.core.ChannelGroup;
import app.data.BrowseRepository;
import app.feeds.Playlist;
import app.misc.TaskCoroutine;
import app.ui4.ContentLambda;

public final class IptvItemContent implements nb.g_2 {
    public final int kind;
    public final List items;
    /**
     * action holds the chip callback for kind 0, the BrowseRepository for kind 1, the click
     * callback for kinds 2 and 3, and the MutableState with the selected playlist id for playlist
     * entries.
     */
    public final Object action;
    /**
     * selectedGroup is a String for kinds 0 to 3 and the BrowseRepository for playlist entries.
     */
    public final Object selectedGroup;
    /**
     * viewModel is a String for kind 0, the HashMap of counts for kind 1, a BrowseRepository for
     * kinds 2 and 3, and a FlagState for playlist entries.
     */
    public final Object viewModel;
    /**
     * stateHolder is a callback for kinds 0 and 1 and a MutableState for every other kind.
     */
    public final Object stateHolder;

    /**
     * This constructor always sets kind 2, so the poster branch later casts items to ArrayList and
     * each element to Poster.
     */
    public IptvItemContent(ArrayList items, nb.c_2 action, String selectedGroup, BrowseRepository viewModel, androidx.compose.runtime.MutableState stateHolder) {
        this.kind = 2;
        this.items = items;
        this.action = action;
        this.selectedGroup = selectedGroup;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    /**
     * Here viewModel comes before action, the reverse of the next constructor's order.
     */
    public IptvItemContent(List items, Object selectedGroup, Object viewModel, Object action, Object stateHolder, int kind) {
        this.kind = kind;
        this.items = items;
        this.selectedGroup = selectedGroup;
        this.viewModel = viewModel;
        this.action = action;
        this.stateHolder = stateHolder;
    }

    public IptvItemContent(List items, String selectedGroup, nb.c_2 action, Object viewModel, Object stateHolder, int kind) {
        this.kind = kind;
        this.items = items;
        this.action = action;
        this.selectedGroup = selectedGroup;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object f(Object scope, Object indexObject, Object composerObject, Object changedObject) {
        int i = kind;
        if (i == 0) {
            androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
            int i12 = ((Number) indexObject).intValue();
            b1.u composer = b1.u.of(composerObject);
            int i2 = ((Number) changedObject).intValue();
            nb.c_2 function1 = (nb.c_2) action;
            // Bits 1 and 2 take 4 or 2 from the check on the item scope, and bits 4 and 5 take 32
            // or 16 from the check on the index. Mask 0x93 (147) keeps bits 0, 1, 4 and 7, and
            // only the value 146 gives a false first argument; for example, 0 with both checks
            // unchanged becomes 18 and still gives true.
            if ((i2 & 6) == 0) {
                i2 |= composer.f(lazyItemScope) ? 4 : 2;
            }
            if ((i2 & 48) == 0) {
                i2 |= composer.d(i12) ? 32 : 16;
            }
            if (composer.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
                // items must be an ArrayList of Strings here, since another List type or element
                // type throws ClassCastException at these casts.
                String item = (String) ((ArrayList) this.items).get(i12);
                composer.a0(1052567603);
                boolean selected = ob.j_2.c(item, (String) this.selectedGroup);
                boolean changed = composer.f(function1) | composer.f(item);
                Object objRememberedValue = composer.O();
                if (changed || objRememberedValue == b1.n_2.a) {
                    objRememberedValue = new StringCallbackAction(1, item, function1);
                    composer.l0(objRememberedValue);
                }
                nb.a_2 function0 = (nb.a_2) objRememberedValue;
                // The test tag is "chip-" followed by the item, e.g. "chip-News" for the item
                // "News".
                String str = "chip-" + item;
                // The chip's content lambda gets the item together with viewModel as a String and
                // stateHolder as a callback.
                t7.f_2.a(selected, function0, androidx.compose.ui.platform.a_2.a(n1.o_2.b, str), j1.g_2.e(-120799733, new ContentLambda(item, (String) this.viewModel, (nb.c_2) this.stateHolder, 1), composer), composer, 0);
                composer.p(false);
            } else {
                composer.U();
            }
            return ya.x_2.a;
        }
        if (i == 1) {
            androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) scope;
            int i13 = ((Number) indexObject).intValue();
            b1.u composer2 = b1.u.of(composerObject);
            int i3 = ((Number) changedObject).intValue();
            BrowseRepository browseRepository = (BrowseRepository) action;
            if ((i3 & 6) == 0) {
                i3 |= composer2.f(lazyItemScope2) ? 4 : 2;
            }
            if ((i3 & 48) == 0) {
                i3 |= composer2.d(i13) ? 32 : 16;
            }
            if (composer2.shouldExecute((i3 & 0x93) != 146, i3 & 1)) {
                ChannelGroup channelGroup = (ChannelGroup) this.items.get(i13);
                composer2.a0(992965743);
                String str2 = channelGroup.name;
                Integer count = Integer.valueOf(channelGroup.channels.size());
                // equals is called on selectedGroup, so a null selectedGroup throws
                // NullPointerException here.
                boolean selected = ((String) this.selectedGroup).equals(str2);
                HashMap map = (HashMap) this.viewModel;
                String str3 = channelGroup.name;
                boolean changed2 = composer2.f(browseRepository) | composer2.h(channelGroup);
                Object objRememberedValue2 = composer2.O();
                if (changed2 || objRememberedValue2 == b1.n_2.a) {
                    objRememberedValue2 = new ActionTask(8, browseRepository, channelGroup);
                    composer2.l0(objRememberedValue2);
                }
                // The group name is passed as both the name and the key argument, the long-press
                // handler comes from stateHolder, and the icon is null.
                IptvScreenKt.GroupItem(null, str2, count, selected, map, str3, (nb.a_2) objRememberedValue2, (nb.a_2) this.stateHolder, x0.r0.c("iptv-group-", str2), composer2, 12582918);
                composer2.p(false);
            } else {
                composer2.U();
            }
            return ya.x_2.a;
        }
        if (i != 2) {
            if (i != 3) {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope3 = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int i14 = ((Number) indexObject).intValue();
                b1.u composer3 = b1.u.of(composerObject);
                int i4 = ((Number) changedObject).intValue();
                BrowseRepository browseRepository2 = (BrowseRepository) this.selectedGroup;
                if ((i4 & 6) == 0) {
                    i4 |= composer3.f(lazyItemScope3) ? 4 : 2;
                }
                if ((i4 & 48) == 0) {
                    i4 |= composer3.d(i14) ? 32 : 16;
                }
                if (composer3.shouldExecute((i4 & 0x93) != 146, i4 & 1)) {
                    Playlist playlist = (Playlist) this.items.get(i14);
                    composer3.a0(851187154);
                    Object objRememberedValue3 = composer3.O();
                    Object empty = b1.n_2.a;
                    // A new value from a2.h0_2.y is used only when O() returns b1.n_2.a; otherwise
                    // the stored FocusRequester is reused.
                    androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (objRememberedValue3 == empty ? a2.h0_2.y(composer3) : objRememberedValue3);
                    // An entry is selected when its id matches the current value of the
                    // MutableState in action, so changing that state moves the selection.
                    boolean selected = ob.j_2.c(playlist.id, (String) ((androidx.compose.runtime.MutableState) this.action).getValue());
                    boolean changed3 = composer3.f(browseRepository2) | composer3.h(playlist);
                    Object objRememberedValue4 = composer3.O();
                    if (changed3 || objRememberedValue4 == empty) {
                        objRememberedValue4 = new ExpandAction(browseRepository2, playlist, 1);
                        composer3.l0(objRememberedValue4);
                    }
                    nb.a_2 function02 = (nb.a_2) objRememberedValue4;
                    boolean changed4 = composer3.h(playlist);
                    Object objRememberedValue5 = composer3.O();
                    if (changed4 || objRememberedValue5 == empty) {
                        // This second handler is rebuilt only when the playlist reports a change,
                        // while the first one also watches the repository.
                        objRememberedValue5 = new ViewModelActionRef(playlist, (androidx.compose.runtime.MutableState) this.stateHolder, 1);
                        composer3.l0(objRememberedValue5);
                    }
                    nb.a_2 function03 = (nb.a_2) objRememberedValue5;
                    androidx.compose.ui.Modifier modifierB = androidx.compose.ui.focus.a_2.b(n1.o_2.b, focusRequester);
                    IptvScreenKt.PlaylistItem(playlist, selected, function02, function03, o3.a_2.m("iptv-list-", playlist.id, modifierB), composer3, 0);
                    // The first entry takes the initial focus.
                    if (i14 == 0) {
                        composer3.a0(-1080908111);
                        // InitialFocus receives viewModel as a FlagState together with this
                        // entry's focus requester, while other entries take the a0 branch with a
                        // different key and call nothing.
                        TvScreens.InitialFocus((FlagState) this.viewModel, focusRequester, composer3, 48);
                    } else {
                        composer3.a0(842733856);
                    }
                    // The two p(false) calls match the two a0 calls made for this entry, the
                    // branch one and the item one, so any new branch must keep that count.
                    composer3.p(false);
                    composer3.p(false);
                } else {
                    composer3.U();
                }
                return ya.x_2.a;
            }
            androidx.compose.foundation.lazy.LazyItemScope lazyItemScope4 = (androidx.compose.foundation.lazy.LazyItemScope) scope;
            int i15 = ((Number) indexObject).intValue();
            b1.u composer4 = b1.u.of(composerObject);
            int i5 = ((Number) changedObject).intValue();
            String str4 = (String) this.selectedGroup;
            if ((i5 & 6) == 0) {
                i5 |= composer4.f(lazyItemScope4) ? 4 : 2;
            }
            if ((i5 & 48) == 0) {
                i5 |= composer4.d(i15) ? 32 : 16;
            }
            if (composer4.shouldExecute((i5 & 0x93) != 146, i5 & 1)) {
                IptvList iptvList = (IptvList) this.items.get(i15);
                composer4.a0(-71797321);
                // f (8) is the gap passed to the row's measure policy and also the second and
                // fourth padding values of the poster list below, beside 12 for the first and
                // third.
                float f = 8;
                androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = x.p_2.a(x.h_2.g(f), n1.c_2.w, composer4, 6);
                int iHashCode = Long.hashCode(composer4.T);
                androidx.compose.runtime.CompositionLocalMap localMap = composer4.l();
                androidx.compose.ui.Modifier modifierCompanion = n1.o_2.b;
                androidx.compose.ui.Modifier modifierC = n1.a_2.c(composer4, modifierCompanion);
                m2.k_2.d.getClass();
                m2.i_2 nodeFactory = m2.j_2.b;
                // Emits the row layout node that holds the title and the poster row.
                composer4.e0();
                if (composer4.S) {
                    composer4.k(nodeFactory);
                } else {
                    composer4.o0();
                }
                b1.b_2.B(composer4, rowMeasurePolicy, m2.j_2.f);
                b1.b_2.B(composer4, localMap, m2.j_2.e);
                m2.h_2 hashSetter = m2.j_2.g;
                if (composer4.S || !ob.j_2.c(composer4.O(), Integer.valueOf(iHashCode))) {
                    a2.h0_2.A(iHashCode, composer4, iHashCode, hashSetter);
                }
                b1.b_2.B(composer4, modifierC, m2.j_2.d);
                PanelSection.Title(iptvList.title, null, composer4, 0, 2);
                // Index of the selected poster, or 0 when none matches.
                int selectedIndex;
                if (str4 != null) {
                    List list = iptvList.posters;
                    int size = list.size();
                    selectedIndex = 0;
                    int position = 0;
                    // Example: with poster ids a, b and c and str4 "c", the loop breaks with
                    // selectedIndex 2; with str4 "z" it runs off the end, sets -1, and the check
                    // below turns that into 0.
                    while (true) {
                        if (position >= size) {
                            selectedIndex = -1;
                            break;
                        }
                        Object candidate = list.get(position);
                        position++;
                        if (ob.j_2.c(((Poster) candidate).id, str4)) {
                            break;
                        }
                        selectedIndex++;
                    }
                    if (selectedIndex < 0) {
                        selectedIndex = 0;
                    }
                } else {
                    selectedIndex = 0;
                }
                // The poster list starts one before the selected poster and never below 0:
                // selected 2 starts at 1, and selected 0 or 1 starts at 0.
                int iMax = Math.max(0, selectedIndex - 1);
                z.o_2 listState = z.r_2.a(iMax, 2, composer4);
                x.f_2 spacing = x.h_2.g(16);
                float f2 = 12;
                x.z0_2 contentPadding = new x.z0_2(f2, f, f2, f);
                androidx.compose.ui.Modifier modifierG = androidx.compose.foundation.a_2.g(modifierCompanion);
                androidx.compose.ui.Modifier rowModifier = o3.a_2.m("posters-", iptvList.id, modifierG);
                // The row content is rebuilt when the list, the action callback, the selected id
                // or the repository reports a change; stateHolder is passed in but not checked.
                boolean changed5 = composer4.h(iptvList) | composer4.f((nb.c_2) this.action);
                boolean changed6 = composer4.f(str4) | changed5 | composer4.f((BrowseRepository) this.viewModel);
                Object objRememberedValue6 = composer4.O();
                if (changed6 || objRememberedValue6 == b1.n_2.a) {
                    objRememberedValue6 = new IptvRowContent(iptvList, (nb.c_2) this.action, (String) this.selectedGroup, (BrowseRepository) this.viewModel, (androidx.compose.runtime.MutableState) this.stateHolder);
                    composer4.l0(objRememberedValue6);
                }
                qb.a_2.f(rowModifier, listState, contentPadding, spacing, null, null, false, null, (nb.c_2) objRememberedValue6, composer4, 24960, 488);
                composer4.p(true);
                composer4.p(false);
            } else {
                composer4.U();
            }
            return ya.x_2.a;
        }
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope5 = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int i16 = ((Number) indexObject).intValue();
        b1.u composer5 = b1.u.of(composerObject);
        int i6 = ((Number) changedObject).intValue();
        // In the poster branch (kind 2), viewModel is the BrowseRepository, action the click
        // callback, and selectedGroup the id compared against each poster.
        BrowseRepository browseRepository3 = (BrowseRepository) viewModel;
        nb.c_2 function12 = (nb.c_2) action;
        if ((i6 & 6) == 0) {
            i6 |= composer5.f(lazyItemScope5) ? 4 : 2;
        }
        if ((i6 & 48) == 0) {
            i6 |= composer5.d(i16) ? 32 : 16;
        }
        if (composer5.shouldExecute((i6 & 0x93) != 146, i6 & 1)) {
            // items is cast to ArrayList and the element to Poster, so other types throw
            // ClassCastException.
            Poster poster = (Poster) ((ArrayList) this.items).get(i16);
            composer5.a0(-1613811825);
            Object objRememberedValue7 = composer5.O();
            Object empty2 = b1.n_2.a;
            androidx.compose.ui.focus.FocusRequester focusRequester2 = (androidx.compose.ui.focus.FocusRequester) (objRememberedValue7 == empty2 ? a2.h0_2.y(composer5) : objRememberedValue7);
            boolean changed7 = composer5.f(function12) | composer5.f(poster);
            Object objRememberedValue8 = composer5.O();
            if (changed7 || objRememberedValue8 == empty2) {
                // The click action pairs the callback with this poster and is rebuilt when either
                // of them reports a change.
                objRememberedValue8 = new ActionTask(9, function12, poster);
                composer5.l0(objRememberedValue8);
            }
            nb.a_2 function04 = (nb.a_2) objRememberedValue8;
            androidx.compose.ui.Modifier modifierB2 = androidx.compose.ui.focus.a_2.b(n1.o_2.b, focusRequester2);
            IptvScreenKt.PosterItem(poster, function04, o3.a_2.m("poster-", poster.id, modifierB2), composer5, 0);
            // Only the poster whose id matches selectedGroup builds a TaskCoroutine over the
            // repository, its focus requester and stateHolder, and passes it to b1.b_2.f along
            // with ya.x_2.a. That task object is rebuilt only when the repository check reports a
            // change, not when the focus requester does.
            if (ob.j_2.c(poster.id, (String) this.selectedGroup)) {
                composer5.a0(-1613593679);
                boolean changed8 = composer5.f(browseRepository3);
                Object objRememberedValue9 = composer5.O();
                if (changed8 || objRememberedValue9 == empty2) {
                    TaskCoroutine focusTask = new TaskCoroutine(browseRepository3, focusRequester2, (androidx.compose.runtime.MutableState) this.stateHolder, null, 4);
                    composer5.l0(focusTask);
                    objRememberedValue9 = focusTask;
                }
                b1.b_2.f(composer5, ya.x_2.a, (nb.e_2) objRememberedValue9);
            } else {
                composer5.a0(-1663343347);
            }
            composer5.p(false);
            composer5.p(false);
        } else {
            composer5.U();
        }
        return ya.x_2.a;
    }
}
