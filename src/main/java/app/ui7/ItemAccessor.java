/*
 * Index lookup into an ArrayList where kind decides the result: kind 4 returns the key of the
 * Poster at that index, and every other kind reads the element and returns null.
 */
package app.ui7;

import app.settings.Poster;
import java.util.ArrayList;

public final class ItemAccessor implements nb.c_2 {
    public final int kind;
    public final ArrayList items;

    public ItemAccessor(int kind, ArrayList arrayList) {
        this.kind = kind;
        this.items = arrayList;
    }

    /**
     * obj must be a Number and its intValue is the index, so 2.9 reads index 2. Every branch calls
     * items.get, so an index below 0 or at least items.size() throws IndexOutOfBoundsException in
     * all kinds, not only kind 4.
     */
    @Override
    public final Object a(Object obj) {
        // Only kind 4 yields a key; the others just check the index
        switch (this.kind) {
            case 0:
                this.items.get(((Number) obj).intValue());
                return null;
            case 1:
                this.items.get(((Number) obj).intValue());
                return null;
            case 2:
                this.items.get(((Number) obj).intValue());
                return null;
            case 3:
                this.items.get(((Number) obj).intValue());
                return null;
            case 4:
                // The element is cast to Poster only in this branch, so a non-Poster element
                // throws ClassCastException here and nowhere else.
                return ((Poster) this.items.get(((Number) obj).intValue())).key;
            case 5:
                this.items.get(((Number) obj).intValue());
                return null;
            case 6:
                this.items.get(((Number) obj).intValue());
                return null;
            case 7:
                this.items.get(((Number) obj).intValue());
                return null;
            case 8:
                this.items.get(((Number) obj).intValue());
                return null;
            case 9:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
