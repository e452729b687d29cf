/*
 * Keeps the suspended state of CatalogRepository.fetchText: a flag, a step label, the resume value
 * and an okhttp3 Response. Resuming stores the value, sets the top bit of label and re-enters
 * fetchText with null and false as arguments.
 */
package app.vod;

public final class ConnectContinuation extends eb.c_2 {
    public boolean Z$0;
    public int label;
    public Object result;
    public okhttp3.Response session;

    public final CatalogRepository outer;

    public ConnectContinuation(CatalogRepository catalogRepository, eb.c_2 continuation) {
        super(continuation);
        this.outer = catalogRepository;
    }

    @Override
    public final Object o(Object obj) throws SourceException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchText(null, false, this);
    }
}
