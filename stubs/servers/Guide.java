package servers;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in servers (see StandInServers): the guide of data/epg.json, whose day of
 * programmes per channel repeats each day, turned into the hub's guide events (times in seconds) and
 * into an XMLTV list, for the days around the current time.
 */
final class Guide {
    private Guide() {
    }

    /**
     * The events of [day] from [days] days before today to [days] days after (today alone for 0),
     * each running until the next starts: title, start, end, genre, summary.
     */
    static List<Map<String, Object>> events(List<Object> day, long nowSeconds, int days) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.ofInstant(java.time.Instant.ofEpochSecond(nowSeconds), zone);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int d = -days; d <= days + 1; d++) {
            LocalDate date = today.plusDays(d);
            for (Object o : day) {
                List<Object> e = Json.arr(o);
                long start = date.atTime(LocalTime.parse((String) e.get(0))).atZone(zone).toEpochSecond();
                out.add(Json.map("title", e.get(1), "start", start, "end", 0L, "genre", e.get(2), "summary", e.get(3)));
            }
        }
        for (int k = 0; k + 1 < out.size(); k++) out.get(k).put("end", out.get(k + 1).get("start"));
        // The last one only served to end the one before it.
        out.remove(out.size() - 1);
        if (days == 0) {
            long dayEnd = today.plusDays(1).atStartOfDay(zone).toEpochSecond();
            out.removeIf(e -> (Long) e.get("start") >= dayEnd);
        }
        return out;
    }

    /** The whole guide as XMLTV: the channels of the hub data that have a guide, and their programmes. */
    static String xmltv(Map<String, Object> epg, Map<String, Object> hub) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z");
        long now = System.currentTimeMillis() / 1000;
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"stand-in\">\n");
        Map<String, String> names = new java.util.LinkedHashMap<>();
        for (String kind : new String[]{"tv", "radio"}) {
            for (Object groups : Json.obj(hub.get(kind)).values()) {
                for (Object g : Json.arr(groups)) {
                    for (Object c : Json.arr(Json.obj(g).get("channels"))) {
                        Object id = Json.obj(c).get("epg");
                        if (id != null && epg.containsKey(id)) names.put((String) id, (String) Json.obj(c).get("name"));
                    }
                }
            }
        }
        for (Map.Entry<String, String> e : names.entrySet()) {
            b.append("  <channel id=\"").append(x(e.getKey())).append("\"><display-name>").append(x(e.getValue())).append("</display-name></channel>\n");
        }
        for (String id : names.keySet()) {
            for (Map<String, Object> ev : events(Json.arr(epg.get(id)), now, 1)) {
                String start = f.format(java.time.Instant.ofEpochSecond((Long) ev.get("start")).atOffset(ZoneOffset.UTC));
                String stop = f.format(java.time.Instant.ofEpochSecond((Long) ev.get("end")).atOffset(ZoneOffset.UTC));
                b.append("  <programme start=\"").append(start).append("\" stop=\"").append(stop).append("\" channel=\"").append(x(id)).append("\">")
                    .append("<title>").append(x((String) ev.get("title"))).append("</title>")
                    .append("<desc>").append(x((String) ev.get("summary"))).append("</desc>")
                    .append("<category>").append(x((String) ev.get("genre"))).append("</category></programme>\n");
            }
        }
        return b.append("</tv>\n").toString();
    }

    private static String x(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
