/*
 * Holds an attribution's text and url as two strings. AttributionSerializer builds it through the
 * mask constructor: bit 1 marks a decoded text and bit 2 a decoded url. Equality and hashing both
 * use the two fields.
 */
package app.core;

/**
 * Attribution text and link.
 */
public final class Attribution {
    public static final AttributionCompanion Companion = new AttributionCompanion();
    public final String text;
    public final String url;

    /** Fields whose bit in {@code i} is unset default to the empty string. */
    public Attribution(int i, String str, String str2) {
        // With mask 2 (url only), text becomes the empty string, so a decoded value that lacks
        // text equals one built with text "".
        if ((i & 1) == 0) {
            this.text = "";
        } else {
            this.text = str;
        }
        if ((i & 2) == 0) {
            this.url = "";
        } else {
            this.url = str2;
        }
    }

    public String toString() {
        return "Attribution(text=" + this.text + ", url=" + this.url + ")";
    }

    public int hashCode() {
        // Example: text "a" (hash 97) and url "" (hash 0) give 97 * 31 + 0 = 3007.
        return this.url.hashCode() + (this.text.hashCode() * 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attribution)) {
            return false;
        }
        Attribution attribution = (Attribution) obj;
        if (!ob.j_2.c(this.text, attribution.text)) {
            return false;
        }
        if (!ob.j_2.c(this.url, attribution.url)) {
            return false;
        }
        return true;
    }
}
