/*
 * Bundles a named IPTV list with its XtreamSource and, when present, its raw text. Equality and
 * hashing cover all three fields, but the string form reports only the text length.
 */
package app.iptv;

/** An incoming IPTV list: its name, source and text. */
public final class IncomingList {
    public final String name;
    public final XtreamSource source;
    public final String text;

    public IncomingList(String name, XtreamSource source, String text) {
        this.name = name;
        this.source = source;
        this.text = text;
    }

    /** A list that comes without text (an address or an account). */
    public IncomingList(String name, XtreamSource source) {
        // Passes null as text, which hashCode turns into 0 and toString prints as a null length.
        this(name, source, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IncomingList)) {
            return false;
        }
        IncomingList other = (IncomingList) o;
        if (!ob.j_2.c(name, other.name)) {
            return false;
        }
        if (!ob.j_2.c(source, other.source)) {
            return false;
        }
        if (!ob.j_2.c(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name and source are dereferenced directly and must be non-null; only text may be null.
        int result = name.hashCode() * 31;
        int withSource = (source.hashCode() + result) * 31;
        String text = this.text;
        return withSource + (text == null ? 0 : text.hashCode());
    }

    /** Avoids dumping the whole playlist into logs. */
    @Override
    public final String toString() {
        // A 12000-character text prints as text=12000 chars, and a null text prints as text=null
        // chars.
        Integer length = text != null ? Integer.valueOf(text.length()) : null;
        return "IncomingList(name=" + (name) + ", source=" + (source) + ", text=" + (length) + " chars)";
    }
}
