package servers;

import java.io.File;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the program's own hub (`ixdelio.hub`, by default https://mediahub.example/), which
 * can't be had here. Written from its callers: ChannelApi (api/channels/tv/regions, api/channels/tv,
 * api/channels/radio, api/music, api/epg/now, api/epg/channel/ID, api/channels/resolve/...), PremiumApi
 * and SyncManager (api/premium/..., api/cine/offer), CatalogRepository and CatalogViewModel
 * (/static/catalogs/..., the catalogue page catalogo), CrashReporter (api/app/crash: each report is kept as sent,
 * one file in data/crash/, and answered 204), and the plain files a user types (lists/tv.m3u, lists/guide.xml computed from
 * the guide data, addon/...). Data: data/hub.json, data/epg.json, data/premium.json, data/static/,
 * data/lists/, data/addon/ (and data/crash/, written). Streams are a live HLS tone (media/ID.m3u8, LiveStream; media/ID.wav a two-second one), logos a small PNG (logo/ID.png).
 * Premium and Cine are billing and sign-in: an app link is made and never confirmed, every access
 * code is refused, `me` has no session; nothing grants access.
 */
final class HubServer extends StandIn {
    private final SecureRandom random = new SecureRandom();
    /** App links made: id to {secret, expires (ms)}. */
    private final Map<String, String[]> links = new ConcurrentHashMap<>();

    @Override
    void answer(Request r) throws Exception {
        Map<String, Object> hub = StandInServers.dataJson("hub.json", base);
        List<String> p = r.path;
        if (r.is("GET", "api", "channels", "tv", "regions")) {
            r.json(200, Json.arr(hub.get("regions")));
        } else if (r.is("GET", "api", "channels", "tv") || r.is("GET", "api", "channels", "radio")) {
            String region = String.valueOf(r.query.get("region"));
            Object groups = Json.obj(hub.get(p.get(2))).get(region);
            if (groups == null) {
                r.json(404, Json.map("detail", "unknown region " + region));
            } else {
                Object aliases = Json.obj(Json.obj(hub.get("aliases")).get(p.get(2))).get(region);
                r.json(200, hubList(groups, aliases));
            }
        } else if (r.is("GET", "api", "music")) {
            r.json(200, hubList(hub.get("music"), null));
        } else if (r.is("GET", "api", "epg", "now")) {
            long now = System.currentTimeMillis() / 1000;
            Map<String, Object> channels = Json.map();
            for (Map.Entry<String, Object> e : StandInServers.dataJson("epg.json", base).entrySet()) {
                if (e.getKey().startsWith("_")) continue;
                List<Map<String, Object>> events = Guide.events(Json.arr(e.getValue()), now, 1);
                for (int k = 0; k < events.size(); k++) {
                    Map<String, Object> ev = events.get(k);
                    if ((Long) ev.get("start") <= now && now < (Long) ev.get("end")) {
                        channels.put(e.getKey(), Json.map("now", ev, "next", k + 1 < events.size() ? events.get(k + 1) : null));
                        break;
                    }
                }
            }
            r.json(200, Json.map("at", now, "channels", channels));
        } else if (r.is("GET", "api", "epg", "channel", "*")) {
            Object day = StandInServers.dataJson("epg.json", base).get(p.get(3));
            if (day == null || p.get(3).startsWith("_")) {
                r.json(404, Json.map("detail", "no guide for " + p.get(3)));
            } else {
                long now = System.currentTimeMillis() / 1000;
                r.json(200, Json.map("at", now, "events", Guide.events(Json.arr(day), now, 0)));
            }
        } else if (r.method.equals("GET") && p.size() > 3 && r.rest(0).startsWith("api/channels/resolve/")) {
            resolve(r, hub, r.rest(3));
        } else if (r.is("GET", "api", "cine", "offer")) {
            r.json(200, StandInServers.dataJson("premium.json", base).get("cine"));
        } else if (p.size() >= 2 && p.get(0).equals("api") && p.get(1).equals("premium")) {
            premium(r);
        } else if (p.size() == 2 && p.get(0).equals("media") && p.get(1).endsWith(".m3u8")) {
            r.text(200, "application/vnd.apple.mpegurl", LiveStream.playlist(p.get(1).substring(0, p.get(1).length() - 5)));
        } else if (r.is("GET", "media", "*", "init.mp4")) {
            r.bytes(200, "video/mp4", LiveStream.init());
        } else if (r.is("GET", "media", "*", "*") && p.get(2).matches("[0-9]+\\.m4s")) {
            r.bytes(200, "video/iso.segment", LiveStream.segment(p.get(1), Long.parseLong(p.get(2).replace(".m4s", ""))));
        } else if (p.size() == 2 && p.get(0).equals("media")) {
            r.bytes(200, "audio/wav", StandInServers.tone(p.get(1)));
        } else if (p.size() == 2 && p.get(0).equals("logo")) {
            r.bytes(200, "image/png", StandInServers.logo(p.get(1)));
        } else if (r.is("POST", "api", "app", "crash")) {
            File dir = new File(StandInServers.dataDir(), "crash");
            dir.mkdirs();
            Files.write(new File(dir, System.currentTimeMillis() + "-" + token(6) + ".json").toPath(), r.body());
            r.empty(204);
        } else if (r.is("GET", "cuenta")) {
            // The account page a phone opens from the link's QR: here no one can confirm a link.
            r.text(200, "text/html; charset=utf-8", "<!doctype html><title>Cuenta</title><p>Stand-in hub: sign-in links are never confirmed here.</p>");
        } else if (r.is("GET", "catalogo")) {
            // The catalogue page (CatalogRepository.checkCatalogAvailable asks for it before the TV offers "from the phone"):
            // the address itself travels through the transfer relay, so here it only has to be there.
            r.text(200, "text/html; charset=utf-8", "<!doctype html><title>Catálogo</title><p>Stand-in hub: a catalogue address is sent to the TV through the transfer relay.</p>");
        } else if (r.is("GET", "lists", "guide.xml")) {
            r.text(200, "application/xml; charset=utf-8", Guide.xmltv(StandInServers.dataJson("epg.json", base), hub));
        } else if (!StandInServers.serveFile(r, base)) {
            r.notFound();
        }
    }

