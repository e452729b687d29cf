/*
 * Fills a lazy row with one item per element of the poster row's items list. It uses ItemAccessor
 * with codes 4 and 5 for the two per-index lookups and IptvItemContent for each item's content.
 * The list, content callback, row key, navigator and state all go to IptvItemContent.
 */
package app.settings;

import app.navigation.BrowseRepository;
import app.ui7.ItemAccessor;
import java.util.ArrayList;

public final class LazyRowContent implements nb.c_2 {
    public final /* synthetic */ nb.c_2 $content;
    public final /* synthetic */ String $effectiveRowKey;
    public final /* synthetic */ BrowseRepository $navigator;
    public final /* synthetic */ PosterRow $rowData;
    public final /* synthetic */ androidx.compose.runtime.MutableState $state$delegate;

    public LazyRowContent(PosterRow posterRow, nb.c_2 function1, String str, BrowseRepository browseRepository, androidx.compose.runtime.MutableState mutableState) {
        this.$rowData = posterRow;
        this.$content = function1;
        this.$effectiveRowKey = str;
        this.$navigator = browseRepository;
        this.$state$delegate = mutableState;
    }

    @Override // nb.c_2
    public final Object a(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyRow = (androidx.compose.foundation.lazy.LazyListScope) obj;
        ob.j_2.g(lazyRow, "$this$LazyRow");
        ArrayList arrayListC = this.$rowData.items;
        // The count is read once at call time. The same ArrayList reference goes to both accessors
        // and the content, so they all index the list the count was taken from.
        int size = arrayListC.size();
        ItemAccessor lazyColumn = new ItemAccessor(4, arrayListC);
        ItemAccessor lazyColumn2 = new ItemAccessor(5, arrayListC);
        lazyRow.p(size, lazyColumn, lazyColumn2, new j1.f_2(802480018, new IptvItemContent(arrayListC, this.$content, this.$effectiveRowKey, this.$navigator, this.$state$delegate), true));
        return ya.x_2.a;
    }
}
