/*
 * Unit tests of Pricing: the order in which resolveAccess weighs its five flags, and how
 * buildPrices turns a CineOffer and a time into a list of plans. Times are built as wall-clock
 * hours in Pricing.zone, so the lifetime cut-off is tested at that zone's midnight.
 */
package app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.premium.CineOffer;
import java.time.ZonedDateTime;
import java.util.List;
import org.junit.Test;

public class PricingTest {

    /**
     * Converts a wall-clock hour in Pricing.zone to epoch milliseconds.
     */
    private static long madrid(int y, int m, int d, int h) {
        return ZonedDateTime.of(y, m, d, h, 0, 0, 0, Pricing.zone).toInstant().toEpochMilli();
    }

    /**
     * open is passed as the offer's seventh argument; the first is fixed at 127 and the last null.
     */
    private static CineOffer offer(boolean open, int month, int year, int premiumMonth, int premiumYear, String lifetimeBefore) {
        return new CineOffer(127, month, year, premiumMonth, premiumYear, lifetimeBefore, open, null);
    }

    @Test
    public void resolveAccessOrder() {
        // Read from the cases: a true first flag or a false second one gives OPEN; otherwise a
        // true third gives OPEN, a false fourth SECOND, and a true fourth gives AWAY only when the
        // fifth is false; true or null give OPEN.
        assertEquals(AccessState.OPEN, Pricing.resolveAccess(true, true, false, false, false));
        assertEquals(AccessState.OPEN, Pricing.resolveAccess(false, false, false, false, false));
        assertEquals(AccessState.OPEN, Pricing.resolveAccess(false, true, true, false, false));
        assertEquals(AccessState.SECOND, Pricing.resolveAccess(false, true, false, false, false));
        assertEquals(AccessState.AWAY, Pricing.resolveAccess(false, true, false, true, false));
        assertEquals(AccessState.OPEN, Pricing.resolveAccess(false, true, false, true, true));
        assertEquals(AccessState.OPEN, Pricing.resolveAccess(false, true, false, true, null));
    }

    @Test
    public void openOfferListsPlansAndLifetimeUntilItsMadridDay() {
        CineOffer o = offer(true, 3, 30, 5, 50, "2026-03-10");
        // 23:00 on 10 March is still the lifetime day, so all three plans appear, the date
        // formatted as day/month/year.
        List prices = Pricing.buildPrices(o, false, madrid(2026, 3, 10, 23));
        assertEquals(List.of(new Price(3, 30), new PremiumPrice(5, 50), new Lifetime("10/03/2026")), prices);
        // The next Madrid day drops the lifetime plan; a visible premium plan hides PremiumPrice.
        assertEquals(List.of(new Price(3, 30)), Pricing.buildPrices(o, true, madrid(2026, 3, 11, 0)));
    }

    @Test
    public void closedOrBrokenOffers() {
        // A closed offer yields only AccountChangedEvent, whatever its prices; a null offer yields
        // nothing.
        assertEquals(List.of(AccountChangedEvent.INSTANCE), Pricing.buildPrices(offer(false, 3, 30, 5, 50, "2099-01-01"), false, 0L));
        assertTrue(Pricing.buildPrices(null, false, 0L).isEmpty());
        // Zero prices and an unparsable lifetime date leave nothing to buy.
        assertTrue(Pricing.buildPrices(offer(true, 0, 30, 5, 0, "soon"), false, 0L).isEmpty());
    }
}