    /** A hub list (updated, groups) from the data's groups, without the data's own marks. */
    private static Map<String, Object> hubList(Object groups, Object aliases) {
        List<Object> out = new ArrayList<>();
        for (Object g : Json.arr(groups)) {
            List<Object> channels = new ArrayList<>();
            for (Object c : Json.arr(Json.obj(g).get("channels"))) {
                Map<String, Object> ch = Json.map();
                ch.putAll(Json.obj(c));
                ch.remove("blocked");
                channels.add(ch);
            }
            out.add(Json.map("name", Json.obj(g).get("name"), "channels", channels));
        }
        Map<String, Object> list = Json.map("updated", System.currentTimeMillis(), "groups", out);
        if (aliases != null) list.put("aliases", aliases);
        return list;
    }

    /** A resolver source's id to its stream on this stand-in; a blocked channel is refused (451). */
    private void resolve(Request r, Map<String, Object> hub, String locator) throws Exception {
        for (String kind : new String[]{"tv", "radio"}) {
            for (Object groups : Json.obj(hub.get(kind)).values()) {
                for (Object g : Json.arr(groups)) {
                    for (Object c : Json.arr(Json.obj(g).get("channels"))) {
                        Map<String, Object> ch = Json.obj(c);
                        for (Object s : Json.arr(ch.get("sources"))) {
                            if (!"resolver".equals(Json.obj(s).get("kind")) || !locator.equals(Json.obj(s).get("id"))) continue;
                            if (Boolean.TRUE.equals(ch.get("blocked"))) {
                                r.json(451, Json.map("detail", ch.get("name") + " is not available in this region"));
                                return;
                            }
                            long expires = System.currentTimeMillis() / 1000 + 3600;
                            r.json(200, Json.map("url", base + "media/" + ch.get("id") + ".m3u8", "kind", kind.equals("radio") ? "audio" : "file",
                                "expires", expires));
                            return;
                        }
                    }
                }
            }
        }
        r.json(404, Json.map("detail", "unknown channel " + locator));
    }

    /** The premium account API: links wait until they expire, codes are refused, there is no session. */
    private void premium(Request r) throws Exception {
        Map<String, Object> data = StandInServers.dataJson("premium.json", base);
        Map<String, Object> refusals = Json.obj(data.get("refusals"));
        if (r.is("POST", "api", "premium", "app-link")) {
            String name = Json.str(r.bodyJson().get("name"));
            String key = Json.str(r.bodyJson().get("public"));
            if (name == null || key == null) {
                r.json(400, Json.map("detail", "name and public key needed"));
                return;
            }
            String id = token(16);
            String secret = token(24);
            long ttl = (Long) data.get("linkTtl");
            links.put(id, new String[]{secret, String.valueOf(System.currentTimeMillis() + ttl * 1000)});
            r.json(200, Json.map("id", id, "secret", secret, "ttl", ttl, "telegram", base + "link/" + id));
        } else if (r.is("GET", "api", "premium", "app-link", "*")) {
            String[] link = links.get(r.path.get(3));
            if (link == null || System.currentTimeMillis() > Long.parseLong(link[1])) {
                links.remove(r.path.get(3));
                r.json(404, Json.map("detail", "no such link"));
            } else if (!link[0].equals(r.header("X-Link-Secret"))) {
                r.json(403, Json.map("detail", "wrong secret"));
            } else {
                r.json(202, Json.map("waiting", true, "seen", false));
            }
        } else if (r.is("POST", "api", "premium", "access-code")) {
            String code = Json.str(r.bodyJson().get("code"));
            List<Object> refusal = Json.arr(refusals.get(code == null || code.trim().isEmpty() ? "empty" : "unknown"));
            r.json(((Long) refusal.get(0)).intValue(), Json.map("detail", refusal.get(1)));
        } else {
            // me, account, cars, key: every call needs a session, and none is ever granted.
            List<Object> refusal = Json.arr(refusals.get("session"));
            r.json(((Long) refusal.get(0)).intValue(), Json.map("detail", refusal.get(1)));
        }
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
