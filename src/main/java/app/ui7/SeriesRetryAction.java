package app.ui7;

import app.browse.BrowseRepository;
import app.browse.SeriesDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Retry" on a series that failed to load: asks for the same series again. */
public final class SeriesRetryAction implements Function0<Unit> {
    public final BrowseRepository repository;
    public final SeriesDetail detail;
    public final int kind;

    public SeriesRetryAction(BrowseRepository repository, SeriesDetail detail, int kind) {
        this.repository = repository;
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        repository.openSeries(detail.getItem());
        return Unit.INSTANCE;
    }
}
