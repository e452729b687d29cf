package app.ui7;

import app.bellebex.Show;
import app.torbevo.ListViewModel;
import app.torbevo.ShowItem;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ItemSubmitAction implements Function0 {
    
    public ItemSubmitAction(ListViewModel $p, Show $onCategoryToggle, int $captures) {
        kind = $captures;
        target = $p;
        item = $onCategoryToggle;
    }
    
    public final int kind;
    public final ListViewModel target;
    public final Show item;
    
    @Override
    public final Object invoke() {
        // Both kinds do the same thing. A new ShowItem is built from item.key on every call and
        // passed to target.prependItem.
        switch (kind) {
            case 0:
                ShowItem show = new ShowItem(item.key);
                target.prependItem(show);
                return Unit.INSTANCE;

            default:
                show = new ShowItem(item.key);
                target.prependItem(show);
                return Unit.INSTANCE;

        }
    }
    
}
