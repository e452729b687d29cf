package app.ui7;

import app.bellebex.Show;
import app.torbevo.ListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click on a show of the Bellebex library: opens its page (its episodes) on the page stack. */
public final class OpenShowAction implements Function0<Unit> {
    public final ListViewModel model;
    public final Show show;
    public final int kind;

    public OpenShowAction(ListViewModel model, Show show, int kind) {
        this.model = model;
        this.show = show;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        model.pushPage(new app.torbevo.Show(show.key));
        return Unit.INSTANCE;
    }
}
