/*
 * Holds the state needed to resume CatalogRepository.downloadToFile: a File, an nb.c_2, an OkHttp
 * Response and an ab.g_2, plus the result and a label. o re-enters downloadToFile with this and
 * lets its SourceException pass out.
 */
package app.vod;

import java.io.File;

public final class ReadContinuation extends eb.c_2 {
    public File L$0;
    public nb.c_2 L$1;
    public okhttp3.Response L$2;
    public ab.g_2 L$3;
    public Object result;
    public int label;
    public final CatalogRepository this$0;

    public ReadContinuation(CatalogRepository catalogRepository, eb.c_2 continuation) {
        super(continuation);
        this.this$0 = catalogRepository;
    }

    @Override
    public final Object o(Object result) throws SourceException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.downloadToFile(null, null, null, this);
    }
}
