/*
 * Orders LicenseEntry objects by name regardless of case. Both names are lowered with Locale.ROOT,
 * so the order does not shift with the device language, and the lowered strings are then compared.
 */
package app.ui6;

import java.util.Comparator;
import java.util.Locale;

import ob.Intrinsics;

public final class NameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        LicenseEntry licenseEntry = (LicenseEntry) obj;
        Locale locale = Locale.ROOT;
        String lowerCase = licenseEntry.name.toLowerCase(locale);
        Intrinsics.f(lowerCase, "toLowerCase(...)");
        String lowerCase2 = ((LicenseEntry) obj2).name.toLowerCase(locale);
        Intrinsics.f(lowerCase2, "toLowerCase(...)");
        return r9.i_2.j(lowerCase, lowerCase2);
    }
}
