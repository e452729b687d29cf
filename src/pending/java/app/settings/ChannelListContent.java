/*
 * Builds the body of a LazyColumn of channel rows: the constructor captures the rows, three
 * padding values, focus objects, a page cache map and two mutable states, and each call to a
 * passes them on. The same captured objects go to the row content, so rows share them by reference
 * rather than each getting a copy.
 */
package app.settings;

import app.navigation.SearchRepository;
import app.ui6.ListGetAction;
import java.util.List;
import java.util.Map;

/**
 * Declares one LazyColumn entry per row. The count, the two per-index lookups and the content all
 * read the same rows list.
 */
public final class ChannelListContent implements nb.c_2 {
    public final /* synthetic */ r.h1_2 $arrangement;
    public final /* synthetic */ androidx.compose.runtime.MutableState $currentAction$delegate;
    public final /* synthetic */ androidx.compose.ui.focus.FocusRequester $focusRequester;
    public final /* synthetic */ l1.t_2 $rowState;
    public final /* synthetic */ Map $pageCacheMap$delegate;
    public final /* synthetic */ long $paddingNormal;
    public final /* synthetic */ long $paddingSmall;
    /**
     * The count given to p is this list's size at the moment a runs, so the entry count tracks the
     * list as it is on each call.
     */
    public final /* synthetic */ List $rows;
    public final /* synthetic */ SearchRepository $scrollState;
    public final /* synthetic */ androidx.compose.runtime.MutableState $selectedRowKey$delegate;
    public final /* synthetic */ nb.c_2 $toFront;
    public final /* synthetic */ long $topPadding;

    /**
     * Each argument is stored as passed, with none copied; j10, j11 and j12 become paddingSmall,
     * paddingNormal and topPadding in that order.
     */
    public ChannelListContent(List list, SearchRepository searchRepository, long j10, long j11, long j12, r.h1_2 focusAnchor, androidx.compose.ui.focus.FocusRequester refresher, nb.c_2 function1, Map map, androidx.compose.runtime.MutableState mutableState, l1.t_2 rowState, androidx.compose.runtime.MutableState mutableState2) {
        this.$rows = list;
        this.$scrollState = searchRepository;
        this.$paddingSmall = j10;
        this.$paddingNormal = j11;
        this.$topPadding = j12;
        this.$arrangement = focusAnchor;
        this.$focusRequester = refresher;
        this.$toFront = function1;
        this.$pageCacheMap$delegate = map;
        this.$selectedRowKey$delegate = mutableState;
        this.$rowState = rowState;
        this.$currentAction$delegate = mutableState2;
    }

    @Override // nb.c_2
    public final Object a(Object obj) {
        // The argument must be a LazyListScope, or this cast throws ClassCastException.
        androidx.compose.foundation.lazy.LazyListScope lazyColumn = (androidx.compose.foundation.lazy.LazyListScope) obj;
        ob.j_2.g(lazyColumn, "$this$LazyColumn");
        // rows fills two argument positions of ItemRowContent, so both see the same list.
        lazyColumn.p(this.$rows.size(), new KeyEventHandler(9, new MultiCaseLambda(3), this.$rows), new ListGetAction(25, this.$rows), new j1.f_2(802480018, new ItemRowContent(this.$rows, this.$scrollState, this.$paddingSmall, this.$paddingNormal, this.$topPadding, this.$arrangement, this.$rows, this.$focusRequester, this.$toFront, this.$pageCacheMap$delegate, this.$selectedRowKey$delegate, this.$rowState, this.$currentAction$delegate), true));
        return ya.x_2.a;
    }
}
