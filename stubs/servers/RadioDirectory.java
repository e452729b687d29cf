package servers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stands in for the radio directory (`ixdelio.radio`, by default the radio-browser mirrors), which
 * can't be had here. Written from RadioBrowserClient and StationCatalog: json/stations/search by
 * countrycode, tag (tagExact), name, is_https, order and reverse, limit; json/stations/byuuid/UUID;
 * json/tags (each tag with its station count). Data: data/radio.json.
 */
final class RadioDirectory extends StandIn {
    @Override
    void answer(Request r) throws Exception {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Object o : Json.arr(StandInServers.dataJson("radio.json", base).get("stations"))) all.add(Json.obj(o));
        if (r.is("GET", "json", "stations", "search") || r.is("POST", "json", "stations", "search")) {
            r.json(200, search(all, r.query));
        } else if (r.is("GET", "json", "stations", "byuuid", "*")) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : all) if (s.get("stationuuid").equals(r.path.get(3))) out.add(s);
            r.json(200, out);
        } else if (r.is("GET", "json", "tags")) {
            Map<String, Integer> counts = new TreeMap<>();
            for (Map<String, Object> s : all) for (String t : tags(s)) counts.merge(t, 1, Integer::sum);
            List<Object> out = new ArrayList<>();
            counts.forEach((t, n) -> out.add(Json.map("name", t, "stationcount", n)));
            r.json(200, out);
        } else {
            r.notFound();
        }
    }

    private static List<String> tags(Map<String, Object> s) {
        List<String> out = new ArrayList<>();
        for (String t : String.valueOf(s.get("tags")).split(",")) if (!t.isBlank()) out.add(t.trim().toLowerCase(Locale.ROOT));
        return out;
    }

    private static List<Object> search(List<Map<String, Object>> all, Map<String, String> q) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> s : all) {
            String country = q.get("countrycode");
            if (country != null && !country.equalsIgnoreCase((String) s.get("countrycode"))) continue;
            String tag = q.get("tag");
            if (tag != null) {
                boolean exact = "true".equals(q.get("tagExact"));
                boolean match = false;
                for (String t : tags(s)) match |= exact ? t.equalsIgnoreCase(tag) : t.contains(tag.toLowerCase(Locale.ROOT));
                if (!match) continue;
            }
            String name = q.get("name");
            if (name != null && !String.valueOf(s.get("name")).toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) continue;
            if ("true".equals(q.get("is_https"))) {
                String resolved = String.valueOf(s.get("url_resolved"));
                if (!(resolved.isEmpty() ? String.valueOf(s.get("url")) : resolved).startsWith("https://")) continue;
            }
            found.add(s);
        }
        // Only order=votes sorts here; radio-browser also sorts by name, clickcount and other
        // fields, and by name when no order is given, while any other value here keeps the data
        // file's order.
        if ("votes".equals(q.get("order"))) {
            Comparator<Map<String, Object>> byVotes = Comparator.comparingLong(s -> (Long) s.get("votes"));
            found.sort("true".equals(q.get("reverse")) ? byVotes.reversed() : byVotes);
        }
        // The offset parameter is ignored here, unlike radio-browser, which skips that many
        // results before the limit.
        int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : found.size();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : found.subList(0, Math.min(limit, found.size()))) {
            Map<String, Object> station = Json.map();
            station.putAll(s);
            // State is always blanked here, whereas radio-browser returns each station's stored
            // state.
            station.put("state", "");
            out.add(station);
        }
        return out;
    }
}
