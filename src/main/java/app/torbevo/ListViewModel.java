/*
 * Drives the bellebex list screen through four Compose state holders: the section list, a loading
 * flag, a pending value and the latest notice. Sections are never mutated; every change goes
 * through setItems with a new list. A single seq counter numbers both SignIn sections and notices.
 * startSignIn cancels any running sign-in job before adding a fresh SignIn, and updateSignIn
 * applies results only to the section whose seq still matches. openVideo maps videos to channels
 * and hands the chosen one, together with the whole mapped list, to the selector.
 */
package app.torbevo;

import app.core.LoadingState;
import app.core.Channel;
import app.bellebex.AccountRepository;
import app.bellebex.Video;
import app.mapping.ChannelMapper;
import app.misc.BellebexAuthCoroutine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import zb.a0_2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

/**
 * Holds the section list, loading flag, pending and notice values for the bellebex list, plus the
 * sign-in job and the refresh job.
 */
public final class ListViewModel {
    public final AccountRepository bellebex;
    public final CoroutineScope scope;
    public final ContextHolder context;
    public final Function2 selector;
    public final androidx.compose.runtime.MutableState items;
    public final androidx.compose.runtime.MutableState loading;
    public final androidx.compose.runtime.MutableState pending;
    public final androidx.compose.runtime.MutableState notice;
    /**
     * Job for the current sign-in. Each startSignIn cancels it and then replaces it.
     */
    public Job fetchJob;
    public Job refreshJob;
    /**
     * Shared counter for SignIn sections and notices. It is pre-incremented, so the first number
     * handed out is 1.
     */
    public long seq;

    public ListViewModel(AccountRepository bellebex, CoroutineScope scope, ContextHolder context, Function2 selector) {
        super();
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.bellebex = bellebex;
        this.scope = scope;
        this.context = context;
        this.selector = selector;
        items = b1.b_2.u(EmptyList.INSTANCE);
        loading = b1.b_2.u(Boolean.valueOf(false));
        pending = b1.b_2.u(null);
        notice = b1.b_2.u(null);
        // BellebexAccountSync takes a mode: 0 on construction, 1 from startLoading, 2 from
        // cancelJobs.
        a0_2.u(scope, null, new BellebexAccountSync(this, null, 0), 3);
    }

    // Replaces the sign-in section with the given sequence number by the transform's result.
    public static final void updateSignIn(ListViewModel model, long seq, Function1 transform) {
        // Sections keep their order. A section that is not a SignIn, or has another seq, is copied
        // unchanged, so a stale seq from a replaced sign-in changes nothing.
        Iterable iterable = model.getItems();
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (BellebexSection section : (Iterable<BellebexSection>) iterable) {
            if (section instanceof SignIn && ((SignIn) section).seq == seq) {
                section = (BellebexSection) transform.invoke(section);
            }
            list.add(section);
        }
        model.setItems(list);
    }

    public static final void postNotice(ListViewModel model, String text) {
        // Incrementing seq first gives every notice a new number, so posting the same text twice
        // still yields unequal values.
        BellebexNotice posted = new BellebexNotice(model.seq += 1L, text);
        model.notice.setValue(posted);
    }

    public static void openVideo$default(ListViewModel model, Video video, List list, int mask) {
        // When mask contains bit value 2, the passed list is ignored and b_2.J(video) is used
        // instead; otherwise the given list is used. origin is always null on this path.
        model.openVideo(video, (mask & 2) != 0 ? android.support.v4.media.session.b_2.J(video) : list, null);
    }

    /** The names the Bellebex rows call openVideo$default and pushPage by (app/ui7 ListSizeAction, ListActionRunner). */
    public static void playVideo(ListViewModel model, Video video, List list, int mask) {
        openVideo$default(model, video, list, mask);
    }

    public static void handleItem(ListViewModel model, Video video, List list, int mask) {
        openVideo$default(model, video, list, mask);
    }

    public final void navigate(BellebexSection page) {
        pushPage(page);
    }

    public final List getItems() {
        return (List) items.getValue();
    }

    public final void pushPage(BellebexSection page) {
        Intrinsics.checkNotNullParameter(page, "page");
        setItems(za.l_2.w0(page, getItems()));
    }

    public final void openVideo(Video video, List list, String origin) {
        Intrinsics.checkNotNullParameter(video, "video");
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            mapped.add(ChannelMapper.toItem((Video) iterator.next(), origin));
        }
        int size = mapped.size();
        int index = 0;
        Object found;
        // Look for the entry whose id matches the selected video's key.
        do {
            if (index >= size) {
                found = null;
                break;
            }
            found = mapped.get(index);
            index++;
        } while (!Intrinsics.areEqual(((Channel) found).id, "alleno/".concat(wb.m_2.J0(16, zc.k_2.L(video.link)))));
        Channel match = (Channel) found;
        // With an empty list or no matching id, the video itself is mapped, so the selector still
        // receives a channel for the chosen video.
        Channel selected = match == null ? ChannelMapper.toItem(video, origin) : match;
        selector.invoke(selected, mapped);
    }

    public final void setItems(List list) {
        items.setValue(list);
    }

    public final void setLoading(boolean flag) {
        loading.setValue(Boolean.valueOf(flag));
    }

    public final void startLoading() {
        Job job = refreshJob;
        // Calls made while the refresh job is still active do nothing, so this path never starts a
        // second refresh. The loading flag is set before the job starts.
        if (job == null || !job.isActive()) {
            setLoading(true);
            refreshJob = a0_2.u(scope, null, new BellebexAccountSync(this, null, 1), 3);
        }
    }

    public final void startSignIn() {
        Job job = fetchJob;
        if (job != null) {
            job.cancel(null);
        }
        // Pre-incrementing seq gives the new section a number no earlier SignIn holds, so results
        // from a cancelled job can no longer target it in updateSignIn.
        SignIn signIn = new SignIn(LoadingState.INSTANCE, ++seq);
        List list = getItems();
        ArrayList others = new ArrayList();
        for (Object item : list) {
            // Every existing SignIn is dropped, so only the new one remains in the list.
            if (!((BellebexSection) item instanceof SignIn)) {
                others.add(item);
            }
        }
        setItems(za.l_2.w0(signIn, others));
        fetchJob = a0_2.u(scope, null, new BellebexAuthCoroutine(this, signIn), 3);
    }

    public final void dismissFirst() {
        Object current = za.l_2.t0(getItems());
        // When t0's result for the current items is a SignIn, its job is cancelled before the list
        // is replaced by i0's result.
        if (current instanceof SignIn) {
            Job job = fetchJob;
            if (job != null) {
                job.cancel(null);
            }
        }
        setItems(za.l_2.i0(getItems()));
    }

    public final void cancelJobs() {
        Job signInJob = fetchJob;
        // Either job may never have been started, hence the null checks. The mode 2 sync starts
        // even when neither job existed.
        if (signInJob != null) {
            signInJob.cancel(null);
        }
        Job loadJob = refreshJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        a0_2.u(scope, null, new BellebexAccountSync(this, null, 2), 3);
    }
}
