/*
 * Deferred action that hands the series carried by a SeriesSelected event to
 * BrowseRepository.selectSeries.
 */
package app.ui7;

import app.browse.BrowseRepository;
import app.iptv.SeriesEvent;
import app.iptv.SeriesSelected;
import app.iptv.SeriesItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelCallback implements Function0 {

    public final int $r8$classId;
    public final BrowseRepository target;
    public final SeriesEvent event;

    @Override
    public final Object invoke() {
        // Both ids do the same thing. The event is cast only when invoked, so building this with
        // another SeriesEvent subtype succeeds and fails later with a ClassCastException.
        switch ($r8$classId) {
            case 0:
                SeriesItem seriesItem = ((SeriesSelected) this.event).item;
                this.target.selectSeries(seriesItem);
                return Unit.INSTANCE;
            default:
                SeriesItem selectedSeries = ((SeriesSelected) this.event).item;
                this.target.selectSeries(selectedSeries);
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument becomes the id.
     */
    public ChannelCallback(BrowseRepository browseRepository, SeriesEvent seriesEvent, int i2) {
        this.$r8$classId = i2;
        this.target = browseRepository;
        this.event = seriesEvent;
    }
}
