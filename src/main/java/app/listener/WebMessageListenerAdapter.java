/*
 * Drives the phone side of a mirroring session over one WebSocket: OkHttp calls these callbacks,
 * and each one casts the held target to a SignalingClient and works on that client's
 * MirrorSession. Incoming text goes through open, which parses the outer JSON, splits the decoded
 * bytes into a nonce and a box, and decrypts them with the session key. Only a decrypted JSON
 * object with a type, arriving while the session is running, reaches the switch. A hello leads to
 * iceServers and then to startPeer, which stores the peer connection in the session, so any answer
 * or ice message that comes before it is dropped. Every close or failure path ends in
 * closeSession, with a reason naming the event.
 */
package app.listener;

import android.os.Build;
import android.util.Log;

import app.iptv.Utils;
import app.premium.Base64Url;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import mirror.session.IceServer;
import mirror.session.MessageFields;
import mirror.session.MirrorSession;
import mirror.session.PermissionState;
import mirror.session.SdpObserver;
import mirror.session.SignalingClient;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;

/**
 * Holds its target: the MirrorService for a MirrorSession (owner), or the SignalingClient whose
 * WebSocket this listens to. For a SignalingClient it greets the peer on open ("hello" with this
 * device's name), opens each sealed message ({"s": base64url(nonce + box)}, the session key) and
 * acts on it: the TV's "hello" starts the peer connection and its offer (with the TV's "ice"
 * servers), "answer" and "ice" complete the WebRTC exchange, "bye" or a closed or failed socket
 * ends the session.
 */
public final class WebMessageListenerAdapter extends WebSocketListener {

    public final Object target;

    public WebMessageListenerAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        SignalingClient signaling = (SignalingClient) target;
        // Stores the open socket on the client, then greets the peer with the device's
        // manufacturer and model joined by a single space.
        signaling.socket = webSocket;
        signaling.sendSignal(new PermissionState(Build.MANUFACTURER + " " + Build.MODEL));
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        SignalingClient signaling = (SignalingClient) target;
        JsonObject message = open(signaling, text);
        // A message that fails to decode, decrypt or parse to an object is logged and ignored, and
        // the socket stays open.
        if (message == null) {
            Log.w("Espejo", "dropped a message that does not open with the session key");
            return;
        }
        MirrorSession session = signaling.controller;
        String type = MessageFields.getBoundedString(message, "t", 16);
        // A null type or a stopped session ends handling without any reply.
        if (type == null || session.stopped) {
            return;
        }
        // The peer connection is read once before the switch and stays null until startPeer has
        // run, so answer and ice messages that come before the TV's hello do nothing.
        PeerConnection peer = session.peerConnection;
        switch (type) {
            case "hello":
                Log.i("Espejo", "joined by " + MessageFields.getBoundedString(message, "device", 40));
                // startPeer returns at once when a peer connection already exists, so a repeated
                // hello does not build a second one.
                startPeer(session, iceServers(message.get("ice")));
                return;
            case "answer":
                String sdp = MessageFields.getBoundedString(message, "sdp", 65536);
                // The SDP, read with a limit of 65536, is applied as the remote answer to the
                // offer that startPeer created.
                if (peer != null && sdp != null) {
                    peer.setRemoteDescription(new app.rtc.SdpAdapter(), new SessionDescription(SessionDescription.Type.ANSWER, sdp));
                }
                return;
            case "ice":
                JsonElement candidate = message.get("candidate");
                if (peer != null && candidate instanceof JsonObject) {
                    JsonObject c = (JsonObject) candidate;
                    String sdpText = MessageFields.getBoundedString(c, "candidate", 4096);
                    JsonElement index = c.get("sdpMLineIndex");
                    // The candidate text and its line index are both required; the index's content
                    // is parsed as a decimal int, and a null sdpMid is passed on as it is.
                    if (sdpText != null && index instanceof JsonPrimitive) {
                        int line = Integer.parseInt(((JsonPrimitive) index).getContent());
                        peer.addIceCandidate(new IceCandidate(MessageFields.getBoundedString(c, "sdpMid", 64), line, sdpText));
                    }
                }
                return;
            case "bye":
                // Closes the session with "bye" as the reason; any type not listed falls to
                // default and is ignored.
                signaling.closeSession("bye");
                return;
            default:
                return;
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Answers the peer's close with a normal close (code 1000), then ends the session with the
        // peer's code in the reason.
        webSocket.close(1000, null);
        ((SignalingClient) target).closeSession("closing " + code);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        ((SignalingClient) target).closeSession("closed " + code);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        ((SignalingClient) target).closeSession("failure " + t);
    }

