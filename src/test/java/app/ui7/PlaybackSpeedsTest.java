package app.ui7;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Seeking in a VOD title stays inside what can be played. */
public class PlaybackSpeedsTest {
    @Test
    public void seekStopsAtTheStartAndOneSecondBeforeTheBufferedEnd() {
        assertEquals(0L, PlaybackSpeeds.seekTarget(5_000L, -10_000L, 60_000L));
        assertEquals(59_000L, PlaybackSpeeds.seekTarget(58_000L, 10_000L, 60_000L));
        assertEquals(40_000L, PlaybackSpeeds.seekTarget(30_000L, 10_000L, 60_000L));
        // An unknown end (0 or less) sets no limit, and a tiny buffer never gives a negative target.
        assertEquals(70_000L, PlaybackSpeeds.seekTarget(60_000L, 10_000L, 0L));
        assertEquals(0L, PlaybackSpeeds.seekTarget(200L, 300L, 500L));
    }
}
