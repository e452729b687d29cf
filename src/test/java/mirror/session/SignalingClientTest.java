/*
 * Plays the TV side of the mirroring signalling. A MockWebServer upgrades the phone's WebSocket,
 * queues each text the phone sends and hands its own end of the socket to the test. setUp builds a
 * MirrorService and a MirrorSession on a 32-byte key and connects the session's signaling to
 * /ws/mirror/ABCDE?role=phone. Each message on the wire is {"s": base64url(24-byte nonce followed
 * by the secretbox)}: next() opens what the phone sends, and seal() builds what the TV sends.
 * Tests drive the session's observer or the TV socket, then wait for the session and the service
 * to stop.
 */
package mirror.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.iptv.Utils;
import app.listener.WebMessageListenerAdapter;
import app.model.PageState;
import app.premium.Base64Url;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;

import tv.ixdelio.app.mirror.MirrorService;

/** The mirroring signalling between this phone and the TV over a local WebSocket (sealed messages). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignalingClientTest {

    private final MockWebServer server = new MockWebServer();
    private final byte[] key = new byte[32];
    /**
     * Holds the texts the phone sends, in arrival order; the mock server's WebSocket thread fills
     * it.
     */
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    /**
     * Holds the TV end of the socket, which becomes available once the upgrade completes.
     */
    private final BlockingQueue<WebSocket> tv = new LinkedBlockingQueue<>();
    private MirrorService service;
    private MirrorSession session;

    @Before
    public void setUp() throws Exception {
        Arrays.fill(key, (byte) 7);
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override public void onOpen(WebSocket webSocket, Response response) { tv.add(webSocket); }
            @Override public void onMessage(WebSocket webSocket, String text) { received.add(text); }
        }));
        server.start();
        // The service comes from create() alone, with no start intent, so isStoppedBySelf can
        // later show that the session stopped it.
        service = Robolectric.buildService(MirrorService.class).create().get();
        OkHttpClient client = new OkHttpClient();
        PageState link = new PageState(14, server.url("/"), key, "ABCDE");
        session = new MirrorSession(service, new Intent(), link, client, new WebMessageListenerAdapter(service));
        service.session = session;
        Request request = new Request.Builder().url(server.url("/ws/mirror/ABCDE?role=phone")).build();
        // This socket is the phone side. Its events reach the session's signaling object through
        // WebMessageListenerAdapter.
        client.newWebSocket(request, new WebMessageListenerAdapter(session.signaling));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private JsonObject next() throws InterruptedException {
        // Waits up to 5 s for the next phone message and fails if none arrives.
        String text = received.poll(5, TimeUnit.SECONDS);
        assertNotNull("no message from the phone", text);
        JsonObject outer = (JsonObject) Json.Default.parseToJsonElement(text);
        // The toString of the "s" value keeps its JSON quotes, so they are stripped before
        // decoding.
        byte[] sealed = Base64Url.decode(outer.get("s").toString().replace("\"", ""));
        // The first 24 bytes are the nonce and the rest is the sealed box. A null result means the
        // box does not open with the session key.
        byte[] plain = Utils.secretBoxOpen(Arrays.copyOfRange(sealed, 24, sealed.length), Arrays.copyOfRange(sealed, 0, 24), key);
        assertNotNull("the phone's message does not open with the session key", plain);
        return (JsonObject) Json.Default.parseToJsonElement(new String(plain, StandardCharsets.UTF_8));
    }

    private static String field(JsonObject o, String name) {
        return MessageFields.getBoundedString(o, name, 1000);
    }

    private String seal(String json, byte[] withKey) {
        byte[] nonce = new byte[24];
        nonce[0] = 1;
        byte[] box = Utils.secretBoxSeal(json.getBytes(StandardCharsets.UTF_8), nonce, withKey);
        // This is the same frame layout that next() takes apart: a box of n bytes becomes 24 + n
        // bytes before the base64url step.
        byte[] all = new byte[24 + box.length];
        System.arraycopy(nonce, 0, all, 0, 24);
        System.arraycopy(box, 0, all, 24, box.length);
        return "{\"s\":\"" + Base64Url.encode(all) + "\"}";
    }

    private void awaitStopped() throws InterruptedException {
        // Polls up to 100 times at 50 ms, about 5 s in all, for the session's stopped flag.
        for (int i = 0; i < 100 && !session.stopped; i++) {
            Thread.sleep(50);
        }
        assertTrue(session.stopped);
        // Runs what has been posted to the main looper, so that a stop posted there reaches the
        // service before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the session's stop should stop the service", shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void joinsSendsCandidatesAndEndsOnBye() throws Exception {
        JsonObject hello = next();
        assertEquals("hello", field(hello, "t"));
        assertEquals("app", field(hello, "via"));
        // The device name is at most 40 characters long.
        assertTrue(field(hello, "device").length() <= 40);
        // The upgrade request shows that the phone joined with its code and role.
        assertTrue(server.takeRequest().getPath().endsWith("/ws/mirror/ABCDE?role=phone"));

        // A gathered candidate goes out as an "ice" message.
        session.observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 1 10.0.0.2 5000 typ host"));
        JsonObject ice = next();
        assertEquals("ice", field(ice, "t"));
        JsonObject candidate = (JsonObject) ice.get("candidate");
        assertEquals("candidate:1 1 udp 1 10.0.0.2 5000 typ host", field(candidate, "candidate"));
        assertEquals("0", field(candidate, "sdpMid"));
        // sdpMLineIndex is a JSON number, so its toString has no quotes.
        assertEquals("0", candidate.get("sdpMLineIndex").toString());

        session.observer.onIceGatheringChange(PeerConnection.IceGatheringState.COMPLETE);
        // Completed gathering sends one more "ice" message with a null candidate.
        JsonElement end = next().get("candidate");
        assertEquals(JsonNull.INSTANCE, end);

        WebSocket tvSocket = tv.poll(5, TimeUnit.SECONDS);
        // A message sealed with another key is dropped; the session goes on.
        tvSocket.send(seal("{\"t\":\"bye\"}", new byte[32]));
        // Gives the session time to act on the bye sealed with the wrong key; it must still be
        // running afterwards.
        Thread.sleep(300);
        assertFalse(session.stopped);
        // The same bye sealed with the session key ends both the session and the service.
        tvSocket.send(seal("{\"t\":\"bye\"}", key));
        awaitStopped();
    }

    @Test
    public void closedSocketStopsTheSession() throws Exception {
        assertEquals("hello", field(next(), "t"));
        // A close from the TV end, with no bye message, also stops the session.
        tv.poll(5, TimeUnit.SECONDS).close(1001, "gone");
        awaitStopped();
        // Once closed, later signals and teardown send nothing more.
        assertTrue(session.signaling.closed);
    }
}