    /** The inner JSON of a sealed message, or null when it is not one or fails to open. */
    static JsonObject open(SignalingClient signaling, String text) {
        // Any RuntimeException thrown while parsing, decoding or decrypting yields null, so the
        // listener never sees the exception.
        try {
            JsonElement outer = Json.Default.parseToJsonElement(text);
            if (!(outer instanceof JsonObject)) {
                return null;
            }
            String sealed = MessageFields.getBoundedString((JsonObject) outer, "s", 1 << 20);
            byte[] bytes = sealed != null ? Base64Url.decode(sealed) : null;
            // Fewer than 40 bytes cannot hold the 24-byte nonce plus 16 further bytes, so such
            // input is rejected before decryption is tried.
            if (bytes == null || bytes.length < 24 + 16) {
                return null;
            }
            // For example, 100 decoded bytes give a 24-byte nonce (bytes 0 to 23) and a 76-byte
            // box (bytes 24 to 99).
            byte[] nonce = java.util.Arrays.copyOfRange(bytes, 0, 24);
            byte[] box = java.util.Arrays.copyOfRange(bytes, 24, bytes.length);
            byte[] plain = Utils.secretBoxOpen(box, nonce, (byte[]) signaling.sessionInfo.key);
            // A null from secretBoxOpen means the box did not open with the session's key.
            if (plain == null) {
                return null;
            }
            JsonElement inner = Json.Default.parseToJsonElement(new String(plain, java.nio.charset.StandardCharsets.UTF_8));
            return inner instanceof JsonObject ? (JsonObject) inner : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The "ice" list of a hello: objects with "urls" (a string or a list), "username", "credential". */
    static List<IceServer> iceServers(JsonElement ice) {
        List<IceServer> servers = new ArrayList<>();
        // A missing or non-array ice value gives an empty list, and startPeer then configures no
        // ICE servers.
        if (!(ice instanceof JsonArray)) {
            return servers;
        }
        for (JsonElement element : (JsonArray) ice) {
            if (!(element instanceof JsonObject)) {
                continue;
            }
            JsonObject server = (JsonObject) element;
            ArrayList urls = new ArrayList();
            JsonElement u = server.get("urls");
            // The urls value may be one string or an array; non-string array entries are skipped,
            // and a server left with no URL is dropped.
            if (u instanceof JsonPrimitive && ((JsonPrimitive) u).isString()) {
                urls.add(((JsonPrimitive) u).getContent());
            } else if (u instanceof JsonArray) {
                for (JsonElement url : (JsonArray) u) {
                    if (url instanceof JsonPrimitive && ((JsonPrimitive) url).isString()) {
                        urls.add(((JsonPrimitive) url).getContent());
                    }
                }
            }
            if (!urls.isEmpty()) {
                servers.add(new IceServer(MessageFields.getBoundedString(server, "username", 256),
                        MessageFields.getBoundedString(server, "credential", 256), urls));
            }
        }
        return servers;
    }

    /** Builds the peer connection once, adds the screen track and creates the offer (SdpObserver kind 1 sets and sends it). */
    static void startPeer(MirrorSession session, List<IceServer> servers) {
        PeerConnectionFactory factory = session.peerFactory;
        // With no factory, or with a connection already built, the call does nothing.
        if (factory == null || session.peerConnection != null) {
            return;
        }
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();
        for (IceServer server : servers) {
            PeerConnection.IceServer.Builder builder = PeerConnection.IceServer.builder(server.urls);
            if (server.username != null) {
                builder.setUsername(server.username);
            }
            if (server.credential != null) {
                builder.setPassword(server.credential);
            }
            iceServers.add(builder.createIceServer());
        }
        PeerConnection.RTCConfiguration config = new PeerConnection.RTCConfiguration(iceServers);
        config.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        PeerConnection peer = factory.createPeerConnection(config, session.observer);
        // If the factory cannot create a connection, the session is stopped rather than left
        // waiting for an offer that never comes.
        if (peer == null) {
            session.stop();
            return;
        }
        // The connection is stored before createOffer so that the answer and ice branches of
        // onMessage can find it; the screen track is added under the stream id "espejo".
        session.peerConnection = peer;
        session.sender = peer.addTrack(session.videoTrack, Collections.singletonList("espejo"));
        // The offer is created with empty constraints, and the observer receives both the peer and
        // the session.
        peer.createOffer(new SdpObserver(peer, session), new MediaConstraints());
    }
}
