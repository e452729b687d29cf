/*
 * Turns each outgoing signal into a small JSON message tagged by t, seals it with the session key
 * and a fresh nonce, and sends it over the WebSocket as base64url text. Signals are dropped while
 * no socket is set, so socket must be assigned before anything useful is sent. closeSession acts
 * once: it logs the reason and stops the session.
 */
package mirror.session;

import android.util.Log;

import app.defaults.ArrayUtils;
import app.json.UnknownJsonError;
import app.iptv.Utils;
import app.model.PageState;
import okhttp3.OkHttpClient;
import app.premium.Base64Url;
import okhttp3.WebSocket;
import app.text.StringUtils;

import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class SignalingClient {

    public final OkHttpClient httpClient;

    public final PageState sessionInfo;

    public final MirrorSession controller;

    /**
     * While this is null, sendSignal returns without sending anything.
     */
    public WebSocket socket;
    /**
     * Set by the first closeSession, so later calls return early. It is volatile so other threads
     * see the change.
     */
    public volatile boolean closed;

    public SignalingClient(OkHttpClient syncState, PageState pageState, MirrorSession mirrorSession) {
        this.httpClient = syncState;
        this.sessionInfo = pageState;
        this.controller = mirrorSession;
    }

    public final void closeSession(String str) {
        if (this.closed) {
            return;
        }
        this.closed = true;
        MirrorSession mirrorSession = this.controller;
        Log.i("Espejo", "session closed: ".concat(str));
        // Closing signalling ends the whole session, and MirrorSession.stop ignores repeated
        // calls.
        mirrorSession.stop();
    }

    public final void sendSignal(Signal signal) {
        JsonObject jsonObject;
        WebSocket addonFilter = this.socket;
        if (addonFilter == null) {
            return;
        }
        // The sealing key is the byte array held by sessionInfo.
        byte[] bArr = (byte[]) this.sessionInfo.key;
        // fresh 24-byte nonce for every sealed message
        byte[] bArr2 = new byte[24];
        MessageFields.random.nextBytes(bArr2);
        // Each signal type maps to one t value: PermissionState to hello, SdpOffer to offer,
        // PlaylistException to answer, Divider to ice, LazyItemsSource to hold,
        // ChannelListRetainer to resume and PendingPermission to bye.
        if (signal instanceof PermissionState) {
            JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
            zc.k_2.C(jsonObjectBuilder, "t", "hello");
            // The device name is cut to its first 40 characters, and via is always app.
            zc.k_2.C(jsonObjectBuilder, "device", StringUtils.take(40, ((PermissionState) signal).device));
            zc.k_2.C(jsonObjectBuilder, "via", "app");
            jsonObject = jsonObjectBuilder.build();
        } else if (signal instanceof SdpOffer) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("t", nc.p_2.c("offer"));
            linkedHashMap.put("sdp", nc.p_2.c(((SdpOffer) signal).sdp));
            jsonObject = new JsonObject(linkedHashMap);
        } else if (signal instanceof PlaylistException) {
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            linkedHashMap2.put("t", nc.p_2.c("answer"));
            linkedHashMap2.put("sdp", nc.p_2.c(((PlaylistException) signal).sdp));
            jsonObject = new JsonObject(linkedHashMap2);
        } else if (signal instanceof Divider) {
            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
            linkedHashMap3.put("t", nc.p_2.c("ice"));
            Divider divider = (Divider) signal;
            // A Divider with no candidate, which marks the end of gathering, is sent with
            // nc.x_2.INSTANCE under candidate instead of an object holding the three fields.
            if (divider.candidate == null) {
                linkedHashMap3.put("candidate", nc.x_2.INSTANCE);
            } else {
                JsonObjectBuilder jsonObjectBuilder2 = new JsonObjectBuilder();
                zc.k_2.C(jsonObjectBuilder2, "candidate", divider.candidate);
                zc.k_2.C(jsonObjectBuilder2, "sdpMid", divider.sdpMid);
                zc.k_2.B(jsonObjectBuilder2, "sdpMLineIndex", divider.sdpMLineIndex);
                linkedHashMap3.put("candidate", jsonObjectBuilder2.build());
            }
            jsonObject = new JsonObject(linkedHashMap3);
        } else if (signal instanceof LazyItemsSource) {
            LinkedHashMap linkedHashMap4 = new LinkedHashMap();
            linkedHashMap4.put("t", nc.p_2.c("hold"));
            linkedHashMap4.put("why", nc.p_2.c(((LazyItemsSource) signal).reason));
            jsonObject = new JsonObject(linkedHashMap4);
        } else if (signal.equals(ChannelListRetainer.INSTANCE)) {
            LinkedHashMap linkedHashMap5 = new LinkedHashMap();
            linkedHashMap5.put("t", nc.p_2.c("resume"));
            jsonObject = new JsonObject(linkedHashMap5);
        } else {
            if (!signal.equals(PendingPermission.INSTANCE)) {
                // Any other Signal throws UnknownJsonError before anything is sealed or sent.
                throw new UnknownJsonError();
            }
            LinkedHashMap linkedHashMap6 = new LinkedHashMap();
            linkedHashMap6.put("t", nc.p_2.c("bye"));
            jsonObject = new JsonObject(linkedHashMap6);
        }
        String obj = jsonObject.toString();
        byte[] bytes = obj.getBytes(wb.a_2.a);
        // The receiver needs this same nonce to open the message, so it is put in front of the
        // sealed bytes below. For example, 80 sealed bytes become 104 bytes before base64url
        // encoding.
        byte[] secretBoxSeal = Utils.secretBoxSeal(bytes, bArr2, bArr);
        // the wire message is {"s": base64url(nonce + sealed json)}
        LinkedHashMap linkedHashMap7 = new LinkedHashMap();
        linkedHashMap7.put("s", nc.p_2.c(Base64Url.encode(ArrayUtils.concat(bArr2, secretBoxSeal))));
        String jsonObject2 = new JsonObject(linkedHashMap7).toString();
        // WebSocket.send queues the text under the socket's lock; after a failure or a queued close
        // it drops the message, and past 16 MiB queued it closes the socket with 1001 (going away).
        addonFilter.send(jsonObject2);
    }
}
