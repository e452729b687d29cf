/*
 * Zero-argument callbacks that each run one operation on a shared CatalogViewModel, chosen by
 * kind. Several kinds repeat the same action: 0 and 6, 1 and 10, 2 and 11, 4 and 12, 7 and 15, and
 * 8 and 13. Every kind from 0 to 15 returns Unit. Any other kind returns a Boolean that is true
 * when getItems() is not empty.
 */
package app.ui7;

import app.browse.CatalogViewModel;
import app.model.Section;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActions implements Function0 {
    public final int kind;
    public final CatalogViewModel viewModel;

    /**
     * Kind is fixed at construction, so an instance always performs the same action each time it
     * is invoked.
     */
    public ViewModelActions(CatalogViewModel catalogViewModel, int i) {
        this.kind = i;
        this.viewModel = catalogViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.setReconnecting(false);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setSection(Section.MOVIES);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.setSection(Section.SERIES);
                return Unit.INSTANCE;
            case 3:
                // The category is blanked before reloadEpisodes(true) is requested, so the reload
                // starts with no category selected.
                CatalogViewModel catalogViewModel = this.viewModel;
                catalogViewModel.selectedCategory.setValue("");
                catalogViewModel.reloadEpisodes(true);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.search("");
                return Unit.INSTANCE;
            case 5:
                this.viewModel.goBack();
                return Unit.INSTANCE;
            case 6:
                this.viewModel.setReconnecting(false);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.refreshSession(true);
                return Unit.INSTANCE;
            case 8:
                // The dialog state is set to null before the default catalog is opened.
                CatalogViewModel catalogViewModel2 = this.viewModel;
                catalogViewModel2.setDialogState(null);
                catalogViewModel2.openDefaultCatalog();
                return Unit.INSTANCE;
            case 9:
                // pendingTitle is set to "first" before validateInputs runs.
                CatalogViewModel catalogViewModel3 = this.viewModel;
                catalogViewModel3.pendingTitle = "first";
                catalogViewModel3.validateInputs();
                return Unit.INSTANCE;
            case 10:
                this.viewModel.setSection(Section.MOVIES);
                return Unit.INSTANCE;
            case 11:
                this.viewModel.setSection(Section.SERIES);
                return Unit.INSTANCE;
            case 12:
                this.viewModel.search("");
                return Unit.INSTANCE;
            case 13:
                // Performs the same two steps as kind 8, in the same order.
                CatalogViewModel catalogViewModel4 = this.viewModel;
                catalogViewModel4.setDialogState(null);
                catalogViewModel4.openDefaultCatalog();
                return Unit.INSTANCE;
            case 14:
                // Turns off reconnecting and nulls the selected title, detail selection and
                // episodes before opening the default catalog.
                CatalogViewModel catalogViewModel5 = this.viewModel;
                catalogViewModel5.setReconnecting(false);
                catalogViewModel5.selectedTitle.setValue(null);
                catalogViewModel5.detailSelection.setValue(null);
                catalogViewModel5.episodesState.setValue(null);
                catalogViewModel5.openDefaultCatalog();
                return Unit.INSTANCE;
            case 15:
                this.viewModel.refreshSession(true);
                return Unit.INSTANCE;
            default:
                // Kinds outside 0–15 run no action and only report whether the view model
                // currently holds any items.
                return Boolean.valueOf(!this.viewModel.getItems().isEmpty());
        }
    }
}
