package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Part of the stand-in servers (see StandInServers): the base of each stand-in, one JDK HttpServer on
 * a free loopback port, addressed as http://localhost:PORT/. A subclass answers each request in
 * answer(Request); an uncaught error answers 500 with its message. With the property
 * ixdelio.servers.log=true each request and its status are printed on standard error.
 */
abstract class StandIn {
    HttpServer server;
    /** This stand-in's address, ending in '/'. */
    String base;

    final StandIn start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            Request r = new Request(exchange);
            try {
                answer(r);
            } catch (Exception e) {
                r.json(500, Json.map("detail", String.valueOf(e)));
            } finally {
                if (Boolean.getBoolean("ixdelio.servers.log")) {
                    System.err.println(getClass().getSimpleName() + ": " + r.method + " " + exchange.getRequestURI() + " -> " + exchange.getResponseCode());
                }
                exchange.close();
            }
        });
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, getClass().getSimpleName());
            t.setDaemon(true);
            return t;
        }));
        server.start();
        base = "http://localhost:" + server.getAddress().getPort() + "/";
        return this;
    }

    abstract void answer(Request r) throws Exception;

    /** One request and its answer. */
    static final class Request {
        final HttpExchange ex;
        final String method;
        /** The decoded path segments, without empty ones. */
        final List<String> path = new ArrayList<>();
        final Map<String, String> query = new LinkedHashMap<>();
        private byte[] body;
        boolean answered;

        Request(HttpExchange ex) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            for (String p : ex.getRequestURI().getRawPath().split("/")) {
                if (!p.isEmpty()) path.add(URLDecoder.decode(p.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
        }

        /** The path from segment [from] on, joined with '/'. */
        String rest(int from) {
            return from >= path.size() ? "" : String.join("/", path.subList(from, path.size()));
        }

        boolean is(String method, String... segments) {
            if (!this.method.equals(method) || path.size() != segments.length) return false;
            for (int k = 0; k < segments.length; k++) {
                if (!segments[k].equals("*") && !segments[k].equals(path.get(k))) return false;
            }
            return true;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        byte[] body() throws IOException {
            if (body == null) body = ex.getRequestBody().readAllBytes();
            return body;
        }

        Map<String, Object> bodyJson() throws IOException {
            String text = new String(body(), StandardCharsets.UTF_8).trim();
            return text.isEmpty() ? new LinkedHashMap<>() : Json.obj(Json.parse(text));
        }

        void json(int code, Object value) throws IOException {
            bytes(code, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        void text(int code, String type, String text) throws IOException {
            bytes(code, type, text.getBytes(StandardCharsets.UTF_8));
        }

        void bytes(int code, String type, byte[] data) throws IOException {
            answered = true;
            if (type != null) ex.getResponseHeaders().set("Content-Type", type);
            boolean head = method.equals("HEAD");
            if (code == 204 || code == 304) {
                ex.sendResponseHeaders(code, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
            ex.sendResponseHeaders(code, head ? -1 : data.length);
            if (!head) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(data);
                }
            }
        }

        void empty(int code) throws IOException {
            bytes(code, null, new byte[0]);
        }

        void notFound() throws IOException {
            json(404, Json.map("detail", "not found: /" + rest(0)));
        }
    }
}
