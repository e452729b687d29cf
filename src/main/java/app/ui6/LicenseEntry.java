package app.ui6;

import ob.Intrinsics;

import java.util.List;

public final class LicenseEntry {
    public final String copyright;
    public final List licenses;
    public final String name;
    public final List texts;
    public final String version;
    public final String website;

    public LicenseEntry(String str, String str2, List list, String str3, String str4, List list2) {
        Intrinsics.g(str3, "copyright");
        this.name = str;
        this.version = str2;
        this.licenses = list;
        this.copyright = str3;
        this.website = str4;
        this.texts = list2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseEntry)) {
            return false;
        }
        LicenseEntry licenseEntry = (LicenseEntry) obj;
        // Compares each field through Intrinsics.c in declaration order and stops at the first
        // mismatch.
        return Intrinsics.c(this.name, licenseEntry.name) && Intrinsics.c(this.version, licenseEntry.version) && Intrinsics.c(this.licenses, licenseEntry.licenses) && Intrinsics.c(this.copyright, licenseEntry.copyright) && Intrinsics.c(this.website, licenseEntry.website) && Intrinsics.c(this.texts, licenseEntry.texts);
    }

    public final int hashCode() {
        // Hashes the same six fields that equals compares, from name through texts, so equal
        // entries hash alike. The name and texts hashes come from direct hashCode calls.
        return this.texts.hashCode() + o3.a_2.d(o3.a_2.d(a2.h0_2.f(this.licenses, o3.a_2.d(this.name.hashCode() * 31, this.version, 31), 31), this.copyright, 31), this.website, 31);
    }

    public final String toString() {
        StringBuilder sbL = o3.a_2.l("LicenseEntry(name=", this.name, ", version=", this.version, ", licenses=");
        sbL.append(this.licenses);
        sbL.append(", copyright=");
        sbL.append(this.copyright);
        sbL.append(", website=");
        sbL.append(this.website);
        sbL.append(", texts=");
        sbL.append(this.texts);
        sbL.append(")");
        return sbL.toString();
    }
}
