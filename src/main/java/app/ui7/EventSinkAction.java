/*
 * Zero-argument callback that drives a ListViewModel. Variants 0 through 4 push the torrents,
 * history, movies, saved and downloads section singletons as a page, and any other variant,
 * negative ones included, calls dismissFirst instead. Each call returns Unit.
 */
package app.ui7;

import app.torbevo.BellebexSectionDownloads;
import app.torbevo.BellebexSectionHistory;
import app.torbevo.BellebexSectionMovies;
import app.torbevo.BellebexSectionSaved;
import app.torbevo.BellebexSectionTorrents;
import app.torbevo.ListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventSinkAction implements Function0 {
    public final int variant;
    public final ListViewModel eventSink;

    /**
     * The view model is fixed at construction and is the target of every invoke, so variant alone
     * picks the action. For example, variant 2 pushes BellebexSectionMovies.INSTANCE and variant 7
     * falls to dismissFirst.
     */
    public EventSinkAction(ListViewModel eventSink, int i) {
        this.variant = i;
        this.eventSink = eventSink;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ListViewModel listViewModel = this.eventSink;
                listViewModel.pushPage(BellebexSectionTorrents.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ListViewModel listViewModel2 = this.eventSink;
                listViewModel2.pushPage(BellebexSectionHistory.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ListViewModel listViewModel3 = this.eventSink;
                listViewModel3.pushPage(BellebexSectionMovies.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ListViewModel listViewModel4 = this.eventSink;
                listViewModel4.pushPage(BellebexSectionSaved.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ListViewModel listViewModel5 = this.eventSink;
                listViewModel5.pushPage(BellebexSectionDownloads.INSTANCE);
                return Unit.INSTANCE;
            default:
                ListViewModel listViewModel6 = this.eventSink;
                listViewModel6.dismissFirst();
                return Unit.INSTANCE;
        }
    }
}
