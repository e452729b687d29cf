package app.ui7;

import app.browse.CatalogViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chooses the stored category on the view model (again: clears it), and both ids do the same. The string is
 * fixed at construction, so later call-site changes are not seen.
 */
public final class NameCallback implements Function0 {

    public final int value;
    public final CatalogViewModel state;
    public final String result;

    @Override
    public final Object invoke() {
        switch (value) {
            case 0:
                CatalogViewModel viewModel = state;
                String channelName = result;
                viewModel.toggleCategory(channelName);
                return Unit.INSTANCE;
            default:
                CatalogViewModel viewModel2 = state;
                String item = result;
                viewModel2.toggleCategory(item);
                return Unit.INSTANCE;
        }
    }

    public NameCallback(CatalogViewModel viewModel, String channelName, int value) {
        this.value = value;
        this.state = viewModel;
        this.result = channelName;
    }
}
