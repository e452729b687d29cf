/*
 * Computes IPTV guide rows for an offset given as a count of half hours. The count is turned into
 * milliseconds, then seconds, and passed through IptvGuideRows.timeWindow. That result goes with
 * the held content to IptvGuideRows.guideRows, whose return value is returned.
 */
package app.settings;

import app.ui7.IptvGuideRows;
import app.iptv.IptvContent;
import kotlin.jvm.functions.Function0;

/* Looks up content for the time that is the given number of half hours, rounded down. */
public final class DurationAction implements Function0 {
    public final IptvContent cache;
    public final long duration;
    public final int kind;

    public DurationAction(IptvContent iptvContent, long j, int kind) {
        this.kind = kind;
        this.cache = iptvContent;
        this.duration = j;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // 1800000 ms is 30 minutes, so a duration of 3 gives 5,400,000 ms, which becomes
                // 5400 seconds on the next line. The int constant is widened to long, so the
                // product is computed in long arithmetic.
                long millis = 1800000 * duration;
                long rounded = IptvGuideRows.timeWindow(millis / 1000);
                return IptvGuideRows.guideRows(cache, rounded);
            }
            default: {
                long millis2 = 1800000 * duration;
                long rounded2 = IptvGuideRows.timeWindow(millis2 / 1000);
                return IptvGuideRows.guideRows(cache, rounded2);
            }
        }
    }
}
