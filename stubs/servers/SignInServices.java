package servers;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for two sign-in services that can't be had here: Trakt (`ixdelio.traktapi`, by default
 * https://api.trakt.tv/; `ixdelio.trakt` is the proxy address the app sends as its redirect) and the
 * Plex account service (`ixdelio.plex`, by default https://plex.tv). Written from TraktSyncManager
 * (oauth/device/code, oauth/device/token) and MediaServers (api/v2/pins, api/v2/pins/ID,
 * api/v2/resources). A device code or PIN is issued with its expiry; polling answers pending until
 * it expires, then expired. No token is ever granted, so every call that needs one is refused (401).
 */
final class SignInServices extends StandIn {
    private static final long TTL_SECONDS = 600;
    private final SecureRandom random = new SecureRandom();
    /** Trakt device codes and Plex PIN ids to their expiry (ms). */
    private final Map<String, Long> codes = new ConcurrentHashMap<>();

    @Override
    void answer(Request r) throws Exception {
        long now = System.currentTimeMillis();
        if (r.is("POST", "oauth", "device", "code")) {
            String device = hex(20);
            String user = letters(8);
            codes.put(device, now + TTL_SECONDS * 1000);
            r.json(200, Json.map("device_code", device, "user_code", user, "verification_url", base + "activate",
                "expires_in", TTL_SECONDS, "interval", 5L));
        } else if (r.is("POST", "oauth", "device", "token")) {
            Long expires = codes.get(String.valueOf(r.bodyJson().get("code")));
            // Trakt's device flow: 400 pending, 404 unknown code, 410 expired.
            r.empty(expires == null ? 404 : now > expires ? 410 : 400);
        } else if (r.is("POST", "api", "v2", "pins")) {
            long id = 100000 + random.nextInt(900000);
            String code = letters(4);
            codes.put("pin" + id, now + TTL_SECONDS * 1000);
            r.json(201, pin(id, code, now + TTL_SECONDS * 1000));
        } else if (r.is("GET", "api", "v2", "pins", "*")) {
            Long expires = codes.get("pin" + r.path.get(3));
            if (expires == null || now > expires) {
                r.json(404, Json.map("errors", java.util.List.of(Json.map("code", 1020, "message", "Code not found or expired"))));
            } else {
                r.json(200, pin(Long.parseLong(r.path.get(3)), null, expires));
            }
        } else {
            r.json(401, Json.map("error", "not signed in"));
        }
    }

    private static Map<String, Object> pin(long id, String code, long expires) {
        return Json.map("id", id, "code", code, "expiresAt", java.time.Instant.ofEpochMilli(expires).toString(), "authToken", null);
    }

    private String hex(int bytes) {
        StringBuilder b = new StringBuilder();
        for (int k = 0; k < bytes; k++) b.append(String.format("%02x", random.nextInt(256)));
        return b.toString();
    }

    private String letters(int n) {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder b = new StringBuilder();
        for (int k = 0; k < n; k++) b.append(abc.charAt(random.nextInt(abc.length())));
        return b.toString();
    }
}
