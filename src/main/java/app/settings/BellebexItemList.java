/*
 * Supplies the content for each row of a lazy list, as either MagnetEntry rows or Show rows, with
 * the choice fixed by the kind given to the constructor. invoke receives the item scope, the row
 * index, the composer and a change mask. It reads the item at that index from items, builds a
 * title and a subtitle, and keeps a focus requester and a click action across recompositions. It
 * then draws the row with TvScreens.ActionSheet. Clicks reach the shared ListViewModel through
 * ListSizeAction or ItemSubmitAction, and the actions FlagState is handed to
 * TvScreens.RequestFocusWhen for the first row.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.ui7.ListSizeAction;
import app.ui7.ItemSubmitAction;
import app.torbevo.ListViewModel;
import app.settings.BellebexVideoItem;
import app.bellebex.MagnetEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import tv.ixdelio.app.R;

/**
 * Item content for a lazy list. Kind 0 renders BellebexVideoItem rows tagged
 * "bellebex-magnet-<index>", and any other kind renders ShowItem rows tagged "bellebex-show-<index>".
 * Only the row at index 0 requests focus.
 */
public final class BellebexItemList implements Function4 {
    /**
     * Chooses the branch in invoke. With 0 each element of items is cast to MagnetEntry, and with
     * any other value to app.bellebex.Show, so a list that does not match the kind fails with
     * ClassCastException when a row is drawn.
     */
    public final int kind;
    /**
     * Raw list read with the row index given to invoke; that index must be within the list's
     * bounds, or get throws.
     */
    public final List items;
    public final ListViewModel callbacks;
    public final FlagState actions;

