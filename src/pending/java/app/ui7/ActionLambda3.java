/*
 * Click handlers bound to one VodTitle that call into CatalogViewModel. Variant 0, and any variant
 * without its own case, calls downloadTitle with false. Variants 1 and 3 call it with true, and
 * variants 2 and 4 open the title through openTitle with two null arguments.
 */
package app.ui7;

import app.browse.CatalogViewModel;
import kotlin.jvm.functions.Function0;
import app.lang.Unit;
import app.vod.VodTitle;

public final class ActionLambda3 implements Function0 {
    public final int variant;
    public final CatalogViewModel viewModel;
    public final VodTitle title;

    public ActionLambda3(CatalogViewModel catalogViewModel, VodTitle vodTitle, int i) {
        this.variant = i;
        this.viewModel = catalogViewModel;
        this.title = vodTitle;
    }

    @Override
    public final Object invoke() {
        // Each branch makes a single view-model call and returns Unit. The title and view model
        // are fixed at construction, so another title needs a new instance.
        switch (variant) {
            case 0:
                {
                    VodTitle title = this.title;
                    viewModel.downloadTitle(title, false);
                    break;
                }
            case 1:
                {
                    VodTitle title = this.title;
                    viewModel.downloadTitle(title, true);
                    break;
                }
            case 2:
                {
                    VodTitle title = this.title;
                    viewModel.openTitle(title, null, null);
                    break;
                }
            case 3:
                {
                    VodTitle title = this.title;
                    viewModel.downloadTitle(title, true);
                    break;
                }
            case 4:
                {
                    VodTitle title = this.title;
                    viewModel.openTitle(title, null, null);
                    break;
                }
            default:
                {
                    VodTitle title = this.title;
                    viewModel.downloadTitle(title, false);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
