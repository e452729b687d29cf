/*
 * Holds one keyed poster row: a key, a title, a list of posters and an open callback. Equality,
 * hashing and toString all cover the four fields.
 */
package app.settings;

import java.util.ArrayList;

public final class Posters implements Keyed {
    public final String key;
    public final String title;
    public final ArrayList posters;
    public final nb.c_2 open;

    /**
     * Only key and title go through ob.j_2.g; a null posters list or open callback makes equals
     * and hashCode throw NullPointerException.
     */
    public Posters(String key, String title, ArrayList posters, nb.c_2 open) {
        ob.j_2.g(key, "key");
        ob.j_2.g(title, "title");
        this.key = key;
        this.title = title;
        this.posters = posters;
        this.open = open;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Posters) {
                Posters other = (Posters) o;
                if (ob.j_2.c(this.key, other.key) && ob.j_2.c(this.title, other.title)) {
                    // A posters list with the same elements in a different order makes the two
                    // rows unequal.
                    if (this.posters.equals(other.posters) && this.open.equals(other.open)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // The hash combines the key hash times 31 with the title through o3.a_2.d, then adds
        // posters and multiplies by 31, then adds open.
        int hashCombine = o3.a_2.d(this.key.hashCode() * 31, this.title, 31);
        int i = (this.posters.hashCode() + hashCombine) * 31;
        return this.open.hashCode() + i;
    }

    @Override
    public final String toString() {
        // Output looks like Posters(key=…, title=…, posters=…, open=…).
        StringBuilder sb = o3.a_2.l("Posters(key=", this.key, ", title=", this.title, ", posters=");
        sb.append(this.posters);
        sb.append(", open=");
        sb.append(this.open);
        sb.append(")");
        return sb.toString();
    }
}
