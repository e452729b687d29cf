/*
 * Runs one frame of a recompose loop for kind 0 and throws IllegalStateException for any other
 * kind, so only the first constructor yields an object whose a() completes. Given a Long frame
 * time, it first runs frame work when recomposer.x() reports some. It then drains scopes from the
 * recomposer's buffer h into recomposeList and composes each through D, repeating while new
 * invalidations or pending entries appear. The results are applied inside a new snapshot built on
 * the current one, in three passes over applyList, lateSet and finishSet. A failure caught in the
 * compose or apply stages goes through E and f2_2.q and ends the frame early.
 */
package app.state;

import android.content.Context;
import android.graphics.Color;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.bridge.WebMessageCallback;
import app.dispatch.ApkFile;
import app.settings.ChannelRowContent2;
import app.settings.ChannelViewModel;
import app.settings.KeyEventHandler;
import app.ui6.ListGetAction;
import app.settings.ValueMapper;
import app.urls.CacheKeys;
import app.carretera.HubWebViewClient;
import app.carretera.MessageBuilder;
import app.carretera.WebChromeDelegate;
import app.web.WebChromeState;
import app.carretera.WebMessagePoster;
import app.state.b0_2;
import app.state.c3_2;
import app.state.f2_2;
import app.state.g2_2;

public final class ComposeLambda implements nb.c_2 {
    /**
     * Selects the branch of a(). The same ten Object fields hold different values for each kind,
     * so the constructor used decides what each field means.
     */
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object queue;
    public final Object retryQueue;
    public final Object third;
    public final Object sink;
    public final Object fourth;
    public final Object seen;

    /**
     * Kind 0 constructor. Every list and set comes from the caller, and a() uses them as working
     * storage. On the normal path a() leaves each of them empty.
     */
    public ComposeLambda(g2_2 recomposer, m.h0_2 modifiedSet, m.h0_2 composedSet, List recomposeList, List pendingList, m.h0_2 lateSet, List applyList, m.h0_2 finishSet, Set changedSet) {
        this.kind = 0;
        this.owner = recomposer;
        this.first = modifiedSet;
        this.second = composedSet;
        this.queue = recomposeList;
        this.retryQueue = pendingList;
        this.third = lateSet;
        this.sink = applyList;
        this.fourth = finishSet;
        this.seen = changedSet;
    }

    /**
     * Sets kind 2. a() has no branch for it, so calling a() throws IllegalStateException.
     */
    public ComposeLambda(List items, Map itemMap, String primaryText, androidx.compose.ui.focus.FocusRequester refresher, ChannelViewModel channelViewModel, String secondaryText, MutableState firstState, MutableState secondState, c3_2 composeState) {
        this.kind = 2;
        this.queue = items;
        this.owner = itemMap;
        this.first = primaryText;
        this.second = refresher;
        this.third = channelViewModel;
        this.fourth = secondaryText;
        this.retryQueue = firstState;
        this.sink = secondState;
        this.seen = composeState;
    }

    /**
     * Sets kind 1. Like kind 2, it reaches the default branch of a() and throws.
     */
    public ComposeLambda(nb.a_2 onCreateFailed, ApkFile apkFile, MessageBuilder messageBuilder, WebMessagePoster webMessagePoster, WebChromeState webChromeState, nb.a_2 firstPageCallback, nb.a_2 secondPageCallback, String url, MutableState webViewState) {
        this.kind = 1;
        this.owner = onCreateFailed;
        this.first = apkFile;
        this.second = messageBuilder;
        this.third = webMessagePoster;
        this.fourth = webChromeState;
        this.queue = firstPageCallback;
        this.retryQueue = secondPageCallback;
        this.sink = url;
        this.seen = webViewState;
    }

