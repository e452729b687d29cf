/*
 * Checks the skin catalog's lookup and availability rules against fixed instants built in the
 * Madrid zone. The helper madrid turns a Madrid wall-clock time into an Instant, and skin fetches
 * a catalog entry by id so that assertions can compare identity with what findSkin returns.
 * findSkin is expected to return the requested skin when isAvailable allows it, and DEFAULT_SKIN
 * otherwise, including for unknown or null ids.
 */
package app.ui6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import org.junit.Test;

/** Skins: free ones for everyone, premium ones with premium, the season skin inside its window (Madrid dates). */
public class SkinCatalogTest {
    /**
     * Every instant in these tests is built in this zone, so the window edges do not depend on the
     * machine's default zone.
     */
    private static final ZoneId MADRID = ZoneId.of("Europe/Madrid");

    /**
     * Seconds and nanoseconds are zero. For example, madrid(2026, 10, 15, 0, 0) is midnight in
     * Madrid, which is 22:00 UTC on 14 October while summer time (UTC+2) is in force.
     */
    private static Instant madrid(int year, int month, int day, int hour, int minute) {
        return ZonedDateTime.of(year, month, day, hour, minute, 0, 0, MADRID).toInstant();
    }

    private static Skin skin(String id) {
        // SKINS is walked as Object and cast, so every entry must be a Skin. An id missing from
        // the catalog fails the test with the id as the message.
        for (Object s : SkinCatalog.SKINS) {
            if (((Skin) s).id.equals(id)) return (Skin) s;
        }
        throw new AssertionError(id);
    }

    @Test
    public void chosenSkinIsUsedWhenAvailableElseTheDefault() {
        // Midday in July, well away from the season window tested below, so only tier and premium
        // decide.
        Instant summer = madrid(2026, 7, 1, 12, 0);
        assertSame(skin("aurora"), SkinCatalog.findSkin("aurora", false, summer));
        // neon is refused without premium, and the result is the default skin rather than null.
        assertSame(SkinCatalog.DEFAULT_SKIN, SkinCatalog.findSkin("neon", false, summer));
        assertSame(skin("neon"), SkinCatalog.findSkin("neon", true, summer));
        // Unknown and null ids fall back even with premium.
        assertSame(SkinCatalog.DEFAULT_SKIN, SkinCatalog.findSkin("no-such-skin", true, summer));
        assertSame(SkinCatalog.DEFAULT_SKIN, SkinCatalog.findSkin(null, true, summer));
        // The fallback is free, so it never needs premium itself.
        assertEquals(Tier.FREE, SkinCatalog.DEFAULT_SKIN.tier);
    }

    @Test
    public void seasonSkinIsFreeOnlyInsideItsWindowInMadrid() {
        Skin halloween = skin("halloween");
        assertEquals(Tier.SEASON, halloween.tier);
        // The window runs from 15 October 00:00 to 2 November 23:59 Madrid time. The minutes just
        // outside it, on either side, are refused.
        assertFalse(SkinCatalog.isAvailable(halloween, false, madrid(2026, 10, 14, 23, 59)));
        assertTrue(SkinCatalog.isAvailable(halloween, false, madrid(2026, 10, 15, 0, 0)));
        assertTrue(SkinCatalog.isAvailable(halloween, false, madrid(2026, 11, 2, 23, 59)));
        assertFalse(SkinCatalog.isAvailable(halloween, false, madrid(2026, 11, 3, 0, 0)));
        // The day is Madrid's, not UTC's: 00:30 on 15 October in Madrid is still 14 October in UTC.
        assertTrue(SkinCatalog.isAvailable(halloween, false, madrid(2026, 10, 15, 0, 30)));
        // 23:30 UTC on 2 November is 00:30 on 3 November in Madrid (UTC+1 by then), so it is
        // outside the window although the UTC date is still the 2nd.
        assertFalse(SkinCatalog.isAvailable(halloween, false, Instant.parse("2026-11-02T23:30:00Z")));
        // Premium unlocks it all year.
        assertTrue(SkinCatalog.isAvailable(halloween, true, madrid(2026, 3, 1, 12, 0)));
        // findSkin applies the same window: in March it falls back, and on 31 October it returns
        // the season skin.
        assertSame(SkinCatalog.DEFAULT_SKIN, SkinCatalog.findSkin("halloween", false, madrid(2026, 3, 1, 12, 0)));
        assertSame(halloween, SkinCatalog.findSkin("halloween", false, madrid(2026, 10, 31, 20, 0)));
    }
}
