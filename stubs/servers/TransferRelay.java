package servers;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the phone-to-TV transfer relay (`ixdelio.transfer`, by default
 * https://transfer.example/), which can't be had here. Written from TransferClient: POST api/transfer
 * makes a slot (a 22-character id and its ttl in seconds); what a sender PUTs or POSTs to
 * api/transfer/ID is stored; GET api/transfer/ID answers 204 while the slot is empty, the stored bytes
 * once (200), and 404 after that, for an unknown id, or once the slot has expired.
 * GET send and GET catalogo serve the plain sender pages the TV's QR links open on a phone (IPTV list,
 * VOD catalogue; data/transfer/, with seal.js, which seals the payload under the link's key).
 */
final class TransferRelay extends StandIn {
    private static final int TTL = 600;
    private final SecureRandom random = new SecureRandom();
    /** Slot id to {expiry in ms, stored bytes or null}. */
    private final Map<String, Object[]> slots = new ConcurrentHashMap<>();

    @Override
    void answer(Request r) throws Exception {
        slots.values().removeIf(s -> System.currentTimeMillis() > (Long) s[0]);
        if (r.is("POST", "api", "transfer")) {
            byte[] b = new byte[16];
            random.nextBytes(b);
            String id = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
            slots.put(id, new Object[]{System.currentTimeMillis() + TTL * 1000L, null});
            r.json(200, Json.map("id", id, "ttl", TTL));
        } else if (r.is("GET", "api", "transfer", "*")) {
            Object[] slot = slots.get(r.path.get(2));
            if (slot == null) {
                r.notFound();
            } else if (slot[1] == null) {
                r.empty(204);
            } else {
                slots.remove(r.path.get(2));
                r.bytes(200, "application/json", (byte[]) slot[1]);
            }
        } else if (r.is("PUT", "api", "transfer", "*") || r.is("POST", "api", "transfer", "*")) {
            Object[] slot = slots.get(r.path.get(2));
            if (slot == null) {
                r.notFound();
            } else if (slot[1] != null) {
                r.json(409, Json.map("detail", "already sent"));
            } else {
                slot[1] = r.body();
                r.empty(204);
            }
        } else if (r.is("GET", "send") || r.is("GET", "catalogo") || r.is("GET", "seal.js")) {
            String name = r.path.get(0);
            r.text(200, name.endsWith(".js") ? "text/javascript; charset=utf-8" : "text/html; charset=utf-8",
                StandInServers.data("transfer/" + (name.endsWith(".js") ? name : name + ".html"), base));
        } else {
            r.notFound();
        }
    }
}
