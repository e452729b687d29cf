/*
 * Holds the state needed to resume CatalogRepository.listCatalogs: lists, iterators, an int, the
 * last result and a label.
 */
package app.vod;

import java.util.Iterator;
import java.util.List;

public final class CatalogLoadContinuation2 extends eb.c_2 {
    public List L$0;
    public List L$1;
    public List L$2;
    public Iterator L$3;
    public Iterator L$4;
    public int I$0;
    public Object result;
    public int label;
    public final CatalogRepository this$0;

    public CatalogLoadContinuation2(CatalogRepository repository, eb.c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // The sign bit flags the label before this object is handed back to listCatalogs.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.listCatalogs(this);
    }
}
