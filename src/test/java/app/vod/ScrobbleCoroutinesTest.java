/*
 * Runs the two scrobble coroutine bodies from Java against a TraktSyncManager whose API calls go
 * to a MockWebServer and whose tokens are valid for a day. Three responses are queued in order:
 * the TMDB lookup for id 603, the start report and the pause report. Each body runs under
 * runBlocking on the IO dispatcher, so the test waits for it, including the pause's delay, before
 * it reads the requests. The start report must follow the lookup directly. The pause is timed, its
 * body is checked, and the manager's pendingPair is read last.
 */
package app.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.secure.SecureStringCipher;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;

/** The scrobble jobs ScrobbleFunction starts: other actions report at once, a pause only after the report delay. */
public class ScrobbleCoroutinesTest {
    @Test
    public void startIsReportedAtOnceAndAPauseAfterTheDelay() throws Exception {
        MockWebServer server = new MockWebServer();
        File dir = Files.createTempDirectory("trakt").toFile();
        VodCatalog catalog = new VodCatalog("cat", "https://c.example/m.json", "C", "", "https://c.example/c.db", new java.util.ArrayList<String>(), false, null, null, 0);
        TraktSyncManager trakt = new TraktSyncManager(new OkHttpClient(), new File(dir, "trakt.json"), new TraktConfig("https://hub.example/"),
                new SecureStringCipher(16), () -> List.of(catalog), () -> List.of());
        trakt.setApiClient(server.url("/"));
        trakt.saveTokens(new JsonObject(Map.of("access_token", JsonElementKt.JsonPrimitive("tok"),
                "created_at", JsonElementKt.JsonPrimitive(System.currentTimeMillis() / 1000), "expires_in", JsonElementKt.JsonPrimitive(86400))));
        VodRef ref = new VodRef("cat", "603", "The Matrix", null, false, null, null, 1999);
        server.enqueue(new MockResponse().setBody("[{\"movie\":{\"year\":1999,\"ids\":{\"trakt\":481,\"tmdb\":603}}}]"));
        server.enqueue(new MockResponse().setResponseCode(201).setBody("{}"));
        server.enqueue(new MockResponse().setResponseCode(201).setBody("{}"));

        // The lambda hands both the scope and the continuation to SpeedAdjustCoroutine, which
        // reports START at 10 percent.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> new SpeedAdjustCoroutine(trakt, ref, PlaybackAction.START, 10f, null).invokeSuspend(scope, c));
        // Skips the lookup request that resolves the movie before the report.
        server.takeRequest();
        assertEquals("/scrobble/start", server.takeRequest().getPath());

        long started = System.currentTimeMillis();
        // The pause job gets the title's cache key as well as the ref. runBlocking returns only
        // after the job's delay, so the elapsed time must reach 5000 ms.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> new PlaybackSpeedCoroutine(trakt, ref.cacheKey(), PlaybackAction.PAUSE, ref, 40f, null).invokeSuspend(c));
        assertTrue(System.currentTimeMillis() - started >= 5000);
        String pause = server.takeRequest().getBody().readUtf8();
        // The pause body must carry the 40 percent passed in.
        assertTrue(pause, pause.contains("\"progress\":40"));
        // The pause is now the pending pair, which a repeated start for the title does not match.
        assertEquals(new Pair<>(ref.cacheKey(), PlaybackAction.PAUSE), trakt.pendingPair);
        server.shutdown();
    }
}
