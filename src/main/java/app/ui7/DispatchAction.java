/*
 * A deferred action that, when c() runs, asks a CatalogViewModel to connect to one stored
 * PlexServer and then returns ya.x_2.a.
 */
package app.ui7;

import app.browse.CatalogViewModel;
import app.vod.PlexServer;

public final class DispatchAction implements nb.a_2 {

    public final int kind;
    public final CatalogViewModel viewModel;
    public final PlexServer request;

    public DispatchAction(CatalogViewModel viewModel, PlexServer request, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Object c() {
        // Every kind value, including unlisted ones, makes the same connectServer call with the
        // same request, so kind does not change the result.
        switch (kind) {
            case 0 -> viewModel.connectServer(request);
            case 1 -> viewModel.connectServer(request);
            default -> viewModel.connectServer(request);
        }
        return ya.x_2.a;
    }
}
