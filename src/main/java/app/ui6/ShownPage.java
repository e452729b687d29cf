/*
 * Pairs a page name with a URL as a value; two pages are equal only when both the name and the URL
 * match.
 */
package app.ui6;

import ob.Intrinsics;

public final class ShownPage {
    public final String name;
    public final String url;

    public ShownPage(String str, String str2) {
        Intrinsics.g(str, "name");
        this.name = str;
        this.url = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShownPage)) {
            return false;
        }
        ShownPage shownPage = (ShownPage) obj;
        return Intrinsics.c(this.name, shownPage.name) && Intrinsics.c(this.url, shownPage.url);
    }

    public final int hashCode() {
        // Hashes as name*31 + url, which matches the two fields that equals compares, so equal
        // pages always hash alike.
        return this.url.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "ShownPage(name=" + this.name + ", url=" + this.url + ")";
    }
}