    public BellebexItemList(List items, ListViewModel callbacks, FlagState actions, int kind) {
        this.kind = kind;
        this.items = items;
        this.callbacks = callbacks;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    b1.u composer = b1.u.of(obj3);
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    // When the 6 bits of changed are clear, they are filled here: 4 if
                    // composer.f(itemScope) is true, else 2. The 0x30 bits for the index are
                    // filled the same way with 32 or 16.
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    // The first argument is false only when dirty & 0x93 equals 146. For example,
                    // changed 0 with both checks false gives dirty 2 | 16 = 18, and 18 & 0x93 =
                    // 18, so the argument is true; dirty 146 makes it false.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        MagnetEntry item = (MagnetEntry) this.items.get(index);
                        composer.a0(-509670375);
                        Object remembered = composer.O();
                        Object empty = b1.n_2.a;
                        // A value stored in an earlier pass is reused. Only when the slot holds
                        // the b1.n_2.a sentinel is the requester taken from a2.h0_2.y, so the same
                        // requester is used by the modifier below and by RequestFocusWhen.
                        androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (remembered == empty ? a2.h0_2.y(composer) : remembered);
                        String title = item.name;
                        Object[] formatArgs = new Object[1];
                        List videos = item.videos;
                        int size = videos.size();
                        // The video count is both the plural quantity and the only format
                        // argument, so 3 videos picks the plural form for 3 and fills it with 3.
                        formatArgs[0] = videos.size();
                        String countText = androidx.datastore.preferences.protobuf.l1_2.C(R.plurals.bellebex_count_videos, size,
                                formatArgs, composer);
                        long sizeBytes = item.size;
                        // Size text: 0 or less gives the empty string. 1610612736 bytes reaches
                        // the 1073741824 threshold and gives "1.5 GB". 524288000 bytes gives
                        // 524288000 / 1048576 = "500 MB". Integer division means 500000 bytes
                        // shows "0 MB".
                        Iterable parts = android.support.v4.media.session.b_2.K(new String[]{countText,
                                sizeBytes <= 0L ? ""
                                : sizeBytes >= 1073741824L
                                ? String.format(Locale.getDefault(), "%.1f GB",
                                Arrays.copyOf(new Object[]{Double.valueOf(sizeBytes / 1.073741824E09)}, 1))
                                : sizeBytes / 1048576L + " MB"});
                        ArrayList arrayList = new ArrayList();
                        // Parts for which wb.m_2.u0 returns true are left out, and the rest are
                        // passed to za.l_2.r0 with the " · " separator.
                        for (Object part : parts) {
                            if (!wb.m_2.u0((String) part)) {
                                arrayList.add(part);
                            }
                        }
                        String subtitle = za.l_2.r0(arrayList, " · ", null, null, null, 62);
                        androidx.compose.ui.graphics.vector.ImageVector icon = r9.k_2.r();
                        ListViewModel callbacks = this.callbacks;
                        // The non-short-circuit | runs both composer checks on every pass. A new
                        // ListSizeAction is stored only when either check is true or the slot
                        // still holds the sentinel; otherwise the stored action is reused.
                        boolean changedArgs = composer.h(item) | composer.f(callbacks);
                        Object onClick = composer.O();
                        if (changedArgs || onClick == empty) {
                            onClick = new ListSizeAction(item, callbacks, 1);
                            composer.l0(onClick);
                        }
                        TvScreens.ActionSheet(title, subtitle, icon, (Function0) onClick,
                                androidx.compose.ui.platform.a_2.a(androidx.compose.ui.focus.a_2.b(n1.o_2.b, focusRequester),
                                "bellebex-magnet-" + index), composer, 0);
                        // Each branch calls composer.a0 with its own key, so every path makes two
                        // a0 calls, one before the requester lookup and one here, and two
                        // composer.p(false) calls follow.
                        if (index == 0) {
                            composer.a0(2061791446);
                            TvScreens.RequestFocusWhen(this.actions, focusRequester, composer, 48);
                        } else {
                            composer.a0(-524992901);
                        }
                        composer.p(false);
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    b1.u composer = b1.u.of(obj3);
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // Same mask handling as kind 0; here the subtitle comes from the Show's
                        // episode count and its quality list.
                        app.bellebex.Show showItem = (app.bellebex.Show) this.items.get(index);
                        composer.a0(1097173002);
                        Object remembered = composer.O();
                        Object empty = b1.n_2.a;
                        androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (remembered == empty ? a2.h0_2.y(composer) : remembered);
                        List qualities = showItem.qualities();
                        List episodes = showItem.episodes;
                        // The transform is the constant BellebexLabels.QUALITY_LABEL, so it is
                        // stored once, when the slot is empty, and never replaced.
                        Object transform = composer.O();
                        if (transform == empty) {
                            transform = BellebexLabels.QUALITY_LABEL;
                            composer.l0(transform);
                        }
                        // The qualities, the ", " separator and the transform go to za.l_2.r0 to
                        // make the quality text.
                        String quality = za.l_2.r0(qualities, ", ", null, null, (Function1) transform, 30);
                        Object[] formatArgs = new Object[1];
                        String title = showItem.title;
                        int size = episodes.size();
                        formatArgs[0] = episodes.size();
                        // The episode count text and the quality text are passed to o3.a_2.j with
                        // " · ". Unlike kind 0, nothing is filtered here, so the quality text is
                        // passed even when qualities is empty.
                        String subtitle = o3.a_2.j(androidx.datastore.preferences.protobuf.l1_2.C(R.plurals.bellebex_count_episodes,
                                size, formatArgs, composer), " · ", quality);
                        androidx.compose.ui.graphics.vector.ImageVector icon = a.a_2.w();
                        ListViewModel callbacks = this.callbacks;
                        boolean changedArgs = composer.f(callbacks) | composer.h(showItem);
                        Object onClick = composer.O();
                        if (changedArgs || onClick == empty) {
                            // The stored action is rebuilt when composer.f(callbacks) or
                            // composer.h(showItem) is true, or when nothing is stored yet.
                            onClick = new ItemSubmitAction(callbacks, showItem, 1);
                            composer.l0(onClick);
                        }
                        TvScreens.ActionSheet(title, subtitle, icon, (Function0) onClick,
                                androidx.compose.ui.platform.a_2.a(androidx.compose.ui.focus.a_2.b(n1.o_2.b, focusRequester),
                                "bellebex-show-" + index), composer, 0);
                        // The same pairing of composer.a0 keys with the two composer.p(false)
                        // calls as in kind 0.
                        if (index == 0) {
                            composer.a0(-380233168);
                            TvScreens.RequestFocusWhen(this.actions, focusRequester, composer, 48);
                        } else {
                            composer.a0(1084162177);
                        }
                        composer.p(false);
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
