/*
 * Supplies the body of a lazy list page. For kind 0 it adds a placeholder item when the list is
 * empty, then one item per list element, rendered by BellebexStreamItems with the icon, the flag
 * and the ListViewModel. Each of the three constructors fixes its own kind (1, 0 and 2) and stores
 * differently typed values in the same fields. invoke handles only kind 0 and throws
 * UnsupportedOperationException for the others.
 */
package app.ui7;

import java.util.List;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.torbevo.ListViewModel;
import app.ui6.LambdaDispatch;
import app.ui6.ListGetAction;
import base.Unit;
import checks.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import lambdas.ComposableLambda;
import androidx.compose.foundation.lazy.LazyListScope;

public final class PageLambda implements Function1 {
    public final int kind;
    public final Object items;
    public final Object group;
    public final boolean flag;
    public final Object callback;

    /**
     * For kinds 1 and 2, items and group hold Function0 or Painter values and callback holds a
     * ColorFilter or Function1. So the casts in case 0 fit only objects made by the List
     * constructor.
     */
    public PageLambda(Function0 function0, boolean z4, Painter painter, ColorFilter colorFilter) {
        this.kind = 1;
        this.items = function0;
        this.flag = z4;
        this.group = painter;
        this.callback = colorFilter;
    }

    public PageLambda(List list, ImageVector iconVector, boolean z4, ListViewModel listViewModel) {
        this.kind = 0;
        this.items = list;
        this.group = iconVector;
        this.flag = z4;
        this.callback = listViewModel;
    }

    public PageLambda(boolean z4, Function0 function0, Function0 function02, Function1 function1) {
        this.kind = 2;
        this.flag = z4;
        this.items = function0;
        this.group = function02;
        this.callback = function1;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) this.items;
                ImageVector iconVector = (ImageVector) this.group;
                ListViewModel listViewModel = (ListViewModel) this.callback;
                LazyListScope lazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$Page");
                // The placeholder comes in addition to the items call below, which then adds zero
                // entries for an empty list.
                if (list.isEmpty()) {
                    lazyColumn.item(null, null, (kotlin.jvm.functions.Function3) BellebexScreensKt.SearchLeadingIcon);
                }
                LambdaDispatch lambdaDispatch = new LambdaDispatch(17);
                int size = list.size();
                // Following the LazyListScope items signature, listItems supplies the key for each
                // index and listGetAction its content type. Both wrap the same list that gives the
                // count.
                app.state.KeyedLambda listItems = new app.state.KeyedLambda(12, lambdaDispatch, list);
                ListGetAction listGetAction = new ListGetAction(7, list);
                // The same list is passed in two constructor slots, next to the icon, the flag and
                // the view model.
                BellebexStreamItems streamItems = new BellebexStreamItems(list, iconVector, this.flag, listViewModel, list);
                lazyColumn.items(size, listItems, listGetAction, (kotlin.jvm.functions.Function4) new ComposableLambda(802480018, streamItems, true));
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("PageLambda kinds 1 and 2 (no creator) wait in PageLambdaPendingKinds.java.txt");
        }
    }
}
