/*
 * Decides whether a user may stay on a page, and assembles the plan options offered for sale.
 * resolveAccess is a pure check over its flags. buildPrices reads a CineOffer and returns Price,
 * PremiumPrice, Lifetime and AccountChangedEvent entries in that order. Date checks use the fixed
 * Madrid zone and the dd/MM/yyyy format set up once in the static block.
 */
package app.browse;

import app.premium.CineOffer;
import ob.Intrinsics;
import kotlin.Result.Failure;
import ya.ResultKt;
import app.defaults.EmptyList;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class Pricing {
    public static final ZoneId zone;
    public static final DateTimeFormatter dateFormat;

    static {
        ZoneId of = ZoneId.of("Europe/Madrid");
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        zone = of;
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        Intrinsics.checkNotNullExpressionValue(ofPattern, "ofPattern(...)");
        dateFormat = ofPattern;
    }

    public static final AccessState resolveAccess(boolean known, boolean signed, boolean trialActive, boolean confirmed, Boolean premium) {
        // Any one of these yields OPEN before the other flags are looked at: known true, signed
        // false or an active trial.
        if (known || !signed || trialActive) {
            return AccessState.OPEN;
        }
        if (!confirmed) {
            return AccessState.SECOND;
        }
        // AWAY needs premium to be exactly false. A null premium falls through to OPEN, as does
        // true.
        if (Intrinsics.areEqual(premium, (Object) false)) {
            return AccessState.AWAY;
        }
        return AccessState.OPEN;
    }

    public static List buildPrices(CineOffer offer, boolean premiumPlanVisible, long now) {
        if (offer == null) {
            // A missing offer yields the shared EmptyList instance rather than a new list.
            return EmptyList.INSTANCE;
        }
        boolean available = offer.available;
        ArrayList list = new ArrayList<>();
        if (available) {
            int monthPrice = offer.monthPrice;
            if (monthPrice > 0) {
                int yearPrice = offer.yearPrice;
                if (yearPrice > 0) {
                    list.add(new Price(monthPrice, yearPrice));
                }
            }
        }
        // A PremiumPrice is skipped while the premium plan is already visible, even when its
        // prices are set.
        if (available && !premiumPlanVisible) {
            int premiumMonth = offer.premiumMonth;
            if (premiumMonth > 0) {
                int premiumYear = offer.premiumYear;
                if (premiumYear > 0) {
                    list.add(new PremiumPrice(premiumMonth, premiumYear));
                }
            }
        }
        if (available) {
            String expiry = offer.expiry;
            String day = null;
            if (expiry != null) {
                Object parsed;
                try {
                    // LocalDate.parse expects ISO form. Any exception, including one from a
                    // malformed string, is caught and turned into a failure, so a bad expiry
                    // yields no Lifetime.
                    parsed = LocalDate.parse(expiry);
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                LocalDate exp = (LocalDate) (parsed instanceof Failure ? null : parsed);
                // Only offered while the expiry date has not passed yet.
                if (exp != null && !Instant.ofEpochMilli(now).atZone(zone).toLocalDate().isAfter(exp)) {
                    // now is turned into a Madrid calendar day. isAfter is false on the expiry day
                    // itself, so the option is still added that day and stops from the next Madrid
                    // day on.
                    day = exp.format(dateFormat);
                }
            }
            if (day != null) {
                list.add(new Lifetime(day));
            }
        }
        if (!available) {
            // An unavailable offer gives only this entry, since every earlier branch required
            // available.
            list.add(AccountChangedEvent.INSTANCE);
        }
        return list;
    }
}
