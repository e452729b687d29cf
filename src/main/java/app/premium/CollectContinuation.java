package app.premium;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of loadChannelCategories across suspension points, including an iterator
 * mid-traversal; label tracks the resume point.
 */
public final class CollectContinuation extends ContinuationImpl {
    public HashMap hashMap;
    public Map map;
    public Iterator iterator;
    public Map otherMap;
    public Object value;
    public int count;
    public int index;
    public Object result;
    public int label;
    public final PlaylistRepository playlistRepository;

    public CollectContinuation(PlaylistRepository playlistRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.playlistRepository = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume into loadChannelCategories.
        this.label |= Integer.MIN_VALUE;
        return this.playlistRepository.loadChannelCategories(null, null, this);
    }
}