    @Override
    public final Object a(Object obj) {
        // Every normal return, including the early error exits, hands back this one value.
        Object unit = ya.x_2.a;
        switch (this.kind) {
            case 0: {
                g2_2 recomposer = (g2_2) this.owner;
                m.h0_2 modifiedSet = (m.h0_2) this.first;
                m.h0_2 composedSet = (m.h0_2) this.second;
                List recomposeList = (List) this.queue;
                List pendingList = (List) this.retryQueue;
                m.h0_2 lateSet = (m.h0_2) this.third;
                List applyList = (List) this.sink;
                m.h0_2 finishSet = (m.h0_2) this.fourth;
                Set changedSet = (Set) this.seen;
                // The argument must be a boxed Long, or this cast throws ClassCastException. Its
                // value is used only by recomposer.a.b.
                long longValue = ((Long) obj).longValue();
                boolean hasFrameWork;
                // x() is read while holding recomposer.b, the lock that also guards buffer h
                // below. Only the boolean is kept, so the lock is not held during the frame work.
                synchronized (recomposer.b) {
                    hasFrameWork = recomposer.x();
                }
                if (hasFrameWork) {
                    // Trace sections label the frame phases in system traces. Each finally pairs a
                    // begin with its end, even when the work throws or one of the inner returns is
                    // taken.
                    Trace.beginSection("Recomposer:animation");
                    try {
                        recomposer.a.b(longValue);
                        boolean hasModified;
                        // l1.m_2.j.h is read under the lock l1.m_2.c. A null set counts as false,
                        // and l1.m_2.a() runs only when h() on that set is true.
                        Object lock = l1.m_2.c;
                        synchronized (lock) {
                            m.h0_2 modified = l1.m_2.j.h;
                            hasModified = modified != null ? modified.h() : false;
                        }
                        if (hasModified) {
                            l1.m_2.a();
                        }
                    } finally {
                        Trace.endSection();
                    }
                }
                Trace.beginSection("Recomposer:recompose");
                try {
                    // F() runs outside the lock and before the buffer is read. An exception from
                    // it leaves a() after only the trace section is closed.
                    recomposer.F();
                    // The first m entries of h's backing array k are copied into recomposeList,
                    // and then g() is called on h. Both steps run under recomposer.b, the same
                    // lock the re-check below takes.
                    synchronized (recomposer.b) {
                        d1.e_2 pendingChanges = recomposer.h;
                        Object[] elements = pendingChanges.k;
                        int count = pendingChanges.m;
                        for (int i = 0; i < count; i++) {
                            recomposeList.add((b0_2) elements[i]);
                        }
                        recomposer.h.g();
                    }
                    // Both sets start the frame empty. composedSet gains every scope handled this
                    // frame, and the checks below use it so that a scope composed once is not
                    // queued again.
                    modifiedSet.b();
                    composedSet.b();
                    // Each pass composes the waiting scopes, then gathers new invalidations, and
                    // turns to pendingList only when no scope is left waiting. The loop ends when
                    // both lists are empty.
                    while (!recomposeList.isEmpty() || !pendingList.isEmpty()) {
                        try {
                            // size is fixed before the loop, so a scope appended during this pass
                            // waits for the next pass. Only a non-null result of D is queued for
                            // the apply stage.
                            int size = recomposeList.size();
                            for (int i = 0; i < size; i++) {
                                b0_2 scope = (b0_2) recomposeList.get(i);
                                b0_2 composed = recomposer.D(scope, modifiedSet);
                                if (composed != null) {
                                    applyList.add(composed);
                                }
                                composedSet.a(scope);
                            }
                        } catch (Throwable error) {
                            // E receives the error and f2_2.q receives every working collection.
                            // recomposeList is cleared in the finally block even if q throws, and
                            // the frame then returns without applying anything.
                            try {
                                recomposer.E(error, null);
                                f2_2.q(recomposer, recomposeList, pendingList, applyList, lateSet, finishSet, modifiedSet, composedSet);
                            } finally {
                                recomposeList.clear();
                            }
                            return unit;
                        }
                        recomposeList.clear();
                        // New work is gathered only when composition left something in modifiedSet
                        // or buffer h gained entries during this pass.
                        if (modifiedSet.h() || recomposer.h.m != 0) {
                            synchronized (recomposer.b) {
                                List invalidated = recomposer.z();
                                int invalidatedCount = invalidated.size();
                                for (int i = 0; i < invalidatedCount; i++) {
                                    b0_2 scope = (b0_2) invalidated.get(i);
                                    // A scope returned by z() is queued only if it was not
                                    // composed this frame and w(changedSet) returns true for it.
                                    if (!composedSet.c(scope) && scope.w(changedSet)) {
                                        recomposeList.add(scope);
                                    }
                                }
                                // This pass compacts h in place. Entries already composed or
                                // already queued stay and shift down, and the rest move into
                                // recomposeList. Example: with h = [A, B, C] and only B new, B is
                                // queued and moved becomes 1. C then shifts to index 1, index 2 is
                                // set to null, and m becomes 2.
                                d1.e_2 changes = recomposer.h;
                                int changeCount = changes.m;
                                int moved = 0;
                                for (int i = 0; i < changeCount; i++) {
                                    b0_2 scope = (b0_2) changes.k[i];
                                    if (composedSet.c(scope) || recomposeList.contains(scope)) {
                                        if (moved > 0) {
                                            Object[] elements = changes.k;
                                            elements[i - moved] = elements[i];
                                        }
                                    } else {
                                        recomposeList.add(scope);
                                        moved++;
                                    }
                                }
                                Object[] elements = changes.k;
                                int newSize = changeCount - moved;
                                // Setting the vacated tail to null drops the references there, so
                                // every slot from the new m onward is empty.
                                Arrays.fill(elements, newSize, changeCount, (Object) null);
                                changes.m = newSize;
                            }
                        }
                        // pendingList is handled only once no scope is waiting, so scopes are
                        // composed first. f2_2.r runs before the first C call and after each one,
                        // and the loop stops only when pendingList is empty.
                        if (recomposeList.isEmpty()) {
                            try {
                                f2_2.r(pendingList, recomposer);
                                while (!pendingList.isEmpty()) {
                                    // Each element returned by C goes into lateSet. Those elements
                                    // get f() in the apply stage.
                                    Iterable applyPending = recomposer.C(pendingList, modifiedSet);
                                    for (Object item : applyPending) {
                                        lateSet.j(item);
                                    }
                                    f2_2.r(pendingList, recomposer);
                                }
                            } catch (Throwable error) {
                                recomposer.E(error, null);
                                f2_2.q(recomposer, recomposeList, pendingList, applyList, lateSet, finishSet, modifiedSet, composedSet);
                                return unit;
                            }
                        }
                    }
                    // The apply work runs in a new snapshot built on the current one. It is an
                    // f0_2 when the current snapshot is an l1.b_2, otherwise a g0_2, and both
                    // receive a trailing true and false.
                    l1.f_2 currentSnapshot = l1.m_2.k();
                    l1.f_2 applyingSnapshot = currentSnapshot instanceof l1.b_2 ? new l1.f0_2((l1.b_2) currentSnapshot, null, null, true, false) : new l1.g0_2(currentSnapshot, null, true, false);
                    try {
                        // The value returned by j() is passed to l1.f_2.q in the inner finally,
                        // and c() runs on the new snapshot in the outer finally. Both therefore
                        // also run on the error returns below.
                        l1.f_2 enter = applyingSnapshot.j();
                        try {
                            if (!applyList.isEmpty()) {
                                try {
                                    // Every element of applyList is added to finishSet before any
                                    // of them gets d(). The finish pass therefore covers elements
                                    // from applyList as well as from lateSet.
                                    int size = applyList.size();
                                    for (int i = 0; i < size; i++) {
                                        finishSet.a((b0_2) applyList.get(i));
                                    }
                                    int applyCount = applyList.size();
                                    for (int i = 0; i < applyCount; i++) {
                                        ((b0_2) applyList.get(i)).d();
                                    }
                                } catch (Throwable error) {
                                    try {
                                        recomposer.E(error, null);
                                        f2_2.q(recomposer, recomposeList, pendingList, applyList, lateSet, finishSet, modifiedSet, composedSet);
                                    } finally {
                                        applyList.clear();
                                    }
                                    return unit;
                                }
                                applyList.clear();
                            }
                            if (lateSet.h()) {
                                try {
                                    // finishSet.k(lateSet) runs before the f() pass, so elements
                                    // from lateSet also get g() in the finish pass.
                                    finishSet.k(lateSet);
                                    Object[] values = lateSet.b;
                                    long[] metadata = lateSet.a;
                                    // lateSet is scanned through its backing arrays. a holds
                                    // metadata words, each carrying eight one-byte slot marks, and
                                    // b holds the elements. The last word of a is not scanned, so
                                    // lastIndex is the length minus 2.
                                    int lastIndex = metadata.length - 2;
                                    if (lastIndex >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long word = metadata[group];
                                            // skip groups whose slots are all empty or deleted
                                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                                // slots is 8 for every group before lastIndex and 7
                                                // for the group at lastIndex. With lastIndex 1,
                                                // group 0 gives ~(-1) >>> 31 = 0 and 8 slots, and
                                                // group 1 gives ~0 >>> 31 = 1 and 7 slots.
                                                int slots = 8 - ((~(group - lastIndex)) >>> 31);
                                                for (int slot = 0; slot < slots; slot++) {
                                                    // A mark byte below 128 has its top bit clear and
                                                    // marks a slot that holds an element. The element is
                                                    // at index group * 8 + slot, so group 2, slot 3 is
                                                    // index 19.
                                                    if ((255 & word) < 128) {
                                                        ((b0_2) values[(group << 3) + slot]).f();
                                                    }
                                                    word >>= 8;
                                                }
                                                // Only the group at lastIndex has fewer than 8
                                                // slots, so the scan stops there. Otherwise it stops
                                                // when group reaches lastIndex.
                                                if (slots != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                } catch (Throwable error) {
                                    try {
                                        recomposer.E(error, null);
                                        f2_2.q(recomposer, recomposeList, pendingList, applyList, lateSet, finishSet, modifiedSet, composedSet);
                                    } finally {
                                        lateSet.b();
                                    }
                                    return unit;
                                }
                                lateSet.b();
                            }
                            // The finish pass uses the same group scan over finishSet, calling g()
                            // on each element, and then empties the set.
                            if (finishSet.h()) {
                                try {
                                    Object[] values = finishSet.b;
                                    long[] metadata = finishSet.a;
                                    int lastIndex = metadata.length - 2;
                                    if (lastIndex >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long word = metadata[group];
                                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                                int slots = 8 - ((~(group - lastIndex)) >>> 31);
                                                for (int slot = 0; slot < slots; slot++) {
                                                    if ((255 & word) < 128) {
                                                        ((b0_2) values[(group << 3) + slot]).g();
                                                    }
                                                    word >>= 8;
                                                }
                                                if (slots != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastIndex) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                } catch (Throwable error) {
                                    try {
                                        recomposer.E(error, null);
                                        f2_2.q(recomposer, recomposeList, pendingList, applyList, lateSet, finishSet, modifiedSet, composedSet);
                                    } finally {
                                        finishSet.b();
                                    }
                                    return unit;
                                }
                                finishSet.b();
                            }
                        } finally {
                            l1.f_2.q(enter);
                        }
                    } finally {
                        applyingSnapshot.c();
                    }
                    // These closing steps run only when no stage failed. w() runs under
                    // recomposer.b, m() is called on whatever l1.m_2.k() returns now, and both
                    // sets are emptied for the next call.
                    synchronized (recomposer.b) {
                        recomposer.w();
                    }
                    l1.m_2.k().m();
                    composedSet.b();
                    modifiedSet.b();
                    // p is set to null only on this path. The error returns above leave it
                    // unchanged.
                    recomposer.p = null;
                    return unit;
                } finally {
                    Trace.endSection();
                }
            }
            // Kinds 1 and up are the app's own; they stand in ../ComposeLambda.java.
            default:
                // Every kind other than 0 ends here, including the 1 and 2 set by the other
                // constructors.
                throw new IllegalStateException("app branch " + this.kind);
        }
    }
}
