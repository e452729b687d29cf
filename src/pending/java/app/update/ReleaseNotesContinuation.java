/*
 * Keeps the notes map and resume data of a suspended MediaResolver.resolveAuthenticated call, and
 * re-enters that method on the same resolver when the coroutine resumes.
 */
package app.update;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReleaseNotesContinuation extends ContinuationImpl {
    public Map notes;
    public final MediaResolver outer;
    public Object result;
    public int state;

    public ReleaseNotesContinuation(MediaResolver mediaResolver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = mediaResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume.
        this.state |= Integer.MIN_VALUE;
        return this.outer.resolveAuthenticated(null, null, this);
    }
}
