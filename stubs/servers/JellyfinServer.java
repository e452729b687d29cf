/*
 * Answers Jellyfin-style requests from data/jellyfin.json: public server info, sign-in of its one
 * user, a type-filtered, paged item list, images and streams. Unlike a Jellyfin server, it reports
 * the fixed version 10.9.0, serves a PNG from StandInServers.logo for every image and a WAV tone
 * for every video stream.
 */
package servers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for a Jellyfin media server, a service whose address the user types. Written from
 * MediaServers, MediaServerProbe and ItemMapper: System/Info/Public, Users/AuthenticateByName (user and
 * password checked), Users/USER/Items (Recursive, IncludeItemTypes, StartIndex, Limit; the token
 * checked), Items/ID/Images/Primary and Videos/ID/stream (a short tone). Data: data/jellyfin.json.
 */
final class JellyfinServer extends StandIn {
    @Override
    void answer(Request r) throws Exception {
        Map<String, Object> d = StandInServers.dataJson("jellyfin.json", base);
        String token = token(d);
        String user = (String) d.get("userId");
        List<String> p = r.path;
        if (r.is("GET", "System", "Info", "Public")) {
            r.json(200, Json.map("ServerName", d.get("serverName"), "Version", "10.9.0", "ProductName", "Jellyfin Server", "Id", user));
        } else if (r.is("POST", "Users", "AuthenticateByName")) {
            Map<String, Object> body = r.bodyJson();
            if (d.get("username").equals(body.get("Username")) && d.get("password").equals(body.get("Pw"))) {
                r.json(200, Json.map("User", Json.map("Id", user, "Name", d.get("username")), "AccessToken", token, "ServerId", user));
            } else {
                r.text(401, "text/plain", "Error processing request.");
            }
        } else if (r.is("GET", "Users", "*", "Items")) {
            if (!token.equals(r.header("X-Emby-Token")) || !user.equals(p.get(1))) {
                r.empty(401);
                return;
            }
            List<String> types = Arrays.asList(r.query.getOrDefault("IncludeItemTypes", "Movie,Series,Episode").split(","));
            List<Object> all = new ArrayList<>();
            for (Map<String, Object> item : items(d)) if (types.contains(item.get("Type"))) all.add(item);
            int start = Integer.parseInt(r.query.getOrDefault("StartIndex", "0"));
            int limit = Integer.parseInt(r.query.getOrDefault("Limit", String.valueOf(all.size())));
            List<Object> page = all.subList(Math.min(start, all.size()), Math.min(start + limit, all.size()));
            r.json(200, Json.map("Items", new ArrayList<>(page), "TotalRecordCount", (long) all.size(), "StartIndex", (long) start));
        } else if (r.is("GET", "Items", "*", "Images", "Primary")) {
            r.bytes(200, "image/png", StandInServers.logo(p.get(1)));
        } else if (r.is("GET", "Videos", "*", "stream")) {
            if (!token.equals(r.query.get("api_key"))) r.empty(401);
            else r.bytes(200, "audio/wav", StandInServers.tone(p.get(1)));
        } else {
            r.notFound();
        }
    }

    /** The access token of the data's user: the same for each sign-in, made from the user and password. */
    private static String token(Map<String, Object> d) {
        // Jellyfin issues a new token for each sign-in, but here every sign-in gets the same
        // dashless name-based UUID of user and password.
        return UUID.nameUUIDFromBytes((d.get("username") + ":" + d.get("password")).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    /** The library as Jellyfin items: films, series and their episodes, with ids made from the names. */
    private static List<Map<String, Object>> items(Map<String, Object> d) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : Json.arr(d.get("movies"))) out.add(item("Movie", Json.obj(o), null));
        for (Object o : Json.arr(d.get("series"))) {
            Map<String, Object> show = item("Series", Json.obj(o), null);
            out.add(show);
            int season = 0;
            for (Object count : Json.arr(Json.obj(o).get("Seasons"))) {
                season++;
                for (int e = 1; e <= (Long) count; e++) {
                    Map<String, Object> ep = item("Episode", Json.map("Name", "Episodio " + e, "Overview", show.get("Name") + ", temporada " + season), show);
                    ep.put("ParentIndexNumber", (long) season);
                    ep.put("IndexNumber", (long) e);
                    out.add(ep);
                }
            }
        }
        return out;
    }

    private static Map<String, Object> item(String type, Map<String, Object> data, Map<String, Object> series) {
        Map<String, Object> item = Json.map();
        item.putAll(data);
        item.remove("Seasons");
        String key = type + ":" + (series == null ? "" : series.get("Id") + ":") + data.get("Name") + ":" + data.get("Overview");
        String id = UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        item.put("Id", id);
        item.put("Type", type);
        item.put("ImageTags", Json.map("Primary", id.substring(0, 8)));
        if (series != null) {
            item.put("SeriesId", series.get("Id"));
            item.put("SeriesName", series.get("Name"));
        }
        return item;
    }
}
