/*
 * A value holding a row's key, title and item list, with equals, hashCode and toString over all
 * three fields. The constructor keeps the list it is given.
 */
package app.settings;

import java.util.ArrayList;

public final class PosterRow {
    public final String key;
    public final String title;
    public final ArrayList items;

    public PosterRow(String key, String title, ArrayList items) {
        ob.j_2.g(key, "key");
        ob.j_2.g(title, "title");
        this.key = key;
        this.title = title;
        this.items = items;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PosterRow)) {
            return false;
        }
        PosterRow posterRow = (PosterRow) other;
        // items is compared with equals, so two rows with the same key, title and equal item
        // contents are equal even when they hold different list objects.
        return ob.j_2.c(this.key, posterRow.key) && ob.j_2.c(this.title, posterRow.title) && this.items.equals(posterRow.items);
    }

    /**
     * Changes to the stored list change this hash as well.
     */
    public final int hashCode() {
        int combinedHash = o3.a_2.d(this.key.hashCode() * 31, this.title, 31);
        return this.items.hashCode() + combinedHash;
    }

    public final String toString() {
        String str = this.key;
        String title = this.title;
        ArrayList items = this.items;
        StringBuilder builder = o3.a_2.l("PosterRow(key=", str, ", title=", title, ", items=");
        builder.append(items);
        builder.append(")");
        return builder.toString();
    }
}
