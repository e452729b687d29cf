package app.premium;

import java.util.List;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public Map map;
    public Session session;
    public Profile profile;
    public Session otherSession;
    public kotlinx.serialization.json.JsonObject json;
    public List list;
    public int index;
    public Object result;
    public int label;
    public final PlaylistRepository playlistRepository;

    public ResolveContinuation(PlaylistRepository playlistRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.playlistRepository = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set first to mark a resume, and all three other arguments are
        // passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.playlistRepository.restoreState(null, null, null, this);
    }
}
