package app.premium;

import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation2 extends ContinuationImpl {
    public Session session;
    public kotlinx.serialization.json.JsonObject json;
    public LinkedHashMap map;
    public Object result;
    public int label;
    public final PlaylistRepository playlistRepository;

    public MapContinuation2(PlaylistRepository playlistRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.playlistRepository = playlistRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the re-entry as a resume, and both other arguments are
        // passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.playlistRepository.toUiState(null, null, this);
    }
}
