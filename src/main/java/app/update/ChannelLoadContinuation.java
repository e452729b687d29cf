/*
 * Keeps the position of a suspended MediaResolver.load call while it walks a list of items. It
 * saves the index, count, current channel, source and any PlaybackException, and restarts load
 * when the coroutine resumes.
 */
package app.update;

import java.util.List;

import app.core.Channel;
import app.core.PlaybackException;
import app.core.Source;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelLoadContinuation extends ContinuationImpl {
    public int continuationState;
    public int count;
    public int index;
    public final MediaResolver outer;
    public List items;
    public int position;
    public Object result;
    public Channel store;
    public Source target;
    public PlaybackException source;

    public ChannelLoadContinuation(MediaResolver mediaResolver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        outer = mediaResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        continuationState |= Integer.MIN_VALUE;
        // Calls back into the same resolver instance that is held in outer.
        return outer.load(null, 0, this);
    }
}
