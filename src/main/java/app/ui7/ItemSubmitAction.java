package app.ui7;

import app.bellebex.Show;
import app.torbevo.ListViewModel;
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
        // passed to target.pushPage.
        switch (kind) {
            case 0:
                app.torbevo.Show show = new app.torbevo.Show(item.key);
                target.pushPage(show);
                return Unit.INSTANCE;

            default:
                show = new app.torbevo.Show(item.key);
                target.pushPage(show);
                return Unit.INSTANCE;

        }
    }
    
}
