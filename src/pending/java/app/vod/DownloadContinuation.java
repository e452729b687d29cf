/*
 * Holds the state needed to resume DownloadController.addDownload: a be.i_2 value, a VodRef, the
 * last result and a label. o saves the result, flags label's sign bit and calls addDownload with
 * this.
 */
package app.vod;

public final class DownloadContinuation extends eb.c_2 {
    public be.i_2 L$0;
    public VodRef L$1;
    public Object result;
    public int label;
    public final DownloadController this$0;

    public DownloadContinuation(DownloadController downloadController, eb.c_2 continuation) {
        super(continuation);
        this.this$0 = downloadController;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addDownload(null, null, this);
    }
}
