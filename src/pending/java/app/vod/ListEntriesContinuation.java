/*
 * Keeps the suspended state of CatalogRepository.resolveCatalogUrl: an ae.c0_2 value, a string, an
 * object, the step label and the resume value. Resuming sets the top bit of label and re-enters
 * resolveCatalogUrl with null arguments and this object.
 */
package app.vod;

public final class ListEntriesContinuation extends eb.c_2 {
    public ae.c0_2 L$0;
    public String L$1;
    public Object L$2;
    public int label;
    public Object result;

    public final CatalogRepository outer;

    public ListEntriesContinuation(CatalogRepository catalogRepository, eb.c_2 continuation) {
        super(continuation);
        this.outer = catalogRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.resolveCatalogUrl(null, null, this);
    }
}
