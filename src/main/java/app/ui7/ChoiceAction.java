/*
 * Click callback that forwards its captured VodServerChoice to CatalogViewModel.chooseOption and
 * returns Unit.
 */
package app.ui7;

import app.browse.CatalogViewModel;
import app.vod.VodServerChoice;
import kotlin.jvm.functions.Function0;

public final class ChoiceAction implements Function0 {
    public final int kind;
    public final CatalogViewModel viewModel;
    public final VodServerChoice choice;

    /**
     * The argument order differs from the field order: view model first, then choice, then kind.
     */
    public ChoiceAction(CatalogViewModel catalogViewModel, VodServerChoice vodServerChoice, int kind) {
        this.kind = kind;
        this.viewModel = catalogViewModel;
        this.choice = vodServerChoice;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = ya.Unit.a;
        CatalogViewModel catalogViewModel = this.viewModel;
        VodServerChoice choice = this.choice;
        // Kinds 0, 1 and any other value run the same call, so kind only tells instances apart and
        // never changes the effect.
        switch (kind) {
            case 0:
                catalogViewModel.chooseOption(choice);
                return unit;
            case 1:
                catalogViewModel.chooseOption(choice);
                return unit;
            default:
                catalogViewModel.chooseOption(choice);
                return unit;
        }
    }
}
