/*
 * Fills a lazy list page from a fixed list and a ListViewModel, with caseId choosing one of two
 * item styles. Each branch adds a placeholder item when the list is empty. It then registers one
 * lazy item per element, giving the lazy list a key lambda and a content-type lambda over the same
 * list, plus a composable item body built from BellebexItemContent with the view model.
 */
package app.ui7;

import java.util.List;

import app.torbevo.ListViewModel;
import app.state.KeyedLambda;
import app.ui6.ItemKeySelector;
import app.ui6.ListGetAction;
import base.Unit;
import kotlin.jvm.functions.Function1;
import jvminternal.Intrinsics;
import lambdas.ComposableLambda;
import androidx.compose.foundation.lazy.LazyListScope;

public final class PagedListBuilder implements Function1 {
    public final int caseId;
    public final List items;
    public final ListViewModel itemHandler;

    public PagedListBuilder(List list, ListViewModel listViewModel, int i) {
        this.caseId = i;
        this.items = list;
        this.itemHandler = listViewModel;
    }

    @Override
    public final Object invoke(Object argument) {
        // The cast happens before the branch choice, so every case requires a LazyListScope
        // argument.
        LazyListScope lazyListScope = (LazyListScope) argument;
        switch (this.caseId) {
            case 0: {
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$Page");
                List list = this.items;
                // An empty list gets one placeholder item; items is still called afterwards with
                // size 0, which adds nothing more.
                if (list.isEmpty()) {
                    lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) BellebexScreensKt.durationProgress);
                }
                app.ui6.LambdaDispatch keySelector = new app.ui6.LambdaDispatch(15);
                int size = list.size();
                KeyedLambda keyFunction = new KeyedLambda(9, keySelector, list);
                ListGetAction contentType = new ListGetAction(5, list);
                BellebexItemContent itemContent = new BellebexItemContent(list, this.itemHandler, 0);
                // The key, content-type and content lambdas all capture the same list, so the
                // index the lazy list passes maps to the same element in all three.
                lazyListScope.items(size, keyFunction, contentType, (kotlin.jvm.functions.Function4) new ComposableLambda(802480018, itemContent, true));
                break;
            }
            // Any caseId other than 0 lands here; it differs only in the placeholder, the dispatch
            // variants and BellebexItemContent variant 1.
            default: {
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$Page");
                List list = this.items;
                if (list.isEmpty()) {
                    lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) BellebexScreensKt.externalRemoteStyle);
                }
                app.ui6.LambdaDispatch keySelector = new app.ui6.LambdaDispatch(16);
                int size = list.size();
                KeyedLambda keyFunction = new KeyedLambda(11, keySelector, list);
                ListGetAction contentType = new ListGetAction(6, list);
                BellebexItemContent itemContent = new BellebexItemContent(list, this.itemHandler, 1);
                lazyListScope.items(size, keyFunction, contentType, (kotlin.jvm.functions.Function4) new ComposableLambda(802480018, itemContent, true));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
