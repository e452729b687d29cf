/*
 * Forwards a click on a Video to ListViewModel.handleItem, passing the captured view model, video
 * and list together with the constant 4. Nothing is stored between calls, so each invocation
 * repeats the same forwarding.
 */
package app.ui7;

import app.bellebex.Video;
import app.torbevo.ListViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListActionRunner implements Function0 {
    
    public ListActionRunner(ListViewModel $target, Video $count, List $items, int $captures) {
        kind = $captures;
        target = $target;
        item = $count;
        items = $items;
    }
    
    public final int kind;
    public final ListViewModel target;
    public final Video item;
    public final List items;

    
    @Override
    public final Object invoke() {
        Unit r = Unit.INSTANCE;
        // kind only picks a branch, and every value of it reaches handleItem with the same
        // arguments.
        switch (this.kind) {
            case 0:
                List items = this.items;
                ListViewModel.handleItem(target, item, items, 4);
                return r;
            default:
                List items2 = this.items;
                ListViewModel.handleItem(target, item, items2, 4);
                return r;
        }
    }
    
}
