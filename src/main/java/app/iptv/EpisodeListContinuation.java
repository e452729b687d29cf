/*
 * Carries the suspended state of XtreamClient.getVodCategories: one saved list, the last result
 * and the resume label. invokeSuspend stores the incoming result, flags the label and re-enters
 * getVodCategories with this object so the call resumes from its saved point.
 */
package app.iptv;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EpisodeListContinuation extends ContinuationImpl {
    public List L$0;
    public Object result;
    public int label;
    public final XtreamClient this$0;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getVodCategories(this);
    }

    public EpisodeListContinuation(XtreamClient xtreamClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = xtreamClient;
    }
}
