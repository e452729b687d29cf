package app.fetch;

import app.vod.VodEntry;
import java.io.File;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Watch progress of VOD titles (VodRef cache key to VodEntry), kept in memory as a state flow and
 * saved as JSON in one file. The catalog repository loads it once (CacheCoroutine variant 1);
 * callers read {@link #state} (also known to them as progress and entries) and write with
 * {@link #replace}. The clock stamps entries recorded by the playback side.
 */
public final class ProgressStore {
    public final File file;
    public final Function0 clock;
    public final Json json = JsonKt.Json(Json.Default, b -> { b.setIgnoreUnknownKeys(true); return kotlin.Unit.INSTANCE; });
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(java.util.Collections.emptyMap());
    public final MutableStateFlow progress = state;
    public final MutableStateFlow entries = state;

    public ProgressStore(File file, Function0 clock) {
        this.file = file;
        this.clock = clock;
    }

    /**
     * Records the position (and duration, when known) of a VOD title, in seconds, under its cache
     * key, stamped with the clock (PlaybackTracker's save task calls this). A title
     * counts as done once it is both in its last 30 s and in its last 3 %, the rule the player
     * listener uses for finished.
     */
    public synchronized void saveProgress(app.vod.VodRef item, long positionSec, Long durationSec) {
        boolean done = durationSec != null && durationSec > 0L
                && positionSec >= Math.max(durationSec - 30L, (long) ((double) durationSec * 0.97));
        long at = ((Number) clock.invoke()).longValue();
        java.util.LinkedHashMap<String, VodEntry> map = new java.util.LinkedHashMap<>((Map<String, VodEntry>) state.getValue());
        map.put(item.cacheKey(), new VodEntry(positionSec, durationSec, done, at, item));
        replace(map);
    }

    /** Sets the entries and saves them (through a temporary file, then renamed over the old one). */
    public synchronized void replace(Map<String, VodEntry> map) {
        state.setValue(map);
        String text = json.encodeToString(BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, VodEntry.Companion.serializer()), map);
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        File temp = new File(file.getPath() + ".tmp");
        try {
            kotlin.io.FilesKt.writeText(temp, text, kotlin.text.Charsets.UTF_8);
            if (!temp.renameTo(file)) {
                kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
                temp.delete();
            }
        } catch (RuntimeException e) {
            temp.delete();
            throw e;
        }
    }
}
