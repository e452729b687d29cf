/*
 * Answers the Xtream player API, xmltv.php and the stream paths from xtream.json, which is read
 * again on every request, so its answers follow that file and the clock rather than a stored
 * account.
 */
package servers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for an Xtream panel, a service whose address the user types. Written from XtreamClient,
 * XtreamJson and ItemMapper: player_api.php with username and password checked (account info without
 * an action; get_live_categories, get_live_streams, get_vod_categories, get_vod_streams,
 * get_series_categories, get_series, get_series_info with series_id), xmltv.php (the guide of
 * data/epg.json, whose ids the live streams name), and the streams at
 * live|movie|series/USER/PASSWORD/ID.EXT (a short tone). Data: data/xtream.json.
 */
final class XtreamPanel extends StandIn {
    @Override
    void answer(Request r) throws Exception {
        Map<String, Object> d = StandInServers.dataJson("xtream.json", base);
        boolean signedIn = d.get("username").equals(r.query.get("username")) && d.get("password").equals(r.query.get("password"));
        if (r.path.size() == 4 && List.of("live", "movie", "series").contains(r.path.get(0))) {
            if (!d.get("username").equals(r.path.get(1)) || !d.get("password").equals(r.path.get(2))) {
                r.empty(401);
            } else if (r.path.get(0).equals("live") && r.path.get(3).endsWith(".m3u8")) {
                // The app asks live streams as HLS (XtreamClient: kind hls) when the account allows m3u8: a live tone as the hub's.
                r.text(200, "application/vnd.apple.mpegurl", LiveStream.playlist(r.path.get(3).replace(".m3u8", "")));
            } else {
                // Any stream that is not a live .m3u8 gets a generated WAV tone, whatever
                // extension the path asks for.
                r.bytes(200, "audio/wav", StandInServers.tone(r.path.get(0) + "/" + r.path.get(3)));
            }
            return;
        }
        if (r.path.size() == 5 && r.path.get(0).equals("live")) {
            // The segments of a live playlist (LiveStream): live/USER/PASSWORD/ID/init.mp4 and .../SEQ.m4s.
            if (r.path.get(4).equals("init.mp4")) r.bytes(200, "video/mp4", LiveStream.init());
            else r.bytes(200, "video/iso.segment", LiveStream.segment(r.path.get(3), Long.parseLong(r.path.get(4).replace(".m4s", ""))));
            return;
        }
        if (r.path.size() == 2 && r.path.get(0).equals("logo")) {
            r.bytes(200, "image/png", StandInServers.logo(r.path.get(1)));
            return;
        }
        if (r.is("GET", "xmltv.php")) {
            if (!signedIn) r.empty(401);
            else r.text(200, "application/xml; charset=utf-8", Guide.xmltv(StandInServers.dataJson("epg.json", base), StandInServers.dataJson("hub.json", base)));
            return;
        }
        if (!r.is("GET", "player_api.php")) {
            r.notFound();
            return;
        }
        if (!signedIn) {
            r.json(200, Json.map("user_info", Json.map("auth", 0L, "message", "Usuario o contraseña incorrectos")));
            return;
        }
        String action = r.query.get("action");
        String category = r.query.get("category_id");
        long now = System.currentTimeMillis() / 1000;
        if (action == null) {
            // Dates move with the clock: exp_date is always daysLeft days ahead (daysLeft 30 gives
            // now + 2592000), created_at is always 90 days back, and active_cons is always 0.
            r.json(200, Json.map(
                "user_info", Json.map("username", d.get("username"), "password", d.get("password"), "message", d.get("message"), "auth", 1L,
                    "status", d.get("status"), "exp_date", String.valueOf(now + (Long) d.get("daysLeft") * 86400), "is_trial", "0",
                    "active_cons", "0", "created_at", String.valueOf(now - 86400 * 90), "max_connections", String.valueOf(d.get("maxConnections")),
                    "allowed_output_formats", d.get("formats")),
                "server_info", Json.map("url", "localhost", "port", String.valueOf(server.getAddress().getPort()), "server_protocol", "http",
                    "timezone", java.time.ZoneId.systemDefault().getId(), "timestamp_now", now)));
            return;
        }
        Map<String, Object> live = Json.obj(d.get("live"));
        Map<String, Object> vod = Json.obj(d.get("vod"));
        Map<String, Object> series = Json.obj(d.get("series"));
        List<Object> out = new ArrayList<>();
        switch (action) {
            case "get_live_categories": r.json(200, categories(live)); return;
            case "get_vod_categories": r.json(200, categories(vod)); return;
            case "get_series_categories": r.json(200, categories(series)); return;
            case "get_live_streams": {
                int num = 0;
                for (Object o : Json.arr(live.get("streams"))) {
                    Map<String, Object> s = Json.obj(o);
                    num++;
                    if (category != null && !category.equals(s.get("category"))) continue;
                    long archive = (Long) s.get("archiveDays");
                    // Every live stream's added time is one day back. VOD items below are num days
                    // back, so the third item shows now - 259200.
                    out.add(Json.map("num", (long) num, "name", s.get("name"), "stream_type", s.getOrDefault("type", "live"), "stream_id", s.get("id"),
                        "stream_icon", base + "logo/" + s.get("id") + ".png", "epg_channel_id", s.get("epg"), "added", String.valueOf(now - 86400),
                        "category_id", s.get("category"), "tv_archive", archive > 0 ? 1L : 0L, "tv_archive_duration", archive));
                }
                break;
            }
            case "get_vod_streams": {
                int num = 0;
                for (Object o : Json.arr(vod.get("streams"))) {
                    Map<String, Object> s = Json.obj(o);
                    num++;
                    if (category != null && !category.equals(s.get("category"))) continue;
                    double rating = ((Number) s.get("rating")).doubleValue();
                    out.add(Json.map("num", (long) num, "name", s.get("name"), "stream_type", "movie", "stream_id", s.get("id"),
                        "stream_icon", base + "logo/" + s.get("id") + ".png", "rating", String.valueOf(rating), "rating_5based", rating / 2,
                        "added", String.valueOf(now - 86400 * num), "category_id", s.get("category"), "container_extension", s.get("ext"),
                        "year", s.get("year"), "is_adult", 0L));
                }
                break;
            }
            case "get_series": {
                int num = 0;
                for (Object o : Json.arr(series.get("items"))) {
                    Map<String, Object> s = Json.obj(o);
                    num++;
                    if (category != null && !category.equals(s.get("category"))) continue;
                    out.add(seriesInfo(s, num));
                }
                break;
            }
            case "get_series_info": {
                for (Object o : Json.arr(series.get("items"))) {
                    Map<String, Object> s = Json.obj(o);
                    if (!String.valueOf(s.get("id")).equals(r.query.get("series_id"))) continue;
                    List<Object> seasons = new ArrayList<>();
                    Map<String, Object> episodes = Json.map();
                    int n = 0;
                    for (Object season : Json.arr(s.get("seasons"))) {
                        n++;
                        seasons.add(Json.map("season_number", (long) n, "name", "Temporada " + n, "episode_count", (long) Json.arr(season).size(),
                            "cover", base + "logo/" + s.get("id") + "-" + n + ".png", "air_date", s.get("releaseDate")));
                        List<Object> list = new ArrayList<>();
                        int e = 0;
                        for (Object ep : Json.arr(season)) {
                            e++;
                            List<Object> epi = Json.arr(ep);
                            list.add(Json.map("id", s.get("id") + "0" + n + "0" + e, "episode_num", (long) e, "title", epi.get(0), "container_extension", "mp4",
                                "season", (long) n, "info", Json.map("plot", s.get("name") + ": " + epi.get(0), "duration_secs", epi.get(1),
                                    "movie_image", base + "logo/" + s.get("id") + "-" + n + "-" + e + ".png")));
                        }
                        episodes.put(String.valueOf(n), list);
                    }
                    r.json(200, Json.map("seasons", seasons, "info", seriesInfo(s, 0), "episodes", episodes));
                    return;
                }
                r.json(200, Json.map("seasons", new ArrayList<>(), "info", new ArrayList<>(), "episodes", new ArrayList<>()));
                return;
            }
            default:
                r.json(200, out);
                return;
        }
        r.json(200, out);
    }

    private static List<Object> categories(Map<String, Object> part) {
        List<Object> out = new ArrayList<>();
        for (Object o : Json.arr(part.get("categories"))) {
            out.add(Json.map("category_id", Json.obj(o).get("id"), "category_name", Json.obj(o).get("name"), "parent_id", 0L));
        }
        return out;
    }

    private Map<String, Object> seriesInfo(Map<String, Object> s, int num) {
        return Json.map("num", (long) num, "name", s.get("name"), "series_id", s.get("id"), "cover", base + "logo/" + s.get("id") + ".png",
            "plot", s.get("plot"), "genre", s.get("genre"), "releaseDate", s.get("releaseDate"), "rating", String.valueOf(s.get("rating")),
            "category_id", s.get("category"), "backdrop_path", new ArrayList<>());
    }
}
