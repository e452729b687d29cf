package app.dispatch;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import addons2.AddonRepo;
import app.browse.CatalogViewModel;
import app.core.Attribution;
import app.core.Channel;
import app.core.MediaType;
import app.core.PlaybackState2;
import app.ui7.PlaybackViewModel;
import app.core.ReadyState;
import app.core.UiState;
import app.bellebex.Pin;
import app.carretera.TtsPlayer;
import app.ui6.ShownPage;
import app.ui6.UrlOpener;
import app.playback.PlayerController;
import app.ui7.MainMenuItem;
import app.ui7.SourceType;
import app.browse.BrowseRepository;
import app.vod.VodEntry;
import app.vod.VodLink;


import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import b1.l1_2;



import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import androidx.compose.ui.platform.UriHandler;

/** A no-argument action whose body is chosen by {@code kind}. */
public final class DeferredAction implements nb.a_2 {
    /**
     * first and second are cast to different types for each kind, so a pair that does not match
     * its kind throws ClassCastException only when c() runs.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object c() {
        // This one shared empty map is returned by kind 2 and by kind 17 when no names are
        // collected.
        Map emptyMap = za.t_2.k;
        int foundIndex = -1;
        Object found = null;
        int position = 0;
        // Kinds that act only for their side effects return this shared unit value.
        kotlin.Unit unit = ya.x_2.a;
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                throw new IllegalStateException("library branch " + this.kind);
            case 4:
                ((kotlin.jvm.internal.Ref.BooleanRef) this.first).element = (Boolean) ((nb.a_2) this.second).c();
                return unit;
            case 5:
            case 6:
                throw new IllegalStateException("library branch " + this.kind);
            case 7:
                ((kotlin.jvm.internal.Ref.ObjectRef) this.first).element = ((nb.a_2) this.second).c();
                return unit;
            case 8:
            case 9:
            case 10:
                throw new IllegalStateException("library branch " + this.kind);
            case 11:
                {
                    TtsPlayer ttsPlayer = (TtsPlayer) this.first;
                    MutableState speakingState = (MutableState) this.second;
                    // Playback stops before the flag is cleared, so the flag never reads false
                    // while speech continues.
                    ttsPlayer.stop();
                    speakingState.setValue(Boolean.FALSE);
                    return unit;
                }
            case 12:
                throw new IllegalStateException("kind " + this.kind + " waits in DeferredActionPendingCases.java.txt");
            case 13:
                {
                    Context context = (Context) this.first;
                    ShownPage shownPage = (ShownPage) this.second;
                    UrlOpener.open(context, shownPage.url);
                    return unit;
                }
            case 14:
            case 15:
            case 16:
            case 17:
                throw new IllegalStateException("library branch " + this.kind);
            case 18:
                {
                    List offsets = (List) this.first;
                    androidx.compose.foundation.lazy.LazyListState layout = (androidx.compose.foundation.lazy.LazyListState) this.second;
                    // The scan runs from the end, so the last offset not greater than the current
                    // value wins. For offsets [0, 100, 250] and value 120 it returns 1. If none
                    // qualify it returns 0.
                    ListIterator listIterator = offsets.listIterator(offsets.size());
                    while (listIterator.hasPrevious()) {
                        if (((Number) listIterator.previous()).intValue() <= layout.getFirstVisibleItemIndex()) {
                            // After previous(), nextIndex() is the index of the element just read.
                            foundIndex = listIterator.nextIndex();
                            break;
                        }
                    }
                    return foundIndex >= 0 ? foundIndex : position;
                }
            case 19:
                throw new IllegalStateException("kind " + this.kind + " waits in DeferredActionPendingCases.java.txt");
            case 20:
                {
                    UriHandler attributionSink = (UriHandler) this.first;
                    Attribution attribution = (Attribution) this.second;
                    try {
                        attributionSink.openUri(attribution.url);
                    } catch (Throwable th) {
                        ya.a_2.b(th);
                    }
                    return unit;
                }
            case 21:
                {
                    PlaybackViewModel playbackViewModel = (PlaybackViewModel) this.first;
                    State playbackState = (State) this.second;
                    Channel channel = ((PlaybackState2) playbackState.getValue()).channel;
                    // A null channel counts as non-TV and shows the media view.
                    if ((channel != null ? channel.kind : found) == MediaType.TV) {
                        Channel channel2 = ((PlaybackState2) playbackState.getValue()).channel;
                        // The VOD menu item is kept only for a channel tagged "vod" while VOD is
                        // already selected. Any other TV case switches to TV.
                        // A channel of the open IPTV list goes back to the IPTV place, over that list.
                        app.iptv.IptvList iptvList = playbackViewModel.channelSource != null ? playbackViewModel.channelSource.currentList() : null;
                        if (channel2 != null && iptvList != null && channel2.id.startsWith(iptvList.id + "/")) {
                            playbackViewModel.selectItem(MainMenuItem.IPTV);
                        } else if (channel2 == null || !channel2.tags.contains("vod") || playbackViewModel.getSelectedItem() != MainMenuItem.VOD) {
                            playbackViewModel.selectItem(MainMenuItem.TV);
                        }
                        playbackViewModel.setTvVisible(true);
                    } else {
                        playbackViewModel.setMediaVisible(true);
                    }
                    return unit;
                }
            case 22:
                {
                    Activity activity = (Activity) this.first;
                    ((MutableState) this.second).setValue(Boolean.FALSE);
                    if (activity != null) {
                        // -1 is SCREEN_ORIENTATION_UNSPECIFIED, so the orientation lock is
                        // released.
                        activity.setRequestedOrientation(-1);
                    }
                    return unit;
                }
            case 23:
                {
                    UriHandler clipboardSink = (UriHandler) this.first;
                    UiState uiState = (UiState) this.second;
                    try {
                        clipboardSink.openUri(((Pin) ((ReadyState) uiState).value).url);
                    } catch (Throwable th2) {
                        ya.a_2.b(th2);
                    }
                    return unit;
                }
            case 24:
                {
                    SourceType sourceType = (SourceType) this.first;
                    ((MutableState) this.second).setValue(sourceType);
                    return unit;
                }
            case 25:
                throw new IllegalStateException("kind " + this.kind + " waits in DeferredActionPendingCases.java.txt");
            case 26:
                {
                    Context context2 = (Context) this.first;
                    VodLink link = (VodLink) this.second;
                    try {
                        Uri uri2 = Uri.parse(link.url);
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the
                        // context is not an activity.
                        context2.startActivity(new Intent("android.intent.action.VIEW", uri2).addFlags(268435456));
                    } catch (Throwable th3) {
                        ya.a_2.b(th3);
                    }
                    return unit;
                }
            case 27:
                {
                    VodEntry entry = (VodEntry) this.first;
                    Long totalMs = (Long) this.second;
                    // The played fraction is clamped to [0, 1]. For example 30000 ms of 120000
                    // gives 0.25. A null totalMs throws on unboxing.
                    return za.x_2.l((float) entry.pos / totalMs.longValue(), 0.0F, 1.0F);
                }
            case 28:
                {
                    CatalogViewModel catalogViewModel = (CatalogViewModel) this.first;
                    AddonRepo repo = (AddonRepo) this.second;
                    catalogViewModel.connectTo(repo.id, null);
                    return unit;
                }
            default:
                throw new IllegalStateException("kind " + this.kind + " waits in DeferredActionPendingCases.java.txt");
        }
    }
}

// Library code that R8 merged into DeferredAction.java, kept below as a comment, out of the build (the real libraries
// are on the classpath and used instead). Not compiled: the switch branches as they stood.
/*
            case 0:
                {
                    b1.j0_2 itemsState = (b1.j0_2) this.first;
                    p0_2 listState = (p0_2) this.second;
                    n_2 items = (n_2) itemsState.getValue();
                    tb.d_2 range = (tb.d_2) listState.d.f.getValue();
                    // The index map is built from the range and items read now; later changes to
                    // either state are not seen by the returned q_2.
                    e1_2 indexMap = new e1_2(range, items);
                    return new q_2(listState, items, indexMap);
                }
            case 1:
                {
                    f8.g_2 pairFirst = (f8.g_2) this.first;
                    ob.e_2 pairSecond = (ob.e_2) this.second;
                    return android.support.v4.media.session.b_2.J(new ya.h_2(pairFirst, pairSecond));
                }
            case 2:
                {
                    k1.h_2 host = (k1.h_2) this.first;
                    k1.f_2 spec = (k1.f_2) this.second;
                    return new c1_2(host, emptyMap, spec);
                }
            case 3:
                {
                    m.h0_2 set = (m.h0_2) this.first;
                    b1.b0_2 target = (b1.b0_2) this.second;
                    Object[] elements = set.b;
                    long[] metadata = set.a;
                    // The last word is not a group of slots, so only words 0 to lastIndex are
                    // scanned; a table shorter than two words yields nothing.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // each word holds eight control bytes; a byte below 0x80 marks a filled slot
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group but the last scans 8 slots, and the last scans 7;
                                // with lastIndex 1, group 0 gives 8 - 0 and group 1 gives 8 - 1.
                                int count = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((0xffL & word) < 128L) {
                                        // Slot s of group g sits at element index g * 8 + s.
                                        target.A(elements[(group << 3) + slot]);
                                    }
                                    // Shifting by one byte brings the next slot's control byte
                                    // into the low bits.
                                    word >>= 8;
                                }
                                // Only the final group has fewer than 8 slots, so finishing it
                                // ends the scan.
                                if (count != 8) {
                                    return unit;
                                }
                            }
                            if (group == lastIndex) {
                                return unit;
                            }
                            group++;
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    c3.b0_2 value = (c3.b0_2) this.first;
                    f1_2 state = (f1_2) this.second;
                    // The state is written only when b or c differs, so an equal value is never
                    // written again.
                    if (!x2.l0_2.b(value.b, ((c3.b0_2) state.getValue()).b)
                            || !ob.j_2.c(value.c, ((c3.b0_2) state.getValue()).c)) {
                        state.setValue(value);
                    }
                    return unit;
                }
            case 6:
                {
                    i2_2 textState = (i2_2) this.first;
                    x2.g_2 fallback = (x2.g_2) this.second;
                    if (textState != null) {
                        l1.q_2 pending = textState.c;
                        x2.g_2 text;
                        // Pending edits are applied in list order to a builder seeded with the
                        // current text.
                        if (pending.isEmpty()) {
                            text = textState.b;
                        } else {
                            x2.g_2 base = textState.b;
                            j1_2 builder = new j1_2(base);
                            int size = pending.size();
                            for (; position < size; position++) {
                                ((nb.c_2) pending.get(position)).a(builder);
                            }
                            text = builder.b;
                        }
                        // The result replaces textState.b; a null textState or null text makes the
                        // call return fallback instead.
                        textState.b = text;
                        if (text != null) {
                            fallback = text;
                        }
                    }
                    return fallback;
                }
            case 8:
                {
                    long packed = zc.k_2.H(((m0.e_2) this.first).B((k2.y_2) ((nb.a_2) this.second).c()));
                    return new j3.j_2(packed);
                }
            case 9:
                {
                    i0.d_2 owner = (i0.d_2) this.first;
                    m0.b_2 change = (m0.b_2) this.second;
                    owner.d.a(change);
                    return unit;
                }
            case 10:
                s4.e_2.q((Context) this.first, (TextClassification) this.second);
                return unit;
            case 14:
                {
                    b1.u composer = ((m1.b_2) this.first).k;
                    o2 table = composer.c;
                    boolean collecting = composer.C;
                    Collection result = za.s_2.k;
                    // When composer.C is false, no search runs and the empty za.s_2.k collection
                    // is returned.
                    if (collecting) {
                        n2_2 reader = table.c();
                        int group = 0;
                        search: {
                            foundNode: {
                                try {
                                    int next;
                                    scan: for (; group < table.l; group = next) {
                                        checkNode: {
                                            // A group's node is checked before its slots; a match
                                            // on the node leaves the slot index null.
                                            if (reader.l(group)) {
                                                Object node = reader.n(group);
                                                // A match is either this.second itself or a j2_2
                                                // whose field a is this.second.
                                                if (node != this.second) {
                                                    j2_2 scope;
                                                    if (node instanceof j2_2) {
                                                        scope = (j2_2) node;
                                                    } else {
                                                        scope = null;
                                                    }
                                                    if ((scope != null ? scope.a : null) != this.second) {
                                                        break checkNode;
                                                    }
                                                }
                                                match = new m1.g_2(group, null);
                                                break foundNode;
                                            }
                                        }
                                        int[] groups = reader.b;
                                        int dataStart = q2_2.c(group, groups);
                                        next = group + 1;
                                        // Groups are stored as five ints each; this group's slots
                                        // end where the next group's data starts, or at reader.e
                                        // for the last group.
                                        int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - dataStart;
                                        int slot = 0;
                                        while (slot < slotCount) {
                                            Object value = reader.h(group, slot);
                                            if (value != this.second) {
                                                j2_2 scope;
                                                if (value instanceof j2_2) {
                                                    scope = (j2_2) value;
                                                } else {
                                                    scope = null;
                                                }
                                                if ((scope != null ? scope.a : null) != this.second) {
                                                    slot++;
                                                    continue;
                                                }
                                            }
                                            Integer slotIndex = slot;
                                            match = new m1.g_2(group, slotIndex);
                                            found = match;
                                            break scan;
                                        }
                                    }
                                    // Reaching this point means no group or slot matched, so found
                                    // stays null and the result is unchanged.
                                    break search;
                                } finally {
                                    // The reader is closed on every exit, including a match and an
                                    // exception.
                                    reader.c();
                                }
                            }
                            found = match;
                        }
                        if (found != null) {
                            int matchGroup = match.a;
                            Integer matchSlot = match.b;
                            if (composer.C) {
                                // The first reader is already closed, so a new one is opened to
                                // read from the match.
                                n2_2 secondReader = table.c();
                                try {
                                    result = za.x_2.S(secondReader, matchGroup, matchSlot);
                                } finally {
                                    secondReader.c();
                                }
                            }
                            result = za.l_2.x0(result, composer.H());
                        }
                    }
                    return result;
                }
            case 15:
                {
                    mc.v_2 enumSerializer = (mc.v_2) this.first;
                    String serialName = (String) this.second;
                    Enum[] values = enumSerializer.a;
                    int length = values.length;
                    mc.s0 descriptor = new mc.u(serialName, length);
                    // The descriptor gets one element per constant, named by name(), in the order
                    // of enumSerializer.a.
                    for (Enum value : values) {
                        descriptor.l(value.name(), false);
                    }
                    return descriptor;
                }
            case 16:
                {
                    String serialName = (String) this.first;
                    mc.p0_2 serializer = (mc.p0_2) this.second;
                    return r9.y_2.o(serialName, kc.k_2.m, new kc.e_2[0], new l1.u(4, serializer));
                }
            case 17:
                {
                    kc.e_2 descriptor = (kc.e_2) this.first;
                    nc.d_2 json = (nc.d_2) this.second;
                    // The map sends each alternative JSON name to its element index and keeps
                    // insertion order.
                    Map linkedHashMap = new LinkedHashMap<>();
                    nc.l_2 jsonConfig = json.a;
                    oc.t_2.p(descriptor, json);
                    int count = descriptor.f();
                    for (int element = 0; element < count; element++) {
                        Iterable annotations = descriptor.i(element);
                        ArrayList matching = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof nc.w_2) {
                                matching.add(annotation);
                            }
                        }
                        // Only an element with exactly one nc.w_2 annotation contributes names;
                        // with zero or several it is skipped.
                        nc.w_2 jsonNames = (nc.w_2) (matching.size() == 1 ? matching.get(0) : null);
                        if (jsonNames != null) {
                            String[] names = jsonNames.names();
                            if (names != null) {
                                for (String name : names) {
                                    String label;
                                    // The label only changes the error text: it is "enum value"
                                    // for kind kc.j_2.j and "property" otherwise.
                                    if (ob.j_2.c(descriptor.e(), kc.j_2.j)) {
                                        label = "enum value";
                                    } else {
                                        label = "property";
                                    }
                                    // A name already in the map throws, naming both elements. This
                                    // holds even when the earlier entry came from the same
                                    // element.
                                    if (linkedHashMap.containsKey(name)) {
                                        String message = "The suggested name '" + name + "' for " + label + " " + descriptor.g(element)
                                                + " is already one of the names for " + label + " "
                                                + descriptor.g(((Number) za.w_2.w(name, linkedHashMap)).intValue()) + " in " + descriptor;
                                        throw new ic.f_2(message);
                                    }
                                    linkedHashMap.put(name, element);
                                }
                            }
                        }
                    }
                    return !linkedHashMap.isEmpty() ? linkedHashMap : emptyMap;
                }
*/
/* imports used only by the branches above:
import app.dispatch.n_2;
import app.dispatch.p0_2;
import app.dispatch.q_2;
import app.ui.c1_2;
import app.ui.e1_2;
import app.state.j2_2;
import app.state.n2_2;
import app.state.o2;
import app.state.q2_2;
import app.misc.j1_2;
import app.misc.i2_2;
*/
/* imports used only by the library branches:
import android.view.textclassifier.TextClassification;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
*/
