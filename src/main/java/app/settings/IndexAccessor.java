/*
 * Per-index lookup of the kind passed to a lazy grid's items call. It reads the element at the
 * given index of the stored list and returns null. Variants 0 through 7 and the default all do the
 * same thing, so the variant never changes the result.
 */
package app.settings;

import java.util.List;

public final /* synthetic */ class IndexAccessor implements nb.c_2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ List items;

    public /* synthetic */ IndexAccessor(int i10, List list) {
        this.variant = i10;
        this.items = list;
    }

    // Reads the item at the index (failing on a bad index) and yields no content type.
    @Override // nb.c_2
    public final Object a(Object obj) {
        // The element read is discarded. Its only visible effect is the exception a standard list
        // throws for a bad index, e.g. index 5 on a five-element list.
        switch (this.variant) {
            case 0:
                this.items.get(((Number) obj).intValue());
                break;
            case 1:
                this.items.get(((Number) obj).intValue());
                break;
            case 2:
                this.items.get(((Number) obj).intValue());
                break;
            case 3:
                this.items.get(((Number) obj).intValue());
                break;
            case 4:
                this.items.get(((Number) obj).intValue());
                break;
            case 5:
                this.items.get(((Number) obj).intValue());
                break;
            case 6:
                this.items.get(((Number) obj).intValue());
                break;
            case 7:
                this.items.get(((Number) obj).intValue());
                break;
            default:
                this.items.get(((Number) obj).intValue());
                break;
        }
        return null;
    }
}
